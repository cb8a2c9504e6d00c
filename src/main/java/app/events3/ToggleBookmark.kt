/*
 * Action asking to flip the bookmark of one podcast episode.
 */
package app.events3

import podcast.PodcastEpisode

data class ToggleBookmark(val episode: PodcastEpisode) : PodcastDetailAction
