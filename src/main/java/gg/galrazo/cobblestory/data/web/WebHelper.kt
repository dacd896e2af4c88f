/*
 * Opens a link in the desktop's browser, running xdg-open instead when AWT's Desktop cannot
 * browse.
 */
package gg.galrazo.cobblestory.data.web

import java.awt.Desktop
import java.net.URI

object WebHelper {

    fun openBrowser(url: String) {
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(URI(url))
        } else {
            ProcessBuilder("xdg-open", url).start()
        }
    }
}
