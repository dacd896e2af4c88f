package gg.galrazo.cobblestory.data.config

import kotlinx.serialization.Serializable

/**
 * The launcher's remote settings, served at StringResource.configURL.
 */
@Serializable
data class ExternalConfig(
    val links: Links = Links(),
)

@Serializable
data class Links(
    val shop: String = "",
)
