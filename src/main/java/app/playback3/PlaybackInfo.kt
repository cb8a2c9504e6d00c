/*
 * Immutable snapshot of one media item's playback: identity, display text, position, duration,
 * buffering flag, optional URLs, content type and tracking entries.
 */
package app.playback3

import app.audioprogress.ContentType
import app.media2.TrackingType

data class PlaybackInfo(
    val id: String,
    val title: String,
    val subtitle: String?,
    val currentPosition: Long,
    val duration: Long,
    val isBuffering: Boolean,
    val imageUrl: String?,
    val mediaUrl: String?,
    val playbackItemType: ContentType?,
    val tracking: List<TrackingType>?,
)
