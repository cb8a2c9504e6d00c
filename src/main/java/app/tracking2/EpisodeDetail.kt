/*
 * Holds a single episode id string as a ContentId value.
 */
package app.tracking2

data class EpisodeDetail(
    @JvmField val episodeId: String,
) : ContentId
