/*
 * Carries one audio entry of an article as an ArticleBlock: identifiers, teaser data, tracking
 * entries, the required stream address, bookmark state and playback progress.
 */
package gallery

import app.media2.TrackingType
import app.media2.ExternalId
import app.media2.SophoraId
import de.norrazo.functionality.common.entities.TeaserImage

data class AudioBlock(
    val sophoraId:SophoraId?,
    val externalId:ExternalId?,
    val title:String?,
    val date:String?,
    val teaserImage: TeaserImage?,
    val tracking:List<TrackingType>?,
    val text: String?,
    val stream:String,
    val duration:String?,
    val shareUrl:String?,
    val isBookmarked:Boolean,
    val currentProgress: Int) : ArticleBlock {
    /**
     * Replaces the generated text so it starts with Audio instead of the class name; equals and
     * hashCode stay generated from all twelve properties.
     */
    override fun toString(): String =
        "Audio(sophoraId=$sophoraId, externalId=$externalId, title=$title, date=$date, teaserImage=$teaserImage, " +
            "tracking=$tracking, text=$text, stream=$stream, duration=$duration, shareUrl=$shareUrl, " +
            "isBookmarked=$isBookmarked, currentProgress=$currentProgress)"
}
