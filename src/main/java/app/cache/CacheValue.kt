/*
 * Value object pairing image data with extras; two values match when image and extras are both
 * equal.
 */
package app.cache

import image.ImageData

import okhttp3.internal.toImmutableMap

class CacheValue(
    val image: ImageData,
    extras: Map<String, String>
) {
    val extras = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean {
        return (this === other) || (
                other is CacheValue &&
                image == other.image &&
                extras == other.extras
                )
    }

    override fun hashCode(): Int {
        // 31 times the image hash plus the extras hash, so equal values give equal results.
        var result = 31 * image.hashCode()
        result += extras.hashCode()
        return result
    }

    override fun toString() = "Value(image=$image, extras=$extras)"
}
