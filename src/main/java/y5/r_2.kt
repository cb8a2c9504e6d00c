package y5

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height

/** Glance size modifiers under the short name that the callers use; sizes in dp. */
object r_2 {
    @JvmStatic fun a(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()

    @JvmStatic fun b(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxWidth()

    @JvmStatic fun e(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)
}
