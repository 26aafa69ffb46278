/*
 * Fixed data: sound categories with their sounds, a lookup of every sound by id, and the built-in
 * moods whose sound ids point into that lookup. PlayerRepositoryImpl resolves saved and mood sound
 * ids through sounds, and MoodRepositoryImpl maps moods to domain Mood objects.
 */
package com.prirador.chillax.data.source

import com.prirador.chillax.R
import com.prirador.chillax.domain.model.MoodCategory
import com.prirador.chillax.domain.model.Sound
import com.prirador.chillax.domain.model.SoundCategory

/**
 * The built-in sounds and moods.
 */
object Catalog {

    val categories = listOf(
        SoundCategory(
            id = "rain",
            name = R.string.category_rain,
            sounds = listOf(
                Sound("rain", R.string.sound_rain, R.drawable.ic_sound_rain, R.raw.sound_rain),
                Sound("thunder", R.string.sound_thunder, R.drawable.ic_sound_thunder, R.raw.sound_thunder),
            )
        ),
        SoundCategory(
            id = "nature",
            name = R.string.category_nature,
            sounds = listOf(
                Sound("birds", R.string.sound_birds, R.drawable.ic_sound_birds, R.raw.sound_birds),
                Sound("waves", R.string.sound_waves, R.drawable.ic_sound_waves, R.raw.sound_waves),
            )
        ),
        SoundCategory(
            id = "home",
            name = R.string.category_home,
            sounds = listOf(
                Sound("fireplace", R.string.sound_fireplace, R.drawable.ic_sound_fireplace, R.raw.sound_fireplace),
                Sound("fan", R.string.sound_fan, R.drawable.ic_sound_fan, R.raw.sound_fan),
            )
        ),
    )

    /**
     * Ids must be unique across categories; associateBy keeps only the last sound for a repeated
     * id.
     */
    val sounds = categories.flatMap { it.sounds }.associateBy { it.id }

    /**
     * Each mood maps sound ids to volumes such as 0.8; every id has to be a key of sounds, since
     * playMood looks them up with getValue.
     */
    val moods = listOf(
        BuiltInMood("deep_sleep", R.string.mood_deep_sleep, R.drawable.img_mood_sleep, mapOf("rain" to 0.8f, "fan" to 0.5f), MoodCategory.SLEEP),
        BuiltInMood("calm_evening", R.string.mood_calm_evening, R.drawable.img_mood_relax, mapOf("fireplace" to 0.7f, "rain" to 0.3f), MoodCategory.RELAX),
        BuiltInMood("cozy_focus", R.string.mood_cozy_focus, R.drawable.img_mood_focus, mapOf("fan" to 0.6f, "thunder" to 0.2f), MoodCategory.FOCUS),
        BuiltInMood("seaside", R.string.mood_seaside, R.drawable.img_mood_nature, mapOf("waves" to 1f, "birds" to 0.4f), MoodCategory.NATURE),
    )

    /**
     * name and image are resource ids; MoodRepositoryImpl turns them into a string resource and an
     * android.resource URI.
     */
    class BuiltInMood(
        val id: String,
        val name: Int,
        val image: Int,
        val sounds: Map<String, Float>,
        val category: MoodCategory,
    )
}
