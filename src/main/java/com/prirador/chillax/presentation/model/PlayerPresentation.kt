package com.prirador.chillax.presentation.model

import com.prirador.chillax.domain.model.ActiveSound
import com.prirador.chillax.domain.model.Mood
import com.prirador.chillax.domain.model.PlayerPhase

/**
 * What the player does: [playingMood] is null for a mix made by hand, [soundState] is the mix.
 */
data class PlayerPresentation(
    val phase: PlayerPhase = PlayerPhase.STOPPED,
    val playingMood: Mood? = null,
    val soundState: List<ActiveSound> = emptyList(),
)
