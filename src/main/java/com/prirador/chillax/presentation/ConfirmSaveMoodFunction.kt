package com.prirador.chillax.presentation

/**
 * Forwards name and an optional description to the view model's save confirmation.
 */
class ConfirmSaveMoodFunction(private val viewModel: MainViewModel) : (String, String?) -> Unit {
    override fun invoke(name: String, description: String?) = viewModel.onClickConfirmSaveMood(
        name = name,
        description = description,
    )
}
