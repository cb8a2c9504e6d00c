/*
 * Fetches the allowed domain list through the API repository and returns its oerrDomains as a set.
 * It falls back to an empty set whenever the call does not succeed.
 */
package de.norrazo.framework_repositories

import de.norrazo.entities.general.AppResult
import de.norrazo.framework_repositories.network.models.responses.AllowedDomainsResponse
import de.norrazo.interactor.repositories.AllowedDomainsRepository

class AllowedDomainRepositoryImpl(
    private val apiRepository: ApiRepository
) : AllowedDomainsRepository {

    override suspend fun fetchAllowedDomains(): Set<String> {
        val allowedDomains = apiRepository.getAllowedDomains()

        return if (allowedDomains is AppResult.Success) {
            // toSet drops any duplicate domain entries.
            allowedDomains.latestValue!!.domains.oerrDomains.toSet()
        } else {
            setOf()
        }
    }
}
