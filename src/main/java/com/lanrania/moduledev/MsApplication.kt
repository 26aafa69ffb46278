/*
 * A Hilt application that keeps a static reference to itself and starts up in two stages. onCreate
 * sets up only WebView's directory, DialogX, MMKV and the constant and channel helpers.
 * initThirdSdk is reached through the static reference once privacy consent is given, and it
 * starts Umeng, user info and OAID upload, then records the first-open time. initUm reads the
 * Umeng key and channel from helpers that onCreate already initialised, so initThirdSdk must run
 * after onCreate. Memory callbacks are forwarded to Glide's caches.
 */
package com.lanrania.moduledev

import android.app.Application
import android.os.Build
import android.webkit.WebView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.DialogX
import com.lanrania.lib_base.channel.ChannelUtils
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.lib_base.upload.GuiYinUploadUtils
import com.lanrania.lib_base.utils.AppConstantUtils
import com.rz.lib_user.UserInfoManger
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MsApplication : Hilt_MsApplication() {
    companion object {
        /**
         * This is null until onCreate runs, and callers use it to reach initThirdSdk.
         */
        var context: MsApplication? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // The reference is assigned before init so that it is already available while the
        // libraries start.
        context = this
        init()
    }

    /**
     * 应用启动时初始化，同意隐私政策之前只初始化不获取信息的sdk
     */
    private fun init() {
        initWebView()
        DialogX.init(this)
        MMKV.initialize(this)
        AppConstantUtils.init(this)
        ChannelUtils.init(this)
    }

    /**
     * 在隐私政策同意后初始化第三方sdk
     */
    fun initThirdSdk() {
        //友盟
        initUm()
        UserInfoManger.init()
        GuiYinUploadUtils.initOaidAction(this)
        // A stored value of 0L means no time has been recorded yet, so only the first call saves
        // the current time and later calls keep it.
        val firstOpenTime = MMKVUtils.get("FIRST_OPEN_TIME", 0L)
        if (firstOpenTime==0L){
            MMKVUtils.save("FIRST_OPEN_TIME",System.currentTimeMillis())
        }
        LogUtils.d("同意隐私政策后初始化第三方sdk")
    }

    /**
     * Android P及以上系统中，非主进程为WebView设置单独的数据目录后缀
     */
    private fun initWebView() {
        // setDataDirectorySuffix exists from API 28. It is applied only in non-main processes, and
        // each one gets a suffix named after its process because processes cannot share one
        // WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * 在隐私政策同意后初始化友盟
     */
    private fun initUm() {
        val umKey = AppConstantUtils.getUmKey()
        val appChannel = ChannelUtils.getAppChannel()
        // Pre-initialisation runs first and full initialisation follows, both with the same key
        // and channel.
        UMConfigure.preInit(this,  umKey, appChannel)
        UMConfigure.init(
            this,
            umKey,
            appChannel,
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        UMConfigure.setLogEnabled(false)
        //页面监控采集模式为自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // Consent is reported as granted because this path runs only after the user agrees.
        UMConfigure.submitPolicyGrantResult(this,true)
    }

    /**
     * 当设备运行的时候内存不足，还未被释放是会被调用，所以可以在这里优化内存占用
     * 比如处理图片内存
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The trim level is passed through unchanged so Glide can decide how much to release.
        Glide.get(this).trimMemory(level)
    }

    /**
     * 当设备内存严重不足时触发
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).onLowMemory()
    }
}
