/*
 * Article event toggling an audio bookmark, carrying both ids, display metadata, duration,
 * tracking pixels, share URL and the current isBookmarked flag.
 */
package app.events2

import app.media2.ExternalId
import app.media2.SophoraId
import java.util.Date

data class ToggleAudioBookmark(
    val externalId: ExternalId,
    val sophoraId: SophoraId,
    val title: String,
    val audioUrl: String,
    val imageUrl: String?,
    val duration: Int,
    val text: String?,
    val date: Date?,
    val tracking: List<app.tracking.TrackingPixel>?,
    val isBookmarked: Boolean,
    val shareUrl: String?,
) : ArticleEvent
