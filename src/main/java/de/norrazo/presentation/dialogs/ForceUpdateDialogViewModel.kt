/*
 * Holds two one-shot events for the force-update dialog to observe: one finishes the app and one
 * opens the Play Store.
 */
package de.norrazo.presentation.dialogs

import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class ForceUpdateDialogViewModel : BaseViewModel() {
  @JvmField val finishAppTrigger = SingleLiveEvent<Void>()
  @JvmField val openPlayStore = SingleLiveEvent<Void>()
}
