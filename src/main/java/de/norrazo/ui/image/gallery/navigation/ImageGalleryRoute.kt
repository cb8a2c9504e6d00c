package de.norrazo.ui.image.gallery.navigation

import app.deeplink.RouteNavType
import de.norrazo.functionality.common.entities.TeaserImage
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

/**
 * The list is passed as a serialized argument; TeaserImage must stay serializable too.
 */
@Serializable
data class ImageGalleryRoute(val images: List<TeaserImage>) {
    companion object {
        // Navigation type map so the image list can be passed as a route argument
        @JvmField
        val typeMap = mapOf(
            typeOf<List<TeaserImage>>() to RouteNavType(Json { ignoreUnknownKeys = true; allowStructuredMapKeys = true; useArrayPolymorphism = true }, 4)
        )
    }
}
