/*
 * Draws the launcher logo from the generated drawable resources, with no content description.
 */
package gg.galrazo.cobblestory.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.icon
import org.jetbrains.compose.resources.painterResource

/**
 * The launcher logo, 48dp unless the modifier gives a size.
 */
@Composable
fun Icon(modifier: Modifier = Modifier) {
    // The size is appended after the caller's modifier, so a size the caller set first wins, and
    // 48dp applies only otherwise.
    Image(painterResource(Res.drawable.icon), contentDescription = null, modifier = modifier.size(48.dp))
}
