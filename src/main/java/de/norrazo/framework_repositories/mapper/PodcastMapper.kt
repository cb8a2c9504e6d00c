/*
 * Converts an ApiEpisode to an Episode, or to null when a required field or the parsed date is
 * null.
 */
package de.norrazo.framework_repositories.mapper

import de.norrazo.entities.podcast.Episode
import de.norrazo.framework_repositories.network.models.ApiEpisode

fun ApiEpisode.toEpisode(): Episode? = try {
    Episode(
        externalId = requireNotNull(this.externalId),
        title = requireNotNull(this.title),
        audioUrl = requireNotNull(this.audioUrl),
        date = requireNotNull(this.date.getDateFromJSONFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")),
        duration = requireNotNull(this.duration)
    )
} catch (e: IllegalArgumentException) {
    // requireNotNull throws IllegalArgumentException on a null, so a single missing field drops
    // the whole episode instead of failing the caller.
    null
}
