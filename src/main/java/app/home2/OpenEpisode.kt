/*
 * Player action asking to open an episode's page, with its podcast's title and id.
 */
package app.home2

import app.media2.SophoraId
import podcast.PodcastEpisode

internal data class OpenEpisode(
    val episode: PodcastEpisode,
    val podcastTitle: String,
    val podcastSophoraId: SophoraId,
) : PlayerAction
