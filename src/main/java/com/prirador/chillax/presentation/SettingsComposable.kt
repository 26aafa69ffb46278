/*
 * Draws the settings destination. It shares the host's modal bottom sheet and snackbar host state.
 * While the sheet is visible, a back press launches a coroutine in the given scope that hides the
 * sheet and does nothing else. The screen gets its view model from the activity and the snackbar
 * host state from the constructor.
 */
package com.prirador.chillax.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.scope.AnimatedDestinationScope
import com.prirador.chillax.presentation.composable.settings.SettingsScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsComposable(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val activity: MainActivity,
    private val snackbarHostState: SnackbarHostState,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AnimatedDestinationScope<Unit>.SettingsComposable() {
        val isModalSheetVisible = sheetState.isVisible
        // Kept across recompositions until the scope or sheet state changes; hide() suspends, so
        // it is launched rather than called.
        val onClickHideModalSheet: () -> Unit = remember(scope, sheetState) {
            { scope.launch { sheetState.hide() } }
        }
        // Back press hides the bottom sheet while it is visible.
        BackHandler(
            enabled = isModalSheetVisible,
            onBack = onClickHideModalSheet,
        )
        // Passing the shared host state means snackbars raised here show in the host's snackbar
        // area.
        SettingsScreen(
            viewModel = activity.settingsViewModel,
            snackbarHostState = snackbarHostState,
        )
    }
}
