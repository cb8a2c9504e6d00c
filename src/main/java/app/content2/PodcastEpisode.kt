/*
 * Bookmark details for a podcast episode; duration is the only non-null field.
 */
package app.content2

import app.media2.TrackingType as Tracking

data class PodcastEpisode(
	val duration: Int,
	val description: String?,
	val podcastTitle: String?,
	val tracking: List<Tracking?>?,
	val playerImageUrl: String?,
) : BookmarkInput
