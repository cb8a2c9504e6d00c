/*
 * Holds one media item's playback data: its URL, optional title and image, start position, kind
 * flags and tracking.
 */
package app.galveren

data class MediaInfo(
    val videoUrl: String,
    val title: String?,
    val imageUrl: String?,
    val startPosition: Double,
    val isAudio: Boolean,
    val isLive: Boolean,
    val tracking: List<*>,
)
