/*
 * Renders the mood browsing screen from the view model's state: a two-column lazy grid holding a
 * full-width top bar, a horizontally scrolling row of mood-type chips, an empty-category message,
 * one card per mood and a bottom spacer. The screen changes no screen data itself; each tap is
 * forwarded to a view model handler, and the screen recomposes from the state that handler
 * produces. The delete confirmation dialog exists only while the state holds a mood pending
 * deletion, so it closes when the view model clears that field. The file-level opt-in covers the
 * experimental item placement animation on the mood cards.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.prirador.chillax.presentation.composable.moods

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.prirador.chillax.R
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.presentation.composable.component.DefaultDialog
import com.prirador.chillax.presentation.composable.moods.component.MoodItem
import com.prirador.chillax.presentation.composable.moods.model.MoodType
import com.prirador.chillax.presentation.composable.theme.spacing
import com.prirador.chillax.presentation.util.asString

/**
 * The annotation marks this composable as the start destination of the root navigation graph
 * generated by the compose-destinations library.
 */
@RootNavGraph(start = true)
@Composable
fun MoodsScreen(viewModel: MoodsViewModel) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState without an initial value is the StateFlow overload, so the first frame uses
    // the flow's current value, and every later emission recomposes the readers below.
    val state by viewModel.state.collectAsState()

    Scaffold(scaffoldState = scaffoldState) { scaffoldPadding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPadding)
                .padding(horizontal = MaterialTheme.spacing.small)
        ) {
            // Header rows span both fixed columns so they take the full width instead of a single
            // cell.
            item(span = { GridItemSpan(2) }) {
                AppTopBarSection()
            }
            item(span = { GridItemSpan(2) }) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.medium)
                ) {
                    item {
                        Spacer(Modifier.width(MaterialTheme.spacing.small))
                    }
                    // Both colors are chosen by equality with selectedMoodType and animate between
                    // the primary and surface palettes whenever the selection changes, so only one
                    // chip is highlighted at a time.
                    items(state.moodTypes) { moodType ->
                        val bgColor by animateColorAsState(
                            if (moodType == state.selectedMoodType) MaterialTheme.colors.primary else MaterialTheme.colors.surface
                        )
                        val contentColor by animateColorAsState(
                            if (moodType == state.selectedMoodType) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface
                        )

                        // Modifier order matters: the shadow clips to a pill shape first, so the
                        // drawn background and the click ripple stay inside the pill, and the
                        // padding comes last so it lies inside the clickable area.
                        Row(
                            modifier = Modifier
                                .shadow(
                                    elevation = 2.dp,
                                    shape = RoundedCornerShape(100),
                                    clip = true
                                )
                                .drawBehind {
                                    // bgColor is read inside the draw lambda, so each frame of the
                                    // color animation only redraws the chip instead of recomposing
                                    // it.
                                    drawRect(bgColor)
                                }
                                .clickable {
                                    // Selecting a type only notifies the view model; the highlight
                                    // and the mood list change when the new state arrives.
                                    viewModel.onSelectMoodType(moodType = moodType)
                                }
                                .padding(
                                    horizontal = MaterialTheme.spacing.medium,
                                    vertical = MaterialTheme.spacing.small
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon has no content description because the label text next to
                            // it already names the mood type.
                            Icon(
                                imageVector = moodType.icon,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = contentColor
                            )
                            Spacer(Modifier.width(MaterialTheme.spacing.small))
                            Text(
                                text = moodType.label.asString(),
                                color = contentColor,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        // This spacer after each chip creates the gap between chips; the spacers
                        // before and after the list pad the row's ends.
                        Spacer(Modifier.width(MaterialTheme.spacing.small))
                    }
                    item {
                        Spacer(Modifier.width(MaterialTheme.spacing.small))
                    }
                }
            }
            // The grid item is always present; AnimatedVisibility fades the message in and out, so
            // the grid does not add or remove an item when the condition changes.
            item(span = { GridItemSpan(2) }) {
                // Shown only when the custom category is selected and has no moods
                AnimatedVisibility(
                    visible = state.moods.isEmpty() && state.selectedMoodType == MoodType.Custom
                ) {
                    Text(
                        text = stringResource(R.string.no_custom_moods_yet),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.spacing.medium)
                    )
                }
            }
            // Keying by mood.id lets animateItemPlacement follow a card when the list reorders;
            // ids must be unique within the list, because the lazy grid rejects duplicate keys.
            // isPlaying is true only when a player exists, its phase is PLAYING and its playing
            // mood has this card's id. A paused player or a null player gives false for every
            // card.
            items(state.moods, key = { mood -> mood.id }) { mood ->
                val isPlaying =
                    state.player?.phase == PlayerPhase.PLAYING && state.player?.playingMood?.id == mood.id

                // The card gets its mood through a lambda, and its callbacks are method references
                // to view model handlers, so delete and play/pause decisions stay in the view
                // model.
                MoodItem(
                    modifier = Modifier
                        .animateItemPlacement()
                        .padding(MaterialTheme.spacing.small)
                        .fillMaxWidth()
                        .shadow(elevation = 2.dp, shape = RoundedCornerShape(20.dp), clip = true),
                    state = { mood },
                    isPlaying = isPlaying,
                    onClickDelete = viewModel::onClickDeleteMood,
                    onClickPlayOrPause = viewModel::onClickPlayOrPause
                )
            }
            item(span = { GridItemSpan(2) }) {
                // The full-width spacer keeps the last row of cards from sitting flush against the
                // bottom edge.
                Spacer(Modifier.height(MaterialTheme.spacing.large))
            }
        }

        // The dialog is shown while customMoodToDelete is non-null; confirming or dismissing
        // closes it only once the view model sets that field back to null.
        state.customMoodToDelete?.let { customMoodToDelete ->
            DefaultDialog(
                title = { stringResource(R.string.delete_x, customMoodToDelete.readableName.asString()) },
                onDismiss = viewModel::onDismissDeleteMoodDialog
            ) {
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                Text(
                    text = stringResource(
                        R.string.are_you_sure_you_want_to_delete_x,
                        customMoodToDelete.readableName.asString()
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                )

                Spacer(Modifier.height(MaterialTheme.spacing.large))

                // The confirm action passes the mood captured when the dialog was built, so the
                // mood being deleted is the one named in the title and message.
                Button(
                    onClick = { viewModel.onClickConfirmDeleteMood(customMoodToDelete) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .height(48.dp),
                    shape = RoundedCornerShape(100)
                ) {
                    Text(text = stringResource(R.string.yes))
                }

                Spacer(Modifier.height(MaterialTheme.spacing.medium))

                // Choosing "no" calls the same handler as dismissing the dialog from outside, so
                // both leave the mood in place.
                TextButton(
                    onClick = viewModel::onDismissDeleteMoodDialog,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .height(48.dp),
                    shape = RoundedCornerShape(100),
                    colors = ButtonDefaults.textButtonColors(
                        backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
                    )
                ) {
                    Text(text = stringResource(R.string.no))
                }

                Spacer(Modifier.height(MaterialTheme.spacing.medium))
            }
        }
    }
}
