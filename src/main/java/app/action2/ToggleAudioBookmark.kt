/*
 * Action to toggle an audio bookmark, carrying the entry's ids, title, audio URL, image, duration,
 * text, date, tracking and share URL. The isBookmarked flag travels with this data, so the handler
 * receives the bookmark state with the entry.
 */
package app.action2

import app.media2.ExternalId
import app.media2.SophoraId
import java.util.Date

data class ToggleAudioBookmark(
    val externalId: ExternalId,
    val sophoraId: SophoraId,
    val title: String,
    val audioUrl: String,
    val imageUrl: String?,
    val duration: Int,
    val text: String?,
    val date: Date?,
    val tracking: List<*>?,
    val isBookmarked: Boolean,
    val shareUrl: String?,
) : Action
