/*
 * Drives the splash screen under Robolectric against a local ad-config server and checks where
 * each privacy-dialog button leads. serveConfig writes AD_CONFIG_URL into the app's manifest
 * meta-data, so a test calls it before launch() for the activity to read the new URL. The config
 * answer arrives off the main thread, so tests poll with await, which idles the main looper
 * between checks. Values that one launch writes to the MMKV store are read back by the next
 * launch.
 */
package com.lanrania.moduledev

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.test.core.app.ApplicationProvider

import com.lanrania.adconfigserver.AdConfigServer
import com.lanrania.lib_ad.AdSdk
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.prirador.chillax.presentation.MainActivity
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = MsApplication::class)
class SplashActivityTest {
    private val app: MsApplication = ApplicationProvider.getApplicationContext()
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        server?.stop(0)
    }

    /** Points AD_CONFIG_URL at a config server answering status, or at a closed port for null. */
    private fun serveConfig(status: Int?) {
        // Stopping the earlier server first lets one test serve twice, as the third test does with
        // null and then 0.
        server?.stop(0)
        var url = "http://127.0.0.1:1/ad_config"
        if (status != null) {
            val file = File.createTempFile("ad_config", ".json")
            file.writeText("""{"ad_config":{"status":$status,"ad_app_id":"app","open_screen":"splash"}}""")
            server = AdConfigServer.start(0, file.toPath())
            // The URL is built from the port the returned server is bound to.
            url = "http://127.0.0.1:${server!!.address.port}/ad_config"
        }
        // The meta-data sits on the shadow's mutable package info, so code that reads
        // AD_CONFIG_URL from the application info after this call sees the new value.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo
        info.metaData = (info.metaData ?: Bundle()).apply { putString("AD_CONFIG_URL", url) }
    }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup()

    /**
     * Clicks a view inside the most recently shown dialog, which right after launch is the privacy
     * dialog.
     */
    private fun clickPrivacy(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /**
     * Peeking leaves the started intent queued, so a later check on the same activity still sees
     * it.
     */
    private fun startedMain(activity: Activity) =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun acceptWithAdsOnShowsTheSplashAdThenMain() {
        serveConfig(1)
        val controller = launch()
        val splash = controller.get()
        clickPrivacy(R.id.confirm)
        // Accepting records consent three ways: the privacy flag, a nonzero first-open time and
        // the analytics policy grant.
        assertTrue(MMKVUtils.get("FIRST_SHOW_PRIVACY", false))
        assertNotEquals(0L, MMKVUtils.get("FIRST_OPEN_TIME", 0L))
        assertEquals(true, UMConfigure.policyGranted)

        val container = splash.findViewById<ViewGroup>(R.id.adContainer)
        // The ad view is added only once the config answer has reached the main thread, hence the
        // polling.
        await { container.childCount == 1 }
        assertEquals("splash" to "splash_page_splash_ad", AdSdk.lastSplash)
        // A back press during the splash ad leaves the activity running.
        splash.onBackPressed()
        assertFalse(splash.isFinishing)

        // The ad ends while paused: the jump waits for onResume.
        controller.pause()
        // Moving the paused looper's clock forward by the ad's length lets the ad finish, which
        // removes its view while no activity has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdSdk.SPLASH_MILLIS))
        assertEquals(0, container.childCount)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        controller.resume()
        assertTrue(startedMain(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun declineClosesTheApp() {
        val splash = launch().get()
        clickPrivacy(R.id.cancel)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(MMKVUtils.get("FIRST_SHOW_PRIVACY", false))
    }

    @Test
    fun withoutConfigOrWithAdsOffMainOpensAndALaterLaunchSkipsTheDialog() {
        // With nothing listening on the port the config request fails, and the app still opens
        // MainActivity after consent.
        serveConfig(null)
        val first = launch().get()
        clickPrivacy(R.id.confirm)
        await { startedMain(first) }
        val firstOpenTime = MMKVUtils.get("FIRST_OPEN_TIME", 0L)

        // Lets the clock move on, so a rewritten FIRST_OPEN_TIME would differ from the stored one
        // and fail the check below.
        Thread.sleep(5)
        serveConfig(0)
        // Re-initializing MMKV here makes the second launch read the flag and time that the first
        // launch stored.
        MMKV.initialize(app) // as after a restart: the store is read back from disk
        val second = launch().get()
        await { startedMain(second) }
        // Only the first launch showed a dialog, because the stored privacy flag makes the second
        // launch skip it.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(firstOpenTime, MMKVUtils.get("FIRST_OPEN_TIME", 0L))
    }
}

/** Runs the main looper until check holds: the config answer comes from another thread. */
internal fun await(check: () -> Boolean) {
    // At most 250 rounds, each with a 20 ms sleep, so about five seconds of waiting before the
    // test fails.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
    fail("timed out")
}
