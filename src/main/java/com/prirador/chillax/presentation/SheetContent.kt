/*
 * Builds the player's two surfaces: the bottom-sheet body with playback, sleep-timer and save-mood
 * controls, and the compact bar shown under the screens. Both read the activity's view model
 * through the composition's context, so they only work inside MainActivity. Each hands its summary
 * line to PlayerPeek, passing the player and timer wrapped in lambdas. The sheet routes play/pause
 * through its caller's callback, while the bar wires play/pause and stop straight to the view
 * model. The sheet's middle part switches on sleepTimer.running.
 */
package com.prirador.chillax.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prirador.chillax.R
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.presentation.composable.component.PlayerPeek
import com.prirador.chillax.presentation.composable.theme.spacing
import com.prirador.chillax.presentation.model.PlayerPresentation
import com.prirador.chillax.presentation.model.SleepTimerPresentation

/**
 * The player's controls in the bottom sheet: what plays with play/pause and stop, the sleep timer
 * (−1 minute and cancel while it runs, else set) and "save current mood". Back closes the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetContent(
    bottomSheetState: ModalBottomSheetState,
    player: PlayerPresentation,
    sleepTimer: SleepTimerPresentation,
    hideBottomSheet: () -> Unit,
    onPlayPauseClicked: () -> Unit,
    onSleepTimerMinusOneClicked: () -> Unit,
    onCancelSleepTimerClicked: () -> Unit,
    saveCurrentMood: () -> Unit,
) {
    // The cast throws if the composition's context is not MainActivity; the view model serves stop
    // and is handed to OnClickTimerReference.
    val viewModel = (LocalContext.current as MainActivity).viewModel
    // Back is intercepted only while the sheet is visible, so with the sheet hidden a back press
    // reaches the usual navigation.
    BackHandler(enabled = bottomSheetState.isVisible, onBack = hideBottomSheet)
    Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
        // Stop first tells the view model to dismiss, then hides the sheet, so the sheet closes
        // together with playback.
        PlayerPeek(
            player = { player },
            sleepTimer = { sleepTimer },
            onClickPlayPause = onPlayPauseClicked,
            onDismiss = {
                viewModel.onDismiss()
                hideBottomSheet()
            },
        )
        Divider(modifier = Modifier.padding(vertical = MaterialTheme.spacing.small))
        // While a timer runs, one row shows the time left with −1 minute and cancel; otherwise a
        // single full-width button offers to set a timer.
        if (sleepTimer.running) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the time all the width the two buttons leave, pushing them to
                // the row's end.
                Text(text = sleepTimer.timeLeft, style = MaterialTheme.typography.h5, modifier = Modifier.weight(1f))
                TextButton(onClick = onSleepTimerMinusOneClicked) {
                    Text(text = stringResource(R.string.minus_one_minute))
                }
                TextButton(onClick = onCancelSleepTimerClicked) {
                    Text(text = stringResource(R.string.cancel).uppercase())
                }
            }
        } else {
            TextButton(onClick = OnClickTimerReference(viewModel), modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.set_sleep_timer))
            }
        }
        // RoundedCornerShape(100) asks for 100 percent corners, which at the fixed 48 dp height
        // yields a pill shape.
        Button(
            onClick = saveCurrentMood,
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.small)
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(100),
        ) {
            Text(text = stringResource(R.string.save_current_mood))
        }
    }
}

/**
 * The player's line under the screens while something plays; a tap calls [onClick].
 */
@Composable
fun PlayerBar(
    player: PlayerPresentation,
    sleepTimer: SleepTimerPresentation,
    onClick: () -> Unit,
) {
    // Same activity cast as the sheet; here play/pause and stop go straight to the view model
    // instead of through parameters.
    val viewModel = (LocalContext.current as MainActivity).viewModel
    // The bar vanishes only when the phase is STOPPED; any other phase, PAUSED included, keeps it
    // shown.
    if (player.phase != PlayerPhase.STOPPED) {
        // clickable comes before background and padding, so the tap target covers the whole padded
        // surface, not just the content.
        PlayerPeek(
            player = { player },
            sleepTimer = { sleepTimer },
            onClickPlayPause = viewModel::onClickPlayPause,
            onDismiss = viewModel::onDismiss,
            modifier = Modifier
                .clickable(onClick = onClick)
                .background(MaterialTheme.colors.surface)
                .padding(MaterialTheme.spacing.medium),
        )
    }
}
