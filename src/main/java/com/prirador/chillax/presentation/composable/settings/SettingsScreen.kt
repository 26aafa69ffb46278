/*
 * Shows the settings screen, reading appSettings as Compose state and forwarding the view model's
 * one-off events to the snackbar host. The theme section draws one selectable row per ThemeMode.
 * The bedtime section shows the stored time or off, opens the platform time picker set to it, and
 * offers clear only when a bedtime exists. Each choice calls the view model, which saves it and
 * emits a confirmation.
 */
package com.prirador.chillax.presentation.composable.settings

import android.app.TimePickerDialog
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.prirador.chillax.R
import com.prirador.chillax.domain.model.ThemeMode
import com.prirador.chillax.presentation.composable.component.ScreenTitle
import com.prirador.chillax.presentation.composable.theme.spacing
import com.prirador.chillax.presentation.util.handleInLaunchedEffect

/**
 * The theme mode choice and the bedtime reminder; confirmations show in [snackbarHostState].
 */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel, snackbarHostState: SnackbarHostState) {
    // With no initial value given, collectAsState needs a StateFlow, whose current value feeds the
    // first frame.
    val settings by viewModel.appSettings.collectAsState()
    val context = LocalContext.current
    // uiEvent comes from a channel, so each event is delivered to one collector and shown once.
    viewModel.uiEvent.handleInLaunchedEffect(snackbarHostState)

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ScreenTitle({ stringResource(R.string.settings) })
        SectionTitle(stringResource(R.string.theme))
        // selectable makes the whole row the click target; the RadioButton's onClick is null so it
        // takes no separate tap.
        ThemeMode.entries.forEach { themeMode ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = settings.themeMode == themeMode) { viewModel.onSelectThemeMode(themeMode) }
                    .padding(horizontal = MaterialTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = settings.themeMode == themeMode, onClick = null)
                // The label is the enum constant's name as written, not a translated string.
                Text(text = themeMode.name, modifier = Modifier.padding(MaterialTheme.spacing.medium))
            }
        }
        SectionTitle(stringResource(R.string.bedtime_reminder))
        Row(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val bedtime = settings.bedtimeInMillis
            // A null bedtime means the reminder is off.
            Text(text = bedtime?.let(::formatBedtime) ?: stringResource(R.string.off), modifier = Modifier.weight(1f))
            // With no bedtime the picker starts at 22:00: 22·60·60,000 = 79,200,000 ms → 1,320 min
            // → hour 22, minute 0; a stored 85,500,000 ms gives 1,425 min → 23:45. The 24-hour
            // flag follows the device setting.
            TextButton(onClick = {
                val minutes = (bedtime ?: (22 * 60 * 60_000L)) / 60_000
                TimePickerDialog(
                    context,
                    { _, hour, minute -> viewModel.onSetBedtime(hour, minute) },
                    (minutes / 60).toInt(),
                    (minutes % 60).toInt(),
                    DateFormat.is24HourFormat(context),
                ).show()
            }) { Text(stringResource(R.string.set)) }
            // Clear only appears while a bedtime is set.
            if (bedtime != null) {
                TextButton(onClick = viewModel::onClearBedtime) { Text(stringResource(R.string.clear)) }
            }
        }
    }
}

/**
 * Bold header in the primary color with no bottom padding; the rows below bring their own spacing.
 */
@Composable
private fun SectionTitle(text: String) = Text(
    text = text,
    color = MaterialTheme.colors.primary,
    fontWeight = FontWeight.Bold,
    modifier = Modifier.padding(
        start = MaterialTheme.spacing.medium,
        top = MaterialTheme.spacing.medium,
        end = MaterialTheme.spacing.medium,
    ),
)
