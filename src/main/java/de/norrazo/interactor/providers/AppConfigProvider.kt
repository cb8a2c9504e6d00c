package de.norrazo.interactor.providers

import androidx.lifecycle.MutableLiveData

/**
 * Interface for getting data of the app configuration
 */
interface AppConfigProvider {
  /**
   * Callers receive the mutable holder itself, and its value may be null.
   */
  fun getCurrentAppConfig(): MutableLiveData<AppConfig?>
}
