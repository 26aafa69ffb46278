package com.prirador.chillax.presentation

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun clickable(text: String) = compose.onNode(hasText(text) and hasClickAction())

    @Test
    fun movesBetweenScreensAndOpensThePlayerSheetFromThePeek() {
        compose.onNodeWithText("Deep sleep").assertIsDisplayed()
        clickable("Settings").performClick()
        compose.onNodeWithText("Theme").assertIsDisplayed()
        clickable("Sounds").performClick()
        clickable("Thunder").performClick()
        clickable("Moods").performClick()
        compose.onNodeWithText("Deep sleep").assertIsDisplayed()

        // The peek names what plays; a tap on it opens the sheet, back closes it.
        compose.onNodeWithText("Save current mood").assertIsNotDisplayed()
        clickable("Thunder").performClick()
        compose.onNodeWithText("Save current mood").assertIsDisplayed()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Save current mood").assertIsNotDisplayed()
    }
}
