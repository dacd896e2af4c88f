/*
 * Drives the platform taskbar for the launcher window through java.awt.Taskbar. Each public method
 * first checks that the platform supports a taskbar and the needed feature, and returns silently
 * if it does not. The attention and progress calls target the window in AppWindow.windowScope, so
 * they need the window to be composed first.
 */
package gg.galrazo.cobblestory.ui.window

import java.awt.Taskbar
import javax.imageio.ImageIO

object TaskbarHelper {

    // Got on first use, after isTaskbarAvailable(): getTaskbar() throws where no taskbar is supported.
    private val taskbar by lazy { Taskbar.getTaskbar() }

    fun requestUserAttention() {
        if (!isTaskbarAvailable()) return
        if (!taskbar.isSupported(Taskbar.Feature.USER_ATTENTION_WINDOW)) return

        taskbar.requestWindowUserAttention(AppWindow.windowScope!!.window)
    }

    fun updateProgressValue(downloadedBytes: Long, totalBytes: Long) {
        if (!isTaskbarAvailable()) return
        if (!taskbar.isSupported(Taskbar.Feature.PROGRESS_VALUE_WINDOW)) return

        // For example, 512 of 2048 bytes gives 0.25, which becomes 25 percent.
        val progress = downloadedBytes.toFloat() / totalBytes.toFloat()
        val pourcent = (progress * 100).toInt()

        taskbar.setWindowProgressValue(AppWindow.windowScope!!.window, pourcent)
    }

    fun updateTaskbarIcon() {
        if (!isTaskbarAvailable()) return
        if (!taskbar.isSupported(Taskbar.Feature.ICON_IMAGE)) return

        // This replaces the taskbar icon with /icon.png loaded from the classpath.
        val icon = TaskbarHelper::class.java.getResourceAsStream("/icon.png")!!.use { ImageIO.read(it) }

        taskbar.iconImage = icon
    }

    private fun isTaskbarAvailable(): Boolean {
        return Taskbar.isTaskbarSupported()
    }

}
