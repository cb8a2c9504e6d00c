/*
 * Immutable podcast episode; changing its bookmark state means replacing it with a new copy from
 * withBookmark.
 */
package audio.model

import de.norrazo.functionality.common.entities.TeaserImage
import app.media2.ExternalId
import java.util.Date

/**
 * Duration is kept as text, unlike AudioTabHeader's integer seconds; description, image, date and
 * tracking may all be null.
 */
data class Episode(
    val externalId: ExternalId,
    val title: String,
    val audioUrl: String,
    val duration: String,
    val description: String?,
    val teaserImage: TeaserImage?,
    val date: Date?,
    val tracking: List<TrackingPixel>?,
    /**
     * if entity is bookmarked
     */
    val isBookmarked: Boolean,
) {
    /**
     * restate, if entity is bookmarked or not
     */
    fun withBookmark(bookmarked: Boolean) = this.copy(isBookmarked = bookmarked)
}
