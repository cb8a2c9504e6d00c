/*
 * Moshi model of a search response: details and search text, a teaser result list, and integer
 * page and total-count fields, all nullable so missing keys become null.
 */
package de.norrazo.functionality.search.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.teaser.data.model.ApiTeaserType

@JsonClass(generateAdapter = true)
data class ApiSearchResult(
    @Json(name = "details") val details: String?,

    @Json(name = "searchText") val searchText: String?,

    @Json(name = "searchResults") val searchResults: List<ApiTeaserType>?,

    @Json(name = "resultPage") val resultPage: Int?,

    @Json(name = "totalItemCount") val totalItemCount: Int?
)
