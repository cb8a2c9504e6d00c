/*
 * Hands the settings use case to the video settings dialog for its bindings and offers a one-shot
 * dismiss event.
 */
package de.norrazo.presentation.dialogs

import de.norrazo.interactor.SettingsUseCase
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class VideoSettingsDialogViewModel(@JvmField val settingsUseCase: SettingsUseCase) : BaseViewModel() {
  @JvmField val dismiss = SingleLiveEvent<Void>()
}
