/*
 * Wraps ApiWhitelistedDomainWrapper under the key "domains". It is non-null, so decoding fails if
 * the wrapper is missing or null.
 */
package de.norrazo.functionality.linkhandling.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiWhitelistedDomains(
  @Json(name = "domains") val domains: ApiWhitelistedDomainWrapper,
)
