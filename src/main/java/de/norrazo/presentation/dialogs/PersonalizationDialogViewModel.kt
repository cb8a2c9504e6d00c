/*
 * Gives the personalization dialog the settings repository for its bindings and a single-use event
 * for closing the dialog.
 */
package de.norrazo.presentation.dialogs

import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class PersonalizationDialogViewModel(@JvmField val settingsRepository: SettingsRepository) : BaseViewModel() {

  @JvmField val closeDialogEvent = SingleLiveEvent<Void>()
}
