package com.lanrania.module_ad_switch_manager

import android.app.Application

import com.lanrania.lib_ad.AdSdk
import com.lanrania.lib_base_ad.AdConfig

/**
 * 广告 SDK 初始化
 */
object AdSwitchManger {
    /** The config the ad SDK was started with; null before initAdSdkV3. */
    var adConfig: AdConfig? = null
        private set

    /**
     * Starts the ad SDK with adConfig and calls onInitDone once it is ready.
     */
    fun initAdSdkV3(
        application: Application,
        isDebug: Boolean,
        sdkMode: Int,
        adConfig: AdConfig,
        onInitDone: () -> Unit
    ) {
        this.adConfig = adConfig
        AdSdk.init(application, adConfig.adAppId, isDebug, sdkMode, adConfig.csjUseMediation, onInitDone)
    }
}
