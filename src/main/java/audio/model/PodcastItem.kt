/*
 * Podcast with its display metadata and its episode list, updated only by making copies.
 */
package audio.model

import de.norrazo.functionality.common.entities.TeaserImage
import app.media2.ExternalId
import app.media2.SophoraId

data class PodcastItem(
    val sophoraId: SophoraId,
    val externalId: ExternalId,
    val topline: String?,
    val title: String,
    val description: String?,
    val episodes: List<Episode>,
    val teaserImage: TeaserImage,
    val publishDate: String?,
) {
    /**
     * Returns a new item with the episode list replaced; every other field is carried over
     * unchanged.
     */
    fun withEpisodes(episodes: ArrayList<Episode>) = this.copy(episodes = episodes)
}
