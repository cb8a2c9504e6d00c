/*
 * Holds an id from a push response, defaulting to empty.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedPushResponse (
    val id: String = "",
)
