/*
 * Immutable record that pairs an audio item's URLs and titles with its playback progress.
 */
package app.audioprogress

data class AudioProgressItem(
    val id: String,
    val audioUrl: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String?,
    val progress: PlaybackProgress,
    val playbackItemType: ContentType,
    val tracking: List<String>?,
)
