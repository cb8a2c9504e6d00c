package de.norrazo.functionality.common.entities

import kotlinx.serialization.Serializable

/**
 * Holds the information about available streams for the video at hand.
 */
@Serializable
data class Streams(
    val adaptiveStreaming: String?,
    val h264m: String?,
    val h264s: String?,
    val h264xl: String?,
) {
    /**
     * @return The first of [adaptiveStreaming], [h264xl], [h264m] and [h264s] that is set
     */
    fun getPreferredStream(): String? = this.adaptiveStreaming.nullIfEmpty()
        ?: this.h264xl.nullIfEmpty()
        ?: this.h264m.nullIfEmpty()
        ?: this.h264s.nullIfEmpty()
}
