/*
 * Detail content that identifies a podcast page by its id string.
 */
package app.link

internal data class PodcastDetail(
    val podcastId: String
) : DetailContent
