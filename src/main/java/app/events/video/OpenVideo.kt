package app.events.video

import app.tracking.TeaserTracking

/**
 * Opens the video at [videoUrl].
 */
data class OpenVideo(
    val title: String?,
    val imageUrl: String?,
    val videoUrl: String,
    val tracking: List<TeaserTracking>?,
) : SearchAction
