/*
 * Serializable sleep timer state; the defaults describe a stopped timer with no time left.
 */
package com.prirador.chillax.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SleepTimerSerializable(
    val timerRunning: Boolean = false,
    val timeLeftInMillis: Long = 0
)
