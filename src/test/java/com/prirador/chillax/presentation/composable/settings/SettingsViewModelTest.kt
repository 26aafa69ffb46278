/*
 * Exercises SettingsViewModel against a real AppSettingsRepositoryImpl under Robolectric. After
 * each action it reads the settings back, checks the alarm the shadow AlarmManager holds, and
 * checks the snackbar event that confirms the change.
 */
package com.prirador.chillax.presentation.composable.settings

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prirador.chillax.R
import com.prirador.chillax.data.repository.AppSettingsRepositoryImpl
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.domain.model.ThemeMode
import com.prirador.chillax.domain.model.UIText
import com.prirador.chillax.presentation.util.UIEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * A new repository and AppDataSource are built on every call, so a passing check shows the
     * value can be read from separate instances, not only from the view model's own repository.
     */
    private fun storedSettings() = AppSettingsRepositoryImpl(context, AppDataSource(context)).appSettings.value

    @Test
    fun themeAndBedtimeArePersistedAndConfirmed() = runTest {
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val viewModel = SettingsViewModel(AppSettingsRepositoryImpl(context, AppDataSource(context)))

        viewModel.onSelectThemeMode(ThemeMode.Light)
        assertEquals(ThemeMode.Light, storedSettings().themeMode)
        assertEquals(UIEvent.ShowSnackbar(UIText.StringResource(R.string.theme_set_to_x, "Light")), viewModel.uiEvent.first())

        viewModel.onSetBedtime(22, 30)
        // Bedtime is stored as milliseconds after midnight: 22:30 is 22*60+30 = 1350 minutes, and
        // 1350 * 60,000 = 81,000,000.
        assertEquals((22 * 60 + 30) * 60_000L, storedSettings().bedtimeInMillis)
        // The reminder is set to repeat, so the scheduled alarm's interval must be exactly one
        // day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.nextScheduledAlarm?.intervalMs)
        assertEquals(
            UIEvent.ShowSnackbar(UIText.StringResource(R.string.bedtime_reminder_set_for_x, "22:30")),
            viewModel.uiEvent.first(),
        )

        // Clearing has to undo both effects of setting a bedtime: the stored value and the
        // scheduled alarm.
        viewModel.onClearBedtime()
        assertNull(storedSettings().bedtimeInMillis)
        assertNull(alarms.nextScheduledAlarm)
    }
}
