/*
 * Passes a picked image Uri to the view model and suspends until it returns a Uri.
 */
package com.prirador.chillax.presentation

import android.net.Uri

class PickNewMoodCustomImageFunction(private val viewModel: MainViewModel) : suspend (Uri) -> Uri {
    override suspend fun invoke(uri: Uri) = viewModel.onPickNewMoodCustomImage(uri = uri)
}
