/*
 * Serializable subtitle track description in which only the forced flag is optional, defaulting to
 * null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class SubtitleTrack(
    val languageCode: String,
    val kind: TrackRole,
    val active: Boolean,
    val label: String,
    val forced: Boolean? = null
)
