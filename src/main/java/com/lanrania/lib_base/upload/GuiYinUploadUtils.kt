package com.lanrania.lib_base.upload

import android.app.Application
import android.provider.Settings

/**
 * 归因上报：同意隐私政策后取得设备标识
 */
object GuiYinUploadUtils {
    /** The device id attribution reports carry; empty until initOaidAction has run. */
    var oaid = ""
        private set

    /**
     * No OAID provider is part of this build, so the device's ANDROID_ID stands in for the OAID.
     */
    fun initOaidAction(app: Application) {
        oaid = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    }
}
