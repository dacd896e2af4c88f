/*
 * Names the color slots that LocalLauncherColors fills and LauncherTheme.colors returns.
 */
package gg.galrazo.cobblestory.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Marked immutable so Compose can treat instances as stable.
 */
@Immutable
data class LauncherColors(
    val red: Color,
    val blue: Color,
    val green: Color,
    val yellow: Color,
    val lightYellow: Color,
    val darkYellow: Color,
    val background: Color,
    val text: Color,
    val primary: Color,
    val secondary: Color
)
