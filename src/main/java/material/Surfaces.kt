/*
 * Wraps Material 3's Surface for callers with an explicit composer. A null modifier or shape falls
 * back, and both colours are unpacked from Long values.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.compose
import app.ui.composable

/** Material 3 Surface with packed colours: the bottom bar's surface; no shape is a rectangle. */
object Surfaces {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun surface(
        modifier: Modifier?, color: Long, contentColor: Long, tonalElevation: Float, shape: Shape?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int,
    ) = composer.compose {
        // Shadow elevation is fixed at 0.dp, and only tonal elevation comes from the caller. The
        // untyped content is cast into Surface's composable slot.
        Surface(
            modifier ?: Modifier, shape ?: RectangleShape, Color(color.toULong()), Color(contentColor.toULong()),
            tonalElevation.dp, 0.dp, border, composable(content),
        )
    }
}
