/*
 * Holds one podcast's identifiers, texts, teaser image, unparsed publish-date string and episode
 * list; only the identifiers, title and episodes are non-null.
 */
package podcast

import app.media2.ExternalId
import app.media2.SophoraId
import de.norrazo.functionality.common.entities.TeaserImage

data class Podcast(
    val sophoraId: SophoraId,
    val externalId: ExternalId,
    val topline: String?,
    val title: String,
    val description: String?,
    val episodes: List<PodcastEpisode>,
    val teaserImage: TeaserImage?,
    val publishDate: String?
)
