/*
 * Player action that onEvent plays through sendEvent, using the episode's external id.
 */
package app.home2

import podcast.PodcastEpisode

internal data class PlayEpisodeFromLastListened(
    val episode: PodcastEpisode,
) : PlayerAction
