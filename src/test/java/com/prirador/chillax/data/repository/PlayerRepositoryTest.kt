/*
 * Runs the player repository against real storage, with its countdown driven by the virtual test
 * clock. start() builds a fresh sleep-timer repository and player repository over the shared data
 * source, the way a new process would, so tests can check what survives a restart. Toggling
 * sounds, playing a mood, pausing and the sleep timer all show up in the player's state flows, and
 * the timer pauses playback when it reaches zero.
 */
package com.prirador.chillax.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.data.util.CountDownTimer
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.domain.model.SleepTimer
import com.prirador.chillax.domain.util.TimeSource
import com.prirador.chillax.presentation.service.PlayerService
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PlayerRepositoryTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Shared across start() calls so that a second start reads what the first one stored.
     */
    private val dataSource = AppDataSource(context)

    /** A fresh start of the app's repositories over the same storage, timed by the test clock. */
    private fun TestScope.start(): Pair<PlayerRepositoryImpl, SleepTimerRepositoryImpl> {
        val sleepTimer = SleepTimerRepositoryImpl(dataSource)
        // The timer runs in backgroundScope, which runTest cancels at the end, and it reads time
        // from the test scheduler, so advanceTimeBy moves the countdown.
        val timer = CountDownTimer(backgroundScope, TimeSource { testScheduler.currentTime })
        return PlayerRepositoryImpl(context, sleepTimer, timer, dataSource, MoodRepositoryImpl(context, dataSource)) to sleepTimer
    }

    private fun PlayerRepositoryImpl.soundIds() = playingSounds.value.map { it.sound.id }

    @Test
    fun togglingSoundsMixesThemAndStartsTheService() = runTest(UnconfinedTestDispatcher()) {
        // Destructuring takes only the player; the sleep-timer repository is unused here.
        val (player) = start()
        player.toggleSound("rain")
        player.toggleSound("birds")
        assertEquals(listOf("rain", "birds"), player.soundIds())
        assertEquals(PlayerPhase.PLAYING, player.phase.value)
        // The first toggled sound starts PlayerService.
        assertEquals(PlayerService::class.java.name, shadowOf(context).nextStartedService.component?.className)

        player.toggleSound("rain")
        assertEquals(listOf("birds"), player.soundIds())
        player.toggleSound("birds")
        // Removing the last sound stops playback instead of leaving an empty, playing mix.
        assertEquals(PlayerPhase.STOPPED, player.phase.value)
    }

    @Test
    fun moodPausesResumesAndStops() = runTest(UnconfinedTestDispatcher()) {
        val (player) = start()
        val seaside = MoodRepositoryImpl(context, dataSource).moods.value.first { it.id == "seaside" }
        player.playMood(seaside)
        assertEquals(seaside, player.playingMood.value)
        // The seaside mood's sounds keep their mood volumes in order: waves at 1 and birds at 0.4.
        assertEquals(listOf(1f, 0.4f), player.playingSounds.value.map { it.volume })

        player.pause()
        assertEquals(PlayerPhase.PAUSED, player.phase.value)
        player.play()
        assertEquals(PlayerPhase.PLAYING, player.phase.value)
        player.stop()
        assertEquals(PlayerPhase.STOPPED, player.phase.value)
        assertEquals(emptyList<String>(), player.soundIds())
        assertEquals(null, player.playingMood.value)
    }

    @Test
    fun restartRestoresTheMixPaused() = runTest(UnconfinedTestDispatcher()) {
        start().first.playMood(MoodRepositoryImpl(context, dataSource).moods.value.first { it.id == "seaside" })

        // The restored player has seaside's sounds, in order, but paused until the user resumes.
        val (restored) = start()
        assertEquals(listOf("waves", "birds"), restored.soundIds())
        assertEquals(PlayerPhase.PAUSED, restored.phase.value)
        assertEquals("seaside", restored.playingMood.value?.id)
    }

    @Test
    fun sleepTimerCountsDownAndPausesAtZero() = runTest(UnconfinedTestDispatcher()) {
        val (player, sleepTimer) = start()
        player.toggleSound("rain")
        player.setSleepTimer(5 * 60_000L)
        advanceTimeBy(60_001)
        // 5 minutes is 300,000 ms; 60,001 ms later the published value reads 240,000.
        assertEquals(SleepTimer(true, 240_000), sleepTimer.sleepTimer.value)

        player.cutSleepTimer()
        // The cut takes 60,000 from the exact remaining time: 300,000 − 60,001 = 239,999, and
        // 239,999 − 60,000 = 179,999.
        assertEquals(SleepTimer(true, 179_999), sleepTimer.sleepTimer.value)
        // 180,000 ms is longer than the 179,999 left, so the timer reaches zero and pauses the
        // player.
        advanceTimeBy(180_000)
        assertEquals(PlayerPhase.PAUSED, player.phase.value)
        // SleepTimer() is the stopped state that the timer resets to after running out.
        assertEquals(SleepTimer(), sleepTimer.sleepTimer.value)
    }

    @Test
    fun cuttingBelowAMinuteRunsTheTimerOut() = runTest(UnconfinedTestDispatcher()) {
        val (player, sleepTimer) = start()
        player.toggleSound("rain")
        player.setSleepTimer(30_000)
        // A cut from 30,000 ms goes below zero, so the timer ends at once instead of holding a
        // negative time.
        player.cutSleepTimer()
        assertEquals(PlayerPhase.PAUSED, player.phase.value)
        assertEquals(SleepTimer(), sleepTimer.sleepTimer.value)
    }

    @Test
    fun cancelledTimerLeavesTheSoundsPlaying() = runTest(UnconfinedTestDispatcher()) {
        val (player, sleepTimer) = start()
        player.toggleSound("rain")
        player.setSleepTimer(60_000)
        player.cancelSleepTimer()
        // Well past the cancelled 60,000 ms, the sounds still play.
        advanceTimeBy(120_000)
        assertEquals(PlayerPhase.PLAYING, player.phase.value)
        assertEquals(SleepTimer(), sleepTimer.sleepTimer.value)
    }

    @Test
    fun runningTimerIsRestoredAfterRestart() = runTest(UnconfinedTestDispatcher()) {
        val (player) = start()
        player.toggleSound("rain")
        player.setSleepTimer(5 * 60_000L)
        advanceTimeBy(60_001)

        // The restarted sleep-timer repository reads the 240,000 ms left from storage and keeps
        // counting.
        val (_, sleepTimer) = start()
        assertEquals(SleepTimer(true, 240_000), sleepTimer.sleepTimer.value)
        // 240,001 ms passes the restored 240,000, so the timer is no longer running.
        advanceTimeBy(240_001)
        assertTrue(!sleepTimer.sleepTimer.value.running)
    }
}
