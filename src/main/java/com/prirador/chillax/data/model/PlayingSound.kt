/*
 * Serializable record of a playing sound's id, volume and start time.
 */
package com.prirador.chillax.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayingSound(
    val id: String,
    val volume: Float,
    val startedAt: Long
)
