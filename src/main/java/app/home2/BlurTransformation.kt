package app.home2

import android.content.Context

/** Blur with a radius in [0, 25]; instances are equal when their cache keys match. */
internal class BlurTransformation(
    private val context: Context,
    private val radius: Float,
) {
    init {
        // A radius outside 0 to 25, such as 30, throws IllegalArgumentException.
        require(radius.toDouble() in 0.0..25.0) { "radius must be in [0, 25]." }
    }

    /**
     * Radius 10 gives key "app.home2.BlurTransformation-10.0-1.0"; equality and hashing ignore
     * context.
     */
    private val cacheKey = BlurTransformation::class.java.name + "-" + radius + "-" + 1f

    override fun equals(other: Any?): Boolean =
        this === other || (other is BlurTransformation && cacheKey == other.cacheKey)

    override fun hashCode(): Int = cacheKey.hashCode()

    override fun toString(): String = "${BlurTransformation::class.simpleName}(cacheKey=$cacheKey)"

    private companion object
}
