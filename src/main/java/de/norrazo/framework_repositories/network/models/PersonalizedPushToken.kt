/*
 * Holds a single token string; Moshi generates its JSON adapter.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedPushToken(
    val token: String
)
