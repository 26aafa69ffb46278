/*
 * preInit and init only store their arguments, ignoring context and pushSecret, whereas Umeng's
 * real SDK uses the context to start collecting.
 */
package com.umeng.commonsdk

import android.content.Context

/**
 * A stand-in for Umeng's UMConfigure: it records what it is given and sends nothing.
 */
object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    var appKey: String? = null
        private set
    var channel: String? = null
        private set
    var deviceType = 0
        private set
    var isPreInit = false
        private set
    var isInit = false
        private set
    var loggingEnabled = false
        private set

    /** Null until submitPolicyGrantResult is called. */
    var policyGranted: Boolean? = null
        private set

    @JvmStatic
    fun preInit(context: Context, appKey: String?, channel: String?) {
        this.appKey = appKey
        this.channel = channel
        isPreInit = true
    }

    @JvmStatic
    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {
        this.appKey = appKey
        this.channel = channel
        this.deviceType = deviceType
        isInit = true
    }

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    @JvmStatic
    fun submitPolicyGrantResult(context: Context, granted: Boolean) {
        policyGranted = granted
    }
}
