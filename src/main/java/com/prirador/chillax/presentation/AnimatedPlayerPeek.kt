/*
 * Shows the player peek bar inside an animated visibility scope. It reads the player and sleep
 * timer state and sends play/pause and dismiss actions to the activity's view model. Tapping the
 * bar opens the modal bottom sheet, except while the player is stopped.
 */
package com.prirador.chillax.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.presentation.composable.component.PlayerPeek
import com.prirador.chillax.presentation.composable.theme.spacing
import com.prirador.chillax.presentation.model.PlayerPresentation
import com.prirador.chillax.presentation.model.SleepTimerPresentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimatedPlayerPeek(
    private val playerState: State<PlayerPresentation>,
    private val sleepTimerState: State<SleepTimerPresentation>,
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Reading through the delegate subscribes this composable to the State, so a new player
        // value triggers recomposition.
        val player by playerState
        val sleepTimer by sleepTimerState

        // The state goes in as lambdas, so PlayerPeek reads the current value when it invokes them
        // rather than receiving a copy taken at this call.
        PlayerPeek(
            player = { player },
            sleepTimer = { sleepTimer },
            onClickPlayPause = { activity.viewModel.onClickPlayPause() },
            onDismiss = activity.viewModel::onDismiss,
            modifier = Modifier
                .then(
                    // The peek only reacts to taps while something is playing
                    if (player.phase == PlayerPhase.STOPPED) {
                        // An empty Modifier leaves the chain unchanged, so the stopped peek gets
                        // no click handling.
                        Modifier
                    } else {
                        Modifier.clickable {
                            // The sheet's show() is a suspend function, so it needs a coroutine;
                            // the provided scope must outlive this click.
                            scope.launch {
                                sheetState.show()
                            }
                        }
                    }
                )
                .background(MaterialTheme.colors.surface)
                .padding(MaterialTheme.spacing.medium),
        )
    }
}
