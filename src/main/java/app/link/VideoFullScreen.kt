/*
 * Detail content for full-screen video: a required URL and live flag, plus an optional title,
 * image and tracking.
 */
package app.link

import app.playback.TrackingData

internal data class VideoFullScreen(
    val title: String?,
    val imageUrl: String?,
    val videoUrl: String,
    val isLive: Boolean,
    val tracking: List<TrackingData?>?,
) : DetailContent
