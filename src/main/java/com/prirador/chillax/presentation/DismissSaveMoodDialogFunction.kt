/*
 * Exposes the view model's save-dialog dismissal as a plain no-argument function.
 */
package com.prirador.chillax.presentation

class DismissSaveMoodDialogFunction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = viewModel.onDismissSaveMoodDialog()
}
