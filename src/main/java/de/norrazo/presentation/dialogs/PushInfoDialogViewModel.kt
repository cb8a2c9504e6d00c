/*
 * Carries the push type to explain and whether personalized sorting is enabled, plus a dismiss
 * event for the info dialog.
 */
package de.norrazo.presentation.dialogs

import de.norrazo.entities.enums.PushType
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class PushInfoDialogViewModel(
  val pushType: PushType,
  val isPersonalizedSortingEnabled: Boolean
) : BaseViewModel() {

  val dismiss = SingleLiveEvent<Void>()
}
