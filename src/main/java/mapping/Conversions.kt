package mapping

import app.media2.MediaKind

/** Conversions of the API's text values to the app's types. */
object Conversions {
    /** The media kind that the API's content type names ("sendungs-beitrag" is SENDUNGS_BEITRAG), or null for any other. */
    @JvmStatic
    fun parseKind(type: String): MediaKind? =
        MediaKind.values().firstOrNull { it.name.equals(type.replace("-", "_"), true) }
}
