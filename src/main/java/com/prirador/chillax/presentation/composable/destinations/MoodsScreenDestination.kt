/*
 * Registers the moods screen under the fixed route "moods_screen". When the route is shown, it
 * pulls a MoodsViewModel from the navigation dependency container and passes it to the screen.
 */
package com.prirador.chillax.presentation.composable.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.prirador.chillax.presentation.composable.moods.MoodsScreen
import com.prirador.chillax.presentation.composable.moods.MoodsViewModel

object MoodsScreenDestination : DirectionDestination {

    override val baseRoute: String = "moods_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The view model comes from the dependencies given to this destination scope and is not
        // built here.
        val viewModel = buildDependencies().require<MoodsViewModel>()
        MoodsScreen(viewModel)
    }
}
