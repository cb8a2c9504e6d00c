/*
 * Bookmarkable action carrying what audio playback needs: stream URL, display texts and image,
 * duration, content type and optional tracking entries.
 */
package app.content.actions2

import app.tracking.TeaserTracking
import app.audioprogress.ContentType
import app.media2.ExternalId

data class OpenAudio(
    val externalId: ExternalId,
    val audioUrl: String,
    val playerImageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val duration: Int,
    val playbackItemType: ContentType,
    val tracking: List<TeaserTracking>?,
) : BookmarkAction
