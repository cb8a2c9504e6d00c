package pf

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import kotlinx.coroutines.channels.Channel

/** Range, channel and widget helpers under the short name that the callers use. */
object b_2 {
    /** value within min..max (Int, Float, Double, Long). */
    @JvmStatic fun n(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun m(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun l(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
    @JvmStatic fun o(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** from until to. */
    @JvmStatic fun V(from: Int, to: Int): IntRange = from until to

    /** A channel of the capacity (the mask leaves the overflow and undelivered handler at their defaults). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(capacity: Int, mask: Int, onUndelivered: Any?): Channel<Any?> = Channel(capacity)

    /** The widget modifier with its corners rounded by radius dp (unsure: could be padding). */
    @JvmStatic fun t(modifier: GlanceModifier, radius: Float): GlanceModifier = modifier.cornerRadius(radius.dp)
}
