/*
 * Holds an optional channel list and a type string whose default value is used when JSON omits it.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass
import de.norrazo.framework_repositories.network.models.Channel

@JsonClass(generateAdapter = true)
data class ApiChannelsResponse(
    val channels: List<Channel>?,

    val type: String = ""
)
