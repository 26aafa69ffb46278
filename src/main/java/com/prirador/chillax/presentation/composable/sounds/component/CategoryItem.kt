/*
 * Draws one category card from a CategoryState: a rounded, colored panel with the category title
 * above a row of its sounds. Playing sounds get a translucent white fill, a white border and bold
 * text. Tapping any sound passes it to onClickSound, which the sounds screen links to the view
 * model's toggle. The state and the background color arrive as lambdas and are called inside this
 * composable.
 */
package com.prirador.chillax.presentation.composable.sounds.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.prirador.chillax.domain.model.Sound
import com.prirador.chillax.presentation.composable.sounds.CategoryState
import com.prirador.chillax.presentation.composable.theme.spacing

/**
 * A category card: its name and a row of its sounds; a playing sound is framed and bold.
 */
@Composable
fun CategoryItem(
    category: () -> CategoryState,
    bgColor: () -> Color,
    onClickSound: (Sound) -> Unit,
) {
    val state = category()
    // The first padding comes before clip and background, so it acts as a margin outside the card;
    // the last padding falls inside the colored area around the content.
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.medium)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(bgColor())
            .padding(MaterialTheme.spacing.medium),
    ) {
        Text(text = stringResource(state.name), color = Color.White, style = MaterialTheme.typography.h6)
        Spacer(Modifier.height(MaterialTheme.spacing.small))
        Row {
            // Destructures each SoundItemState into sound and isPlaying, in declaration order.
            state.sounds.forEach { (sound, isPlaying) ->
                val shape = RoundedCornerShape(12.dp)
                // weight(1f) gives every sound an equal share of the row, e.g. a quarter each for
                // four sounds. clip comes before the highlight and clickable, so the fill, border
                // and ripple all follow the 12dp rounded shape.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(shape)
                        .then(if (isPlaying) Modifier.background(Color.White.copy(alpha = 0.25f)).border(2.dp, Color.White, shape) else Modifier)
                        .clickable { onClickSound(sound) }
                        .padding(MaterialTheme.spacing.small),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The content description is null because the sound's name is shown as text
                    // just below.
                    Icon(painterResource(sound.icon), null, Modifier.size(40.dp), tint = Color.White)
                    Text(
                        text = stringResource(sound.name),
                        color = Color.White,
                        fontWeight = if (isPlaying) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }
}
