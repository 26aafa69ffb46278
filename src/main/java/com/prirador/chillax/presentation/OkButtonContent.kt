/*
 * Draws the localized OK label in bold upper case, for use inside a row-scoped slot such as a
 * button's content.
 */
package com.prirador.chillax.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.prirador.chillax.R

class OkButtonContent(
    private val activity: MainActivity,
) {

    @Composable
    fun RowScope.Content() {
        Text(
            text = activity.getString(R.string.ok).uppercase(),
            fontWeight = FontWeight.Bold,
        )
    }
}
