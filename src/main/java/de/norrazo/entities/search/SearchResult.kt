/*
 * Wraps one search response: the found Story list, the query text and its SearchObject paging
 * data, plus three body properties. The hand-written equals, hashCode and toString include the
 * body properties, while copy and the componentN functions cover only the three constructor
 * properties.
 */
package de.norrazo.entities.search

import de.norrazo.entities.story.Story

data class SearchResult(
    val searchResults: List<Story>?,
    var searchText: String?,
    var search: SearchObject?
) {
    val SearchResultText: String? = null
    val actions: List<Any>? = null
    /**
     * Unlike the two vals above, this can be set after construction, and because it feeds equals
     * and hashCode, setting it changes both.
     */
    var actionText: String? = null

    // The body properties take part in toString, equals and hashCode as well.
    override fun toString(): String =
        "SearchResult(SearchResultText=$SearchResultText, searchResults=$searchResults, actions=$actions, " +
            "searchText=$searchText, actionText=$actionText, search=$search)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResult) return false
        return SearchResultText == other.SearchResultText &&
            searchResults == other.searchResults &&
            actions == other.actions &&
            searchText == other.searchText &&
            actionText == other.actionText &&
            search == other.search
    }

    /**
     * A null property counts as 0, which matches equals, where two nulls compare equal.
     */
    override fun hashCode(): Int {
        var result = SearchResultText?.hashCode() ?: 0
        result = 31 * result + (searchResults?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (searchText?.hashCode() ?: 0)
        result = 31 * result + (actionText?.hashCode() ?: 0)
        result = 31 * result + (search?.hashCode() ?: 0)
        return result
    }
}
