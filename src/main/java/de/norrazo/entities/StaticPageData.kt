/*
 * Holds a static page's identifiers, title, content list and two date strings as a read-only
 * value. equals, hashCode and toString all use the same seven properties. Two pages built from the
 * same data therefore compare equal and hash alike, so they work as map keys or set members.
 */
package de.norrazo.entities

import de.norrazo.entities.story.StoryContent

class StaticPageData (
    val sophoraId: String,
    val updateCheckUrl: String,
    val externalId: String,
    val title: String,
    val content: List<StoryContent>,
    val date: String,
    val publishDate: String,
) {
    /**
     * Multiplies the running result by 31 before adding each property's hash, in declaration
     * order. This makes the result depend on which field holds which value.
     */
    override fun hashCode(): Int {
        var result = sophoraId.hashCode()
        result = 31 * result + updateCheckUrl.hashCode()
        result = 31 * result + externalId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + publishDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "StaticPageData(sophoraId=$sophoraId, updateCheckUrl=$updateCheckUrl, externalId=$externalId, title=$title, content=$content, date=$date, publishDate=$publishDate)"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true

        if(other !is StaticPageData)
            return false

        if(sophoraId != other.sophoraId)
            return false
        if(updateCheckUrl != other.updateCheckUrl)
            return false
        if(externalId != other.externalId)
            return false
        if(title != other.title)
            return false
        // List equality compares elements pairwise in order, so the same items in a different
        // order make two pages unequal.
        if(content != other.content)
            return false
        if(date != other.date)
            return false
        if(publishDate != other.publishDate)
            return false

        return true
    }
}
