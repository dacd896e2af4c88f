/*
 * Defines the launcher's private palette and provides it through a static composition local.
 */
package gg.galrazo.cobblestory.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

private val Yellow = Color(0xFFFFB110)
private val LightYellow = Color(0xFFFFD139)
private val DarkYellow = Color(0xFFD88E0F)
private val White = Color(0xFFE8E6E8)
private val LightGrey = Color(0xFF433547)
private val DarkGrey = Color(0xFF120D16)
private val Red = Color(0xFFE01D30)
private val Green = Color(0xFF12B95D)
private val Blue = Color(0xFF2283D2)

/**
 * Slot order: LightGrey becomes background, White text, Yellow primary and DarkGrey secondary.
 */
val LocalLauncherColors =
    staticCompositionLocalOf { LauncherColors(Red, Blue, Green, Yellow, LightYellow, DarkYellow, LightGrey, White, Yellow, DarkGrey) }
