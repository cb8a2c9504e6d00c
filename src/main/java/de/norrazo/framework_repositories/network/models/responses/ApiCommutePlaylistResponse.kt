/*
 * Wraps an optional commute channel, and the channel defaults to null when a response lacks it.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass
import de.norrazo.framework_repositories.network.models.ApiCommuteChannel

@JsonClass(generateAdapter = true)
data class ApiCommutePlaylistResponse(
    val channel: ApiCommuteChannel? = null
)
