package de.norrazo.functionality.audio.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the audio tab header call: the stage playlist, null when the key is missing.
 */
@JsonClass(generateAdapter = true)
data class ApiAudioTabHeaderResponse(
    @Json(name = "audioTabStagePlaylist") val audioTabStagePlaylist: AudioTabStagePlaylist?
)
