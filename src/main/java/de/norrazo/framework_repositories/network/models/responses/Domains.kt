/*
 * Holds the required list of strings stored under oerrDomains.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Domains(
    val oerrDomains: List<String>
)
