/*
 * Destinations that take no navigation arguments, so their route is just the base route string.
 */
package com.prirador.chillax.presentation.composable.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec {
    override val route: String get() = baseRoute
}
