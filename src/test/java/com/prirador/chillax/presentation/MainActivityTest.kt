/*
 * Drives MainActivity's Compose UI through the bottom screens, the player peek and sheet, and the
 * bedtime row of the settings. Nodes are found by visible text; clickable() also requires a click
 * action so that plain labels with the same text are not matched. The second test runs in a short
 * landscape window to check that the bedtime controls can still be scrolled into view while the
 * player line is showing.
 */
package com.prirador.chillax.presentation

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Assert.assertTrue
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * onNode fails unless exactly one node has both the text and a click action.
     */
    private fun clickable(text: String) = compose.onNode(hasText(text) and hasClickAction())

    @Test
    fun movesBetweenScreensAndOpensThePlayerSheetFromThePeek() {
        // The app opens on the moods screen, where "Deep sleep" is listed.
        compose.onNodeWithText("Deep sleep").assertIsDisplayed()
        clickable("Settings").performClick()
        compose.onNodeWithText("Theme").assertIsDisplayed()
        clickable("Sounds").performClick()
        clickable("Thunder").performClick()
        clickable("Moods").performClick()
        compose.onNodeWithText("Deep sleep").assertIsDisplayed()

        // The peek names what plays; a tap on it opens the sheet, back closes it.
        compose.onNodeWithText("Save current mood").assertIsNotDisplayed()
        // Back on the moods screen, the peek shows the playing "Thunder", and that peek is the
        // clickable node.
        clickable("Thunder").performClick()
        compose.onNodeWithText("Save current mood").assertIsDisplayed()
        // Back is dispatched on the UI thread because the dispatcher's callbacks touch Compose
        // state.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Save current mood").assertIsNotDisplayed()
    }

    /** Turned and short, with the player line showing, the bedtime row is still reached by scrolling. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    fun settingsScrollsToTheBedtimeRowAboveThePlayerLine() {
        clickable("Sounds").performClick()
        clickable("Rain").performClick()
        clickable("Settings").performClick()
        // performScrollTo is needed because the short landscape window leaves the row off screen.
        clickable("Set").performScrollTo().assertIsDisplayed().performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Confirming the time picker as shown sets a bedtime; the click runs on the UI thread, and
        // the idle that follows lets its callback finish before the next step.
        compose.runOnUiThread { picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        clickable("Clear").performScrollTo().assertIsDisplayed().performClick()
        compose.onNodeWithText("Off").performScrollTo().assertIsDisplayed()
        // Once the bedtime is cleared, the row shows "Off" and no "Clear" button remains.
        assertTrue(compose.onAllNodes(hasText("Clear")).fetchSemanticsNodes().isEmpty())
    }
}
