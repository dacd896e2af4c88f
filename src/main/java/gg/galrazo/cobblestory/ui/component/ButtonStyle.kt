package gg.galrazo.cobblestory.ui.component

/**
 * Primary is drawn in LauncherTheme.colors.primary, Secondary in LauncherTheme.colors.secondary.
 */
enum class ButtonStyle { Primary, Secondary; }
