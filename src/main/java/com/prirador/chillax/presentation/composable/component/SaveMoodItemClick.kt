package com.prirador.chillax.presentation.composable.component

import androidx.compose.runtime.MutableState

/**
 * Selects an own image and hides any delete button.
 */
class SaveMoodItemClick(
    private val imageUri: String,
    private val imageUriToShowDeleteButton: MutableState<String>,
    private val selectedImageUri: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        imageUriToShowDeleteButton.value = ""
        selectedImageUri.value = imageUri
    }
}
