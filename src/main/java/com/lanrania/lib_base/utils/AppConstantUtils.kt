package com.lanrania.lib_base.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 应用常量：友盟 key 取自清单 meta-data UMENG_APPKEY
 */
object AppConstantUtils {
    private var umKey = ""

    fun init(context: Context) {
        umKey = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_APPKEY").orEmpty()
    }

    /** Empty before init or without the meta-data. */
    fun getUmKey() = umKey
}
