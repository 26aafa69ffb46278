/*
 * Builds a filled pause glyph on the standard 24-unit icon grid, created once on first use: two
 * closed rectangles, x 6 to 10 and x 14 to 18, both spanning y 5 to 19.
 */
package com.prirador.chillax.presentation.composable.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Two upright bars; material-icons-core has no pause icon.
 */
val Icons.Filled.Pause: ImageVector by lazy {
    materialIcon(name = "Filled.Pause") {
        materialPath {
            moveTo(6f, 5f); lineTo(10f, 5f); lineTo(10f, 19f); lineTo(6f, 19f); close()
            moveTo(14f, 5f); lineTo(18f, 5f); lineTo(18f, 19f); lineTo(14f, 19f); close()
        }
    }
}
