package app.events3

import androidx.compose.runtime.MutableIntState

/**
 * The podcast page's derived values; [kind] 0: the fraction of the header that the list has
 * scrolled away, [scrollOffsetPx] over [headerHeightPx], clamped to 0..1.
 */
class HeaderOffsetCalculation(
    val headerHeightPx: Float,
    val scrollOffsetPx: MutableIntState,
    val kind: Int,
) : () -> Float {
    override fun invoke(): Float = (scrollOffsetPx.intValue / headerHeightPx).coerceIn(0f, 1f)
}
