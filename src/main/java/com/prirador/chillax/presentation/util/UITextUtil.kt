/*
 * Turns a UIText into display text in two ways: a composable form that reads resources from the
 * current composition, and a Context form for code that runs outside composition.
 */
package com.prirador.chillax.presentation.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.prirador.chillax.domain.model.UIText

@Composable
fun UIText.asString(): String =
    when (this) {
        is UIText.DynamicString -> value
        is UIText.StringResource -> stringResource(id = id, formatArgs = args)
        is UIText.PluralsResource ->
            LocalContext.current.resources.getQuantityString(
                id,
                quantity,
                *args,
            )

        is UIText.Blank -> ""
    }

/**
 * Blank gives an empty string in both forms, and args are spread into the Android resource call as
 * format arguments.
 */
fun UIText.asString(context: Context): String =
    when (this) {
        is UIText.DynamicString -> value
        is UIText.StringResource -> context.getString(id, *args)
        is UIText.PluralsResource -> context.resources.getQuantityString(id, quantity, *args)
        is UIText.Blank -> ""
    }
