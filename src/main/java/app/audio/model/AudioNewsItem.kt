/*
 * Immutable snapshot of one audio news entry, combining feed metadata, teaser image, playback
 * progress, livestream and bookmark flags, and optional tracking pixels.
 */
package app.audio.model

import app.audioprogress.PlaybackProgress
import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

data class AudioNewsItem(
    val episodeType: String,
    val author: String,
    val title: String,
    val link: String,
    val pubDate: Date?,
    val audioUrl: String,
    val teaserImage: TeaserImage,
    val dcDate: Date?,
    val guid: String,
    val progress: PlaybackProgress,
    val isLivestream: Boolean,
    val isBookmarked: Boolean,
    val tracking: List<app.tracking.TrackingPixel>?,
)
