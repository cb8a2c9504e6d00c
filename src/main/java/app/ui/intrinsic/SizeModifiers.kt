/*
 * Collects Compose size, padding and spacer helpers as static members for Java code, which passes
 * dp as plain floats. Optional dimensions use a bitmask: the private dp helper swaps a marked
 * value for its default, so padding falls back to 0 dp and size bounds to unspecified. Many names
 * are aliases that call one shared overload. Two members need a live Composer: one reads the
 * density from it, the other emits a Spacer through it.
 */
package app.ui.intrinsic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Facade of the foundation layout size and padding modifiers for Java callers: dimensions are
 * plain dp floats, and a `mask` argument marks (bit i for dimension i) the ones left at their
 * default (0 dp for padding, unspecified for size bounds).
 */
object SizeModifiers {
    /**
     * Built once and reused by every caller.
     */
    @JvmField val FillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val fillWidthElement: Modifier = Modifier.fillMaxWidth()

    /**
     * E.g. mask 0b0101 in the four-side padding gives start 0 dp and end 0 dp, while top and
     * bottom keep their values.
     */
    private fun dp(value: Float, mask: Int, bit: Int, default: Dp) = if (mask and (1 shl bit) != 0) default else value.dp

    /**
     * fillMaxWidth and fillWidth make the same call; a fraction of 0.5f takes half the parent's
     * maximum width.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    /**
     * Unlike FillMaxSize, this chains onto the given modifier instead of starting from an empty
     * one.
     */
    @JvmStatic fun fill(modifier: Modifier) = modifier.fillMaxSize()
    @JvmStatic fun wrapSize(modifier: Modifier) = modifier.wrapContentSize()
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    /**
     * The ratio is width over height, e.g. 16f / 9f; with matchHeightConstraintsFirst the height
     * constraints are tried before the width ones.
     */
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean) =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
    /**
     * This only clips drawing to the shape; the layout size is unchanged.
     */
    @JvmStatic fun applyLayout(modifier: Modifier, shape: Shape) = modifier.clip(shape)
    @JvmStatic fun applyPadding(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    /** Size bounds min width, min height, max width, max height. */
    @JvmStatic @JvmName("size\$default")
    fun sizeDefault(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int) =
        modifier.sizeIn(
            dp(minWidth, mask, 0, Dp.Unspecified), dp(minHeight, mask, 1, Dp.Unspecified),
            dp(maxWidth, mask, 2, Dp.Unspecified), dp(maxHeight, mask, 3, Dp.Unspecified),
        )

    /** Size bounds min width, min height, max width (max height unbounded). */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int) =
        sizeDefault(modifier, minWidth, minHeight, maxWidth, 0f, mask or 8)

    /**
     * One value pads all four sides.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    /**
     * Horizontal pads start and end, vertical pads top and bottom.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Padding horizontal, vertical. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(dp(horizontal, mask, 0, 0.dp), dp(vertical, mask, 1, 0.dp))
    /**
     * These four names and the masked padding give identical results.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)

    /** Padding start, top, end, bottom. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.padding(dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp))
    /**
     * paddingSides, paddingDefault and paddingFromBaseline all apply ordinary side padding; none
     * of them measures from a text baseline.
     */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingFromBaseline(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)

    /**
     * Returns PaddingValues rather than a modifier, for callers that take padding values.
     */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float) = PaddingValues(horizontal.dp, vertical.dp)
    /**
     * Same masking as the four-side padding, with 0 dp for each marked side.
     */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingValues(dp(start, mask, 0, 0.dp), dp(top, mask, 1, 0.dp), dp(end, mask, 2, 0.dp), dp(bottom, mask, 3, 0.dp))

    /**
     * Returns the dp as a bare float, e.g. 12.dp becomes 12f; start and end are resolved for the
     * given layout direction.
     */
    @JvmStatic fun startPadding(padding: PaddingValues, direction: LayoutDirection) = padding.calculateStartPadding(direction).value
    @JvmStatic fun endPadding(padding: PaddingValues, direction: LayoutDirection) = padding.calculateEndPadding(direction).value

    /**
     * composer.consume is internal Compose API, hence the opt-in; it reads the density that turns
     * the insets' pixels into dp.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun asPaddingValues(insets: WindowInsets, composer: Composer) =
        insets.asPaddingValues(composer.consume(LocalDensity))

    /** A Spacer with the given modifier. */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) {
        // The Spacer is emitted into the caller's composition through the given composer.
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        // The cast lets Java code run the composable lambda with a composer and a changed mask of
        // 0.
        @Suppress("UNCHECKED_CAST")
        (spacer as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
