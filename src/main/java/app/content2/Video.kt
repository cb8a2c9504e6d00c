package app.content2

/**
 * Same fields as VerticalVideo, and only the type tells them apart.
 */
data class Video(
	val duration: String?,
	val tracking: List<Tracking?>?,
) : BookmarkInput
