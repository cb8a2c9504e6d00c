package de.norrazo.interactor.providers

import de.norrazo.entities.story.Story

/**
 * Interface for getting old favorites that need to be migrated
 */
interface OldFavoritesProvider {
  /**
   * The element type is unknown and the list may be null, so callers must check both before
   * migrating.
   */
  fun getOldFavorites(): ArrayList<Story>
}
