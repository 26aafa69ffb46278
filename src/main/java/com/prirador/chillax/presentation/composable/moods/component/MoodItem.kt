/*
 * Renders one mood as a square card: the image cropped to fill, a delete button in the top-end
 * corner for custom moods only, and a translucent bottom strip with the name and a play/pause
 * icon. The whole card and the strip's button both call onClickPlayOrPause with the same mood, and
 * the delete button passes it to onClickDelete. The caller decides isPlaying.
 */
package com.prirador.chillax.presentation.composable.moods.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import com.prirador.chillax.R
import com.prirador.chillax.domain.model.Mood
import com.prirador.chillax.domain.model.MoodCategory
import com.prirador.chillax.presentation.composable.theme.Pause
import com.prirador.chillax.presentation.composable.theme.spacing
import com.prirador.chillax.presentation.util.asString

/**
 * A mood card: its image, name and play/pause button; custom moods also get a delete button.
 */
@Composable
fun MoodItem(
    modifier: Modifier,
    state: () -> Mood,
    isPlaying: Boolean,
    onClickDelete: (Mood) -> Unit,
    onClickPlayOrPause: (Mood) -> Unit,
) {
    // The lambda is read once per composition; the resolved name serves both the label and the
    // delete description.
    val mood = state()
    val name = mood.readableName.asString()
    // aspectRatio(1f) makes the height follow the width the caller gives through modifier;
    // clickable after it covers the whole square.
    Box(modifier = modifier.aspectRatio(1f).clickable { onClickPlayOrPause(mood) }) {
        // No description on the image, since the name is shown as text over it.
        AsyncImage(
            model = mood.image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // Only CUSTOM moods get a delete button; the other categories show none.
        if (mood.category == MoodCategory.CUSTOM) {
            IconButton(onClick = { onClickDelete(mood) }, modifier = Modifier.align(Alignment.TopEnd)) {
                // delete_x takes the mood's name as its argument, so the description names this
                // particular mood.
                Icon(Icons.Filled.Delete, stringResource(R.string.delete_x, name), tint = Color.White)
            }
        }
        // Black at 40 % alpha keeps white text readable over any image; only start padding is set,
        // since the icon button brings its own touch padding.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.4f))
                .padding(start = MaterialTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = name, color = Color.White, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            IconButton(onClick = { onClickPlayOrPause(mood) }) {
                // isPlaying chooses between the Pause and PlayArrow icons; the icon itself has no
                // description.
                Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, null, tint = Color.White)
            }
        }
    }
}
