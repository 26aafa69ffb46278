/*
 * Runs the whole launch path in one Robolectric test. It starts the ad-config server, opens
 * SplashActivity, confirms the consent dialog and waits for the splash ad. It then taps the ad's
 * Skip text and checks that the splash starts MainActivity and finishes. That intent is launched,
 * and the nodes named Sounds, Settings and Moods are tapped in turn. For each screen, one of the
 * screen overloads prints either a view's texts or the Compose semantics texts, and draw saves a
 * PNG.
 */
package com.lanrania.moduledev

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanrania.adconfigserver.AdConfigServer
import com.prirador.chillax.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Paths

/**
 * Starts the app as Android does and drives it as a user would: the launcher SplashActivity under
 * MsApplication from the manifest, the consent, the splash ad from the ad-config server stand-in,
 * then Moods, Sounds and Settings. Prints what each screen shows and saves it under
 * target/screens/. The README's start command runs this class.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunTest {
    /**
     * An empty rule hosts no content of its own; it finds the Compose hierarchy of activities
     * launched through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startsThroughConsentAndSplashAdToEachScreen() {
        val server = AdConfigServer.start(8090, Paths.get("stubs/ad_config.json"))
        // Stopping the server in finally frees the port even when a step fails.
        try {
            // Assigned inside the onActivity callback and read after it returns.
            lateinit var main: ActivityScenario<MainActivity>
            ActivityScenario.launch(SplashActivity::class.java).onActivity { splash ->
                val dialog = ShadowDialog.getLatestDialog()
                screen("consent", dialog.window!!.decorView)
                dialog.findViewById<View>(R.id.confirm)!!.performClick()

                val container = splash.findViewById<ViewGroup>(R.id.adContainer)!!
                // Waits until the ad view has been added to the container before it is drawn.
                await { container.childCount > 0 }
                screen("splash-ad", splash.window.decorView)
                find(container) { it is TextView && it.text == "Skip" }!!.performClick()

                // Robolectric records started activities instead of running them, so the intent is
                // read from the shadow and launched here.
                val next = shadowOf(splash).nextStartedActivity
                assertEquals(MainActivity::class.java.name, next.component!!.className)
                assertTrue(splash.isFinishing)
                main = ActivityScenario.launch(Intent(next))
            }
            screen("moods", main)
            for (name in listOf("Sounds", "Settings", "Moods")) {
                // Takes the first clickable node carrying the name when several match.
                compose.onAllNodes(hasText(name) and hasClickAction())[0].performClick()
                screen(name.lowercase(), main)
            }
        } finally {
            server.stop(0)
        }
    }

    /**
     * Depth-first, checking a view before its children, and returns the first match or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A view screen: its texts, and the view drawn into a PNG. */
    private fun screen(name: String, view: View) {
        println("[$name] " + texts(view).filter { it.isNotBlank() }.joinToString(" | "))
        draw(name, view)
    }

    private fun draw(name: String, view: View) {
        // Each side is at least 1 because createBitmap rejects a zero size, as for a view that has
        // not been laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A relative path, so the files land under target/screens in the working directory; mkdirs
        // creates the folder when it is missing.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A Compose screen: the texts of its semantics tree, and its picture. */
    private fun screen(name: String, scenario: ActivityScenario<MainActivity>) {
        compose.waitForIdle()
        // The unmerged tree keeps each text node separate, and Int.MAX_VALUE prints every level.
        // The regex then pulls out each value, so a node printed as Text = '[Rain]' gives Rain.
        val tree = compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE)
        println("[$name] " + Regex("Text = '\\[(.*?)]'").findAll(tree).map { it.groupValues[1] }.joinToString(" | "))
        scenario.onActivity { draw(name, it.window.decorView) }
    }
}
