/*
 * Places a small round delete button in the top-end corner of an own image's tile in the save-mood
 * grid. It receives the tile's BoxScope explicitly so it can use align. It writes to the dialog's
 * shared selection and delete-button states before asking the caller to remove the image.
 */
package com.prirador.chillax.presentation.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prirador.chillax.R
import com.prirador.chillax.presentation.composable.theme.spacing

/**
 * The delete button in an own image's corner: lets go of the image and asks to remove it.
 */
object SaveMoodDeleteButton {
    /**
     * with(boxScope) makes align available outside a Box lambda; the function returns what with
     * returns, the Unit from IconButton.
     */
    @Composable
    operator fun invoke(
        onClickRemoveCustomImage: (String) -> Unit,
        imageUri: String,
        boxScope: BoxScope,
        selectedImageUri: MutableState<String>,
        imageUriToShowDeleteButton: MutableState<String>,
    ) = with(boxScope) {
        // Order matters: hide the delete button, clear the selection only if it points at this
        // image, then request removal, so a removed image does not stay selected; "" means no
        // selection and no button shown.
        IconButton(
            onClick = {
                imageUriToShowDeleteButton.value = ""
                if (selectedImageUri.value == imageUri) selectedImageUri.value = ""
                onClickRemoveCustomImage(imageUri)
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(MaterialTheme.spacing.small)
                .size(24.dp)
                .background(MaterialTheme.colors.error, CircleShape),
        ) {
            // The tint uses onError to contrast with the error-colored circle behind it.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.remove_mood_image),
                tint = MaterialTheme.colors.onError,
            )
        }
    }
}
