package com.prirador.chillax.domain.repository

import android.net.Uri
import com.prirador.chillax.domain.model.Mood
import kotlinx.coroutines.flow.StateFlow

interface MoodRepository {
    /** Built-in moods, then custom ones. */
    val moods: StateFlow<List<Mood>>

    /** URI strings of the built-in mood images. */
    val builtInImages: List<String>

    /** URI strings of the user's own images, copied into the app's storage. */
    val customImages: StateFlow<List<String>>

    fun addCustomMood(name: String, image: String, sounds: Map<String, Float>)

    /** Deletes a custom mood and its image when that is one of [customImages]. */
    fun deleteCustomMood(mood: Mood)

    /** Copies the picked image into the app's storage and returns the copy's file URI. */
    suspend fun saveCustomImage(uri: Uri): Uri

    fun deleteCustomImage(image: String)
}
