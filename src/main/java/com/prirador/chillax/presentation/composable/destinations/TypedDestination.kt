/*
 * Ties a destination spec to its argument type T, where Unit means it takes no arguments.
 */
package com.prirador.chillax.presentation.composable.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
