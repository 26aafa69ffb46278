/*
 * Passes each settings change to the repository, then queues a snackbar message on a buffered
 * channel that the screen reads as a flow.
 */
package com.prirador.chillax.presentation.composable.settings

import androidx.lifecycle.ViewModel
import com.prirador.chillax.R
import com.prirador.chillax.domain.model.ThemeMode
import com.prirador.chillax.domain.model.UIText
import com.prirador.chillax.domain.repository.AppSettingsRepository
import com.prirador.chillax.presentation.util.UIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
) : ViewModel() {

    val appSettings = appSettingsRepository.appSettings

    /**
     * BUFFERED lets trySend queue events while nobody collects; if the buffer is full, trySend
     * fails and that message is dropped.
     */
    private val _uiEvent = Channel<UIEvent>(Channel.BUFFERED)
    val uiEvent = _uiEvent.receiveAsFlow()

    fun onSelectThemeMode(themeMode: ThemeMode) {
        appSettingsRepository.setThemeMode(themeMode)
        _uiEvent.trySend(UIEvent.ShowSnackbar(UIText.StringResource(R.string.theme_set_to_x, themeMode.name)))
    }

    fun onSetBedtime(hour: Int, minute: Int) {
        // Minutes after midnight times 60,000: 7:30 → 450 min → 27,000,000 ms, which formatBedtime
        // turns back into "07:30".
        val bedtimeInMillis = (hour * 60L + minute) * 60_000L
        appSettingsRepository.setBedtime(bedtimeInMillis)
        _uiEvent.trySend(
            UIEvent.ShowSnackbar(UIText.StringResource(R.string.bedtime_reminder_set_for_x, formatBedtime(bedtimeInMillis)))
        )
    }

    fun onClearBedtime() {
        // null stores no bedtime, which the screen shows as off.
        appSettingsRepository.setBedtime(null)
        _uiEvent.trySend(UIEvent.ShowSnackbar(UIText.StringResource(R.string.bedtime_reminder_cleared)))
    }
}

/**
 * A time of day in milliseconds after midnight as "HH:mm".
 */
fun formatBedtime(bedtimeInMillis: Long): String =
    "%02d:%02d".format(bedtimeInMillis / 3_600_000, bedtimeInMillis / 60_000 % 60)
