/*
 * Backs the push settings dialog with local toggle states and a dismiss event. The toggles are
 * seeded once in init from the settings repository. Nothing observes the repository afterwards, so
 * later repository changes do not reach these copies.
 */
package de.norrazo.presentation.dialogs

import androidx.lifecycle.MutableLiveData

import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class PushDialogViewModel(@JvmField val settingsRepository: SettingsRepository) : BaseViewModel() {

  @JvmField val dismiss: SingleLiveEvent<Unit> = SingleLiveEvent()

  @JvmField val premiumPushEnabled = MutableLiveData<Boolean>()
  @JvmField val breakingNewsPushEnabled = MutableLiveData<Boolean>()
  @JvmField val personalizedPushEnabled = MutableLiveData<Boolean>()
  @JvmField val showPersonalizedPushSetting = MutableLiveData<Boolean>()

  init {
    // Plain value reads taken at creation; a setting with no value yet leaves its toggle null.
    premiumPushEnabled.value = settingsRepository.pushPremiumEnabled.value
    breakingNewsPushEnabled.value = settingsRepository.pushBreakingNewsEnabled.value
    personalizedPushEnabled.value = settingsRepository.personalizedPushEnabled.value
    // The personalized push option is shown only if article sorting was PERSONALIZED when the
    // dialog was created.
    showPersonalizedPushSetting.value = settingsRepository.articleSorting.value == ArticleSorting.PERSONALIZED
  }
}
