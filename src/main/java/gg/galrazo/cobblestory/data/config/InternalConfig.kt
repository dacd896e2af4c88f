package gg.galrazo.cobblestory.data.config

import kotlinx.serialization.Serializable

/**
 * The user's own settings; ram is in Go.
 */
@Serializable
data class InternalConfig(
    val username: String = "",
    val ram: Int = 4,
) {
    // Writes this copy to disk and makes it the current internalConfig.
    fun save() = ConfigManager.save(this)
}
