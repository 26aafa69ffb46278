/*
 * Long-press handler for an own image in the save-mood grid, writing that one URI into both shared
 * states.
 */
package com.prirador.chillax.presentation.composable.component

import androidx.compose.runtime.MutableState

/**
 * Selects an own image and shows its delete button.
 */
class SaveMoodItemLongClick(
    private val imageUri: String,
    private val selectedImageUri: MutableState<String>,
    private val imageUriToShowDeleteButton: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Writing both selects the tile and shows its delete button in one step.
        selectedImageUri.value = imageUri
        imageUriToShowDeleteButton.value = imageUri
    }
}
