package com.prirador.chillax.presentation.composable.moods

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * The moods screen's title row.
 */
@Composable
fun LazyGridItemScope.AppTopBarSection() = ComposableSingletonsMoodsScreen.lambda_1(this)
