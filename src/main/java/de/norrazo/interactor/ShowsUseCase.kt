/*
 * Holds a shows repository for callers to reach.
 */
package de.norrazo.interactor

import de.norrazo.interactor.repositories.ShowsRepository

class ShowsUseCase(
    internal val channelRepository: ShowsRepository,
    settingsUseCase: SettingsUseCase
) {

}
