/*
 * Holds a single podcast id string as a ContentId value.
 */
package app.tracking2

data class PodcastDetail(
    @JvmField val podcastId: String,
) : ContentId
