/*
 * Checks that ConfigManager reads the saved settings file on first use, writes and adopts a saved
 * copy, and keeps the default remote settings when the server refuses the connection.
 */
package gg.galrazo.cobblestory.data.config

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import gg.galrazo.cobblestory.core.Paths
import gg.galrazo.cobblestory.ui.theme.resource.StringResource
import kotlinx.serialization.json.Json
import java.net.ServerSocket
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class ConfigManagerTest {

    @Test
    fun settingsAreReadOnFirstUseSavedAndKeptWhenTheServerIsDown() = runComposeUiTest {
        // Paths is named after a string resource, read through a composition as at start.
        setContent { StringResource.initStringResources() }
        waitForIdle()
        val file = Paths.RUNTIME_PATH.resolve("config.json")
        // The file must be written before ConfigManager is first touched, since internalConfig
        // reads it only once, when the object initializes.
        Files.writeString(file, """{"username":"Jean","ram":6}""")

        assertEquals(InternalConfig("Jean", 6), ConfigManager.internalConfig)
        ConfigManager.internalConfig.copy(ram = 8).save()
        assertEquals(InternalConfig("Jean", 8), ConfigManager.internalConfig)
        assertEquals(InternalConfig("Jean", 8), Json.decodeFromString(Files.readString(file)))

        // Binding port 0 and closing at once gives a free port that nobody listens on, so the
        // fetch fails with an IOException.
        val closedPort = ServerSocket(0).use { it.localPort }

        ConfigManager.loadExternalConfig("http://127.0.0.1:$closedPort/config.json")
        assertEquals(ExternalConfig(), ConfigManager.externalConfig)
    }
}
