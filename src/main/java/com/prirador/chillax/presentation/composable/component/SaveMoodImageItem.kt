/*
 * Draws one square image cell of a lazy grid for the URI at the given index, and reads and writes
 * two shared MutableState values. Whether this URI equals the selected one drives three visuals
 * together: a primary-coloured border, a darkening tint on the image and a centred check icon. A
 * tap is passed to a SaveMoodImageClick built from the item and both states. The tap can therefore
 * change the same state that this cell reads, and the cell recomposes with the new look.
 */
package com.prirador.chillax.presentation.composable.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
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

class SaveMoodImageItem(
    private val items: List<String>,
    private val selectedImageUri: MutableState<String>,
    private val imageUriToShowDeleteButton: MutableState<String>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        val item = items[index]

        Box(
            modifier = Modifier
                .animateItemPlacement()
                .fillMaxSize()
                .aspectRatio(1f)
                .padding(MaterialTheme.spacing.extraSmall)
                .clip(RoundedCornerShape(16.dp))
                .border(
                    width = 3.dp,
                    color = if (selectedImageUri.value == item) {
                        MaterialTheme.colors.primary
                    } else {
                        Color.Transparent
                    },
                    shape = RoundedCornerShape(16.dp),
                )
                .clickable(
                    onClick = remember(item) {
                        SaveMoodImageClick(
                            item = item,
                            imageUriToShowDeleteButton = imageUriToShowDeleteButton,
                            selectedImageUri = selectedImageUri,
                        )
                    },
                ),
        ) {
            AsyncImage(
                model = item,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                colorFilter = item
                    .takeIf {
                        selectedImageUri.value == it
                    }
                    ?.let {
                        ColorFilter.tint(
                            color = Color.Black.copy(alpha = 0.5f),
                            blendMode = BlendMode.Multiply,
                        )
                    },
            )

            // This uses the same test as the border and the tint, so icon, tint and border always
            // show together.
            if (selectedImageUri.value == item) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = MaterialTheme.colors.primary,
                )
            }
        }
    }
}
