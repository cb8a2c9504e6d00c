/*
 * Bookmarkable action carrying a video's title, stream URL, optional image and tracking.
 */
package app.content.actions2

import app.tracking.TeaserTracking

data class OpenVideo(
    val title: String,
    val imageUrl: String?,
    val videoUrl: String,
    val tracking: List<TeaserTracking>?,
) : BookmarkAction
