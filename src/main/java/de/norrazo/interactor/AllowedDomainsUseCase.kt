/*
 * Fetches the allowed domains and writes them into settingsUseCase.allowedDomains, which then
 * serves them. It suspends, so callers need a coroutine.
 */
package de.norrazo.interactor

import de.norrazo.interactor.repositories.AllowedDomainsRepository

class AllowedDomainsUseCase(
  private val allowedDomainsRepository: AllowedDomainsRepository,
  val settingsUseCase: SettingsUseCase,
) {
  suspend fun fetchAllowedDomainsAndSaveLocally() {
    val allowedDomains = allowedDomainsRepository.fetchAllowedDomains()
    settingsUseCase.allowedDomains.value = allowedDomains
  }
}
