/*
 * Serializable wrapper for custom moods; a missing list decodes as empty.
 */
package com.prirador.chillax.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomMoodList(
    val customMoods: List<CustomMoodSerializable> = emptyList()
)
