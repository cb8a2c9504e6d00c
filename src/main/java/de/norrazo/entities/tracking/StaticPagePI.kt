/*
 * Impression whose name, pageId, title and both dates come from the caller rather than from fixed
 * constants. Equality, hashing and toString cover all five constructor values, replacing the base
 * rule that compares only pageId and title.
 */
package de.norrazo.entities.tracking

import java.util.Date

class StaticPagePI(
        val nameForPage: String,
        override val pageId: String,
        override val title: String,
        override val publishingDate: Date?,
        override val lastEditorialUpdate: Date?,
) : PageImpression(nameForPage) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticPagePI) return false

        if (nameForPage != other.nameForPage) return false
        if (pageId != other.pageId) return false
        if (title != other.title) return false
        // Date equality compares the millisecond instant, so separate Date objects holding the
        // same time match.
        if (publishingDate != other.publishingDate) return false
        if (lastEditorialUpdate != other.lastEditorialUpdate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nameForPage.hashCode()
        result = 31 * result + pageId.hashCode()
        result = 31 * result + title.hashCode()
        // A null date adds 0, and a set date adds its hash, which depends on the millisecond
        // value.
        result = 31 * result + (publishingDate?.hashCode() ?: 0)
        result = 31 * result + (lastEditorialUpdate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StaticPagePI(nameForPage=$nameForPage, pageId=$pageId, title=$title, publishingDate=$publishingDate, lastEditorialUpdate=$lastEditorialUpdate)"
    }

}
