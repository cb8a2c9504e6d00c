package de.norrazo.presentation.dialogs

import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class ForceUpdateDialogViewModel : BaseViewModel() {
  /**
   * Void payload: these events carry only the trigger, no data.
   */
  val finishAppTrigger = SingleLiveEvent<Void>()
  val openPlayStore = SingleLiveEvent<Void>()
}
