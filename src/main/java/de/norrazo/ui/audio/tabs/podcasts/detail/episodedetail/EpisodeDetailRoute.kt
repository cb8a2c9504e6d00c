/*
 * Serializable arguments for the episode detail screen. EpisodeDetailViewModel rebuilds them from
 * its SavedStateHandle with toRoute and passes typeMap so that the nullable tracking list can be
 * decoded.
 */
package de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail

import app.deeplink.RouteNavType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import app.media2.TrackingType

/**
 * playerImageUrl is the only property with a default, so every other field must be supplied when
 * the route is built.
 */
@Serializable
data class EpisodeDetailRoute(
    val podcastTitle: String,
    val podcastSophoraId: String,
    val episodeTitle: String,
    val episodeId: String,
    val episodeUrl: String,
    val teaserImageUrl: String,
    val description: String?,
    val duration: Long,
    val publicationDate: Long?,
    val playerImageUrl: String? = null,
    val tracking: List<TrackingType>?
) {
    /**
     * The tracking list is decoded with a Json that skips keys it does not know.
     */
    companion object {
        // Navigation argument types that need a custom NavType
        val typeMap = mapOf(
            typeOf<List<TrackingType>?>() to RouteNavType(
                Json { ignoreUnknownKeys = true },
                5,
                true
            )
        )
    }
}
