/*
 * Tests the moods screen's view model over real mood and player repositories. The selected mood
 * type filters which moods the state lists, and one play-or-pause action starts, pauses or resumes
 * a mood according to the player's phase. Deleting a custom mood takes two steps, a mark and then
 * a confirmation, and the tests check that only the confirmation removes it from storage.
 */
package com.prirador.chillax.presentation.composable.moods

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.prirador.chillax.data.repository.MoodRepositoryImpl
import com.prirador.chillax.data.repository.PlayerRepositoryImpl
import com.prirador.chillax.data.repository.SleepTimerRepositoryImpl
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.data.util.CountDownTimer
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.domain.util.TimeSource
import com.prirador.chillax.presentation.composable.moods.model.MoodType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MoodsViewModelTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val dataSource = AppDataSource(context)
    /**
     * One mood repository serves both the test and every view model built here, so a mood added by
     * the test is visible to them.
     */
    private val moods = MoodRepositoryImpl(context, dataSource)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun TestScope.viewModel(): Pair<MoodsViewModel, PlayerRepositoryImpl> {
        // The countdown runs in backgroundScope on the virtual clock, so runTest cancels it at the
        // end of each test.
        val timer = CountDownTimer(backgroundScope, TimeSource { testScheduler.currentTime })
        val player = PlayerRepositoryImpl(context, SleepTimerRepositoryImpl(dataSource), timer, dataSource, moods)
        return MoodsViewModel(player, moods) to player
    }

    private fun MoodsViewModel.moodIds() = state.value.moods.map { it.id }

    @Test
    fun eachTypeShowsItsMoodsAndAMoodPlaysPausesAndResumes() = runTest(UnconfinedTestDispatcher()) {
        val (viewModel, player) = viewModel()
        // The default type lists only "deep_sleep".
        assertEquals(listOf("deep_sleep"), viewModel.moodIds())
        viewModel.onSelectMoodType(MoodType.Nature)
        assertEquals(listOf("seaside"), viewModel.moodIds())
        viewModel.onSelectMoodType(MoodType.Custom)
        // Nothing is custom until a test adds a mood.
        assertEquals(emptyList<String>(), viewModel.moodIds())

        viewModel.onSelectMoodType(MoodType.Nature)
        val seaside = viewModel.state.value.moods.single()
        // The first tap plays the mood's sounds in order, the second pauses them and the third
        // resumes them, because the action follows the player's phase.
        viewModel.onClickPlayOrPause(seaside)
        assertEquals(listOf("waves", "birds"), player.playingSounds.value.map { it.sound.id })
        assertEquals(PlayerPhase.PLAYING, viewModel.state.value.player?.phase)
        assertEquals("seaside", viewModel.state.value.player?.playingMood?.id)
        viewModel.onClickPlayOrPause(seaside)
        assertEquals(PlayerPhase.PAUSED, viewModel.state.value.player?.phase)
        viewModel.onClickPlayOrPause(seaside)
        assertEquals(PlayerPhase.PLAYING, viewModel.state.value.player?.phase)
    }

    @Test
    fun customMoodIsDeletedOnlyWhenConfirmed() = runTest(UnconfinedTestDispatcher()) {
        // The mood is added before the view model is built, and its image Uri is never opened in
        // this test.
        moods.addCustomMood("Mine", "file:///none", mapOf("rain" to 0.5f))
        val (viewModel) = viewModel()
        viewModel.onSelectMoodType(MoodType.Custom)
        val mine = viewModel.state.value.moods.single()

        // The first tap only marks the mood for deletion, so a dismissal can still keep it.
        viewModel.onClickDeleteMood(mine)
        assertEquals(mine, viewModel.state.value.customMoodToDelete)
        viewModel.onDismissDeleteMoodDialog()
        // Dismissing clears the mark and leaves the mood listed.
        assertNull(viewModel.state.value.customMoodToDelete)
        assertEquals(listOf(mine.id), viewModel.moodIds())

        viewModel.onClickDeleteMood(mine)
        viewModel.onClickConfirmDeleteMood(mine)
        assertNull(viewModel.state.value.customMoodToDelete)
        assertEquals(emptyList<String>(), viewModel.moodIds())
        // A fresh repository over the same data source no longer has the mood, so the confirmed
        // deletion was stored.
        assertEquals(0, MoodRepositoryImpl(context, dataSource).moods.value.count { it.id == mine.id })
    }
}
