/*
 * Holds the corner shapes for components and windows, supplied by LocalLauncherShapes.
 */
package gg.galrazo.cobblestory.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape

@Immutable
data class LauncherShapes(
    val component: Shape,
    val window: Shape,
)
