package com.prirador.chillax.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore as a function, fetched at call time rather than
 * construction.
 */
internal class MainActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
