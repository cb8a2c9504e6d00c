/*
 * Serializable teaser entry that nests a Show and uses a Publisher as its publicationService.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * All fields default to null, and availableTo and broadcastedOn are plain strings, so this class
 * parses no dates.
 */
@Serializable
data class Teaser(
    val availableTo: String? = null,
    val broadcastedOn: String? = null,
    val duration: Int? = null,
    val id: String? = null,
    val shortTitle: String? = null,
    val longTitle: String? = null,
    val mediumTitle: String? = null,
    val personalized: Boolean? = null,
    val publicationService: Publisher? = null,
    val show: Show? = null,
    val subtitled: Boolean? = null,
    val type: String? = null,
)
