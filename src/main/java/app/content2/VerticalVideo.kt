package app.content2

/**
 * Here duration is a nullable String, not an Int like podcast episodes.
 */
data class VerticalVideo(
	val duration: String?,
	val tracking: List<Tracking?>?,
) : BookmarkInput
