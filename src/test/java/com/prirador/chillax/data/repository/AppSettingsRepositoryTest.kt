/*
 * Tests the bedtime alarm arithmetic and scheduling. nextAlarmTime takes a bedtime as milliseconds
 * after midnight and a current time, and the repository uses it when it schedules a repeating
 * daily alarm. A second repository instance over fresh storage objects shows that the bedtime is
 * persisted.
 */
package com.prirador.chillax.data.repository

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prirador.chillax.data.source.AppDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AppSettingsRepositoryTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * 22:30 as milliseconds after midnight: (22 × 60 + 30) × 60,000 = 81,000,000.
     */
    private val bedtime = (22 * 60 + 30) * 60_000L

    /**
     * A local-time timestamp at the given day, hour and minute of a fixed month, with seconds and
     * milliseconds zeroed so that results compare exactly.
     */
    private fun at(day: Int, hour: Int, minute: Int) =
        Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, hour, minute, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    @Test
    fun nextAlarmIsTodayBeforeBedtimeAndTomorrowAfterIt() {
        // At 21:00 the 22:30 bedtime is still ahead and falls on the same day; at 23:00 it has
        // passed, so the alarm moves to the next day.
        assertEquals(at(5, 22, 30), nextAlarmTime(bedtime, at(5, 21, 0)))
        assertEquals(at(6, 22, 30), nextAlarmTime(bedtime, at(5, 23, 0)))
    }

    @Test
    fun bedtimeSchedulesADailyAlarmAndClearingCancelsIt() {
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val settings = AppSettingsRepositoryImpl(context, AppDataSource(context))
        settings.setBedtime(bedtime)
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(nextAlarmTime(bedtime, System.currentTimeMillis()), alarm.triggerAtMs)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        // A new repository reads back the stored bedtime, so setBedtime persisted it as well as
        // scheduling the alarm.
        assertEquals(bedtime, AppSettingsRepositoryImpl(context, AppDataSource(context)).appSettings.value.bedtimeInMillis)

        // Passing null clears the bedtime and cancels the pending alarm.
        settings.setBedtime(null)
        assertNull(alarms.nextScheduledAlarm)
    }
}
