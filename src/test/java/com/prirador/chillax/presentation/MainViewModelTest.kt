package com.prirador.chillax.presentation

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.prirador.chillax.R
import com.prirador.chillax.data.repository.AppSettingsRepositoryImpl
import com.prirador.chillax.data.repository.MoodRepositoryImpl
import com.prirador.chillax.data.repository.PlayerRepositoryImpl
import com.prirador.chillax.data.repository.SleepTimerRepositoryImpl
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.data.util.CountDownTimer
import com.prirador.chillax.domain.model.MoodCategory
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.domain.model.UIText
import com.prirador.chillax.presentation.util.UIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The save-mood dialog and the sleep timer through [MainViewModel] on the real repositories, with
 * the sleep timer's clock driven by the test scheduler.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /**
     * One scheduler is shared by the Main dispatcher, the countdown scope and runTest, so
     * advanceTimeBy moves all three clocks together.
     */
    private val scheduler = TestCoroutineScheduler()
    /**
     * All repositories share this context and data source, so the view model and the test see the
     * same moods.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val dataSource = AppDataSource(context)
    private val moodRepository = MoodRepositoryImpl(context, dataSource)
    private lateinit var playerRepository: PlayerRepositoryImpl
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        // An unconfined Main dispatcher runs the view model's launches right away, so state can be
        // checked straight after each call.
        Dispatchers.setMain(UnconfinedTestDispatcher(scheduler))
        val sleepTimerRepository = SleepTimerRepositoryImpl(dataSource)
        // The countdown runs on a standard dispatcher, so its queued steps run only on runCurrent
        // or when time advances. The lambda is its time source and reads the scheduler's virtual
        // clock.
        val countDownTimer = CountDownTimer(CoroutineScope(StandardTestDispatcher(scheduler))) { scheduler.currentTime }
        playerRepository = PlayerRepositoryImpl(context, sleepTimerRepository, countDownTimer, dataSource, moodRepository)
        viewModel = MainViewModel(
            playerRepository,
            sleepTimerRepository,
            AppSettingsRepositoryImpl(context, dataSource),
            moodRepository,
        )
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun savesThePlayingSoundsAsACustomMoodWithTheChosenImage() {
        playerRepository.toggleSound("rain")
        playerRepository.toggleSound("thunder")
        // Opens the save dialog; the mood is built from the sounds playing at confirm time.
        viewModel.onSaveCurrentMoodClicked()
        // The second built-in image, picked to show that the chosen image is stored rather than a
        // default.
        val image = moodRepository.builtInImages[1]

        viewModel.onClickConfirmSaveMood("Evening", image)

        val mood = moodRepository.moods.value.single { it.category == MoodCategory.CUSTOM }
        assertEquals(UIText.DynamicString("Evening"), mood.readableName)
        assertEquals(image, mood.image)
        assertEquals(setOf("rain", "thunder"), mood.sounds.keys)
        // A successful save closes the dialog.
        assertFalse(viewModel.saveMoodDialogState.value.showSaveMoodDialog)
    }

    @Test
    fun refusesAnEmptyName() = runTest(scheduler) {
        playerRepository.toggleSound("rain")
        viewModel.onSaveCurrentMoodClicked()

        // A name of only whitespace counts as empty and is refused.
        viewModel.onClickConfirmSaveMood(" ", moodRepository.builtInImages[0])

        // first() suspends until the view model emits the toast asking for a name.
        assertEquals(UIEvent.ShowToast(UIText.StringResource(R.string.enter_a_name_for_the_mood)), viewModel.uiEvent.first())
        assertTrue(moodRepository.moods.value.none { it.category == MoodCategory.CUSTOM })
        // After the refusal the dialog stays open so that the user can fix the name.
        assertTrue(viewModel.saveMoodDialogState.value.showSaveMoodDialog)
    }

    @Test
    fun removingAPickedImageDeletesItsFile() = runTest(scheduler) {
        val picked = File(context.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The dialog is opened with nothing playing; picking and removing images does not need
        // sounds.
        viewModel.onSaveCurrentMoodClicked()

        // The pick returns the Uri of the copy it stored, which becomes both the selected image
        // and the only custom image.
        val copy = viewModel.onPickNewMoodCustomImage(Uri.fromFile(picked)).toString()
        assertEquals(copy, viewModel.saveMoodDialogState.value.selectedImageUri)
        assertEquals(listOf(copy), viewModel.saveMoodDialogState.value.customImages)

        // The first click only marks the image for deletion, so that a confirmation can follow.
        viewModel.onClickRemoveCustomImage(copy)
        assertEquals(copy, viewModel.saveMoodDialogState.value.moodCustomImageUriToDelete)
        // Confirming deletes the copied file, drops it from the list, clears the mark, and clears
        // the selection because the removed image was the selected one.
        viewModel.onClickConfirmRemoveCustomImage(copy)

        assertFalse(File(Uri.parse(copy).path!!).exists())
        assertEquals(emptyList<String>(), viewModel.saveMoodDialogState.value.customImages)
        assertEquals(null, viewModel.saveMoodDialogState.value.moodCustomImageUriToDelete)
        assertEquals(null, viewModel.saveMoodDialogState.value.selectedImageUri)
    }

    @Test
    fun sleepTimerCountsDownLosesAMinuteAndPausesAtZero() = runTest(scheduler) {
        playerRepository.toggleSound("rain")
        viewModel.onClickTimer()
        assertTrue(viewModel.sleepTimer.value.isPickerDialogVisible)

        // The arguments are hours and then minutes, so (0, 5) is a five-minute timer.
        viewModel.onClickSetSleepTimer(0, 5)
        // runCurrent lets the countdown's first step run on its standard dispatcher.
        runCurrent()
        assertFalse(viewModel.sleepTimer.value.isPickerDialogVisible)
        assertEquals("5:00", viewModel.sleepTimer.value.timeLeft)

        // One virtual second later the display drops from 5:00 to 4:59.
        advanceTimeBy(1_000)
        runCurrent()
        assertEquals("4:59", viewModel.sleepTimer.value.timeLeft)

        // Minus one takes a whole minute: 4:59 becomes 3:59.
        viewModel.onSleepTimerMinusOneClicked()
        runCurrent()
        assertEquals("3:59", viewModel.sleepTimer.value.timeLeft)

        // 239,000 ms is exactly the 3:59 left, so the timer ends and pauses the player.
        advanceTimeBy(239_000)
        runCurrent()
        assertFalse(viewModel.sleepTimer.value.running)
        assertEquals(PlayerPhase.PAUSED, viewModel.player.value.phase)
    }

    @Test
    fun cancelledSleepTimerLeavesTheSoundsPlaying() = runTest(scheduler) {
        playerRepository.toggleSound("rain")
        // (1, 0) is one hour, and the display includes hours: "1:00:00".
        viewModel.onClickSetSleepTimer(1, 0)
        runCurrent()
        assertEquals("1:00:00", viewModel.sleepTimer.value.timeLeft)

        viewModel.onCancelSleepTimerClicked()
        // Two hours is well past the cancelled hour, and the sound keeps playing.
        advanceTimeBy(2 * 3_600_000)

        assertFalse(viewModel.sleepTimer.value.running)
        assertEquals(PlayerPhase.PLAYING, viewModel.player.value.phase)
    }
}
