package com.prirador.chillax.presentation

/**
 * Forwards the name and the optional image URI to the view model's save confirmation.
 */
class ConfirmSaveMoodFunction(private val viewModel: MainViewModel) : (String, String?) -> Unit {
    override fun invoke(name: String, imageUri: String?) = viewModel.onClickConfirmSaveMood(
        name = name,
        imageUri = imageUri,
    )
}
