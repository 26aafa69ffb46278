package com.prirador.chillax.data.model

import kotlinx.serialization.Serializable

/**
 * A saved mood: its name, image URI string and sound ids with volumes.
 */
@Serializable
data class CustomMoodSerializable(
    val id: String,
    val name: String,
    val image: String,
    val sounds: Map<String, Float>
)
