/*
 * Shows a bold h4 heading in the theme's onBackground colour, padded with the theme's spacing
 * values.
 */
package com.prirador.chillax.presentation.composable.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.prirador.chillax.presentation.composable.theme.spacing

@Composable
fun ScreenTitle(
    text: @Composable () -> String,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(
        start = MaterialTheme.spacing.medium,
        top = MaterialTheme.spacing.large,
        end = MaterialTheme.spacing.medium,
        bottom = MaterialTheme.spacing.medium,
    ),
) {
    // text is a composable lambda called here, so it can read composition locals. The default
    // padding puts large spacing on top and medium on the other sides, and a passed paddingValues
    // replaces all four.
    Text(
        text = text(),
        color = MaterialTheme.colors.onBackground,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h4,
        modifier = modifier.padding(paddingValues),
    )
}
