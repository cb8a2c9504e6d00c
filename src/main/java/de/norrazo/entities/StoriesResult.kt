/*
 * Bundles a list of stories with an optional nextPage string and compares instances by both
 * values. In the hash, a null nextPage counts as 0, and stories lists with the same elements in
 * the same order match.
 */
package de.norrazo.entities

import de.norrazo.entities.story.Story

class StoriesResult (
    val stories: List<Story>,
    val nextPage: String?
) {
    override fun toString(): String {
        return "StoriesResult(stories=$stories, nextPage=$nextPage)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is StoriesResult) {
            return false
        }

        if(stories != other.stories)
            return false

        if(nextPage != other.nextPage)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = stories.hashCode()
        result = 31 * result + (nextPage?.hashCode() ?: 0)
        return result
    }
}
