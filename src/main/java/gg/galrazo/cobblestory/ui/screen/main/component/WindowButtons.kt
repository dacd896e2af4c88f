/*
 * Draws the custom window controls as a row of two translucent white 12 dp icons spaced 8 dp
 * apart: one minimizes the window and one, on a red background, closes the app.
 */
package gg.galrazo.cobblestory.ui.screen.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import gg.galrazo.cobblestory.ui.component.ResourceIcon
import gg.galrazo.cobblestory.ui.window.AppWindow
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.close_icon
import gg.galrazo.cobblestory_launcher.generated.resources.minus_icon
import kotlin.system.exitProcess

@Composable
fun WindowButtons(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ResourceIcon(Res.drawable.minus_icon, 12.dp, color = Color.White.copy(alpha = 0.4f)) {
            // The null-checked chain makes the click do nothing when AppWindow has no window scope
            // set.
            AppWindow.windowScope?.window?.isMinimized = true
        }

        ResourceIcon(
            Res.drawable.close_icon,
            12.dp,
            color = Color.White.copy(alpha = 0.4f),
            backgroundColor = Color.Red.copy(alpha = 0.8f)
        ) {
            // Terminates the whole process with exit status 0 instead of closing only the window.
            exitProcess(0)
        }
    }
}
