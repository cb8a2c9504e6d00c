/*
 * Serializable pairing of a seeking flag with an optional EPG entry and clip.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class EPGData(
    val isSeeking: Boolean,
    val epg: EPG? = null,
    val clip: Clip? = null
)
