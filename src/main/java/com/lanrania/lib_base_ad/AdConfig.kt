/*
 * Plain holder of ad ids handed to AdSwitchManger; every id starts empty.
 */
package com.lanrania.lib_base_ad

/**
 * 广告配置：广告应用 id 与各广告位 id
 */
class AdConfig {
    var adAppId = ""
    var splashId = ""
    var interactionId = ""
    var bannerId = ""
    var rewardVideoId = ""
    var fullScreenVideoId = ""
    var informationFlowId = ""

    /** 穿山甲是否走聚合（GroMore） */
    var csjUseMediation = false
}
