/*
 * Draws a login screen where the user enters a username, as a Voyager Screen whose input state
 * lives in a LoginModel. The text field shows the model's username and error and sends each edit
 * to onUsernameChange. The button passes the navigator to login, so any screen change after login
 * is decided inside the model. A back icon at the top-left pops this screen off the navigator
 * stack.
 */
package gg.galrazo.cobblestory.ui.screen.login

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import gg.galrazo.cobblestory.ui.component.ButtonStyle
import gg.galrazo.cobblestory.ui.component.Icon
import gg.galrazo.cobblestory.ui.component.ResourceIcon
import gg.galrazo.cobblestory.ui.component.TextField
import gg.galrazo.cobblestory.ui.component.ThemeButton
import gg.galrazo.cobblestory.ui.theme.LauncherTheme
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.back_icon

class LoginScreen : Screen {
    @Composable
    override fun Content() {
        Box(modifier = Modifier.fillMaxSize()) {
            // currentOrThrow throws when no Navigator is provided in the composition, so this
            // screen must be shown inside a Voyager Navigator.
            val navigator = LocalNavigator.currentOrThrow
            // rememberScreenModel keeps one LoginModel tied to this screen across recompositions,
            // so the typed username and its error are not lost on each redraw as they would be
            // with a plain constructor call.
            val screenModel = rememberScreenModel { LoginModel() }
            // Aligned to the Box's top-left corner, separate from the centred column; pop returns
            // to whichever screen pushed this one.
            ResourceIcon(
                Res.drawable.back_icon,
                28.dp,
                modifier = Modifier.align(Alignment.TopStart)
                    .padding(start = 28.dp, top = 42.dp),
                onClick = {
                    navigator.pop()
                }
            )
            // Header block, field and button are stacked 26dp apart and centred in the full-size
            // Box.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(26.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        modifier = Modifier.size(54.dp)
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "Connexion",
                            style = LauncherTheme.typography.title
                        )
                        Text(
                            text = "Entrez votre nom d'utilisateur ci-dessous",
                            color = LauncherTheme.colors.text.copy(alpha = 0.9f),
                            fontSize = 18.sp,
                            style = LauncherTheme.typography.description
                        )
                    }
                }
                // The field holds no text of its own: it shows the model's username and error, and
                // every keystroke goes through onUsernameChange.
                TextField(
                    text = screenModel.username,
                    onValueChanged = screenModel::onUsernameChange,
                    modifier = Modifier.size(292.dp, 52.dp),
                    placeHolder = "Nom d'utilisateur",
                    error = screenModel.usernameError
                )
                // This button does no checks itself; validation and moving on are both left to
                // login.
                ThemeButton(
                    text = "Connexion",
                    fontSize = 16.sp,
                    shape = RectangleShape,
                    buttonStyle = ButtonStyle.Primary,
                    modifier = Modifier.size(198.dp, 44.dp),
                    onClick = {
                        screenModel.login(navigator)
                    }
                )
            }
        }
    }
}
