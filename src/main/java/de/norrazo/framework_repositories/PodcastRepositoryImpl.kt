/*
 * Caches podcasts in memory after the first successful load from the API repository and serves
 * both the podcast list and single episodes from that cache. Each method checks the cache under a
 * lock, fetches only when it is empty, and fills it only if it is still empty.
 */
package de.norrazo.framework_repositories

import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.toResult
import de.norrazo.entities.podcast.EpisodeWithPodcastInfo
import de.norrazo.entities.podcast.Podcast
import de.norrazo.interactor.repositories.PodcastRepository

class PodcastRepositoryImpl(
    private val apiRepository: ApiRepository,
) : PodcastRepository {
    /**
     * Shared cache guarded by synchronizing on the list itself; nothing here clears it.
     */
    private val podcasts = mutableListOf<Podcast>()

    override suspend fun getPodcasts(): AppResult<List<Podcast>> {
        if (synchronized(podcasts) { podcasts.isEmpty() }) {
            when (val result = apiRepository.getPodcasts()) {
                is AppResult.Success -> synchronized(podcasts) {
                    // Checked again because two concurrent callers may both fetch while the cache
                    // is empty; only the first fills it.
                    if (podcasts.isEmpty()) podcasts.addAll(result.latestValue!!)
                }
                else -> return result
            }
        }

        return AppResult.Success(podcasts)
    }

    override suspend fun getEpisodeWithPodcastInfo(episodeId: String): AppResult<EpisodeWithPodcastInfo> {
        if (synchronized(podcasts) { podcasts.isEmpty() }) {
            // Empty and Error are rebuilt rather than returned, since their type parameter
            // differs.
            when (val result = apiRepository.getPodcasts()) {
                is AppResult.Success -> synchronized(podcasts) {
                    if (podcasts.isEmpty()) podcasts.addAll(result.latestValue!!)
                }
                is AppResult.Empty -> return AppResult.Empty()
                is AppResult.Error -> return AppResult.Error<EpisodeWithPodcastInfo>(
                    errorMessage = result.errorMessage,
                    errorType = result.errorType,
                )
            }
        }
        // Two podcasts with 3 and 4 episodes yield 7 entries.
        val episodeWithInfo = podcasts.flatMap { podcast ->
            podcast.episodes.map {
                EpisodeWithPodcastInfo(
                    episode = it,
                    sophoraId = podcast.sophoraId,
                    topline = podcast.topline,
                    teaserImageUrl = podcast.teaserImageUrl,
                )
            }
        }

        // Returns the first entry whose external id matches.
        return episodeWithInfo.find { it.episode.externalId == episodeId }.toResult()
    }
}
