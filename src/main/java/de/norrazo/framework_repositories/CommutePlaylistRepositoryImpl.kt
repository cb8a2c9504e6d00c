/*
 * Keeps an in-memory copy of the commute playlist and serves it until a forced refresh. A failed
 * fetch falls back to the cached list when one exists.
 */
package de.norrazo.framework_repositories

import de.norrazo.entities.commuteplaylist.CommutePlaylistAudioInfo
import de.norrazo.entities.general.AppResult
import de.norrazo.interactor.repositories.CommutePlaylistRepository

class CommutePlaylistRepositoryImpl(
    private val apiRepository: ApiRepository
) : CommutePlaylistRepository {
    /**
     * An empty cache counts as no cache, so an empty successful fetch is fetched again on every
     * call.
     */
    private val commutePlaylist = mutableListOf<CommutePlaylistAudioInfo>()

    override suspend fun getCommutePlaylist(forceNetworkFetch: Boolean): AppResult<List<CommutePlaylistAudioInfo>> {
        if (commutePlaylist.isNotEmpty() && !forceNetworkFetch) {
            return AppResult.Success(commutePlaylist)
        }

        val result = apiRepository.getCommutePlaylist()

        if (result !is AppResult.Success) {
            return if (commutePlaylist.isNotEmpty()) {
                AppResult.Success(commutePlaylist)
            } else {
                result
            }
        }
        // Clearing before addAll replaces the old entries instead of appending to them.
        commutePlaylist.clear()
        commutePlaylist.addAll((result as AppResult.Success).latestValue!!)

        return AppResult.Success(commutePlaylist)
    }
}
