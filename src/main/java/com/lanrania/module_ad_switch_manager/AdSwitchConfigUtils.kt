package com.lanrania.module_ad_switch_manager

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.Utils
import com.lanrania.module_ad_switch_manager.entity.AdConfigEntity

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import java.net.HttpURLConnection
import java.net.URL

import kotlin.concurrent.thread

/**
 * 广告开关配置：按渠道从配置服务获取，服务地址取自清单 meta-data AD_CONFIG_URL
 */
object AdSwitchConfigUtils {
    private val json = Json { ignoreUnknownKeys = true }

    /** The config of the last request; null before it ends and when it failed. */
    var adConfigEntity: AdConfigEntity? = null
        private set

    /**
     * Fetches the config for channel off the main thread, then sets adConfigEntity (null on any
     * failure) and calls callback on the main thread.
     */
    fun request(channel: String, callback: () -> Unit) {
        thread {
            val entity = runCatching {
                val app = Utils.getApp()
                val url = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                    .metaData.getString("AD_CONFIG_URL")
                val connection = URL(
                    Uri.parse(url).buildUpon().appendQueryParameter("channel", channel).toString()
                ).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                try {
                    json.decodeFromString<AdConfigEntity>(connection.inputStream.bufferedReader().readText())
                } finally {
                    connection.disconnect()
                }
            }.getOrNull()
            Handler(Looper.getMainLooper()).post {
                adConfigEntity = entity
                callback()
            }
        }
    }
}
