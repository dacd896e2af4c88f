/*
 * Draws a clickable, clipped box in the theme's colours that holds a label, an icon or both. The
 * style picks the background and the label colour together. Size comes only from the caller's
 * modifier; without one, the box wraps its content.
 */
package gg.galrazo.cobblestory.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import gg.galrazo.cobblestory.ui.theme.LauncherTheme
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Shows the text, the icon, or both. Text on the light primary colour takes the dark secondary one
 * so that it stays readable.
 */
@Composable
fun ThemeButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: DrawableResource? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    shape: Shape = LauncherTheme.shapes.component,
    buttonStyle: ButtonStyle = ButtonStyle.Primary,
    onClick: () -> Unit
) {
    val colors = LauncherTheme.colors
    // Primary pairs the primary background with secondary-coloured text; Secondary pairs the
    // secondary background with the theme's text colour.
    val background = if (buttonStyle == ButtonStyle.Primary) colors.primary else colors.secondary
    val content = if (buttonStyle == ButtonStyle.Primary) colors.secondary else colors.text

    // Clip precedes background and clickable, so both the fill and the click area follow the
    // shape.
    Box(
        modifier = modifier.clip(shape).background(background).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (text != null) {
            Text(text, color = content, fontSize = fontSize, style = LauncherTheme.typography.button)
        }
        // The icon is neither tinted nor offset: when a text is also given, the Box draws the icon
        // over the label at the centre.
        if (icon != null) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        }
    }
}
