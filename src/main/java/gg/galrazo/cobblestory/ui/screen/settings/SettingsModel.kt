/*
 * Tracks a memory amount seeded from the stored config's ram, steps it by one, and persists it
 * only on save, which also shows a toast and pops the screen.
 */
package gg.galrazo.cobblestory.ui.screen.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.navigator.Navigator
import gg.galrazo.cobblestory.data.config.ConfigManager
import gg.galrazo.cobblestory.ui.screen.main.component.ToastLevel
import gg.galrazo.cobblestory.ui.screen.main.component.showToast

class SettingsModel : ScreenModel {
    /**
     * Read again on each access: an unset variable gives false, and any value containing "true" in
     * any letter case gives true.
     */
    val isDeveloper: Boolean
        get() = System.getenv("CS_LAUNCHER_DEV")?.contains("true", true) ?: false

    var memory by mutableIntStateOf(ConfigManager.internalConfig.ram)
        private set

    fun onMemoryAdded() {
        memory += 1
    }

    fun onMemoryRemoved() {
        // Stepping down stops once memory reaches 4, while adding has no upper bound.
        if (memory == 4) return
        memory -= 1
    }

    fun saveMemory(navigator: Navigator) {
        ConfigManager.internalConfig.copy(ram = memory).save()
        showToast(ToastLevel.Success, "Mémoire définie sur ${memory}Go")
        navigator.pop()
    }
}
