package gg.galrazo.cobblestory.data.service

import gg.galrazo.cobblestory.data.config.ConfigManager

/**
 * The login asks only a username: no password and no account server.
 */
object AuthService {

    fun authenticate(username: String) {
        ConfigManager.internalConfig.copy(username = username).save()
    }
}
