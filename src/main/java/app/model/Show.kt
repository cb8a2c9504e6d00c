/*
 * Serializable description of a show that embeds an optional Publisher.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so input that lacks any of these keys still
 * decodes.
 */
@Serializable
data class Show(
    val id: String? =null,
    val coremediaId: String? = null,
    val title: String? = null,
    val publisher: Publisher? = null,
    val shortSynopsis: String? = null,
    val synopsis: String? = null,
    val longSynopsis: String? = null,
    val groupingType: String? = null,
    val homepage: String? = null,
)
