/*
 * Serializable settings model: theme name defaults to "Dark", bedtime millis to null.
 */
package com.prirador.chillax.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AppSettingsSerializable(
    val themeModeName: String = "Dark",
    val bedtimeInMillis: Long? = null
)
