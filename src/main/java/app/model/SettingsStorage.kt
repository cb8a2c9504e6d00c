/*
 * Saved playback preferences: video, audio and subtitle kinds and languages, a subtitle toggle,
 * playlist and recommendation autoplay, and seek intervals in each direction. Every field defaults
 * to null, so any key missing from input deserializes as null.
 */
package app.model

import app.playback2.SeekInterval
import kotlinx.serialization.Serializable

@Serializable
public data class SettingsStorage(
    val videoType: VideoTrackKind? = null,
    val videoLanguage: String? = null,
    val audioType: AudioType? = null,
    val audioLanguage: String? = null,
    val subtitleEnabled: Boolean? = null,
    val subtitleType: TrackRole? = null,
    val subtitleLanguage: String? = null,
    val playlistAutoplay: Boolean? = null,
    val recommendationAutoplay: Boolean? = null,
    val seekForwardInterval: SeekInterval? = null,
    val seekBackwardInterval: SeekInterval? = null
)
