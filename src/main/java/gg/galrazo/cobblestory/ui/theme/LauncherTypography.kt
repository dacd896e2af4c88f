package gg.galrazo.cobblestory.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Composables read this through LauncherTheme.typography from LocalLauncherTypography.
 */
@Immutable
data class LauncherTypography(
    val light: TextStyle,
    val regular: TextStyle,
    val field: TextStyle,
    val bold: TextStyle,
    val header: TextStyle,
)
