/*
 * Declares lazily built string resource handles for the launcher's main source set and registers
 * them by key in a map the caller supplies. Each property extends Res.string and points at a byte
 * range inside one shared values file. The collector reads every property, which triggers each
 * lazy initializer.
 */
package gg.galrazo.cobblestory_launcher.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Prefix for every item path below, so all seven items read from the same application.main.cvr
 * file.
 */
private const val MD: String = "composeResources/gg.galrazo.cobblestory_launcher.generated.resources/"
/**
 * The empty qualifier set makes this the only, unqualified variant. The two numbers are an offset
 * and a length into the file: 10 plus 94 ends at 104, and the next entry starts at 105.
 */
internal val Res.string.config_url: StringResource by lazy {
      StringResource("string:config_url", "config_url", setOf(
        ResourceItem(setOf(), "${MD}values/application.main.cvr", 10, 94),
      ))
    }

internal val Res.string.discord_app_id: StringResource by lazy {
      StringResource("string:discord_app_id", "discord_app_id", setOf(
        ResourceItem(setOf(), "${MD}values/application.main.cvr", 105, 50),
      ))
    }

internal val Res.string.java_version: StringResource by lazy {
      StringResource("string:java_version", "java_version", setOf(
        ResourceItem(setOf(), "${MD}values/application.main.cvr", 156, 24),
      ))
    }

internal val Res.string.launcher_display_name: StringResource by lazy {
      StringResource("string:launcher_display_name", "launcher_display_name", setOf(
        ResourceItem(setOf(), "${MD}values/application.main.cvr", 181, 45),
      ))
    }

internal val Res.string.launcher_name: StringResource by lazy {
      StringResource("string:launcher_name", "launcher_name", setOf(
        ResourceItem(setOf(), "${MD}values/application.main.cvr", 227, 37),
      ))
    }

internal val Res.string.launchers_url: StringResource by lazy {
      StringResource("string:launchers_url", "launchers_url", setOf(
        ResourceItem(setOf(), "${MD}values/application.main.cvr", 265, 81),
      ))
    }

internal val Res.string.title: StringResource by lazy {
      StringResource("string:title", "title", setOf(
        ResourceItem(setOf(), "${MD}values/application.main.cvr", 347, 29),
      ))
    }

/**
 * Keys match each resource's second constructor argument, and put replaces any entry already
 * stored under the same key.
 */
@InternalResourceApi
internal fun _collectMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("config_url", Res.string.config_url)
  map.put("discord_app_id", Res.string.discord_app_id)
  map.put("java_version", Res.string.java_version)
  map.put("launcher_display_name", Res.string.launcher_display_name)
  map.put("launcher_name", Res.string.launcher_name)
  map.put("launchers_url", Res.string.launchers_url)
  map.put("title", Res.string.title)
}
