package de.norrazo.interactor.commute_playlist

import de.norrazo.interactor.repositories.CommutePlaylistRepository

/**
 * Wraps a CommutePlaylistRepository, visible to code in the same module.
 */
class CommutePlaylistUseCase(internal val commutePlaylistRepository: CommutePlaylistRepository)
