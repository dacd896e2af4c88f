/*
 * Keeps the login screen's username state, seeded from the saved config, and keeps only allowed
 * characters as the user types. Login rejects a blank name with an error flag and toast. Otherwise
 * it authenticates on a background coroutine, then navigates to the home screen and shows a
 * success toast.
 */
package gg.galrazo.cobblestory.ui.screen.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.navigator.Navigator
import gg.galrazo.cobblestory.data.config.ConfigManager
import gg.galrazo.cobblestory.data.service.AuthService
import gg.galrazo.cobblestory.ui.screen.home.HomeScreen
import gg.galrazo.cobblestory.ui.screen.main.component.ToastLevel
import gg.galrazo.cobblestory.ui.screen.main.component.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginModel : ScreenModel {

    // ===:> PROPERTIES <:===

    var username by mutableStateOf(ConfigManager.internalConfig.username)
        private set

    var usernameError by mutableStateOf(false)
        private set

    // ===:> FUNCTIONS <:===

    fun onUsernameChange(input: String) {
        // Removes every run of characters other than ASCII letters, digits, dot, underscore and
        // hyphen, so "jo hn!" becomes "john".
        val pattern = Regex("[^a-zA-Z0-9._-]+")
        username = input.replace(pattern, "")
    }

    fun login(navigator: Navigator) {
        // Reset first so a flag from an earlier failed attempt does not linger on a valid retry.
        usernameError = false

        if (username.isBlank()) {
            usernameError = true
            showToast(ToastLevel.Error, "Veuillez entrer un nom d'utilisateur !")
            return
        }

        // Authentication runs off the UI thread, and navigation and the toast happen only after
        // authenticate returns.
        screenModelScope.launch(Dispatchers.Default) {
            AuthService.authenticate(username)
            navigator.dispose(HomeScreen())
            navigator.push(HomeScreen())
            showToast(ToastLevel.Success, "Connexion réussite !")
        }
    }
}
