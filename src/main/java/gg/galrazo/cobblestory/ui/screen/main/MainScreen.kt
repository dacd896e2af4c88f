/*
 * Builds the window's content: a cropped background image, a nested navigator that starts on
 * HomeScreen and fades between screens, and the window buttons and toast list over them. Because
 * that navigator lives inside this one screen, moving between pages replaces only its area, while
 * the frame, the buttons and the toasts stay composed throughout.
 */
package gg.galrazo.cobblestory.ui.screen.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.transitions.FadeTransition
import gg.galrazo.cobblestory.ui.screen.home.HomeScreen
import gg.galrazo.cobblestory.ui.screen.main.component.Toasts
import gg.galrazo.cobblestory.ui.screen.main.component.WindowButtons
import gg.galrazo.cobblestory.ui.theme.LauncherTheme
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.background
import org.jetbrains.compose.resources.painterResource

// Navigator content of the main screen: screens fade into each other.
val mainScreenFadeLambda: @Composable (Navigator) -> Unit = { navigator ->
    FadeTransition(navigator = navigator)
}

/**
 * The window's frame: background, the screens' own navigator, window buttons and toasts on top.
 */
class MainScreen : Screen {
    @Composable
    override fun Content() {
        // Clipping the whole Box to the window shape rounds the background and every layer above
        // it alike.
        Box(modifier = Modifier.fillMaxSize().clip(LauncherTheme.shapes.window)) {
            Image(
                painterResource(Res.drawable.background),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
            // Box draws its children in order, so the screens cover the background, and the
            // buttons and toasts declared after them stay on top.
            Navigator(HomeScreen(), content = mainScreenFadeLambda)
            WindowButtons(Modifier.align(Alignment.TopEnd).padding(top = 16.dp, end = 16.dp))
            // The column is anchored bottom-right, 24dp in, so the list grows upward as toasts are
            // added.
            Toasts(Modifier.align(Alignment.BottomEnd).padding(24.dp))
        }
    }
}
