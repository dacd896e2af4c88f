/*
 * Declares the composition local that carries the launcher typography, plus two composable helpers
 * that wrap the bundled Minecraft and EditUndo font resources in font families for the theme's
 * text styles.
 */
package gg.galrazo.cobblestory.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.EditUndo
import gg.galrazo.cobblestory_launcher.generated.resources.Minecraft
import org.jetbrains.compose.resources.Font

/**
 * Outside a LauncherTheme every style falls back to TextStyle.Default. Because the local is
 * static, providing a new value recomposes the whole subtree beneath the provider.
 */
internal val LocalLauncherTypography: ProvidableCompositionLocal<LauncherTypography> = staticCompositionLocalOf {
  LauncherTypography(
    button = TextStyle.Default,
    paragraph = TextStyle.Default,
    description = TextStyle.Default,
    title = TextStyle.Default,
    icon = TextStyle.Default,
  )
}

/**
 * The resources Font call is composable, so this helper only works during composition.
 */
@Composable fun Minecraft(): FontFamily = FontFamily(
  Font(Res.font.Minecraft)
)

@Composable fun EditUndoFont(): FontFamily = FontFamily(
  Font(Res.font.EditUndo)
)
