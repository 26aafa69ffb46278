package com.prirador.chillax.domain.model

/**
 * [bedtimeInMillis] is the reminder's time of day in milliseconds after midnight, null when unset.
 */
data class AppSettings(
    val themeMode: ThemeMode = ThemeMode.Dark,
    val bedtimeInMillis: Long? = null,
)

enum class ThemeMode {
    Dark,
    Light,
    System,
}
