/*
 * Declares two lazily built font resources, each with one .ttf path under MD. It also provides a
 * collector that registers both under their bare names for the allFontResources map.
 */
package gg.galrazo.cobblestory_launcher.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/gg.galrazo.cobblestory_launcher.generated.resources/"

val Res.font.EditUndo: FontResource by lazy { FontResource("font:EditUndo", setOf(
    ResourceItem(setOf(), "${MD}font/EditUndo.ttf", -1, -1),
)) }

val Res.font.Minecraft: FontResource by lazy { FontResource("font:Minecraft", setOf(
    ResourceItem(setOf(), "${MD}font/Minecraft.ttf", -1, -1),
)) }

/**
 * Reading each property here forces both fonts' lazy initializers on the first read of
 * allFontResources.
 */
@InternalResourceApi
internal fun _collectMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("EditUndo", Res.font.EditUndo)
  map.put("Minecraft", Res.font.Minecraft)
}
