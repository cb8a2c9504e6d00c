/*
 * Bookmark details for a commute playlist item; only duration is non-null.
 */
package app.content2

import app.media2.TrackingType as Tracking

data class CommutePlaylistItem(
	val duration: Int,
	val episodeType: String?,
	val author: String?,
	val playerImageUrl: String?,
	val tracking: List<Tracking?>?,
) : BookmarkInput
