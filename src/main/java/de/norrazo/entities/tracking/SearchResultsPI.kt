/*
 * Search results impression with a fixed pageId and title. Its equality and hash use query and
 * containsVideo instead of the base comparison on pageId and title.
 */
package de.norrazo.entities.tracking

class SearchResultsPI(val query: String, val containsVideo: Boolean) : PageImpression(name = "Suchergebnisse") {
    override val pageId: String
        get() = "appsuchergebnisse"
    override val title: String
        get() = "App-Suchergebnisse"

    override fun toString(): String {
        return "SearchResultsPI(query=$query, containsVideo=$containsVideo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultsPI) return false

        if (query != other.query) return false
        return containsVideo == other.containsVideo
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        // The flag adds 1 or 0, so a query hash h with video present gives 31*h+1.
        result = 31 * result + (if (containsVideo) 1 else 0)
        return result
    }
}
