/*
 * Turns the repository's playing sounds into per-category screen state and sends clicks back to
 * it. Every repository category becomes a CategoryState whose sounds are marked playing when their
 * id is in the current mix. A click toggles that sound in the repository, whose new mix then flows
 * back through categories.
 */
package com.prirador.chillax.presentation.composable.sounds

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirador.chillax.domain.model.ActiveSound
import com.prirador.chillax.domain.model.Sound
import com.prirador.chillax.domain.repository.PlayerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

data class SoundItemState(val sound: Sound, val isPlaying: Boolean)

data class CategoryState(val id: String, @StringRes val name: Int, val sounds: List<SoundItemState>)

@HiltViewModel
class SoundsViewModel @Inject constructor(
    private val playerRepository: PlayerRepository,
) : ViewModel() {

    /**
     * Seeded from playingSounds.value so the first read already shows the mix; Eagerly keeps the
     * collection running for the view model's whole life, even with no observer.
     */
    val categories: StateFlow<List<CategoryState>> = playerRepository.playingSounds
        .map(::categoriesOf)
        .stateIn(viewModelScope, SharingStarted.Eagerly, categoriesOf(playerRepository.playingSounds.value))

    /**
     * Ids go into a set so each membership check is a hash lookup. For example, a mix holding only
     * rain marks rain true and every other sound false, in all categories.
     */
    private fun categoriesOf(playing: List<ActiveSound>): List<CategoryState> {
        val ids = playing.map { it.sound.id }.toSet()
        return playerRepository.categories.map { category ->
            CategoryState(category.id, category.name, category.sounds.map { SoundItemState(it, it.id in ids) })
        }
    }

    fun onClickSound(sound: Sound) = playerRepository.toggleSound(sound.id)
}
