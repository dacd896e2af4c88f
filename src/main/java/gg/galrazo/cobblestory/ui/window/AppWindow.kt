/*
 * Starts the Compose desktop application and opens the launcher's single window. It loads string
 * resources first, then runs the caller's init hook, then runs the auto-updater check unless
 * skipping was requested. The window is centered, fixed at 1260×700 dp, undecorated and
 * transparent. Its content sets the theme, a shared image loader and a navigator that starts on
 * the main screen. Closing the window stops Discord RPC before exiting; because exitProcessOnExit
 * is false, application() returns instead of ending the JVM.
 */
package gg.galrazo.cobblestory.ui.window

import androidx.compose.foundation.window.WindowDraggableArea
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowDecoration
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState
import androidx.compose.ui.window.application
import gg.galrazo.cobblestory.core.Paths
import gg.galrazo.cobblestory.data.service.DiscordService
import gg.galrazo.cobblestory.ui.screen.main.MainScreen
import gg.galrazo.cobblestory.ui.theme.LauncherTheme
import gg.galrazo.cobblestory.ui.theme.resource.StringResource
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.window_icon
import gg.galrazo.system.updater.AutoUpdater
import javax.imageio.ImageIO
import javax.swing.SwingUtilities
import cafe.adriel.voyager.navigator.Navigator
import coil3.ImageLoader
import coil3.compose.setSingletonImageLoaderFactory
import coil3.request.CachePolicy
import coil3.request.crossfade
import org.jetbrains.compose.resources.painterResource

class AppWindow(
    private val isSkipUpdate : Boolean,
    private val onInit : () -> Unit
) {

    /**
     * windowScope stays null until the window content first composes, so readers such as
     * TaskbarHelper must not run before that.
     */
    companion object {
        // Scope of the main window, set once the window content is composed
        var windowScope: FrameWindowScope? = null
            private set
    }

    fun createWindow() = application(exitProcessOnExit = false) {
        // This must run first, since the updater name and the window title read StringResource
        // values.
        StringResource.initStringResources()

        onInit()

        if(!isSkipUpdate) {
            AutoUpdater.Builder()
                .name("${StringResource.applicationTitle} - Vérification")
                .icon(AppWindow::class.java.getResourceAsStream("/icon.png").use { ImageIO.read(it) })
                .launchersURL(StringResource.launchersURL)
                .launcherPath(Paths.RUNTIME_PATH.resolve("launcher.jar"))
                .build().checkUpdater()
        }


        // Setting resizable to false below keeps this size fixed.
        val state = WindowState(
            position = WindowPosition.Aligned(Alignment.Center),
            width = 1260.dp,
            height = 700.dp
        )

        Window(
            onCloseRequest = {
                DiscordService.shutdownRPC()
                exitApplication()
            },
            state = state,
            title = StringResource.applicationTitle,
            icon = painterResource(Res.drawable.window_icon),
            decoration = WindowDecoration.Undecorated(),
            transparent = true,
            resizable = false,
        ) {
            // This is reassigned on every composition of the window content and always refers to
            // the same window.
            windowScope = this
            AppContent()
        }
    }

    @Composable
    private fun FrameWindowScope.AppContent() = WindowDraggableArea {
        LauncherTheme {
            // Disk caching is disabled, so loaded images are not kept on disk between runs.
            setSingletonImageLoaderFactory { context ->
                ImageLoader.Builder(context)
                    .crossfade(true)
                    .diskCachePolicy(CachePolicy.DISABLED)
                    .build()
            }
            Navigator(MainScreen())
        }
    }

}

fun FrameWindowScope.setWindowVisible(visible: Boolean) {
    // invokeLater applies the change on the AWT event thread, so this returns before the window
    // actually shows or hides.
    SwingUtilities.invokeLater { this.window.isVisible = visible }
}
