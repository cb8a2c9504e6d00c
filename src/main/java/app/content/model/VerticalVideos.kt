package app.content.model

/**
 * The vertical videos of the video feed, under the feed's title.
 */
data class VerticalVideos(val title: String?, val videos: List<VerticalVideo>)
