package gg.galrazo.cobblestory

import gg.galrazo.cobblestory.data.config.ConfigManager
import gg.galrazo.cobblestory.data.service.DiscordService
import gg.galrazo.cobblestory.ui.theme.resource.StringResource
import gg.galrazo.cobblestory.ui.window.AppWindow
import gg.galrazo.cobblestory.ui.window.TaskbarHelper

fun main(args: Array<String>) {
    // Runs on the first call of onInit only, however often the application content recomposes.
    val init = lazy {
        ConfigManager.loadExternalConfig(StringResource.configURL)
        DiscordService.startRPC()
        TaskbarHelper.updateTaskbarIcon()
    }
    AppWindow("--skip-update" in args) { init.value }.createWindow()
}
