/*
 * Wraps the view model's sleep timer picker dismissal as a no-argument function value.
 */
package com.prirador.chillax.presentation

class DismissSleepTimerPickerAction(
    private val viewModel: MainViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onDismissSleepTimerPickerDialog()
    }
}
