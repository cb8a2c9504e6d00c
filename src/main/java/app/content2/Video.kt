/*
 * Bookmark details for a video, the same shape as VerticalVideo.
 */
package app.content2

import app.media2.TrackingType as Tracking

data class Video(
	val duration: String?,
	val tracking: List<Tracking?>?,
) : BookmarkInput
