package de.norrazo.entities.assets

/**
 * The names of a remote image's placeholder, which RemoteImage holds by number: 1 to 4, 0 for none.
 */
object ImagePlaceholderNames {
    fun stringValueOf(placeholder: Int): String = when (placeholder) {
        1 -> "DEFAULT_SPLASH"
        2 -> "ICON_OPEN_VIDEO_PORTRAIT"
        3 -> "ICON_OPEN_VIDEO_LANDSCAPE"
        4 -> "ICON_OPEN_ARTICLE"
        else -> "null"
    }
}
