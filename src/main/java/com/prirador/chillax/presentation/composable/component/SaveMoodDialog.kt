/*
 * Shows the save-mood dialog as a three-column grid: a full-width name field, the built-in image
 * tiles, the own image tiles, an add tile and a full-width confirm button. Three Compose states
 * are shared by the tiles, the delete button and the confirm button: the typed name, the selected
 * image URI and the URI whose delete button is shown, the latter two using "" for none. The add
 * tile opens the gallery picker, turns the result into a Uri and passes it to onImageChange in a
 * coroutine.
 */
package com.prirador.chillax.presentation.composable.component

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.prirador.chillax.R
import com.prirador.chillax.presentation.SaveMoodDialogState
import com.prirador.chillax.presentation.composable.theme.spacing
import com.vellevio.lib_pic_select.ext.selectPic
import kotlinx.coroutines.launch
import java.io.File

/**
 * The save-mood dialog: a name, the built-in images, the user's own ones (a long press shows the
 * delete button, [onImageRemove]), a tile that picks a new image from the gallery
 * ([onImageChange] copies it and gives the copy's URI) and the confirm button ([onSave]).
 */
@Composable
fun SaveMoodDialog(
    state: SaveMoodDialogState,
    onDismiss: () -> Unit,
    onSave: (name: String, imageUri: String) -> Unit,
    onImageChange: suspend (Uri) -> Uri,
    onImageRemove: (String) -> Unit,
    onNameChange: (String) -> Unit = {},
) {
    // Remembered with no key, so the name is taken from state only on first composition; later
    // changes to state.name do not overwrite what the user typed.
    val name = remember { mutableStateOf(state.name) }
    // "" when nothing is chosen; a picked image arrives as the state's new selection.
    val selectedImageUri = remember(state.selectedImageUri) { mutableStateOf(state.selectedImageUri.orEmpty()) }
    // URI of the own image whose delete button is visible; "" hides all of them. A long press sets
    // it, and a plain tile click or the delete button clears it.
    val imageUriToShowDeleteButton = remember { mutableStateOf("") }
    // selectPic needs a FragmentActivity, so this cast throws if the dialog is hosted in any other
    // context.
    val activity = LocalContext.current as FragmentActivity
    // The scope is tied to this composition, so a pending onImageChange is cancelled when the
    // dialog leaves the screen.
    val scope = rememberCoroutineScope()

    // Both renderers receive the same MutableState holders, so a change made from one list is seen
    // by the other and by the confirm button.
    val builtInItem = SaveMoodImageItem(
        items = state.builtInImages,
        selectedImageUri = selectedImageUri,
        imageUriToShowDeleteButton = imageUriToShowDeleteButton,
    )
    val customItem = SaveMoodGridItem(state.customImages, selectedImageUri, imageUriToShowDeleteButton, onImageRemove)

    DefaultDialog(title = { stringResource(R.string.save_current_mood) }, onDismiss = onDismiss) {
        // Three fixed columns; the name field and the confirm button span maxLineSpan to take a
        // full row each.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.padding(MaterialTheme.spacing.small),
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                // onNameChange defaults to a no-op; the local state still updates, so the field
                // stays editable without a callback.
                OutlinedTextField(
                    value = name.value,
                    onValueChange = {
                        name.value = it
                        onNameChange(it)
                    },
                    label = { Text(stringResource(R.string.name)) },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.extraSmall),
                )
            }
            // count drives the index handed to builtInItem, so count, key, span and content type
            // must all come from the same state.builtInImages list.
            items(
                count = state.builtInImages.size,
                key = SaveMoodImageKey({ it }, state.builtInImages),
                span = SaveMoodImageSpan({ _, _ -> GridItemSpan(1) }, state.builtInImages),
                contentType = SaveMoodImageContentType(SaveMoodImageNoContentType, state.builtInImages),
            ) { index -> with(builtInItem) { invoke(index) } }
            // Own images follow the built-in ones in the same grid, continuing three per row after
            // them.
            items(
                count = state.customImages.size,
                key = SaveMoodImageKey({ it }, state.customImages),
                span = SaveMoodItemSpan({ _, _ -> GridItemSpan(1) }, state.customImages),
                contentType = SaveMoodItemContentType(SaveMoodItemNoContentType, state.customImages),
            ) { index -> with(customItem) { invoke(index) } }
            // aspectRatio(1f) makes the add tile square like a grid cell; clip comes before
            // background and clickable so both keep the rounded corners.
            item {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .padding(MaterialTheme.spacing.extraSmall)
                        .clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f))
                        .clickable {
                            // Only the first picked result is used.
                            activity.selectPic(1, 1) { result ->
                                // A content URI from newer systems, a file path from older ones
                                val path = result.first().availablePath
                                // onImageChange suspends, so it runs in the remembered scope; the
                                // Uri it returns is not used here.
                                scope.launch {
                                    onImageChange(Uri.parse(path).takeIf { it.scheme != null } ?: Uri.fromFile(File(path)))
                                }
                            }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = stringResource(R.string.pick_an_image))
                }
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                // The confirm button gets the live name and selection holders, not their current
                // values.
                with(SaveMoodConfirmButton(onSave, name, selectedImageUri)) { invoke() }
            }
        }
    }
}
