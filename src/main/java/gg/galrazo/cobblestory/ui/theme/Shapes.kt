/*
 * Supplies the default shapes through a static composition local: 10 dp rounded corners for
 * components and 12 dp for windows.
 */
package gg.galrazo.cobblestory.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val LocalLauncherShapes = staticCompositionLocalOf {
    LauncherShapes(
        component = RoundedCornerShape(10.dp),
        window = RoundedCornerShape(12.dp),
    )
}
