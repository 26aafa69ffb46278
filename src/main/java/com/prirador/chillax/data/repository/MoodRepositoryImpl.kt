/*
 * Serves built-in moods from Catalog together with user moods stored through AppDataSource, and
 * manages user-chosen images copied into the app's files. Each change writes to the data source or
 * disk first and then rebuilds the matching StateFlow by reading back, so the flows mirror what is
 * stored.
 */
package com.prirador.chillax.data.repository

import android.content.Context
import android.net.Uri
import com.prirador.chillax.data.model.CustomMoodSerializable
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.data.source.Catalog
import com.prirador.chillax.domain.model.Mood
import com.prirador.chillax.domain.model.MoodCategory
import com.prirador.chillax.domain.model.UIText
import com.prirador.chillax.domain.repository.MoodRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * Custom images are files in the "mood_images" folder of the app's files directory.
 */
class MoodRepositoryImpl(
    private val context: Context,
    private val dataSource: AppDataSource,
) : MoodRepository {

    /**
     * mkdirs runs on construction so saveCustomImage can write without checking for the folder.
     */
    private val imagesDir = File(context.filesDir, "mood_images").apply { mkdirs() }

    /**
     * Built-in images become android.resource URIs of their drawable id, so they are handled as
     * URI strings like custom ones.
     */
    private val builtInMoods = Catalog.moods.map {
        Mood(it.id, UIText.StringResource(it.name), "android.resource://${context.packageName}/${it.image}", it.sounds, it.category)
    }

    override val builtInImages = builtInMoods.map { it.image }

    /**
     * Declared after builtInMoods and imagesDir because allMoods and listImages read them during
     * construction.
     */
    private val _moods = MutableStateFlow(allMoods())
    override val moods = _moods.asStateFlow()

    private val _customImages = MutableStateFlow(listImages())
    override val customImages = _customImages.asStateFlow()

    override fun addCustomMood(name: String, image: String, sounds: Map<String, Float>) {
        val list = dataSource.customMoods
        // Each new mood gets a random UUID id, which deleteCustomMood later matches on.
        dataSource.customMoods = list.copy(customMoods = list.customMoods + CustomMoodSerializable(UUID.randomUUID().toString(), name, image, sounds))
        _moods.value = allMoods()
    }

    override fun deleteCustomMood(mood: Mood) {
        val list = dataSource.customMoods
        dataSource.customMoods = list.copy(customMoods = list.customMoods.filterNot { it.id == mood.id })
        _moods.value = allMoods()
        // Only an image found in the custom image list is deleted; built-in android.resource URIs
        // are never in it, so they stay.
        if (mood.image in _customImages.value) deleteCustomImage(mood.image)
    }

    override suspend fun saveCustomImage(uri: Uri): Uri = withContext(Dispatchers.IO) {
        val file = File(imagesDir, UUID.randomUUID().toString())
        // Copies on the IO dispatcher; a null stream from the resolver throws here before the
        // image list is updated.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        _customImages.value = listImages()
        Uri.fromFile(file)
    }

    override fun deleteCustomImage(image: String) {
        // Expects a file URI string such as those listImages returns; its path names the file to
        // delete.
        File(Uri.parse(image).path!!).delete()
        _customImages.value = listImages()
    }

    private fun allMoods() = builtInMoods + dataSource.customMoods.customMoods.map {
        Mood(it.id, UIText.DynamicString(it.name), it.image, it.sounds, MoodCategory.CUSTOM)
    }

    /**
     * listFiles gives null when the folder can't be read, taken here as empty; the oldest images
     * come first.
     */
    private fun listImages() =
        imagesDir.listFiles().orEmpty().sortedBy { it.lastModified() }.map { Uri.fromFile(it).toString() }
}
