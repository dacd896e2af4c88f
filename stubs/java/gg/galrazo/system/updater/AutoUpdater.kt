/*
 * Stand-in for the maker's own updater library (package gg.galrazo.system.updater), which no
 * registry serves: only the members that AppWindow calls. See README.md.
 */
package gg.galrazo.system.updater

import java.awt.image.BufferedImage
import java.io.IOException
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import javax.swing.ImageIcon
import javax.swing.JDialog
import javax.swing.JLabel
import javax.swing.SwingUtilities
import kotlin.concurrent.thread

class AutoUpdater private constructor(
    private val name: String,
    private val icon: BufferedImage?,
    private val launchersURL: String,
    private val launcherPath: Path,
) {

    class Builder {
        private var name = ""
        private var icon: BufferedImage? = null
        private var launchersURL = ""
        private var launcherPath: Path? = null

        fun name(name: String) = apply { this.name = name }
        fun icon(icon: BufferedImage?) = apply { this.icon = icon }
        fun launchersURL(url: String) = apply { this.launchersURL = url }
        fun launcherPath(path: Path) = apply { this.launcherPath = path }
        fun build() = AutoUpdater(name, icon, launchersURL, launcherPath!!)
    }

    /**
     * Downloads the launcher build and writes it to launcherPath when its bytes differ from the
     * file there. A modal window shows meanwhile, and keeps the caller's events flowing; it
     * closes, and this returns, once the download is over or has failed.
     */
    fun checkUpdater() {
        val window = JDialog(null as java.awt.Frame?, name, true)
        window.setIconImage(icon)
        window.add(JLabel(name, icon?.let { ImageIcon(it) }, JLabel.CENTER))
        window.setSize(360, 120)
        window.setLocationRelativeTo(null)
        window.defaultCloseOperation = JDialog.DO_NOTHING_ON_CLOSE

        thread(name = "updater") {
            try {
                update()
            } catch (e: IOException) {
                println("Mise à jour impossible ($launchersURL) : $e")
            } finally {
                SwingUtilities.invokeLater { window.dispose() }
            }
        }
        window.isVisible = true
    }

    private fun update() {
        val bytes = URI(launchersURL).toURL().readBytes()
        if (Files.exists(launcherPath) && Files.readAllBytes(launcherPath).contentEquals(bytes)) return
        Files.createDirectories(launcherPath.parent)
        Files.write(launcherPath, bytes)
        println("Lanceur mis à jour : $launcherPath")
    }
}
