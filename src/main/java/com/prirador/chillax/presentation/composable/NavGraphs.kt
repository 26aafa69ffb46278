/*
 * Declares the app's single navigation graph, keyed by route so a route string leads to its
 * destination.
 */
package com.prirador.chillax.presentation.composable

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.prirador.chillax.presentation.composable.destinations.MoodsScreenDestination
import com.prirador.chillax.presentation.composable.destinations.SettingsScreenDestination
import com.prirador.chillax.presentation.composable.destinations.SoundsScreenDestination

object NavGraphs {

    /**
     * The app's one graph: Moods first, then Sounds and Settings.
     */
    val root = object : NavGraphSpec {
        override val route = "root"
        override val startRoute = MoodsScreenDestination
        // associateBy keeps the last destination for a repeated route, so each destination needs
        // its own route.
        override val destinationsByRoute = listOf(
            MoodsScreenDestination,
            SoundsScreenDestination,
            SettingsScreenDestination,
        ).associateBy { it.route }
    }
}
