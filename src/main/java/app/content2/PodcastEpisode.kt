package app.content2

/**
 * Podcast episode variant. Duration is a non-null Int here.
 */
data class PodcastEpisode(
	val duration: Int,
	val description: String?,
	val podcastTitle: String?,
	val tracking: List<Tracking?>?,
	val playerImageUrl: String?,
) : BookmarkInput
