/*
 * Renders one square image tile of the mood picture grid, looking up its URI by index. Each tile
 * reads two shared states. The selected URI adds a primary border, a darkening tint and a check
 * icon. The URI marked for deletion adds a delete button. Taps and long presses go to
 * SaveMoodItemClick and SaveMoodItemLongClick, and the delete button also gets the removal
 * callback and both states, so any of them can change what every tile shows.
 */
package com.prirador.chillax.presentation.composable.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prirador.chillax.presentation.composable.theme.spacing

/**
 * The constructor takes the MutableState holders rather than their values, so a change made
 * through one tile recomposes every tile that reads them.
 */
internal class SaveMoodGridItem(
    private val items: List<String>,
    private val selectedImageUri: MutableState<String>,
    private val imageUriToShowDeleteButton: MutableState<String>,
    private val onClickRemoveCustomImage: (String) -> Unit,
) {

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // This throws IndexOutOfBoundsException if the grid's item count exceeds the size of
        // items, so the grid must be sized from this same list.
        val imageUri = items[index]

        // Half of extraSmall on the Box plus half on the image puts each picture extraSmall from
        // its cell edge, so neighbours sit twice that apart. aspectRatio(1f) keeps every cell
        // square. animateItemPlacement only animates moves when the grid supplies stable item
        // keys.
        Box(
            modifier = Modifier
                .animateItemPlacement()
                .fillMaxSize()
                .aspectRatio(1f)
                .padding(MaterialTheme.spacing.extraSmall / 2),
        ) {
            // clip comes before border and combinedClickable, so the border and the press ripple
            // both follow the 16 dp rounded corners. Note that the click and long-click objects
            // take the two states in different argument orders.
            AsyncImage(
                model = imageUri,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(MaterialTheme.spacing.extraSmall / 2)
                    .clip(RoundedCornerShape(16.dp))
                    .border(
                        3.dp,
                        if (selectedImageUri.value == imageUri) MaterialTheme.colors.primary else Color.Transparent,
                        RoundedCornerShape(16.dp),
                    )
                    .combinedClickable(
                        onLongClick = SaveMoodItemLongClick(
                            imageUri,
                            selectedImageUri,
                            imageUriToShowDeleteButton,
                        ),
                        onClick = SaveMoodItemClick(
                            imageUri,
                            imageUriToShowDeleteButton,
                            selectedImageUri,
                        ),
                    ),
                contentScale = ContentScale.Crop,
                // Darken the selected image so the check icon stands out
                colorFilter = if (selectedImageUri.value == imageUri) {
                    ColorFilter.tint(
                        Color.Black.copy(alpha = 0.5f),
                        BlendMode.Multiply,
                    )
                } else {
                    null
                },
            )

            // The check icon uses the same selection test as the border and the tint, so all three
            // appear and disappear together.
            if (selectedImageUri.value == imageUri) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center),
                    tint = MaterialTheme.colors.primary,
                )
            }

            // The test compares URI strings, so if items holds the same URI twice, every copy
            // shows the delete button.
            if (imageUriToShowDeleteButton.value == imageUri) {
                // Turning off minimum interactive size enforcement keeps the delete button at its
                // own small size instead of padding it out to the standard touch target.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false,
                ) {
                    // Here this is the tile's BoxScope, handed to the button along with the
                    // callback, its URI and both shared states.
                    SaveMoodDeleteButton(
                        onClickRemoveCustomImage,
                        imageUri,
                        this,
                        selectedImageUri,
                        imageUriToShowDeleteButton,
                    )
                }
            }
        }
    }
}
