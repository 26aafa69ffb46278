package com.prirador.chillax.presentation

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Every call renders the host state given at construction, whatever argument is passed.
 */
class SnackbarHostContent(private val snackbarHostState: SnackbarHostState) {

    // Shows the captured host state rather than the one passed in.
    @Composable
    operator fun invoke(hostState: SnackbarHostState) {
        // The parameter is ignored, so construct this with the intended state.
        SnackbarHost(hostState = snackbarHostState)
    }
}
