package com.prirador.chillax.domain.model

/**
 * [image] is a URI string (a resource URI for built-in moods, a file URI for custom images);
 * [sounds] maps sound ids to volumes.
 */
data class Mood(
    val id: String,
    val readableName: UIText,
    val image: String,
    val sounds: Map<String, Float>,
    val category: MoodCategory,
)

enum class MoodCategory {
    SLEEP,
    RELAX,
    FOCUS,
    NATURE,
    CUSTOM,
}
