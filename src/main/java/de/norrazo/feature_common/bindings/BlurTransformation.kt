/*
 * Defines a Coil transformation with a fixed radius and sampling. Equality, hashing and toString
 * are all built from context, radius and sampling, so two instances made with the same context
 * compare equal.
 */
package de.norrazo.feature_common.bindings

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation(private val context: Context) : Transformation {
    private val radius = 25f
    private val sampling = 1f

    /**
     * Every instance returns the same key.
     */
    override val cacheKey: String = "notNeeded"

    init {
        // The range is inclusive and radius is fixed at 25, so this check passes for every
        // instance.
        require(radius.toDouble() in 0.0..25.0) { "radius must be in [0, 25]." }
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        TODO("Not yet implemented")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BlurTransformation &&
            context == other.context &&
            radius == other.radius &&
            sampling == other.sampling
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the same three fields that equals compares, so
        // equal instances hash alike.
        var result = context.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + sampling.hashCode()
        return result
    }

    override fun toString(): String = "BlurTransformation(context=$context, radius=$radius, " +
        "sampling=$sampling)"
}
