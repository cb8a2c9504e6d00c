/*
 * Loads whitelisted domains from the API and publishes them through a state flow that collectors
 * can observe.
 */
package app.process

import app.dalrero.DomainWhitelistApi
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.event.WhitelistedDomains
import network.api.ApiHosts

class WhitelistedDomainsLoader(
    val api: DomainWhitelistApi
) {
    /**
     * Null until the first fetch finishes, then an empty list if the response body was null.
     */
    val domains = MutableStateFlow<WhitelistedDomains?>(null)

    suspend fun fetchWhitelistedDomains() {
        val apiDomains = api.fetchWhitelistedDomains(ApiHosts.baseUrl("https://news.example/json/oerr-domains")).body()
        val whitelistedDomains = if (apiDomains != null) {
            WhitelistedDomains(apiDomains.domains.oerrDomains)
        } else {
            WhitelistedDomains(emptyList<String>())
        }
        domains.value = whitelistedDomains
    }
}
