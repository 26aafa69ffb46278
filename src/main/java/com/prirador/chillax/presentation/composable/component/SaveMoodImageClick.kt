package com.prirador.chillax.presentation.composable.component

import androidx.compose.runtime.MutableState

/**
 * Selects a built-in image and hides any delete button.
 */
class SaveMoodImageClick(
    private val item: String,
    private val imageUriToShowDeleteButton: MutableState<String>,
    private val selectedImageUri: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        imageUriToShowDeleteButton.value = ""
        selectedImageUri.value = item
    }
}
