/*
 * Checks that deleting a custom mood also deletes the image file saved for it. saveCustomImage
 * copies a picked file into app storage and returns the copy's Uri, the mood refers to that Uri,
 * and deleteCustomMood removes both. A second repository over the same data source shows that only
 * the built-in moods remain in storage.
 */
package com.prirador.chillax.data.repository

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.prirador.chillax.data.source.AppDataSource
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MoodRepositoryTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun deletingACustomMoodDeletesItsImageFile() = runTest {
        // A file in the cache dir stands for an image the user picked; its content is never read
        // as an image here.
        val picked = File(context.cacheDir, "picked.png").apply { writeText("image") }
        val moods = MoodRepositoryImpl(context, AppDataSource(context))
        // The returned Uri points at the copy, not at the picked file, and that copy is what
        // deletion has to remove.
        val image = moods.saveCustomImage(Uri.fromFile(picked)).toString()
        moods.addCustomMood("Evening", image, mapOf("rain" to 1f))
        // The only mood that is not built in is the one just added.
        moods.deleteCustomMood(moods.moods.value.single { it.id !in builtInIds })

        assertEquals(emptyList<String>(), moods.customImages.value)
        assertFalse(File(Uri.parse(image).path!!).exists())
        // Built-in moods come back in this fixed order after the deletion is persisted.
        assertEquals(builtInIds, MoodRepositoryImpl(context, AppDataSource(context)).moods.value.map { it.id })
    }

    private val builtInIds = listOf("deep_sleep", "calm_evening", "cozy_focus", "seaside")
}
