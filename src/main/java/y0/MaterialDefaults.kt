package y0

import androidx.compose.material.ElevationOverlay
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * Material's composition-local defaults under the short names that the merged factory
 * (app.tracking2.DependencyFactory) uses.
 */
object m_2 {
    /** Material's default elevation overlay (its object is not public, so it is read by name). */
    @JvmField
    val a: ElevationOverlay = Class.forName("androidx.compose.material.DefaultElevationOverlay")
        .getField("INSTANCE").apply { isAccessible = true }.get(null) as ElevationOverlay
}

/** The ripple configuration of the packed colour and alpha. */
@OptIn(ExperimentalMaterialApi::class)
fun a0_2(color: Long, rippleAlpha: RippleAlpha?): RippleConfiguration =
    RippleConfiguration(Color(color.toULong()), rippleAlpha)
