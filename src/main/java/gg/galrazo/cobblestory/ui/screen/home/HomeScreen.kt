/*
 * Shows the home page: the navigation bar on the left and, centred, the launcher's display name,
 * the saved username when there is one, and a Connexion button. The button pushes LoginScreen onto
 * whichever navigator hosts this screen; in the launcher, that is the inner navigator MainScreen
 * creates.
 */
package gg.galrazo.cobblestory.ui.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import gg.galrazo.cobblestory.data.config.ConfigManager
import gg.galrazo.cobblestory.ui.component.ThemeButton
import gg.galrazo.cobblestory.ui.screen.login.LoginScreen
import gg.galrazo.cobblestory.ui.screen.main.component.NavigationBar
import gg.galrazo.cobblestory.ui.theme.LauncherTheme
import gg.galrazo.cobblestory.ui.theme.resource.StringResource

class HomeScreen : Screen {
    @Composable
    override fun Content() {
        // This throws when the screen is composed outside any Voyager Navigator.
        val navigator = LocalNavigator.currentOrThrow
        // The name is read straight from ConfigManager each time this content composes; it is not
        // observed state, so a later save shows only when the screen composes again.
        val username = ConfigManager.internalConfig.username

        Box(modifier = Modifier.fillMaxSize()) {
            NavigationBar(Modifier.align(Alignment.CenterStart).padding(start = 28.dp))
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(StringResource.launcherDisplayName, style = LauncherTheme.typography.icon)
                // An empty name, as in the default InternalConfig, hides the line altogether.
                if (username.isNotEmpty()) {
                    Text(username, style = LauncherTheme.typography.title)
                }
                ThemeButton(text = "Connexion", modifier = Modifier.size(198.dp, 44.dp)) {
                    navigator.push(LoginScreen())
                }
            }
        }
    }
}
