package com.prirador.chillax.domain.repository

import com.prirador.chillax.domain.model.ActiveSound
import com.prirador.chillax.domain.model.Mood
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.domain.model.SoundCategory
import kotlinx.coroutines.flow.StateFlow

interface PlayerRepository {
    val categories: List<SoundCategory>

    /** The mix, in the order the sounds were started. */
    val playingSounds: StateFlow<List<ActiveSound>>
    val phase: StateFlow<PlayerPhase>

    /** The mood whose sounds make up the mix, null once the mix is changed by hand. */
    val playingMood: StateFlow<Mood?>

    /** Adds the sound to the mix (and plays) or takes it out (stopping when none is left). */
    fun toggleSound(soundId: String)

    /** Replaces the mix with the mood's sounds at their volumes and plays them. */
    fun playMood(mood: Mood)

    fun play()
    fun pause()
    fun stop()

    /** Starts the sleep timer; at zero everything pauses. */
    fun setSleepTimer(millis: Long)

    /** Takes one minute off the sleep timer. */
    fun cutSleepTimer()
    fun cancelSleepTimer()
}
