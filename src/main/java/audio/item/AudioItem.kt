/*
 * Holds one audio entry: text metadata, optional dates and duration in seconds, the audio URL, the
 * teaser image, a livestream flag and optional tracking URLs.
 */
package audio.item

import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

data class AudioItem(
    val episodeType: String,
    val author: String,
    val title: String,
    val link: String,
    val pubDate: Date?,
    val durationSec: Int?,
    val audioUrl: String,
    val teaserImage: TeaserImage,
    val dcDate: Date?,
    val guid: String,
    val isLivestream: Boolean,
    val tracking: List<TrackingUrl>?
)
