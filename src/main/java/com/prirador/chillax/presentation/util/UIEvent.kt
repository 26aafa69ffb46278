/*
 * Defines one-shot UI events and a composable extension that collects a flow of them, turns each
 * into a toast, a snackbar or a focus clear, and then reports it through a callback. Text is
 * resolved with the Context overload of asString, because the collector runs outside composition.
 */
package com.prirador.chillax.presentation.util

import android.widget.Toast
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import com.prirador.chillax.domain.model.UIText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

sealed class UIEvent {
    data object ClearFocus : UIEvent()
    data class ShowToast(
        val uiText: UIText,
    ) : UIEvent()

    /**
     * The action label sets the default duration: no label gives Short, while a label such as
     * "Undo" gives Indefinite, so the snackbar stays until the action is pressed or it is
     * dismissed.
     */
    data class ShowSnackbar(
        val uiText: UIText,
        val actionLabel: String? = null,
        val duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ) : UIEvent()
}

/**
 * Handles the [UIEvent]s emitted by this flow: shows toasts and snackbars or clears focus,
 * then calls [onAfterHandled] with the handled event.
 */
@Composable
fun Flow<UIEvent>.handleInLaunchedEffect(
    snackbarHostState: SnackbarHostState,
    onAfterHandled: (UIEvent) -> Unit = {},
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // The constant key starts the collector once when this enters composition, and recomposition
    // does not restart it.
    LaunchedEffect(key1 = true) {
        // collectLatest cancels the handling of an event when a newer one arrives, so a snackbar
        // that is still showing is dropped and its onAfterHandled call never runs.
        collectLatest { uiEvent ->
            when (uiEvent) {
                is UIEvent.ShowToast -> {
                    Toast
                        .makeText(
                            context,
                            uiEvent.uiText.asString(context),
                            Toast.LENGTH_SHORT,
                        ).show()
                }

                is UIEvent.ShowSnackbar -> {
                    // This suspends until the snackbar is dismissed or its action is pressed, and
                    // the result is ignored.
                    snackbarHostState.showSnackbar(
                        message = uiEvent.uiText.asString(context),
                        actionLabel = uiEvent.actionLabel,
                        duration = uiEvent.duration,
                    )
                }

                is UIEvent.ClearFocus -> {
                    focusManager.clearFocus()
                }
            }

            onAfterHandled(uiEvent)
        }
    }
}
