/*
 * Models a search response as parsed by SearchResponseJsonAdapter; type, searchText, pageSize and
 * resultPage are required, and every other property falls back to an empty string, an empty list
 * or zero.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass
import de.norrazo.framework_repositories.network.models.News

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val type: String,
    val sophoraId: String = "",
    val trackingPixels: List<TrackingPixel> = listOf(),
    val details: String = "",
    val detailsWeb: String = "",
    val date: String = "",
    val searchText: String,
    val pageSize: Int,
    val resultPage: Int,
    val query: String = "",
    val totalItemCount: Int = 0,
    val SolrQuery: String = "",
    val searchResults: List<News> = listOf(),
)
