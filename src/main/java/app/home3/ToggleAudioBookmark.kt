/*
 * A StoryAction carrying full audio metadata plus the current isBookmarked flag. The Date field is
 * a mutable java.util.Date, so copies of this action share one Date instance.
 */
package app.home3

import app.media2.ExternalId
import app.media2.SophoraId
import app.tracking2.AnalyticsEvent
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
    val tracking: List<AnalyticsEvent>?,
    val isBookmarked: Boolean,
    val shareUrl: String?,
) : StoryAction
