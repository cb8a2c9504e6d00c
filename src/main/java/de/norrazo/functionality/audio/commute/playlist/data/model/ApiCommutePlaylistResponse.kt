/*
 * Top-level playlist payload: a required channel of items plus a required "type" string.
 */
package de.norrazo.functionality.audio.commute.playlist.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommutePlaylistResponse(
    @Json(name = "channel") val channel: ApiChannel,
    @Json(name = "type") val type: String,
)
