/*
 * Owns the current sound mix, play phase, playing mood and the sleep-timer countdown. Every mix
 * change runs through update, which publishes the sounds and phase, saves the sounds through
 * AppDataSource and starts PlayerService when the phase is PLAYING. Countdown ticks are mirrored
 * into SleepTimerRepository and pause playback at zero.
 */
package com.prirador.chillax.data.repository

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.prirador.chillax.data.model.PlayingSound
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.data.source.Catalog
import com.prirador.chillax.data.util.CountDownTimer
import com.prirador.chillax.domain.model.ActiveSound
import com.prirador.chillax.domain.model.Mood
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.domain.model.SleepTimer
import com.prirador.chillax.domain.repository.MoodRepository
import com.prirador.chillax.domain.repository.PlayerRepository
import com.prirador.chillax.domain.repository.SleepTimerRepository
import com.prirador.chillax.presentation.service.PlayerService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Restores the last mix paused (with its mood when a mood has exactly these sounds) and a running
 * sleep timer.
 */
class PlayerRepositoryImpl(
    private val context: Context,
    private val sleepTimerRepository: SleepTimerRepository,
    private val countDownTimer: CountDownTimer,
    private val dataSource: AppDataSource,
    moodRepository: MoodRepository,
) : PlayerRepository {

    override val categories = Catalog.categories

    /**
     * Every saved sound id must still exist in Catalog.sounds, or getValue throws.
     */
    private val _playingSounds = MutableStateFlow(
        dataSource.playingSounds.map { ActiveSound(Catalog.sounds.getValue(it.id), it.volume, it.startedAt) }
    )
    override val playingSounds = _playingSounds.asStateFlow()

    /**
     * A restored mix starts PAUSED, never PLAYING, so building the repository does not start the
     * service.
     */
    private val _phase = MutableStateFlow(if (_playingSounds.value.isEmpty()) PlayerPhase.STOPPED else PlayerPhase.PAUSED)
    override val phase = _phase.asStateFlow()

    /**
     * Map equality needs the same ids with equal volumes, e.g. deep_sleep only matches rain at 0.8
     * and fan at 0.5 with nothing else playing.
     */
    private val _playingMood = MutableStateFlow(
        moodRepository.moods.value.firstOrNull { mood -> mood.sounds == _playingSounds.value.associate { it.sound.id to it.volume } }
    )
    override val playingMood = _playingMood.asStateFlow()

    init {
        sleepTimerRepository.sleepTimer.value.takeIf { it.running }?.let { setSleepTimer(it.timeLeftInMillis) }
    }

    override fun toggleSound(soundId: String) {
        val sounds = _playingSounds.value
        // Any toggle changes the mix, so it no longer counts as a mood.
        _playingMood.value = null
        when {
            // An absent sound is added at full volume and playback starts, even from PAUSED or
            // STOPPED.
            sounds.none { it.sound.id == soundId } ->
                update(sounds + ActiveSound(Catalog.sounds.getValue(soundId), 1f, System.currentTimeMillis()), PlayerPhase.PLAYING)
            // Reached only when the one remaining sound is the toggled one, so removing it stops
            // everything, timer included.
            sounds.size == 1 -> stop()
            else -> update(sounds.filterNot { it.sound.id == soundId }, _phase.value)
        }
    }

    override fun playMood(mood: Mood) {
        val now = System.currentTimeMillis()
        // The mood replaces the whole mix; all its sounds share one start time.
        update(mood.sounds.map { (id, volume) -> ActiveSound(Catalog.sounds.getValue(id), volume, now) }, PlayerPhase.PLAYING)
        _playingMood.value = mood
    }

    override fun play() {
        if (_playingSounds.value.isNotEmpty()) update(_playingSounds.value, PlayerPhase.PLAYING)
    }

    override fun pause() {
        // Only the phase changes; the saved mix is untouched, and a STOPPED player stays STOPPED.
        if (_phase.value == PlayerPhase.PLAYING) _phase.value = PlayerPhase.PAUSED
    }

    override fun stop() {
        // Stopping also ends the countdown, so it cannot pause a later mix.
        cancelSleepTimer()
        _playingMood.value = null
        update(emptyList(), PlayerPhase.STOPPED)
    }

    /**
     * Each tick stores the time left; running turns false on the final 0 tick, which also pauses
     * playback.
     */
    override fun setSleepTimer(millis: Long) = countDownTimer.start(millis) { left ->
        sleepTimerRepository.update(SleepTimer(running = left > 0, timeLeftInMillis = left))
        if (left == 0L) pause()
    }

    /**
     * With 45 s left the restart gets -15,000 ms, so CountDownTimer skips its loop and sends 0 at
     * once, which pauses.
     */
    override fun cutSleepTimer() = countDownTimer.cut(60_000)

    override fun cancelSleepTimer() {
        countDownTimer.cancel()
        // The stored timer is reset to SleepTimer's defaults.
        sleepTimerRepository.update(SleepTimer())
    }

    /** Sets and saves the mix; starts the service when it plays. */
    private fun update(sounds: List<ActiveSound>, phase: PlayerPhase) {
        _playingSounds.value = sounds
        _phase.value = phase
        dataSource.playingSounds = sounds.map { PlayingSound(it.sound.id, it.volume, it.startedAt) }
        if (phase == PlayerPhase.PLAYING) {
            // Not started for PAUSED or STOPPED; ContextCompat picks startForegroundService or
            // startService by platform level.
            ContextCompat.startForegroundService(context, Intent(context, PlayerService::class.java))
        }
    }
}
