/*
 * Holds what an audio tab header needs to show and play one item, with the duration in whole
 * seconds.
 */
package audio.model

import de.norrazo.functionality.common.entities.TeaserImage
import app.media2.ExternalId

data class AudioTabHeader(
    val externalId: ExternalId,
    val guid: String,
    val title: String,
    val teaserImage: TeaserImage,
    val mediaUrl: String,
    val durationSec: Int,
    val tracking: List<TrackingPixel>?,
)
