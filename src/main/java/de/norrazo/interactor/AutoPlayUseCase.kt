package de.norrazo.interactor

import de.norrazo.interactor.providers.NetworkInfoProvider

/**
 * Providing some content related to preferences of the user -> autoplay of videos/audios
 */
class AutoPlayUseCase(
  val settingsUseCase: SettingsUseCase,
  val networkInfoProvider: NetworkInfoProvider
) {
}
