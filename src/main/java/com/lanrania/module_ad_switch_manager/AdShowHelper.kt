package com.lanrania.module_ad_switch_manager

import android.app.Activity
import android.view.ViewGroup

import com.lanrania.lib_ad.AdSdk

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

/**
 * 广告展示
 */
object AdShowHelper {
    /**
     * Shows the splash ad of the configured splashId in container for the ad position adPosition,
     * suspends until it closes, then calls onAdEnd. Cancelling the caller removes the ad and skips
     * onAdEnd.
     */
    suspend fun loadSplashAd(activity: Activity, container: ViewGroup, adPosition: String, onAdEnd: () -> Unit) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val remove = AdSdk.showSplashAd(container, AdSwitchManger.adConfig?.splashId.orEmpty(), adPosition) {
                continuation.resume(Unit)
            }
            continuation.invokeOnCancellation { remove() }
        }
        onAdEnd()
    }
}
