/*
 * Shows the settings page: the navigation bar, a title, a memory selector with minus and plus
 * icons around the current amount in Go, and a save button. Every value and action comes from a
 * SettingsModel held for this screen. The screen only draws the model's memory and developer flag
 * and forwards clicks to it.
 */
package gg.galrazo.cobblestory.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import gg.galrazo.cobblestory.ui.component.ResourceIcon
import gg.galrazo.cobblestory.ui.component.ThemeButton
import gg.galrazo.cobblestory.ui.screen.main.component.NavigationBar
import gg.galrazo.cobblestory.ui.theme.LauncherTheme
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.plus_icon
import gg.galrazo.cobblestory_launcher.generated.resources.reduce_icon

class SettingsScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps one SettingsModel for as long as this screen stays in the
        // navigator, so a chosen amount survives recomposition until the page is left.
        val screenModel = rememberScreenModel { SettingsModel() }

        Box(modifier = Modifier.fillMaxSize()) {
            NavigationBar(Modifier.align(Alignment.CenterStart).padding(start = 28.dp))
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(26.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Paramètres", style = LauncherTheme.typography.title)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Method references hand the model's handlers over as click callbacks. In
                    // MainScreenTest, minus at 4 Go leaves 4 Go, and two presses on plus reach 6.
                    ResourceIcon(Res.drawable.reduce_icon, 28.dp, onClick = screenModel::onMemoryRemoved)
                    Text("${screenModel.memory} Go", style = LauncherTheme.typography.paragraph)
                    ResourceIcon(Res.drawable.plus_icon, 28.dp, onClick = screenModel::onMemoryAdded)
                }
                // The navigator is passed to the model so that saving can also leave the page; in
                // the UI test, saving ends on the home page with the new amount stored in the
                // config.
                ThemeButton(text = "Sauvegarder", modifier = Modifier.size(198.dp, 44.dp)) {
                    screenModel.saveMemory(navigator)
                }
                // The developer-mode label shows only while the model's flag is set.
                if (screenModel.isDeveloper) {
                    Text("Mode développeur", style = LauncherTheme.typography.description)
                }
            }
        }
    }
}
