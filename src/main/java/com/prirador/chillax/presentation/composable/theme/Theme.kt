/*
 * Holds the app's spacing scale, the category card colors and its dark and light Material color
 * sets. AppTheme picks a color set from a theme-mode name and provides a fresh Spacing to
 * everything it wraps. Composables then read that spacing through MaterialTheme.spacing, which
 * falls back to default Spacing if no provider is present.
 */
package com.prirador.chillax.presentation.composable.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prirador.chillax.domain.model.ThemeMode

data class Spacing(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 32.dp,
)

/**
 * A static local: changing the provided value recomposes the whole subtree under the provider.
 * That suits a value AppTheme provides once.
 */
val LocalSpacing = staticCompositionLocalOf { Spacing() }

val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

/**
 * Category backgrounds on the sounds screen, picked by position in turn.
 */
val catBgColors = listOf(
    Color(0xFF3F51B5),
    Color(0xFF00897B),
    Color(0xFF8E24AA),
    Color(0xFFEF6C00),
    Color(0xFF546E7A),
)

private val DarkColors = darkColors(
    primary = Color(0xFF9FA8DA),
    primaryVariant = Color(0xFF5C6BC0),
    secondary = Color(0xFF80CBC4),
    background = Color(0xFF121420),
    surface = Color(0xFF1E2130),
)

private val LightColors = lightColors(
    primary = Color(0xFF3949AB),
    primaryVariant = Color(0xFF283593),
    secondary = Color(0xFF00897B),
)

/**
 * The app theme. [themeModeName] is AppSettingsSerializable.themeModeName: "Light", "System"
 * (follows the device) or anything else, "Dark" by default.
 */
@Composable
fun AppTheme(themeModeName: String = ThemeMode.Dark.name, content: @Composable () -> Unit) {
    // Matches on enum names, so any string other than the Light or System names yields dark.
    val dark = when (themeModeName) {
        ThemeMode.Light.name -> false
        ThemeMode.System.name -> isSystemInDarkTheme()
        else -> true
    }
    CompositionLocalProvider(LocalSpacing provides Spacing()) {
        MaterialTheme(colors = if (dark) DarkColors else LightColors, content = content)
    }
}
