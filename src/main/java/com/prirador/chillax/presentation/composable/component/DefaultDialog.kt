/*
 * Wraps a platform dialog around a rounded surface whose column puts the bold title first and the
 * caller's content under it.
 */
package com.prirador.chillax.presentation.composable.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.prirador.chillax.presentation.composable.theme.spacing

/**
 * A rounded dialog card with [title] as its heading above [content]; back or a tap outside calls
 * [onDismiss].
 */
@Composable
fun DefaultDialog(
    title: @Composable () -> String,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Back presses and outside taps both arrive as onDismissRequest; the dialog only closes when
    // the caller stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column {
                // title is a composable lambda so callers can resolve string resources inside it;
                // there is no bottom padding, so the content sets the gap below the title.
                Text(
                    text = title(),
                    style = MaterialTheme.typography.h6,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                    ),
                )
                // content runs in the Column's scope, so it stacks under the title and may use
                // ColumnScope modifiers such as weight.
                content()
            }
        }
    }
}
