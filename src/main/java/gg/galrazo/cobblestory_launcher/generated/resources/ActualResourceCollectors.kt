/*
 * Builds, on first use, one name-to-resource map per resource kind and exposes each as a read-only
 * extension property on Res. Each map starts empty and is filled by a collector call inside its
 * lazy block. The string-array and plural maps get no collector call, so they stay empty. Each
 * lazy is a single private top-level value, so every read of a property returns the same map
 * instance.
 */
package gg.galrazo.cobblestory_launcher.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@InternalResourceApi
private val allDrawableResourcesLazy: Lazy<Map<String, DrawableResource>> = lazy { mutableMapOf<String, DrawableResource>().also { map -> _collectMainDrawable0Resources(map) } }

@OptIn(InternalResourceApi::class)
internal val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesLazy

@InternalResourceApi
private val allStringResourcesLazy: Lazy<Map<String, StringResource>> = lazy { mutableMapOf<String, StringResource>().also { map -> _collectMainString0Resources(map) } }

@OptIn(InternalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource> by allStringResourcesLazy

@InternalResourceApi
private val allStringArrayResourcesLazy: Lazy<Map<String, StringArrayResource>> = lazy { mutableMapOf<String, StringArrayResource>().also { map -> } }

@OptIn(InternalResourceApi::class)
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResourcesLazy

@InternalResourceApi
private val allPluralStringResourcesLazy: Lazy<Map<String, PluralStringResource>> = lazy { mutableMapOf<String, PluralStringResource>().also { map -> } }

@OptIn(InternalResourceApi::class)
internal val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesLazy

@InternalResourceApi
private val allFontResourcesLazy: Lazy<Map<String, FontResource>> = lazy { mutableMapOf<String, FontResource>().also { map -> _collectMainFont0Resources(map) } }

@OptIn(InternalResourceApi::class)
internal val Res.allFontResources: Map<String, FontResource> by allFontResourcesLazy
