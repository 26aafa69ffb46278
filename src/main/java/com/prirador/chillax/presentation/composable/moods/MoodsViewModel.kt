/*
 * Drives the moods screen by merging the chosen chip, the repository's moods, the player's phase
 * and playing mood, and the mood awaiting delete confirmation into one MoodsState. Clicks update
 * the private flows or call the repositories, and the state recombines on every change. Deleting
 * takes two steps: onClickDeleteMood stores the candidate, then confirming deletes it while
 * dismissing only clears it.
 */
package com.prirador.chillax.presentation.composable.moods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirador.chillax.domain.model.Mood
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.domain.repository.MoodRepository
import com.prirador.chillax.domain.repository.PlayerRepository
import com.prirador.chillax.presentation.composable.moods.model.MoodType
import com.prirador.chillax.presentation.model.PlayerPresentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The view model never sets moodTypes, so it keeps every entry; the defaults have no player and no
 * pending delete.
 */
data class MoodsState(
    val moodTypes: List<MoodType> = MoodType.entries,
    val selectedMoodType: MoodType = MoodType.entries.first(),
    val moods: List<Mood> = emptyList(),
    val player: PlayerPresentation? = null,
    val customMoodToDelete: Mood? = null,
)

@HiltViewModel
class MoodsViewModel @Inject constructor(
    private val playerRepository: PlayerRepository,
    private val moodRepository: MoodRepository,
) : ViewModel() {

    private val selectedMoodType = MutableStateFlow(MoodType.entries.first())
    private val customMoodToDelete = MutableStateFlow<Mood?>(null)

    /**
     * Recomputed whenever either repository flow emits.
     */
    private val player = combine(playerRepository.phase, playerRepository.playingMood) { phase, mood ->
        PlayerPresentation(phase = phase, playingMood = mood)
    }

    /**
     * Eagerly collects from creation for the view model's life; since combine waits for all four
     * flows, MoodsState() stays the value until each has emitted. moods keeps only those whose
     * category matches the selected chip.
     */
    val state: StateFlow<MoodsState> = combine(
        selectedMoodType, moodRepository.moods, player, customMoodToDelete,
    ) { type, moods, player, toDelete ->
        MoodsState(
            selectedMoodType = type,
            moods = moods.filter { it.category == type.category },
            player = player,
            customMoodToDelete = toDelete,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MoodsState())

    fun onSelectMoodType(moodType: MoodType) {
        selectedMoodType.value = moodType
    }

    /**
     * Pauses [mood] while it plays, resumes it while paused, and plays it otherwise.
     */
    fun onClickPlayOrPause(mood: Mood) {
        // Matches by id, so a different instance of the same mood still counts; with nothing
        // playing the left side is null.
        val isPlayingMood = playerRepository.playingMood.value?.id == mood.id
        // Mood A playing → pause; A paused → play; A stopped, or B clicked while A plays →
        // playMood starts the clicked mood.
        when {
            isPlayingMood && playerRepository.phase.value == PlayerPhase.PLAYING -> playerRepository.pause()
            isPlayingMood && playerRepository.phase.value == PlayerPhase.PAUSED -> playerRepository.play()
            else -> playerRepository.playMood(mood)
        }
    }

    fun onClickDeleteMood(mood: Mood) {
        customMoodToDelete.value = mood
    }

    /**
     * Deletes first, then clears the pending mood so the confirmation closes.
     */
    fun onClickConfirmDeleteMood(mood: Mood) {
        moodRepository.deleteCustomMood(mood)
        customMoodToDelete.value = null
    }

    fun onDismissDeleteMoodDialog() {
        customMoodToDelete.value = null
    }
}
