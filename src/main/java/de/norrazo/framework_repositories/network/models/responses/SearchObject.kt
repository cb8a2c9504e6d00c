/*
 * Holds a search URL, paging values and total item count, all required.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchObject (
    val searchUrl : String,
    val pageSize: Int,
    val resultPage : Int,
    val totalItemCount : Int
)
