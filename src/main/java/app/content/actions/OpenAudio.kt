/*
 * An immutable PlayerAction that carries the audio URL, the display metadata, the duration, the
 * content type and optional tracking data needed to open an item for playback.
 */
package app.content.actions

import app.media2.ExternalId
import app.audioprogress.ContentType

data class OpenAudio(
    val externalId: ExternalId,
    val audioUrl: String,
    val playerImageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val duration: Int,
    val playbackItemType: ContentType,
    val tracking: List<Any>?
) : PlayerAction {
    /**
     * Written by hand in the same "Name(prop=value, …)" form a data class generates, naming all
     * eight properties in declaration order.
     */
    override fun toString(): String =
        "OpenAudio(externalId=$externalId, audioUrl=$audioUrl, " +
            "playerImageUrl=$playerImageUrl, title=$title, subtitle=$subtitle, duration=$duration, " +
            "playbackItemType=$playbackItemType, tracking=$tracking)"
}
