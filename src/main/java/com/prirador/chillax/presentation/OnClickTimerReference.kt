/*
 * Wraps the view model's timer click as a plain function object.
 */
package com.prirador.chillax.presentation

class OnClickTimerReference(private val viewModel: MainViewModel): () -> Unit {
    override fun invoke() = viewModel.onClickTimer()
}
