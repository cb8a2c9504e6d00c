package de.norrazo.article.detail.navigation

import app.deeplink.RouteNavType
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Opens the article that [url] loads; [source] tells the tracking where the reader came from.
 */
@Serializable
data class ArticleDetailRoute(
    val url: String,
    val source: TrackingEventReferrer,
) {
    companion object {
        // The referrer is a route argument of its own type, carried as JSON.
        val typeMap = mapOf(
            typeOf<TrackingEventReferrer>() to RouteNavType(Json { ignoreUnknownKeys = true }, 3),
        )
    }
}
