/*
 * Describes a topic-screen page impression: the page id, title, referrer, URL, media flags and
 * chapter. It passes PageImpression a name built from the last space-separated word of the title,
 * so a title "Inland Politik" gives "News - Politik". Equality, hashing and text output all use
 * the same seven constructor values.
 */
package de.norrazo.entities.tracking

/**
 * Track the topic screen.
 */
class TopicPI(
    override val pageId: String,
    override val title: String,
    /**
     * Referrer of the page impression.
     */
    val asPiReferrer: PIReferrer,
    /**
     * Url of the page.
     */
    val pageUrl: String = "",
    /**
     * Does the page contain a video.
     */
    val containsVideo: Boolean = false,
    /**
     * Does the page contain a audio.
     */
    val containsAudio: Boolean = false,
    /**
     * Top level chapter, "news" by default.
     */
    val pageChapter1: String = "news"
) : PageImpression("News - ${title.split(" ").lastOrNull()}") {

    /**
     * Two instances are equal only when all seven constructor values match. The PageImpression
     * name is not compared, but it is derived from title, so equal titles give equal names.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicPI) return false

        if (pageId != other.pageId) return false
        if (title != other.title) return false
        if (asPiReferrer != other.asPiReferrer) return false
        if (pageUrl != other.pageUrl) return false
        if (containsVideo != other.containsVideo) return false
        if (containsAudio != other.containsAudio) return false
        if (pageChapter1 != other.pageChapter1) return false

        return true
    }

    /**
     * Folds the same seven values that equals compares, each step multiplying by 31, so equal
     * impressions hash alike. Each media flag adds 1 when true and 0 when false.
     */
    override fun hashCode(): Int {
        var result = pageId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + asPiReferrer.hashCode()
        result = 31 * result + pageUrl.hashCode()
        result = 31 * result + (if (containsVideo) 1 else 0)
        result = 31 * result + (if (containsAudio) 1 else 0)
        result = 31 * result + pageChapter1.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopicPI(" +
                "pageId=$pageId, " +
                "title=$title, " +
                "asPiReferrer=$asPiReferrer, " +
                "pageUrl=$pageUrl, " +
                "containsVideo=$containsVideo, " +
                "containsAudio=$containsAudio, " +
                "pageChapter1=$pageChapter1" +
                ")"
    }
}
