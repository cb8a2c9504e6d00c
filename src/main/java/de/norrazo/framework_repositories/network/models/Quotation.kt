/*
 * Quote text and author, both nullable and defaulting to empty strings.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quotation(
    val text: String? = "",
    val author: String? = ""
)
