package de.norrazo.interactor.repositories

/**
 * Interface for getting allowed domains for the app.
 */
interface AllowedDomainsRepository {
  /**
   * Fetch allowed domains.
   */
  suspend fun fetchAllowedDomains(): Set<String>
}
