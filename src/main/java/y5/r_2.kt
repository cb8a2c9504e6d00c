package y5

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.height

/** Glance size modifiers under the short name that the callers use; sizes in dp. */
object r_2 {
    @JvmStatic fun e(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)
}
