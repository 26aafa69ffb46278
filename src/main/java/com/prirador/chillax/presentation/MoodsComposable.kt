/*
 * Draws the moods destination while sharing a modal bottom sheet with the host that builds this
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
import com.prirador.chillax.presentation.composable.moods.MoodsScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoodsComposable(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val activity: MainActivity,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AnimatedDestinationScope<Unit>.MoodsComposable() {
        // Read during composition, so the back handler's enabled flag follows the sheet's current
        // visibility.
        val isModalSheetVisible = sheetState.isVisible
        // Remembered per scope and sheet state so recompositions reuse one lambda; hide()
        // suspends, so it runs in a launched coroutine.
        val onClickHideModalSheet: () -> Unit = remember(scope, sheetState) {
            { scope.launch { sheetState.hide() } }
        }
        // Back press hides the bottom sheet while it is visible.
        BackHandler(
            enabled = isModalSheetVisible,
            onBack = onClickHideModalSheet,
        )
        MoodsScreen(viewModel = activity.moodsViewModel)
    }
}
