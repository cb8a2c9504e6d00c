package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Who publishes a show or teaser. Every field is optional. */
@Serializable
data class Publisher(
    val name: String? = null,
    val publisherType: String? = null,
    val partner: String? = null,
    @SerialName("id") val publisherId: String? = null
)
