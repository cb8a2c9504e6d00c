/*
 * Declares suspend reads of podcast data, each wrapped in AppResult; the episode lookup may carry
 * null inside a successful result.
 */
package de.norrazo.interactor.repositories

import de.norrazo.entities.general.AppResult
import de.norrazo.entities.podcast.EpisodeWithPodcastInfo
import de.norrazo.entities.podcast.Podcast

interface PodcastRepository {
    /**
     * Returns a list of all podcasts.
     */
    suspend fun getPodcasts(): AppResult<List<Podcast>>

    suspend fun getEpisodeWithPodcastInfo(id: String): AppResult<EpisodeWithPodcastInfo?>
}
