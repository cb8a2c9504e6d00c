/*
 * Holds a link's url and source; Moshi generates its JSON adapter.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkListItem(
    val url: String = "",
    val source: String = ""
)
