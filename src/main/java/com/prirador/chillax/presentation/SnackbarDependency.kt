/*
 * Adds the shared snackbar host state to a navigation dependency container, so destinations built
 * from it get this same instance.
 */
package com.prirador.chillax.presentation

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.dependency

class SnackbarDependency(private val snackbarHostState: SnackbarHostState) {

    @Composable
    operator fun DependenciesContainerBuilder<*>.invoke() {
        dependency(snackbarHostState)
    }
}
