/*
 * Wraps the activity's default ViewModel factory in a function object, reading it only when
 * invoked.
 */
package com.prirador.chillax.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MainActivityViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
