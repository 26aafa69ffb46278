package com.prirador.chillax.presentation

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchUiMainTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun clickable(text: String) = compose.onNode(hasText(text) and hasClickAction())

    @Test
    fun dialogs() {
        clickable("Sounds").performClick()
        clickable("Thunder").performClick()
        clickable("Rain").let { compose.onAllNodes(hasText("Rain") and hasClickAction()).onLast().performClick() }
        clickable("Moods").performClick()
        compose.onNode(hasText("Thunder", substring = true) and hasClickAction()).performClick()
        compose.onNodeWithText("Set sleep timer").performClick()
        compose.onNodeWithText("Pause all sounds after").assertIsDisplayed()
        compose.onNodeWithText("SET SLEEP TIMER").performClick()
        compose.onRoot().printToLog("X")
        println("TIMER " + compose.activity.viewModel.sleepTimer.value)
        compose.onNodeWithText("Save current mood").performClick()
        compose.onNodeWithText("Name").performTextInput("Evening")
        compose.onAllNodes(isRoot()).printToLog("DIALOG")
        compose.onNodeWithText("SAVE").performClick()
        println("MOODS " + compose.activity.moodsViewModel.state.value)
        println("STATE " + compose.activity.viewModel.saveMoodDialogState.value)
    }
}
