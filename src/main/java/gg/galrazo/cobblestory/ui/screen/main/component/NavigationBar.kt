/*
 * Builds a fixed-height vertical sidebar with a logo at the top, a group of three icon buttons in
 * the middle and a settings button at the bottom. Home and settings buttons read the Voyager
 * navigator and push their screen, or show an informational toast when that screen is already on
 * top. The shop button opens a configured link in the browser, and the skin button only shows a
 * toast. Every button goes through LinkButton, so they all share one style and size.
 */
package gg.galrazo.cobblestory.ui.screen.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import gg.galrazo.cobblestory.data.config.ConfigManager
import gg.galrazo.cobblestory.data.web.WebHelper
import gg.galrazo.cobblestory.ui.component.ButtonStyle
import gg.galrazo.cobblestory.ui.component.Icon
import gg.galrazo.cobblestory.ui.component.ThemeButton
import gg.galrazo.cobblestory.ui.screen.home.HomeScreen
import gg.galrazo.cobblestory.ui.screen.settings.SettingsScreen
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.home_icon
import gg.galrazo.cobblestory_launcher.generated.resources.settings_icon
import gg.galrazo.cobblestory_launcher.generated.resources.shop_icon
import gg.galrazo.cobblestory_launcher.generated.resources.skin_icon
import org.jetbrains.compose.resources.DrawableResource

@Composable
fun NavigationBar(
    modifier: Modifier
) {
    // Null when no Navigator is in the composition; the safe calls below then make the home and
    // settings buttons do nothing.
    val navigator = LocalNavigator.current

    // The fixed 626dp height with SpaceBetween pins the logo to the top and settings to the
    // bottom, with the middle group between them.
    Column(
        modifier = modifier.height(626.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon()

        Column(
            verticalArrangement = Arrangement.spacedBy(26.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LinkButton(Res.drawable.home_icon) {
                // Only the top of the stack is checked, so a HomeScreen lower in the stack still
                // gets a new instance pushed.
                val isOnThisScreen = navigator?.lastItem is HomeScreen
                if (isOnThisScreen) {
                    showToast(ToastLevel.Information, "Vous êtes déjà sur la page d'accueil !")
                } else {
                    navigator?.push(HomeScreen())
                }
            }
            LinkButton(Res.drawable.shop_icon) {
                // The link is read from the external config at click time, not when the bar is
                // composed.
                WebHelper.openBrowser(ConfigManager.externalConfig.links.shop)
            }
            LinkButton(Res.drawable.skin_icon) {
                showToast(ToastLevel.Information, "En cours de développement...")
            }
        }

        LinkButton(Res.drawable.settings_icon) {
            val isOnThisScreen = navigator?.lastItem is SettingsScreen
            if (isOnThisScreen) {
                showToast(ToastLevel.Information, "Vous êtes déjà dans les paramètres !")
            } else {
                navigator?.push(SettingsScreen())
            }
        }
    }
}

@Composable
fun LinkButton(
    icon: DrawableResource,
    callback: () -> Unit
) {
    // The 48dp size applies to every button in the bar.
    ThemeButton(
        buttonStyle = ButtonStyle.Secondary,
        icon = icon,
        onClick = callback,
        modifier = Modifier.size(48.dp)
    )
}
