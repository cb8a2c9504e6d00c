/*
 * Pairs an optional image URL with a numeric placeholder, defaulting to no URL and placeholder 0.
 * Instances compare by both values, and toString names the placeholder through
 * ImagePlaceholderNames.
 */
package de.norrazo.entities.assets

class RemoteImage(
    val url: String? = null,
    val placeholder: Int = 0,
) {
    override fun toString(): String {
        return "RemoteImage(url=$url, placeholder=${ImagePlaceholderNames.stringValueOf(placeholder)})"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true

        if(other !is RemoteImage)
            return false

        if(url != other.url)
            return false
        if(placeholder != other.placeholder)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        // placeholder is stored as ordinal + 1, 0 meaning none
        result = 31 * result + (if (placeholder != 0) placeholder - 1 else 0)
        return result
    }
}
