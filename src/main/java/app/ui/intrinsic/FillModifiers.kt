/*
 * Gives Java code a ready full-size fill and a fractional width fill.
 */
package app.ui.intrinsic

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The fill modifiers, for Java callers. */
object FillModifiers {
    /**
     * Wrapped in FillModifier, which hands every Modifier call to the fillMaxSize it holds.
     */
    @JvmField val fillMaxSize = FillModifier(Modifier.fillMaxSize())

    /**
     * The fraction scales the parent's maximum width, e.g. 0.5f takes half.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
}
