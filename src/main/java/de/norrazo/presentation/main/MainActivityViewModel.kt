/*
 * Gives the main activity access to settings and pending-navigation state by exposing the use
 * cases' own LiveData objects, so a write through one of these fields reaches the use case
 * directly. Creating the view model also runs the video cache date check and starts fetching the
 * allowed domains.
 */
package de.norrazo.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.norrazo.interactor.AllowedDomainsUseCase
import de.norrazo.interactor.CacheManagerUseCase
import de.norrazo.interactor.PendingNavigationUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.presentation.general.BaseViewModel

import kotlinx.coroutines.launch

class MainActivityViewModel(
  val settingsUseCase: SettingsUseCase,
  cacheManagerUseCase: CacheManagerUseCase,
  val pendingNavigationUseCase: PendingNavigationUseCase,
  val allowedDomainsUseCase: AllowedDomainsUseCase
) : BaseViewModel() {

  val startPage = settingsUseCase.startPage
  val pendingNavigationTarget = pendingNavigationUseCase.pendingNavigationTarget

  val appStarts: MutableLiveData<Int> = settingsUseCase.appStarts
  val appStartsAfterUpdate320 = settingsUseCase.appStartsAfterUpdate320
  val showOnboarding: MutableLiveData<Boolean> = settingsUseCase.showOnboarding
  val displayFeedback = settingsUseCase.displayFeedback
  val displayPushDialog = settingsUseCase.displayPushDialog
  val shouldShowVideoQualityDialog = settingsUseCase.shouldShowVideoQualityDialog
  var pushDialogFinished: Boolean = false

  init {
    // Any other block that locks the same cache manager instance cannot run alongside this date
    // check.
    synchronized(cacheManagerUseCase) {
      cacheManagerUseCase.videoCache.checkDateAndClearCacheIfNeeded()
    }
    // The fetch runs in viewModelScope, so it is cancelled if the view model is cleared before the
    // fetch finishes.
    viewModelScope.launch {
      allowedDomainsUseCase.fetchAllowedDomainsAndSaveLocally()
    }
  }
}
