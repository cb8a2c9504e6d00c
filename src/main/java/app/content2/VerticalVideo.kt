/*
 * Bookmark details for a vertical video, with a nullable String duration.
 */
package app.content2

import app.media2.TrackingType as Tracking

data class VerticalVideo(
	val duration: String?,
	val tracking: List<Tracking?>?,
) : BookmarkInput
