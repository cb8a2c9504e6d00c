package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class PublicationService(
    val id: String? = null,
    var partner: String? = null,
    val name: String,
    val logoUrl: String? = null
) {

    init {
        // Without an explicit partner, the id stands in for it
        if (partner == null) {
            // Only the id ardalpha maps to a different partner, alpha.
            partner = if (id == "ardalpha") {
                "alpha"
            } else {
                // A null id leaves partner null too.
                id
            }
        }
    }
}
