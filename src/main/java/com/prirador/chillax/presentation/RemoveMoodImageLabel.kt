/*
 * Supplies the localized remove-mood-image text, so it must be invoked inside a composition.
 */
package com.prirador.chillax.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.prirador.chillax.R

object RemoveMoodImageLabel {
    @Composable
    operator fun invoke() = stringResource(R.string.remove_mood_image)
}
