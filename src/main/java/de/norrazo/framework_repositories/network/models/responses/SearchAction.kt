/*
 * Pairs a search action's text with its event text; both required.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAction (
    val SearchActionText : String,
    val eventText : String
)
