package com.prirador.chillax.presentation

import android.net.Uri
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScratchUiMainTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun clickable(text: String) = compose.onNode(hasText(text) and hasClickAction())

    @Test
    fun dialogs() {
        clickable("Sounds").performClick()
        clickable("Thunder").performClick()
        clickable("Moods").performClick()
        clickable("Thunder").performClick()
        compose.onNodeWithText("Set sleep timer").performClick()
        compose.onAllNodes(isRoot()).onLast().printToString().let(::println)
        compose.onNodeWithText("SET SLEEP TIMER").performClick()
        compose.onNodeWithText("Save current mood").performClick()
        val f = File(compose.activity.cacheDir, "p.png").apply { writeBytes(byteArrayOf(1)) }
        val copy = runBlocking { compose.activity.viewModel.onPickNewMoodCustomImage(Uri.fromFile(f)) }
        compose.waitForIdle()
        compose.onAllNodes(isRoot()).onLast().printToString(maxDepth = 20).let(::println)
        println("STATE1 " + compose.activity.viewModel.saveMoodDialogState.value)
        compose.onAllNodes(isRoot()).onLast().onChildren()
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().forEach { println("CLICK " + it.config) }
        compose.onAllNodes(hasContentDescription("Pick an image")).onFirst().assertIsDisplayed()
        // long-press the custom image (5th image tile)
        val tiles = compose.onAllNodes(SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsActions.OnLongClick))
        tiles.onFirst().performTouchInput { longClick() }
        compose.onNodeWithContentDescription("Remove this image?").performClick()
        println("STATE2 " + compose.activity.viewModel.saveMoodDialogState.value)
        compose.onAllNodes(isRoot()).onLast().printToString().let(::println)
        compose.onNodeWithText("OK").performClick()
        println("STATE3 " + compose.activity.viewModel.saveMoodDialogState.value + " exists=" + File(copy.path!!).exists())
    }
}
