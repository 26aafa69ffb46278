package com.prirador.chillax.presentation

/**
 * Images are URI strings; [moodCustomImageUriToDelete] is the own image waiting for the remove
 * confirmation.
 */
data class SaveMoodDialogState(
    val showSaveMoodDialog: Boolean = false,
    val name: String = "",
    val builtInImages: List<String> = emptyList(),
    val customImages: List<String> = emptyList(),
    val selectedImageUri: String? = null,
    val moodCustomImageUriToDelete: String? = null,
)
