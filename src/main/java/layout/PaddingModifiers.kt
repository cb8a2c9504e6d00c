package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * The layout library's padding and offset modifiers, sizes given in dp as plain numbers. Where a
 * call names its defaults by bits, a set bit leaves that side at 0 dp.
 */
object PaddingModifiers {
    /** Moves [modifier]'s content down by [y] pixels. */
    @JvmStatic
    fun offsetY(modifier: Modifier, y: Int): Modifier = modifier.offset { IntOffset(0, y) }

    /** Moves [modifier]'s content down by [y] dp. */
    @JvmStatic
    fun offsetY(modifier: Modifier, y: Float): Modifier = modifier.offset(y = y.dp)

    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues?): Modifier = modifier.padding(padding ?: PaddingValues(0.dp))

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Bits 1 and 2 of [defaults]: horizontal and vertical. */
    @JvmStatic
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = side(horizontal, defaults, 1), vertical = side(vertical, defaults, 2))

    /** Bits 1, 2, 4 and 8 of [defaults]: start, top, end and bottom. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(side(start, defaults, 1), side(top, defaults, 2), side(end, defaults, 4), side(bottom, defaults, 8))

    /** Bits 1 and 2 of [defaults]: horizontal and vertical, each [value] otherwise. */
    @JvmStatic
    fun paddingValuesDefault(defaults: Int, value: Float): PaddingValues =
        PaddingValues(horizontal = side(value, defaults, 1), vertical = side(value, defaults, 2))

    /** [insets] as padding, in the density of the composition. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun asPaddingValues(insets: WindowInsets, composer: Composer): PaddingValues =
        insets.asPaddingValues(composer.consume(LocalDensity))

    private fun side(value: Float, defaults: Int, bit: Int) = if (defaults and bit != 0) 0.dp else value.dp
}
