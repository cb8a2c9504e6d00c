/*
 * Wraps Compose layout modifiers in static members that Java code calls with plain dp floats.
 * Shared fill and centring modifiers are built once as fields; each method chains its modifier
 * onto the one passed in and returns the result. The file-level suppression lets weight reach
 * ColumnScopeInstance, which builds the weight modifier outside a ColumnScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.intrinsic

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Facade of the foundation layout size modifiers and the Row/Column weight for Java callers:
 * dimensions are plain dp floats; a `mask` argument marks (bit i for dimension i) the ones left
 * unspecified.
 */
object AlignmentCompanion {
    /**
     * Built once and shared; FILL_SIZE, FULL_SIZE, BASE_MODIFIER and fillSizeModifier below hold
     * this same instance.
     */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_SIZE: Modifier = fillMaxSize
    @JvmField val FULL_SIZE: Modifier = fillMaxSize
    @JvmField val BASE_MODIFIER: Modifier = fillMaxSize
    @JvmField val fillSizeModifier: Modifier = fillMaxSize
    /**
     * fillWidth and fillWidthModifier below hold this same instance.
     */
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
    @JvmField val fillWidth: Modifier = fillMaxWidth
    @JvmField val fillWidthModifier: Modifier = fillMaxWidth
    @JvmField val fillHeightModifier: Modifier = Modifier.fillMaxHeight()
    /**
     * A modifier, not an Alignment: the content keeps its measured size and is centred in the
     * space the parent offers.
     */
    @JvmField val Center: Modifier = Modifier.wrapContentSize(Alignment.Center)

    /**
     * A set bit i means dimension i was not given: e.g. mask 1 with min 8f and max 200f yields
     * Unspecified and 200 dp, so only the upper bound applies.
     */
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and (1 shl bit) != 0) Dp.Unspecified else value.dp

    /**
     * A fraction of 1f fills the whole maximum width and 0.5f half of it; fillWidth makes the same
     * call.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    /**
     * Both names give the same wrap, centred and bounded by the incoming constraints.
     */
    @JvmStatic fun wrapContent(modifier: Modifier) = modifier.wrapContentSize()
    @JvmStatic fun wrapContentSize(modifier: Modifier) = modifier.wrapContentSize()
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    /**
     * size, sized and squareSize all set width and height to the same dp value.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun sized(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    /**
     * Only an upper bound: the minimum stays unspecified, so narrower content keeps its own width.
     */
    @JvmStatic fun constrain(modifier: Modifier, maxWidth: Float) = modifier.widthIn(max = maxWidth.dp)

    /** Height bounds min, max. */
    @JvmStatic fun height(modifier: Modifier, min: Float, max: Float, mask: Int) = modifier.heightIn(dp(min, mask, 0), dp(max, mask, 1))
    /**
     * Same bounds as the masked height; bit 0 drops the minimum and bit 1 the maximum.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) = height(modifier, min, max, mask)

    /** Default minimum width, height. */
    @JvmStatic fun minSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int) =
        modifier.defaultMinSize(dp(minWidth, mask, 0), dp(minHeight, mask, 1))

    /** The Row/Column weight, filling the given share of the parent's free space. */
    @JvmStatic fun weight(modifier: Modifier, weight: Float) = with(ColumnScopeInstance) { modifier.weight(weight, true) }
}
