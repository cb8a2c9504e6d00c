package d0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.intrinsic.SizeModifiers
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/** Short-named facade of the foundation layout padding, aspect ratio and spacer functions; see [SizeModifiers]. */
object c_2 {
    /** Padding of all sides. */
    @JvmStatic fun u(modifier: Modifier, all: Float) = SizeModifiers.padding(modifier, all)

    /** Padding horizontal, vertical. */
    @JvmStatic fun v(modifier: Modifier, horizontal: Float, vertical: Float) = SizeModifiers.padding(modifier, horizontal, vertical)

    /** Padding horizontal, vertical; mask bit i leaves dimension i at 0. */
    @JvmStatic fun w(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        SizeModifiers.padding(modifier, horizontal, vertical, mask)

    /** Padding start, top, end, bottom. */
    @JvmStatic fun x(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        SizeModifiers.padding(modifier, start, top, end, bottom)

    /** Padding start, top, end, bottom; mask bit i leaves dimension i at 0. */
    @JvmStatic fun y(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        SizeModifiers.padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun t(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    /** PaddingValues start, top, end, bottom; mask bit i leaves dimension i at 0. */
    @JvmStatic fun d(start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        SizeModifiers.paddingValues(start, top, end, bottom, mask)

    @JvmStatic fun h(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean) =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** The insets as padding values. */
    @JvmStatic fun g(insets: WindowInsets, composer: Composer) = SizeModifiers.asPaddingValues(insets, composer)

    /** A Spacer with the given modifier. */
    @JvmStatic fun e(composer: Composer, modifier: Modifier) = SizeModifiers.spacer(composer, modifier)

    /** Offset by what [offset] gives, read at placement (its value changes without recomposition). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun q(modifier: Modifier, offset: Function1<*, *>) = modifier.offset(offset as Density.() -> IntOffset)

    /** Calls [block] with the window insets that the modifiers outside this one consumed, whenever they change. */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun s(modifier: Modifier, block: Function1<*, *>) =
        modifier.onConsumedWindowInsetsChanged(block as (WindowInsets) -> Unit)
}
