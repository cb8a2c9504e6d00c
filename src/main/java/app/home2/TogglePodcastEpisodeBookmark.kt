/*
 * Player action flipping an episode's bookmark according to its isBookmarked flag.
 */
package app.home2

import podcast.PodcastEpisode

internal data class TogglePodcastEpisodeBookmark(
    val episode: PodcastEpisode,
) : PlayerAction
