package com.prirador.chillax.domain.repository

import com.prirador.chillax.domain.model.AppSettings
import com.prirador.chillax.domain.model.ThemeMode
import kotlinx.coroutines.flow.StateFlow

interface AppSettingsRepository {
    val appSettings: StateFlow<AppSettings>

    fun setThemeMode(themeMode: ThemeMode)

    /** Sets the daily bedtime reminder (milliseconds after midnight) or, with null, clears it. */
    fun setBedtime(bedtimeInMillis: Long?)
}
