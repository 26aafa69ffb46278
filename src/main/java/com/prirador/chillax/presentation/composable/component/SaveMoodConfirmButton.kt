/*
 * Renders the save button as a full-width, pill-shaped lazy grid item. The name and selected image
 * URI states are owned elsewhere and shared with this button. On tap it reads their current values
 * and passes both to the confirm callback.
 */
package com.prirador.chillax.presentation.composable.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.prirador.chillax.R
import com.prirador.chillax.presentation.composable.theme.spacing

internal class SaveMoodConfirmButton(
    private val onClickConfirmSaveMood: (name: String, selectedImageUri: String) -> Unit,
    private val name: MutableState<String>,
    private val selectedImageUri: MutableState<String>,
) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        Button(
            onClick = {
                onClickConfirmSaveMood(name.value, selectedImageUri.value)
            },
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.extraSmall, vertical = MaterialTheme.spacing.medium)
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(100),
        ) {
            // The label is upper-cased in code, so the string resource itself can stay in normal
            // case.
            Text(text = stringResource(R.string.save).uppercase(), fontWeight = FontWeight.Bold)
        }
    }
}
