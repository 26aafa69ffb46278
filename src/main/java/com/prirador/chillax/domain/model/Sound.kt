package com.prirador.chillax.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class Sound(
    val id: String,
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    @RawRes val audio: Int,
)

data class SoundCategory(
    val id: String,
    @StringRes val name: Int,
    val sounds: List<Sound>,
)

/**
 * A sound of the current mix with its volume (0 to 1) and the time it was started.
 */
data class ActiveSound(
    val sound: Sound,
    val volume: Float,
    val startedAt: Long,
)
