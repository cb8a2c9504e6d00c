/*
 * Holds the domain list under the key "oerrDomains". The property is non-null, so its adapter
 * rejects a missing or null list.
 */
package de.norrazo.functionality.linkhandling.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiWhitelistedDomainWrapper(
  @Json(name = "oerrDomains") val oerrDomains: List<String>,
)
