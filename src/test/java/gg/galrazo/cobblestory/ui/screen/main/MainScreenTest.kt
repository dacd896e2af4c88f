/*
 * Drives the whole launcher content through the Compose UI test harness, covering login, the
 * navigation bar's buttons and the memory setting. Each test composes MainScreen inside
 * LauncherTheme as the window does. Nodes are found by their text or by their place among
 * clickable nodes. Each test then checks both what shows on screen and what ConfigManager holds
 * afterwards.
 */
package gg.galrazo.cobblestory.ui.screen.main

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.assertTextEquals
import cafe.adriel.voyager.navigator.Navigator
import com.sun.net.httpserver.HttpServer
import gg.galrazo.cobblestory.data.config.ConfigManager
import gg.galrazo.cobblestory.ui.theme.LauncherTheme
import gg.galrazo.cobblestory.ui.theme.resource.StringResource
import org.junit.BeforeClass
import java.io.File
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class MainScreenTest {

    companion object {
        // Each test class runs in its own JVM; this one starts with no saved settings.
        @BeforeClass
        @JvmStatic
        fun clearHome() {
            File(System.getProperty("user.home")).deleteRecursively()
        }
    }

    // The launcher's content as AppWindow composes it.
    private fun ComposeUiTest.startLauncher() = setContent {
        StringResource.initStringResources()
        // The outer Navigator only hosts MainScreen; page changes happen in the navigator that
        // MainScreen nests.
        LauncherTheme { Navigator(MainScreen()) }
    }

    /**
     * Requiring a click action as well skips plain labels with the same text; onNode still fails
     * if more than one node matches.
     */
    private fun ComposeUiTest.clickText(text: String) =
        onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * Polls for up to ten seconds for text that appears after background work, such as the login
     * toast.
     */
    private fun ComposeUiTest.waitForText(text: String) =
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // The navigation bar's home, shop, skin and settings come first; on SettingsScreen the memory's
    // minus and plus follow.
    private fun ComposeUiTest.clickButton(index: Int) =
        onAllNodes(hasClickAction()).get(index).performClick()

    @Test
    fun loginRefusesABlankNameAndSavesAFilteredOne() = runComposeUiTest {
        startLauncher()
        clickText("Connexion")
        // On the login page, the only node that accepts text input is the username field.
        val field = onNode(hasSetTextAction())
        field.performTextClearance()
        clickText("Connexion")

        onNodeWithText("Veuillez entrer un nom d'utilisateur !").assertExists()
        // At mid-height, pixel x=1 falls inside the 2dp error border, so its colour shows whether
        // the border turned red.
        val image = field.captureToImage().toPixelMap()
        assertEquals(Color(0xFFE01D30), image[1, image.height / 2])

        field.performTextInput("Jean Dupé!")
        // The expected value shows the space, the accented letter and the exclamation mark dropped
        // from the typed input.
        field.assertTextEquals("JeanDup")
        clickText("Connexion")

        waitForText("Connexion réussite !")
        onNodeWithText(StringResource.launcherDisplayName).assertExists()
        onNodeWithText("JeanDup").assertExists()
        assertEquals("JeanDup", ConfigManager.internalConfig.username)
    }

    @Test
    fun navigationButtonsOpenTheirJobs() = runComposeUiTest {
        // Port 0 lets the system choose a free port, which is read back through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The extra news key checks that unknown keys in the remote settings are ignored.
        server.createContext("/config.json") { exchange ->
            val body = """{"links":{"shop":"http://localhost/boutique"},"news":[]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The file is cleared first, so the wait below succeeds only once the shop click writes a
        // URL into it.
        val opened = File(System.getenv("XDG_RUNTIME_DIR"), "opened-url").apply { delete() }
        startLauncher()
        // The config is loaded after composing and before any click, and the server stops right
        // after, because the remote settings are fetched once and then kept in memory.
        ConfigManager.loadExternalConfig("http://127.0.0.1:${server.address.port}/config.json")
        server.stop(0)

        // Index 0 is home; pressing it while already on the home page only shows a toast.
        clickButton(0)
        onNodeWithText("Vous êtes déjà sur la page d'accueil !").assertExists()
        clickButton(2)
        onNodeWithText("En cours de développement...").assertExists()
        // The shop button opens the remote shop link, which exists only because the config was
        // loaded above.
        clickButton(1)
        waitUntil(timeoutMillis = 10_000) { opened.exists() && opened.length() > 0 }
        assertEquals("http://localhost/boutique", opened.readText().trim())

        clickButton(3)
        onNodeWithText("Paramètres").assertExists()
        // A second press on settings while already there shows a toast instead of pushing the page
        // again.
        clickButton(3)
        onNodeWithText("Vous êtes déjà dans les paramètres !").assertExists()
        clickButton(0)
        onNodeWithText(StringResource.launcherDisplayName).assertExists()
    }

    @Test
    fun settingsSaveTheMemoryNoLowerThanFour() = runComposeUiTest {
        // The test starts from the default of 4, since no other test in this class saves a memory
        // amount.
        startLauncher()
        clickButton(3)
        // Index 4 is the minus icon; at the default 4 Go it leaves the amount unchanged, which is
        // the lower bound this test checks.
        clickButton(4)
        onNodeWithText("4 Go").assertExists()
        clickButton(5)
        clickButton(5)
        clickText("Sauvegarder")

        onNodeWithText("Mémoire définie sur 6Go").assertExists()
        onNodeWithText(StringResource.launcherDisplayName).assertExists()
        assertEquals(6, ConfigManager.internalConfig.ram)
    }
}
