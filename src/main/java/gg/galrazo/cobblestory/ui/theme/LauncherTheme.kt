/*
 * Gives composables one entry point to the theme's typography, colors and shapes, each read from
 * its composition local at the caller's position in the tree.
 */
package gg.galrazo.cobblestory.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object LauncherTheme {

    val typography: LauncherTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalLauncherTypography.current

    val colors: LauncherColors
        @Composable
        @ReadOnlyComposable
        get() = LocalLauncherColors.current

    val shapes: LauncherShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalLauncherShapes.current

}
