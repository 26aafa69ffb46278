package com.lanrania.lib_ad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A stand-in for the ad network SDK that lib_ad bundles: it records how it was started and shows a
 * placeholder splash ad (a solid shape with the word AD and a skip word), serving no real ads.
 */
object AdSdk {
    /** How long a splash ad shows before it closes by itself. */
    const val SPLASH_MILLIS = 5000L

    var appId: String? = null
        private set
    var isDebug = false
        private set
    var sdkMode = 0
        private set
    var useMediation = false
        private set

    /** The code id and scene of the last splash ad shown; null before the first. */
    var lastSplash: Pair<String, String>? = null
        private set

    fun init(context: Context, appId: String, isDebug: Boolean, sdkMode: Int, useMediation: Boolean, onReady: () -> Unit) {
        this.appId = appId
        this.isDebug = isDebug
        this.sdkMode = sdkMode
        this.useMediation = useMediation
        onReady()
    }

    /**
     * Puts the placeholder splash ad for codeId into container. onClose runs once, when skip is
     * tapped or after [SPLASH_MILLIS]. The returned function removes the ad without calling onClose.
     */
    fun showSplashAd(container: ViewGroup, codeId: String, scene: String, onClose: () -> Unit): () -> Unit {
        lastSplash = codeId to scene
        val context = container.context
        val ad = FrameLayout(context).apply {
            background = GradientDrawable().apply { setColor(Color.rgb(255, 152, 0)) }
            addView(TextView(context).apply {
                text = "AD"
                textSize = 64f
                setTextColor(Color.WHITE)
            }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        }
        lateinit var close: Runnable
        val remove = {
            ad.removeCallbacks(close)
            container.removeView(ad)
        }
        close = Runnable {
            remove()
            onClose()
        }
        ad.addView(TextView(context).apply {
            text = "Skip"
            textSize = 18f
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(66, 66, 66))
            setPadding(32, 16, 32, 16)
            setOnClickListener { close.run() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        container.addView(ad, -1, -1)
        ad.postDelayed(close, SPLASH_MILLIS)
        return remove
    }
}
