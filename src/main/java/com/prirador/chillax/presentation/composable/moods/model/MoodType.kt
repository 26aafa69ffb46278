/*
 * Maps each chip on the moods screen to its icon, label and the MoodCategory it filters by; the
 * entries' order is the chips' order, and the first, Sleep, is the default selection.
 */
package com.prirador.chillax.presentation.composable.moods.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector
import com.prirador.chillax.R
import com.prirador.chillax.domain.model.MoodCategory
import com.prirador.chillax.domain.model.UIText

/**
 * The chips of the moods screen, one per [MoodCategory].
 */
enum class MoodType(val icon: ImageVector, val label: UIText, val category: MoodCategory) {
    Sleep(Icons.Filled.Star, UIText.StringResource(R.string.mood_type_sleep), MoodCategory.SLEEP),
    Relax(Icons.Filled.Face, UIText.StringResource(R.string.mood_type_relax), MoodCategory.RELAX),
    Focus(Icons.Filled.Search, UIText.StringResource(R.string.mood_type_focus), MoodCategory.FOCUS),
    Nature(Icons.Filled.Place, UIText.StringResource(R.string.mood_type_nature), MoodCategory.NATURE),
    /**
     * Custom's category is the one MoodItem checks before showing the delete button.
     */
    Custom(Icons.Filled.Favorite, UIText.StringResource(R.string.mood_type_custom), MoodCategory.CUSTOM),
}
