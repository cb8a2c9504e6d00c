/*
 * Wraps the nullable list of audio tab header entries found under "items".
 */
package de.norrazo.functionality.audio.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioTabStagePlaylist(
    @Json(name = "items")
    val items: List<ApiAudioTabHeader>?,
)
