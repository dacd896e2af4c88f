/*
 * Wraps BasicTextField in the launcher theme as a one-line field with the theme's component shape,
 * secondary background, paragraph text and a cursor in the text colour. The caller owns the text:
 * each edit goes to onValueChanged, and the field shows whatever text the caller passes back.
 */
package gg.galrazo.cobblestory.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import gg.galrazo.cobblestory.ui.theme.LauncherTheme

/**
 * One line of text; the place holder shows while it is empty, and the border turns red on error.
 */
@Composable
fun TextField(
    text: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeHolder: String = "",
    error: Boolean = false
) {
    val colors = LauncherTheme.colors
    val shape = LauncherTheme.shapes.component
    val style = LauncherTheme.typography.paragraph

    // Clip comes before background so the fill follows the shape; the 2dp border is always drawn,
    // and it stays transparent unless error is set.
    BasicTextField(
        value = text,
        onValueChange = onValueChanged,
        singleLine = true,
        textStyle = style,
        cursorBrush = SolidColor(colors.text),
        modifier = modifier
            .clip(shape)
            .background(colors.secondary)
            .border(2.dp, if (error) colors.red else Color.Transparent, shape),
        decorationBox = { field ->
            Box(Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
                // This checks the caller's text, not the field's inner state, so the placeholder
                // hides as soon as the caller accepts an edit.
                if (text.isEmpty()) {
                    Text(placeHolder, style = style, color = colors.text.copy(alpha = 0.5f))
                }
                // The field is drawn after the placeholder, so the typed text and the cursor sit
                // on top of it.
                field()
            }
        }
    )
}
