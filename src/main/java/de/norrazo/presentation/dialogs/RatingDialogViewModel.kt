package de.norrazo.presentation.dialogs

import de.norrazo.entities.AppData
import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class RatingDialogViewModel(
  val settingsRepository: SettingsRepository,
  val appData: AppData
) : BaseViewModel() {
  /**
   * Void payloads: each event just starts its action in the view.
   */
  val sendMail = SingleLiveEvent<Void>()
  val openInStore = SingleLiveEvent<Void>()
  val dismiss = SingleLiveEvent<Void>()
}
