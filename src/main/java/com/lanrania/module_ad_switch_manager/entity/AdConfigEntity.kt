package com.lanrania.module_ad_switch_manager.entity

import kotlinx.serialization.Serializable

/**
 * 广告开关配置服务的应答
 */
@Serializable
data class AdConfigEntity(val ad_config: AdSwitchConfig)

/**
 * status 1 开启广告、0 关闭；ad_channel 2 为穿山甲聚合；其余为广告应用 id 与各广告位 id
 */
@Serializable
data class AdSwitchConfig(
    val status: Int,
    val ad_app_id: String = "",
    val open_screen: String = "",
    val new_insert_half_screen: String = "",
    val banner: String = "",
    val incentive_video: String = "",
    val new_insert_full_screen: String = "",
    val information: String = "",
    val ad_channel: Int = 0
)
