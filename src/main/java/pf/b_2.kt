package pf

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import kotlinx.coroutines.channels.Channel

/** Channel and widget helpers under the short name that the callers use. */
object b_2 {
    /** A channel of the capacity (the mask leaves the overflow and undelivered handler at their defaults). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(capacity: Int, mask: Int, onUndelivered: Any?): Channel<Any?> = Channel(capacity)

    /** The widget modifier with its corners rounded by radius dp (unsure: could be padding). */
    @JvmStatic fun t(modifier: GlanceModifier, radius: Float): GlanceModifier = modifier.cornerRadius(radius.dp)
}
