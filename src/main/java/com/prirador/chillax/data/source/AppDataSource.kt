/*
 * Every getter reads and decodes its file on each access and every setter rewrites the whole file,
 * with no caching, which is why the repositories keep their own StateFlows.
 */
package com.prirador.chillax.data.source

import android.content.Context
import com.prirador.chillax.data.model.AppSettingsSerializable
import com.prirador.chillax.data.model.CustomMoodList
import com.prirador.chillax.data.model.PlayingSound
import com.prirador.chillax.data.model.SleepTimerSerializable
import kotlinx.serialization.json.Json
import java.io.File

/**
 * Keeps each model as a JSON file in the app's files directory; a missing file reads as the default.
 */
class AppDataSource(private val context: Context) {

    var appSettings: AppSettingsSerializable
        get() = read("app_settings.json") ?: AppSettingsSerializable()
        set(value) = write("app_settings.json", value)

    var customMoods: CustomMoodList
        get() = read("custom_moods.json") ?: CustomMoodList()
        set(value) = write("custom_moods.json", value)

    var sleepTimer: SleepTimerSerializable
        get() = read("sleep_timer.json") ?: SleepTimerSerializable()
        set(value) = write("sleep_timer.json", value)

    var playingSounds: List<PlayingSound>
        get() = read("playing_sounds.json") ?: emptyList()
        set(value) = write("playing_sounds.json", value)

    /**
     * A file that exists but holds JSON the type can't decode makes Json throw instead of falling
     * back to the default.
     */
    private inline fun <reified T> read(name: String): T? =
        File(context.filesDir, name).takeIf { it.exists() }?.let { Json.decodeFromString<T>(it.readText()) }

    /**
     * writeText replaces the file's content, so the newest value wins.
     */
    private inline fun <reified T> write(name: String, value: T) =
        File(context.filesDir, name).writeText(Json.encodeToString(value))
}
