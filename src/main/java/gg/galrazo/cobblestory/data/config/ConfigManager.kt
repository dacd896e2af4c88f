package gg.galrazo.cobblestory.data.config

import gg.galrazo.cobblestory.core.Paths
import kotlinx.serialization.json.Json
import java.io.IOException
import java.net.URI
import java.nio.file.Files

object ConfigManager {

    private val json = Json { ignoreUnknownKeys = true }

    private val internalFile = Paths.RUNTIME_PATH.resolve("config.json")

    // Read once, on first use; the defaults stand while no file has been saved.
    var internalConfig: InternalConfig =
        if (Files.exists(internalFile)) json.decodeFromString(Files.readString(internalFile)) else InternalConfig()
        private set

    // Keeps its defaults until loadExternalConfig succeeds.
    var externalConfig = ExternalConfig()
        private set

    fun save(config: InternalConfig) {
        Files.writeString(internalFile, json.encodeToString(config))
        internalConfig = config
    }

    /**
     * When the server cannot be reached, this is said on the console and the launcher goes on.
     */
    fun loadExternalConfig(url: String) {
        try {
            externalConfig = json.decodeFromString(URI(url).toURL().readText())
        } catch (e: IOException) {
            println("Configuration distante indisponible ($url) : $e")
        }
    }
}
