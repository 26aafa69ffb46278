/*
 * Draws one row that sums up playback, shared by the sheet and the bar. Player and sleep timer
 * come in as lambdas and are read where each text is built. The label falls back from the playing
 * mood's name to the sound names. The play/pause label follows the player phase.
 */
package com.prirador.chillax.presentation.composable.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.prirador.chillax.R
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.presentation.model.PlayerPresentation
import com.prirador.chillax.presentation.model.SleepTimerPresentation
import com.prirador.chillax.presentation.util.asString

/**
 * One line of the player: what plays (the mood's name or the sounds), the sleep timer's time left
 * while it runs, play/pause and stop ([onDismiss]).
 */
@Composable
fun PlayerPeek(
    player: () -> PlayerPresentation,
    sleepTimer: () -> SleepTimerPresentation,
    onClickPlayPause: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is captured here because getString runs inside joinToString's lambda, where
    // stringResource cannot be called.
    val context = LocalContext.current
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            // A playing mood's name wins; with no mood, each sound's name resource is joined with
            // ", ", so two sounds A and B read "A, B". One line with an ellipsis keeps a long list
            // from growing the row.
            Text(
                text = player().playingMood?.readableName?.asString()
                    ?: player().soundState.joinToString { context.getString(it.sound.name) },
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (sleepTimer().running) {
                Text(text = sleepTimer().timeLeft, color = MaterialTheme.colors.primary)
            }
        }
        TextButton(onClick = onClickPlayPause) {
            // PLAYING shows pause; every other phase, including PAUSED and STOPPED, shows play.
            Text(stringResource(if (player().phase == PlayerPhase.PLAYING) R.string.pause else R.string.play).uppercase())
        }
        // The close icon takes the stop string as its accessibility description.
        IconButton(onClick = onDismiss) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.stop))
        }
    }
}
