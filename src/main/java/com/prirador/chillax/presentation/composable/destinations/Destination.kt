package com.prirador.chillax.presentation.composable.destinations
