/*
 * Search reply with required type and text strings, plus optional news results, actions, search
 * and action texts, and a search object.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass
import de.norrazo.framework_repositories.network.models.News

@JsonClass(generateAdapter = true)
data class MLSearchResponse(
        val type: String,
        val MLSearchResponseText: String,
        val searchResults: List<News>?,
        val actions: List<SearchAction>?,
        val searchText: String?,
        val actionText: String?,
        val search: SearchObject?
)
