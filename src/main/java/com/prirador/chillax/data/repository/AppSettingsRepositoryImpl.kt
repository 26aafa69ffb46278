/*
 * Holds the app settings in a StateFlow seeded from AppDataSource and writes every change back to
 * it; setting a bedtime also schedules or cancels the daily alarm that fires
 * BedtimeBroadcastReceiver. Both setters go through save, so the flow and the file always change
 * together.
 */
package com.prirador.chillax.data.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.prirador.chillax.data.model.AppSettingsSerializable
import com.prirador.chillax.data.receiver.BedtimeBroadcastReceiver
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.domain.model.AppSettings
import com.prirador.chillax.domain.model.ThemeMode
import com.prirador.chillax.domain.repository.AppSettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Calendar

class AppSettingsRepositoryImpl(
    private val context: Context,
    private val dataSource: AppDataSource,
) : AppSettingsRepository {

    /**
     * ThemeMode.valueOf throws if the stored name matches no ThemeMode constant.
     */
    private val _appSettings = MutableStateFlow(
        dataSource.appSettings.let { AppSettings(ThemeMode.valueOf(it.themeModeName), it.bedtimeInMillis) }
    )
    override val appSettings = _appSettings.asStateFlow()

    override fun setThemeMode(themeMode: ThemeMode) = save(_appSettings.value.copy(themeMode = themeMode))

    /**
     * A null bedtime turns the reminder off; otherwise the alarm repeats every 24 hours from the
     * next occurrence.
     */
    override fun setBedtime(bedtimeInMillis: Long?) {
        save(_appSettings.value.copy(bedtimeInMillis = bedtimeInMillis))
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The same request code and intent each time give the same PendingIntent, so cancel
        // removes the alarm a previous call set and a new setRepeating replaces it.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, BedtimeBroadcastReceiver::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        if (bedtimeInMillis == null) {
            alarmManager.cancel(pendingIntent)
        } else {
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                nextAlarmTime(bedtimeInMillis, System.currentTimeMillis()),
                AlarmManager.INTERVAL_DAY,
                pendingIntent,
            )
        }
    }

    private fun save(settings: AppSettings) {
        _appSettings.value = settings
        dataSource.appSettings = AppSettingsSerializable(settings.themeMode.name, settings.bedtimeInMillis)
    }
}

/**
 * The first moment after [now] at which the local time of day is [bedtimeInMillis] after midnight.
 */
internal fun nextAlarmTime(bedtimeInMillis: Long, now: Long): Long = Calendar.getInstance().run {
    // Starts from now in the local time zone, so the sets below keep now's date.
    timeInMillis = now
    set(Calendar.HOUR_OF_DAY, (bedtimeInMillis / 3_600_000).toInt())
    set(Calendar.MINUTE, (bedtimeInMillis / 60_000 % 60).toInt())
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    // Example: bedtime 81,000,000 ms gives hour 22, minute 1350 % 60 = 30; at 23:00 today's 22:30
    // has passed, so the alarm moves to 22:30 tomorrow. An equal time also moves a day ahead.
    if (timeInMillis <= now) add(Calendar.DAY_OF_MONTH, 1)
    timeInMillis
}
