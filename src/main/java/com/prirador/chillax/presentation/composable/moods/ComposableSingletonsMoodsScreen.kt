/*
 * Supplies fixed composable content blocks for the moods screen: a grid title, spacers, a dimmed
 * empty-state message and bold button labels. Each block captures no outside state and reads
 * spacing, colors and strings from the current MaterialTheme and resources only when it composes.
 * Because nothing is captured, one shared instance of each can be passed as slot content wherever
 * the matching scope is available, and it still follows theme and locale changes.
 */
package com.prirador.chillax.presentation.composable.moods

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.prirador.chillax.R
import com.prirador.chillax.presentation.composable.component.ScreenTitle
import com.prirador.chillax.presentation.composable.theme.spacing

/**
 * Each property's receiver type limits where it can be passed: grid item content, lazy list item
 * content, AnimatedVisibility content, or a button's RowScope content. None of the blocks actually
 * use their receiver. The empty-state text uses onSurface at 0.5 alpha, so it shows at half the
 * opacity of normal surface text. The Yes and Cancel labels are converted with Kotlin's
 * uppercase(), which uses locale-invariant rules rather than the device locale.
 */
internal object ComposableSingletonsMoodsScreen {
  // File: MoodsScreen.kt
  // Line: 73
  internal var lambda_1: @Composable LazyGridItemScope.() -> Unit = {
        ScreenTitle(
            paddingValues = PaddingValues(
                horizontal = MaterialTheme.spacing.small,
                vertical = MaterialTheme.spacing.large
            ),
            text = { stringResource(R.string.moods) }
        )
    }
  // File: MoodsScreen.kt
  // Line: 90
  internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
    }
  // File: MoodsScreen.kt
  // Line: 143
  internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
    }
  // File: MoodsScreen.kt
  // Line: 153
  internal var lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.small,
                    vertical = MaterialTheme.spacing.large
                ),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            text = stringResource(R.string.it_s_empty_when_you_save_moods_they_will_show_up_here),
            textAlign = TextAlign.Center
        )
    }
  // File: MoodsScreen.kt
  // Line: 189
  internal var lambda_5: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
    }
  // File: MoodsScreen.kt
  // Line: 225
  internal var lambda_6: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.yes).uppercase(),
            fontWeight = FontWeight.Bold
        )
    }
  // File: MoodsScreen.kt
  // Line: 245
  internal var lambda_7: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel).uppercase(),
            fontWeight = FontWeight.Bold
        )
    }
}
