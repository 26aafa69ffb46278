/*
 * Builds the real player stack on one AppDataSource and drives it through SoundsViewModel.
 * PlayerRepositoryImpl is wired to the sleep-timer and mood repositories and to a countdown timer
 * on virtual time. The test checks the category order, that clicked sounds play together, and that
 * a second click stops only the sound clicked.
 */
package com.prirador.chillax.presentation.composable.sounds

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.prirador.chillax.data.repository.MoodRepositoryImpl
import com.prirador.chillax.data.repository.PlayerRepositoryImpl
import com.prirador.chillax.data.repository.SleepTimerRepositoryImpl
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.data.util.CountDownTimer
import com.prirador.chillax.domain.util.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SoundsViewModelTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Swaps Main for an unconfined test dispatcher so coroutines the view model starts on Main run
     * at once inside the test. tearDown restores Main for later tests.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun tappingSoundsMixesThemAndTappingAgainStopsOne() = runTest(UnconfinedTestDispatcher()) {
        val dataSource = AppDataSource(context)
        // The timer lives in backgroundScope, which runTest cancels at the end. It reads time from
        // the test scheduler, so no real time passes.
        val timer = CountDownTimer(backgroundScope, TimeSource { testScheduler.currentTime })
        val player = PlayerRepositoryImpl(
            context, SleepTimerRepositoryImpl(dataSource), timer, dataSource, MoodRepositoryImpl(context, dataSource)
        )
        val viewModel = SoundsViewModel(player)
        // Lists the ids of playing sounds in category order, then sound order, which is the order
        // the assertions compare against.
        fun playing() = viewModel.categories.value.flatMap { it.sounds }.filter { it.isPlaying }.map { it.sound.id }
        // Returns the Sound for an id from the current state; first throws NoSuchElementException
        // if no sound has that id.
        fun sound(id: String) = viewModel.categories.value.flatMap { it.sounds }.first { it.sound.id == id }.sound

        assertEquals(listOf("rain", "nature", "home"), viewModel.categories.value.map { it.id })
        viewModel.onClickSound(sound("rain"))
        viewModel.onClickSound(sound("waves"))
        // Clicking a different sound adds it to the mix instead of replacing the one already
        // playing.
        assertEquals(listOf("rain", "waves"), playing())
        // Clicking a playing sound again toggles only that sound off.
        viewModel.onClickSound(sound("rain"))
        assertEquals(listOf("waves"), playing())
    }
}
