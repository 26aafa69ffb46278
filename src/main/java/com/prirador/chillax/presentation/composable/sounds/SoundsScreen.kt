/*
 * Renders the sounds screen as one scrolling list with a title header, one row per category from
 * the view model's categories flow, and a closing spacer. Category rows send sound clicks back to
 * the view model.
 */
package com.prirador.chillax.presentation.composable.sounds

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prirador.chillax.R
import com.prirador.chillax.presentation.composable.component.ScreenTitle
import com.prirador.chillax.presentation.composable.sounds.component.CategoryItem
import com.prirador.chillax.presentation.composable.theme.catBgColors
import com.prirador.chillax.presentation.composable.theme.spacing

@Composable
fun SoundsScreen(viewModel: SoundsViewModel) {
    // Each new categories value recomposes the list below.
    val categories by viewModel.categories.collectAsState()

    val scaffoldState = rememberScaffoldState()

    Scaffold(scaffoldState = scaffoldState) { scaffoldPadding ->
        LazyColumn(modifier = Modifier.padding(scaffoldPadding)) {
            item {
                ScreenTitle({ stringResource(R.string.sounds) })

                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            }

            // Rows are keyed by category id so Compose keeps item state with its category when the
            // order changes. Background colors cycle by position: if catBgColors held three
            // colors, index 4 would use entry 1.
            itemsIndexed(
                items = categories,
                key = { _, category -> category.id },
            ) { index, category ->
                CategoryItem(
                    category = { category },
                    bgColor = { catBgColors[index % catBgColors.size] },
                    onClickSound = viewModel::onClickSound,
                )

                // This gap follows every category, the last one included.
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
            }

            // This extra gap lets the last row scroll clear of the bottom edge.
            item {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            }
        }
    }
}
