package com.lanrania.lib_base.channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * 渠道：渠道名（UMENG_CHANNEL）和配置服务的渠道号（NET_CHANNEL）取自清单 meta-data
 */
object ChannelUtils {
    private var appChannel = ""
    private var netChannel = 0

    fun init(context: Context) {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        appChannel = metaData?.getString("UMENG_CHANNEL").orEmpty()
        netChannel = metaData?.getInt("NET_CHANNEL") ?: 0
    }

    /** The channel name reported to Umeng; empty before init or without the meta-data. */
    fun getAppChannel() = appChannel

    /** The channel number the ad config is fetched for; 0 before init or without the meta-data. */
    fun getNetChannel() = netChannel
}
