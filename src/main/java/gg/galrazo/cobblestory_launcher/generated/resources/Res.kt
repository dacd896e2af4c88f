/*
 * Root object for resource access. Its nested objects are receivers for extension properties such
 * as Res.drawable.icon, and its functions prepend the shared directory prefix to a relative path.
 */
package gg.galrazo.cobblestory_launcher.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

object Res {
  /**
   * This function suspends. For example, readBytes with font/EditUndo.ttf reads the same file that
   * Res.font.EditUndo's item path names.
   */
  @OptIn(InternalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/gg.galrazo.cobblestory_launcher.generated.resources/" + path)

  @OptIn(InternalResourceApi::class)
  fun getUri(path: String): String =
      getResourceUri("composeResources/gg.galrazo.cobblestory_launcher.generated.resources/" + path)

  object drawable

  object string

  object array

  object plurals

  object font
}
