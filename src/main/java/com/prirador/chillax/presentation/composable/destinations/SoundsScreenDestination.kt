/*
 * Registers the sounds screen under the fixed route "sounds_screen". When the route is shown, it
 * pulls a SoundsViewModel from the navigation dependency container and passes it to the screen.
 */
package com.prirador.chillax.presentation.composable.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.prirador.chillax.presentation.composable.sounds.SoundsScreen
import com.prirador.chillax.presentation.composable.sounds.SoundsViewModel

object SoundsScreenDestination : DirectionDestination {

    override val baseRoute: String = "sounds_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The view model comes from the dependencies given to this destination scope and is not
        // built here.
        val viewModel = buildDependencies().require<SoundsViewModel>()
        SoundsScreen(viewModel)
    }
}
