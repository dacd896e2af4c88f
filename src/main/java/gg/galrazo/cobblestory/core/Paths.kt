package gg.galrazo.cobblestory.core

import gg.galrazo.cobblestory.ui.theme.resource.StringResource
import java.nio.file.Files
import java.nio.file.Path

object Paths {

    // The launcher's own folder in the user's home, made on first use.
    val RUNTIME_PATH: Path = Files.createDirectories(
        Path.of(System.getProperty("user.home"), ".${StringResource.launcherName}")
    )

}
