/*
 * Registers the settings screen under "settings_screen". When the route is shown, it takes both a
 * SettingsViewModel and a SnackbarHostState from the navigation dependency container.
 */
package com.prirador.chillax.presentation.composable.destinations

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.prirador.chillax.presentation.composable.settings.SettingsScreen
import com.prirador.chillax.presentation.composable.settings.SettingsViewModel

object SettingsScreenDestination : DirectionDestination {

    override val baseRoute: String = "settings_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The container is built once and both lookups below use it.
        val dependencies = buildDependencies()
        val viewModel = dependencies.require<SettingsViewModel>()
        // The snackbar host state comes from the same container, so the screen shows snackbars in
        // a host it does not create.
        val snackbarHostState = dependencies.require<SnackbarHostState>()
        SettingsScreen(viewModel, snackbarHostState)
    }
}
