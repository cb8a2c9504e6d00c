/*
 * Wraps a required Domains value, which its adapter demands from JSON.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedDomainsResponse(
    val domains: Domains
)
