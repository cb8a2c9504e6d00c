/*
 * Exposes settings and app data to the rating dialog. It also offers three one-shot events: send
 * mail, open the store listing and dismiss.
 */
package de.norrazo.presentation.dialogs

import de.norrazo.entities.AppData
import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class RatingDialogViewModel(
  @JvmField val settingsRepository: SettingsRepository,
  val appData: AppData
) : BaseViewModel() {
  @JvmField val sendMail = SingleLiveEvent<Void>()
  @JvmField val openInStore = SingleLiveEvent<Void>()
  @JvmField val dismiss = SingleLiveEvent<Void>()
}
