/*
 * Builds the sleep timer panel, made of a caption, hour and minute wheel pickers, and a button
 * that starts the timer. The chosen hours and minutes live in remembered Compose state local to
 * this column. Each picker's change handler writes that state, which triggers recomposition.
 * Nothing reaches the view model until the button is pressed, and then the current values go to
 * the activity's view model. The button's inner content comes from SleepTimerButtonContent, which
 * is given the same activity.
 */
package com.prirador.chillax.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.chargemap.compose.numberpicker.ListItemPicker
import com.prirador.chillax.R
import com.prirador.chillax.presentation.composable.theme.spacing

@Composable
fun ColumnScope.SleepTimerContent(activity: MainActivity) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The picks default to 0 hours and 30 minutes. remember keeps them across recompositions,
        // but they reset once this content leaves the composition.
        var hours by remember { mutableStateOf(0) }
        var minutes by remember { mutableStateOf(30) }

        Text(
            text = activity.getString(R.string.pause_all_sounds_after),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Hours range from 0 to 12 inclusive, and labels are zero-padded to two characters, so
            // 5 shows as 05.
            ListItemPicker(
                value = hours,
                onValueChange = { hours = it },
                list = (0..12).toList(),
                textStyle = MaterialTheme.typography.h6,
                dividersColor = MaterialTheme.colors.primary.copy(alpha = 0.5f),
                label = { it.toString().padStart(2, '0') },
            )
            Text(
                text = activity.getString(R.string.hours),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
            // Minutes step by 5, giving the 12 entries 0, 5, …, 55. Because 60 is excluded, the
            // longest timer that can be picked is 12 h 55 min. The default of 30 is one of the
            // entries, so the picker starts on a valid item.
            ListItemPicker(
                value = minutes,
                onValueChange = { minutes = it },
                list = (0..59 step 5).toList(),
                textStyle = MaterialTheme.typography.h6,
                dividersColor = MaterialTheme.colors.primary.copy(alpha = 0.5f),
                label = { it.toString().padStart(2, '0') },
            )
            Text(
                text = activity.getString(R.string.minutes),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        // The click lambda reads hours and minutes when the button is pressed, so the latest
        // picker values reach onClickSetSleepTimer. RoundedCornerShape(100) is a percentage, which
        // gives the button fully rounded ends.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            onClick = { activity.viewModel.onClickSetSleepTimer(hours, minutes) },
            shape = RoundedCornerShape(100),
            content = {
                SleepTimerButtonContent(activity = activity)
            },
        )
    }
}
