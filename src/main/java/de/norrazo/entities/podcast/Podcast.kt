/*
 * Groups a podcast's sophoraId, topline, teaser image URL, publish date text and its list of
 * Episode values. equals remains the data-class version over all five properties, and the
 * hand-written hashCode covers the same five, so equal podcasts still hash alike.
 */
package de.norrazo.entities.podcast

data class Podcast(
    val sophoraId: String,
    val topline: String,
    val teaserImageUrl: String,
    val publishDate: String,
    val episodes: List<Episode>
) {
    // toString and hashCode list episodes right after topline, not in constructor order.
    override fun toString(): String =
        "Podcast(sophoraId=$sophoraId, topline=$topline, episodes=$episodes, " +
            "teaserImageUrl=$teaserImageUrl, publishDate=$publishDate)"

    /**
     * Each step multiplies by 31 before adding the next hash, and List.hashCode depends on element
     * order, so reordered episodes give a different result.
     */
    override fun hashCode(): Int {
        var result = sophoraId.hashCode()
        result = 31 * result + topline.hashCode()
        result = 31 * result + episodes.hashCode()
        result = 31 * result + teaserImageUrl.hashCode()
        result = 31 * result + publishDate.hashCode()
        return result
    }
}
