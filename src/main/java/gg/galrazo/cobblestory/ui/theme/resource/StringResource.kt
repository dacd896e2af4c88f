/*
 * Gives non-composable code plain string access to the generated string resources. A composable
 * init call resolves each resource into a key-to-text cache. Each property getter then looks up
 * its resource's key in that cache. The init call must run inside a composition before any getter
 * is read.
 */
package gg.galrazo.cobblestory.ui.theme.resource

import androidx.compose.runtime.Composable
import gg.galrazo.cobblestory_launcher.generated.resources.Res
import gg.galrazo.cobblestory_launcher.generated.resources.allStringResources
import gg.galrazo.cobblestory_launcher.generated.resources.config_url
import gg.galrazo.cobblestory_launcher.generated.resources.discord_app_id
import gg.galrazo.cobblestory_launcher.generated.resources.java_version
import gg.galrazo.cobblestory_launcher.generated.resources.launcher_display_name
import gg.galrazo.cobblestory_launcher.generated.resources.launcher_name
import gg.galrazo.cobblestory_launcher.generated.resources.launchers_url
import gg.galrazo.cobblestory_launcher.generated.resources.title
import org.jetbrains.compose.resources.stringResource

object StringResource {

  /**
   * Holds every generated string resource keyed by name, so the init call can resolve all of them
   * without listing each one.
   */
  private val stringResources: Map<String, org.jetbrains.compose.resources.StringResource> = Res.allStringResources
  /**
   * Stays empty until initStringResources runs; nothing else writes to it.
   */
  private val stringResourcesInit = mutableMapOf<String, String>()

  val launcherName: String
    get() = value(Res.string.launcher_name)

  val launcherDisplayName: String
    get() = value(Res.string.launcher_display_name)

  val applicationTitle: String
    get() = value(Res.string.title)

  val javaVersion: String
    get() = value(Res.string.java_version)

  val discordApplicationId: String
    get() = value(Res.string.discord_app_id)

  val configURL: String
    get() = value(Res.string.config_url)

  val launchersURL: String
    get() = value(Res.string.launchers_url)

  // Resolves every string resource once so the getters above can be read outside of composition.
  @Composable fun initStringResources() {
    // Running again on recomposition overwrites each entry with the freshly resolved text.
    stringResources.forEach { (key, value) ->
      stringResourcesInit[key] = stringResource(value)
    }
  }

  private fun value(stringResource: org.jetbrains.compose.resources.StringResource): String {
    // If the cache was never filled, or lacks this key, the !! throws a NullPointerException
    // rather than returning a default.
    return stringResourcesInit[stringResource.key]!!
  }
}
