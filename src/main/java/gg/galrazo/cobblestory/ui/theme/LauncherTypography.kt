/*
 * Groups the text styles for buttons, paragraphs, descriptions, titles and icons, read through
 * LauncherTheme.typography.
 */
package gg.galrazo.cobblestory.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class LauncherTypography(
    val button: TextStyle,
    val paragraph: TextStyle,
    val description: TextStyle,
    val title: TextStyle,
    val icon: TextStyle,
)
