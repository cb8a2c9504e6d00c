package app.home2

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/** Blur with a radius in [0, 25]; instances are equal when their cache keys match. */
internal class BlurTransformation(
    private val context: Context,
    private val radius: Float,
) : Transformation {
    init {
        // A radius outside 0 to 25, such as 30, throws IllegalArgumentException.
        require(radius.toDouble() in 0.0..25.0) { "radius must be in [0, 25]." }
    }

    /**
     * Radius 10 gives key "app.home2.BlurTransformation-10.0-1.0"; equality and hashing ignore
     * context.
     */
    override val cacheKey = BlurTransformation::class.java.name + "-" + radius + "-" + 1f

    /**
     * The image blurred by [radius] pixels: each pixel becomes the mean of the pixels within the
     * radius, first along the rows, then along the columns (two box passes).
     */
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val r = radius.toInt()
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)
        input.getPixels(pixels, 0, width, 0, 0, width, height)
        if (r > 0) {
            boxPass(pixels, width, height, r, 1, width)
            boxPass(pixels, height, width, r, width, 1)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Averages each of [lines] lines of [length] pixels (a pixel [step] from the next, a line [lineStep] from the next) over the radius. */
    private fun boxPass(pixels: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val base = l * lineStep
            for (i in 0 until length) line[i] = pixels[base + i * step]
            for (i in 0 until length) {
                var a = 0
                var red = 0
                var green = 0
                var blue = 0
                val from = maxOf(0, i - r)
                val to = minOf(length - 1, i + r)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24
                    red += (c shr 16) and 0xff
                    green += (c shr 8) and 0xff
                    blue += c and 0xff
                }
                val n = to - from + 1
                pixels[base + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((green / n) shl 8) or (blue / n)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is BlurTransformation && cacheKey == other.cacheKey)

    override fun hashCode(): Int = cacheKey.hashCode()

    override fun toString(): String = "${BlurTransformation::class.simpleName}(cacheKey=$cacheKey)"

    private companion object
}
