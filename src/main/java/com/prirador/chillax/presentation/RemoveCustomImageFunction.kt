/*
 * Forwards an image path to the view model's custom-image removal handler.
 */
package com.prirador.chillax.presentation

class RemoveCustomImageFunction(private val viewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(imagePath: String) =
        viewModel.onClickRemoveCustomImage(imagePath = imagePath)
}
