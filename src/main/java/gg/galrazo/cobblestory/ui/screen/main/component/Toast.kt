/*
 * Keeps a shared list of pending messages and draws it as a column of cards, each with an icon and
 * a text. Any code adds a message through showToast. The Toasts composable, placed in MainScreen,
 * renders the list in order of arrival and gives each entry a three-second timer that removes it
 * again.
 */
package gg.galrazo.cobblestory.ui.screen.main.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import gg.galrazo.cobblestory.ui.theme.LauncherTheme
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.error_icon
import gg.galrazo.cobblestory_launcher.generated.resources.information_icon
import gg.galrazo.cobblestory_launcher.generated.resources.success_icon
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource

/**
 * This is a plain class, so equality is identity: two toasts with the same level and message stay
 * separate entries with separate keys.
 */
private class Toast(val level: ToastLevel, val message: String)

// Snapshot state, so toasts may be added from any thread.
private val toasts = mutableStateListOf<Toast>()

/**
 * Appends to the end of the list; the list has no cap, so each call shows one more card until that
 * card's timer runs out.
 */
fun showToast(level: ToastLevel, message: String) {
    toasts.add(Toast(level, message))
}

/**
 * Shows every pending toast, oldest on top, each for three seconds.
 */
@Composable
fun Toasts(modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        toasts.forEach { toast ->
            key(toast) {
                // Because it is keyed by the toast, the effect starts once when that card first
                // appears and does not restart when other entries are removed. For example, toasts
                // added at 0s and 1s vanish at about 3s and 4s.
                LaunchedEffect(Unit) {
                    delay(3000)
                    toasts.remove(toast)
                }
                Row(
                    modifier = Modifier
                        .clip(LauncherTheme.shapes.component)
                        .background(LauncherTheme.colors.secondary)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Picks the icon by level; the card looks the same for every level otherwise.
                    val icon = when (toast.level) {
                        ToastLevel.Success -> Res.drawable.success_icon
                        ToastLevel.Information -> Res.drawable.information_icon
                        ToastLevel.Error -> Res.drawable.error_icon
                    }
                    Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
                    Text(toast.message, style = LauncherTheme.typography.paragraph)
                }
            }
        }
    }
}
