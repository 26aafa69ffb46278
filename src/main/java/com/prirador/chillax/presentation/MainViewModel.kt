/*
 * Turns the player, sleep timer and mood repositories into state the main screen reads, and passes
 * its clicks back to them. The three presentation flows are shared eagerly in viewModelScope and
 * keep their defaults until every source has emitted. The picker flag and the dialog state are
 * owned here and merged with repository flows, while toasts and snackbars go out through a
 * buffered channel. The save-mood dialog opens through onSaveCurrentMoodClicked, and a successful
 * save or a dismiss resets it.
 */
package com.prirador.chillax.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirador.chillax.R
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.domain.model.UIText
import com.prirador.chillax.domain.repository.AppSettingsRepository
import com.prirador.chillax.domain.repository.MoodRepository
import com.prirador.chillax.domain.repository.PlayerRepository
import com.prirador.chillax.domain.repository.SleepTimerRepository
import com.prirador.chillax.presentation.model.PlayerPresentation
import com.prirador.chillax.presentation.model.SleepTimerPresentation
import com.prirador.chillax.presentation.util.UIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * The main screen's player peek and sheet, sleep timer and save-mood dialog.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val playerRepository: PlayerRepository,
    sleepTimerRepository: SleepTimerRepository,
    appSettingsRepository: AppSettingsRepository,
    private val moodRepository: MoodRepository,
) : ViewModel() {

    /**
     * Unread events wait in the buffer, and trySend fails only when the buffer is full; each event
     * reaches one collector.
     */
    private val _uiEvent = Channel<UIEvent>(Channel.BUFFERED)
    val uiEvent = _uiEvent.receiveAsFlow()

    val appSettings = appSettingsRepository.appSettings

    /**
     * Emits once all three flows have a value; the constructor reference fills the fields by
     * position.
     */
    val player = combine(
        playerRepository.phase,
        playerRepository.playingMood,
        playerRepository.playingSounds,
        ::PlayerPresentation,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, PlayerPresentation())

    /**
     * Set by onClickTimer, and cleared on dismiss or after a timer is set.
     */
    private val isPickerDialogVisible = MutableStateFlow(false)

    val sleepTimer = combine(isPickerDialogVisible, sleepTimerRepository.sleepTimer) { visible, timer ->
        SleepTimerPresentation(visible, timer.running, formatTimeLeft(timer.timeLeftInMillis))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SleepTimerPresentation())

    private val _saveMoodDialogState = MutableStateFlow(SaveMoodDialogState())

    /**
     * Overwrites the state's image lists: built-in ones are read from the repository on each
     * emission, and custom ones come from its flow.
     */
    val saveMoodDialogState = combine(_saveMoodDialogState, moodRepository.customImages) { state, images ->
        state.copy(builtInImages = moodRepository.builtInImages, customImages = images)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SaveMoodDialogState())

    fun onClickPlayPause() {
        // Any phase other than PLAYING, STOPPED included, starts playback.
        if (playerRepository.phase.value == PlayerPhase.PLAYING) playerRepository.pause() else playerRepository.play()
    }

    /** Stops the player. */
    fun onDismiss() = playerRepository.stop()

    fun onClickTimer() {
        isPickerDialogVisible.value = true
    }

    fun onDismissSleepTimerPickerDialog() {
        isPickerDialogVisible.value = false
    }

    fun onClickSetSleepTimer(hours: Int, minutes: Int) {
        // The 60L makes the sum a Long before the millisecond product, so 1 h 30 min gives (60 +
        // 30) * 60,000 = 5,400,000 ms.
        playerRepository.setSleepTimer((hours * 60L + minutes) * 60_000)
        onDismissSleepTimerPickerDialog()
    }

    fun onSleepTimerMinusOneClicked() = playerRepository.cutSleepTimer()

    fun onCancelSleepTimerClicked() = playerRepository.cancelSleepTimer()

    fun onSaveCurrentMoodClicked() {
        // Replaces the whole state, dropping a name or pending deletion left from an earlier
        // opening; first() throws if there are no built-in images.
        _saveMoodDialogState.value = SaveMoodDialogState(
            showSaveMoodDialog = true,
            selectedImageUri = moodRepository.builtInImages.first(),
        )
    }

    fun onSaveMoodDialogTextChanged(name: String) = _saveMoodDialogState.update { it.copy(name = name) }

    /**
     * Saves the playing sounds as a custom mood; without an image chosen it takes the first
     * built-in one. An empty name is refused.
     */
    fun onClickConfirmSaveMood(name: String, imageUri: String?) {
        // A whitespace-only name counts as blank, and the dialog stays open with its state.
        if (name.isBlank()) {
            _uiEvent.trySend(UIEvent.ShowToast(UIText.StringResource(R.string.enter_a_name_for_the_mood)))
            return
        }
        // Each playing sound is saved as its id and current volume; for a repeated id, associate
        // keeps the later volume.
        moodRepository.addCustomMood(
            name = name.trim(),
            image = imageUri.orEmpty().ifEmpty { moodRepository.builtInImages.first() },
            sounds = playerRepository.playingSounds.value.associate { it.sound.id to it.volume },
        )
        onDismissSaveMoodDialog()
        _uiEvent.trySend(UIEvent.ShowSnackbar(UIText.StringResource(R.string.x_saved, name.trim())))
    }

    fun onDismissSaveMoodDialog() {
        _saveMoodDialogState.value = SaveMoodDialogState()
    }

    /** Copies the picked image into the app's storage and selects the copy. */
    suspend fun onPickNewMoodCustomImage(uri: Uri): Uri = moodRepository.saveCustomImage(uri).also { newUri ->
        _saveMoodDialogState.update { it.copy(selectedImageUri = newUri.toString()) }
    }

    /** Asks before the own image is removed. */
    fun onClickRemoveCustomImage(imagePath: String) =
        _saveMoodDialogState.update { it.copy(moodCustomImageUriToDelete = imagePath) }

    fun onClickConfirmRemoveCustomImage(imagePath: String) {
        moodRepository.deleteCustomImage(imagePath)
        // The selection is cleared only when it was the removed image, so another picked image
        // stays selected.
        _saveMoodDialogState.update {
            it.copy(moodCustomImageUriToDelete = null, selectedImageUri = it.selectedImageUri.takeIf { uri -> uri != imagePath })
        }
    }

    fun onDismissDeleteMoodImageDialog() = _saveMoodDialogState.update { it.copy(moodCustomImageUriToDelete = null) }

    private fun formatTimeLeft(millis: Long): String {
        // Adding 999 rounds up to whole seconds: 1 ms shows 0:01, 3,599,001 ms becomes 3,600 s and
        // reads 1:00:00, while 3,599 s reads 59:59.
        val seconds = (millis + 999) / 1000
        return if (seconds >= 3600) {
            "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            "%d:%02d".format(seconds / 60, seconds % 60)
        }
    }
}
