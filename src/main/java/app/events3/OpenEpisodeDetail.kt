/*
 * Action asking to open one episode, carrying the podcast's title with it.
 */
package app.events3

import podcast.PodcastEpisode

data class OpenEpisodeDetail(
    val podcastTitle: String,
    val podcastEpisode: PodcastEpisode,
) : PodcastDetailAction
