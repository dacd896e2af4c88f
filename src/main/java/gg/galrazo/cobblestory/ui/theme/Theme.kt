/*
 * Builds the launcher's text styles and hands them, along with the launcher colors and shapes, to
 * everything inside the theme through composition locals. Every style takes its color from the
 * theme's text color. The button, paragraph, description and title styles use the Minecraft font
 * at sizes from 12 to 20 sp. The icon style uses the EditUndo font at 96 sp.
 */
package gg.galrazo.cobblestory.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable fun LauncherTheme(
  content: @Composable () -> Unit
) {
  // The typography is rebuilt on every recomposition, because the font helpers are composable and
  // can only be called here.
  val typography = LauncherTypography(
    button = TextStyle(
      color = LauncherTheme.colors.text,
      fontSize = 12.sp,
      fontFamily = Minecraft(),
    ),
    paragraph = TextStyle(
      color = LauncherTheme.colors.text,
      fontSize = 14.sp,
      fontFamily = Minecraft(),
      lineHeight = 21.sp,
    ),
    description = TextStyle(
      color = LauncherTheme.colors.text,
      fontSize = 14.sp,
      fontFamily = Minecraft(),
      textAlign = TextAlign.Center,
    ),
    title = TextStyle(
      color = LauncherTheme.colors.text,
      fontSize = 20.sp,
      fontFamily = Minecraft(),
    ),
    icon = TextStyle(
      color = LauncherTheme.colors.text,
      fontSize = 96.sp,
      fontFamily = EditUndoFont(),
    ),
  )

  // Composables inside content that read LocalLauncherTypography get these styles instead of its
  // TextStyle.Default fallback.
  CompositionLocalProvider(
    LocalLauncherColors provides LauncherTheme.colors,
    LocalLauncherTypography provides typography,
    LocalLauncherShapes provides LauncherTheme.shapes,
  ) {
    content()
  }
}
