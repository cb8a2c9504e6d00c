package enclosures

import de.norrazo.functionality.common.data.model.ApiEnclosure

/** The media address of an audio item, read from its enclosures. */
object EnclosureUrls {
    /**
     * The first enclosure's url. An item without enclosures has no playable address and throws,
     * which drops that item where the mapper catches it.
     */
    fun toMediaUrl(enclosures: List<ApiEnclosure>): String =
        enclosures.firstOrNull()?.url ?: throw IllegalStateException("Enclosures are empty")
}
