/*
 * Wraps the list of audio items found under the JSON key "items".
 */
package de.norrazo.functionality.audio.commute.playlist.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiChannel(
    @Json(name = "items") val items: List<ApiAudioItem>,
)
