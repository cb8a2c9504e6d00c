/*
 * Response with action and status strings defaulting to empty, plus an optional integer payload.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Degree23Response (
    val action: String = "",
    val status: String = "",
    val payload: Int?
)
