/*
 * Serializable route carrying a required externalId and an optional nested SingleVideoParams
 * payload that defaults to null. The companion's typeMap keys the nullable SingleVideoParams type
 * to a RouteNavType built on a Json instance that ignores unknown keys.
 */
package de.norrazo.ui.video.navigation

import app.deeplink.RouteNavType
import app.media2.TrackingType
import kotlinx.serialization.Serializable
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

@Serializable
data class VerticalVideosPlayerRoute(
    val externalId: String,
    val singleVideo: SingleVideoParams? = null,
) {
    companion object {
        // Navigation type map for the nullable single-video argument
        @JvmField
        val typeMap = mapOf(
            typeOf<SingleVideoParams?>() to RouteNavType(Json { ignoreUnknownKeys = true }, 2, false)
        )
    }

    /**
     * Only videoUrl is required here; title, imageUrl and tracking may each be null.
     */
    @Serializable
    data class SingleVideoParams(
        val title: String?,
        val imageUrl: String?,
        val videoUrl: String,
        val tracking: List<TrackingType>?
    )
}
