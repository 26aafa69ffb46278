/*
 * Draws the sounds destination while sharing a modal bottom sheet with the host that builds this
 * class. While the sheet is visible, a back press launches a coroutine in the given scope that
 * hides the sheet. The screen takes its view model from the activity.
 */
package com.prirador.chillax.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.scope.AnimatedDestinationScope
import com.prirador.chillax.presentation.composable.sounds.SoundsScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SoundsComposable(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val activity: MainActivity,
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AnimatedDestinationScope<Unit>.SoundComposable() {
        val isModalSheetVisible = sheetState.isVisible
        // Remembered per scope and sheet state, so recompositions hand the handler the same
        // lambda; hide() suspends and is launched.
        val onClickHideModalSheet: () -> Unit = remember(scope, sheetState) {
            { scope.launch { sheetState.hide() } }
        }
        // Back press hides the bottom sheet while it is visible.
        BackHandler(
            enabled = isModalSheetVisible,
            onBack = onClickHideModalSheet,
        )
        // The view model is read from the activity on each composition.
        SoundsScreen(viewModel = activity.soundsViewModel)
    }
}
