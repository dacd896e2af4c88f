/*
 * Draws a drawable resource as a fixed-size image, optionally tinted and backed, that runs a
 * callback on click.
 */
package gg.galrazo.cobblestory.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * A clickable drawable of the given size. An unspecified color keeps the drawable's own colours.
 */
@Composable
fun ResourceIcon(
    resource: DrawableResource,
    size: Dp,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Transparent,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then size, background and clickable, so the background
    // and the click area cover exactly the given size. A specified colour tints through
    // ColorFilter.tint, which paints the drawable in that single colour; Color.Unspecified passes
    // no filter at all.
    Image(
        painter = painterResource(resource),
        contentDescription = null,
        colorFilter = if (color.isSpecified) ColorFilter.tint(color) else null,
        modifier = modifier.size(size).background(backgroundColor).clickable(onClick = onClick)
    )
}
