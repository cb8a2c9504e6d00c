package de.norrazo.interactor.commute_playlist

import de.norrazo.interactor.repositories.CommutePlaylistRepository

/**
 * Declares no members; the repository stays private here.
 */
class CommutePlaylistUseCase(private val commutePlaylistRepository: CommutePlaylistRepository)
