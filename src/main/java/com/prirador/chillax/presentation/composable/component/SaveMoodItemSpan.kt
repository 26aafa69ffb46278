/*
 * Adapts a per-URI span function to the index-based form a lazy grid takes. Given a scope and an
 * index, it fetches items[index] and returns the GridItemSpan that span picks for that URI.
 */
package com.prirador.chillax.presentation.composable.component

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SaveMoodItemSpan(
    private val span: (LazyGridItemSpanScope, String) -> GridItemSpan,
    private val items: List<String>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
