package com.umeng.analytics

/**
 * A stand-in for Umeng's MobclickAgent: it records the page collection mode and sends nothing.
 */
object MobclickAgent {
    enum class PageMode { AUTO }

    /** Null until setPageCollectionMode is called. */
    var pageMode: PageMode? = null
        private set

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {
        pageMode = mode
    }
}
