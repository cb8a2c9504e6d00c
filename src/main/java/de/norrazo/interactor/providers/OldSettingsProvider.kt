package de.norrazo.interactor.providers

import de.norrazo.entities.settings.OldSettings

/**
 * Interface for getting old settings that need to be migrated
 */
interface OldSettingsProvider {
  /**
   * Unlike old favorites, this result is never null.
   */
  fun getOldSettings() : OldSettings?
}
