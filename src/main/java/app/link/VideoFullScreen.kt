package app.link

/**
 * Full-screen video content; title, image and tracking may be null.
 */
internal data class VideoFullScreen(
    val title: String?,
    val imageUrl: String?,
    val videoUrl: String,
    val isLive: Boolean,
    val tracking: List<TrackingEvent?>?,
) : DetailContent
