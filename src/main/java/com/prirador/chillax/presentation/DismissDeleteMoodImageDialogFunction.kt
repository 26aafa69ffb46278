/*
 * Adapts the view model's delete-image dialog dismissal into a no-argument function.
 */
package com.prirador.chillax.presentation

class DismissDeleteMoodImageDialogFunction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = viewModel.onDismissDeleteMoodImageDialog()
}
