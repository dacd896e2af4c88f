/*
 * Declares one lazily created DrawableResource per image and can register all of them in a map on
 * request. Each resource pairs a drawable:-prefixed id with a single file path under MD. A
 * property builds its resource only on first read and then returns the cached instance. The
 * allDrawableResources lazy map calls _collectMainDrawable0Resources, which reads every property,
 * so filling that map instantiates all nineteen resources at once.
 */
package gg.galrazo.cobblestory_launcher.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * This is the same prefix string that Res.readBytes and Res.getUri prepend, so paths built here
 * and paths passed to those functions point into one directory.
 */
private const val MD: String = "composeResources/gg.galrazo.cobblestory_launcher.generated.resources/"

/**
 * The id keeps the drawable: prefix, but the collector map key is the bare name. The single
 * ResourceItem has an empty first set. Once MD is substituted, its path becomes
 * composeResources/gg.galrazo.cobblestory_launcher.generated.resources/drawable/arrow_right.svg.
 */
val Res.drawable.arrow_right: DrawableResource by lazy { DrawableResource("drawable:arrow_right", setOf(
    ResourceItem(setOf(), "${MD}drawable/arrow_right.svg", -1, -1),
)) }

val Res.drawable.back_icon: DrawableResource by lazy { DrawableResource("drawable:back_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/back_icon.svg", -1, -1),
)) }

/**
 * This entry points at a PNG rather than an SVG; window_icon is also PNG and icon is WebP.
 * Changing a file's format means updating its path string here.
 */
val Res.drawable.background: DrawableResource by lazy { DrawableResource("drawable:background", setOf(
    ResourceItem(setOf(), "${MD}drawable/background.png", -1, -1),
)) }

val Res.drawable.broadcast_icon: DrawableResource by lazy { DrawableResource("drawable:broadcast_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/broadcast_icon.svg", -1, -1),
)) }

val Res.drawable.close_icon: DrawableResource by lazy { DrawableResource("drawable:close_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/close_icon.svg", -1, -1),
)) }

val Res.drawable.discord_icon: DrawableResource by lazy { DrawableResource("drawable:discord_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/discord_icon.svg", -1, -1),
)) }

val Res.drawable.error_icon: DrawableResource by lazy { DrawableResource("drawable:error_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/error_icon.svg", -1, -1),
)) }

val Res.drawable.home_icon: DrawableResource by lazy { DrawableResource("drawable:home_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/home_icon.svg", -1, -1),
)) }

val Res.drawable.icon: DrawableResource by lazy { DrawableResource("drawable:icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/icon.webp", -1, -1),
)) }

val Res.drawable.information_icon: DrawableResource by lazy { DrawableResource("drawable:information_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/information_icon.svg", -1, -1),
)) }

val Res.drawable.minus_icon: DrawableResource by lazy { DrawableResource("drawable:minus_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/minus_icon.svg", -1, -1),
)) }

val Res.drawable.open_icon: DrawableResource by lazy { DrawableResource("drawable:open_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/open_icon.svg", -1, -1),
)) }

val Res.drawable.plus_icon: DrawableResource by lazy { DrawableResource("drawable:plus_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/plus_icon.svg", -1, -1),
)) }

val Res.drawable.reduce_icon: DrawableResource by lazy { DrawableResource("drawable:reduce_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/reduce_icon.svg", -1, -1),
)) }

val Res.drawable.settings_icon: DrawableResource by lazy { DrawableResource("drawable:settings_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/settings_icon.svg", -1, -1),
)) }

val Res.drawable.shop_icon: DrawableResource by lazy { DrawableResource("drawable:shop_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/shop_icon.svg", -1, -1),
)) }

val Res.drawable.skin_icon: DrawableResource by lazy { DrawableResource("drawable:skin_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/skin_icon.svg", -1, -1),
)) }

val Res.drawable.success_icon: DrawableResource by lazy { DrawableResource("drawable:success_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/success_icon.svg", -1, -1),
)) }

val Res.drawable.window_icon: DrawableResource by lazy { DrawableResource("drawable:window_icon", setOf(
    ResourceItem(setOf(), "${MD}drawable/window_icon.png", -1, -1),
)) }

/**
 * Adds one entry per drawable, keyed by the bare name. A put with an existing key replaces the
 * earlier value, so the keys must stay distinct or one resource drops out of the map.
 */
@InternalResourceApi
internal fun _collectMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Entries are added in alphabetical order. The map passed from allDrawableResourcesLazy comes
  // from mutableMapOf, which keeps insertion order, so iteration follows this order.
  map.put("arrow_right", Res.drawable.arrow_right)
  map.put("back_icon", Res.drawable.back_icon)
  map.put("background", Res.drawable.background)
  map.put("broadcast_icon", Res.drawable.broadcast_icon)
  map.put("close_icon", Res.drawable.close_icon)
  map.put("discord_icon", Res.drawable.discord_icon)
  map.put("error_icon", Res.drawable.error_icon)
  map.put("home_icon", Res.drawable.home_icon)
  map.put("icon", Res.drawable.icon)
  map.put("information_icon", Res.drawable.information_icon)
  map.put("minus_icon", Res.drawable.minus_icon)
  map.put("open_icon", Res.drawable.open_icon)
  map.put("plus_icon", Res.drawable.plus_icon)
  map.put("reduce_icon", Res.drawable.reduce_icon)
  map.put("settings_icon", Res.drawable.settings_icon)
  map.put("shop_icon", Res.drawable.shop_icon)
  map.put("skin_icon", Res.drawable.skin_icon)
  map.put("success_icon", Res.drawable.success_icon)
  // A new drawable property needs its own put line here. Without it, the drawable can be read as a
  // property but is missing from allDrawableResources.
  map.put("window_icon", Res.drawable.window_icon)
}
