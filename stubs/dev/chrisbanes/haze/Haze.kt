// Stand-in for the Haze library (dev.chrisbanes.haze: glass-like blur behind bars and badges), which
// no registry here serves: sources draw as they are, and an effect draws its style's background and
// tint over the content behind it, without blurring it.
package dev.chrisbanes.haze

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Connects the content that is blurred with the effects that show it. */
open class HazeState

/** A colour laid over the blurred content. */
class HazeTint(val color: Color)

/** How an effect looks: its background, its tint and how far it blurs. */
class HazeStyle(
    val backgroundColor: Color = Color.Unspecified,
    val tint: HazeTint? = null,
    val blurRadius: Dp = Dp.Unspecified,
)

/** Marks this content as what the effects of [state] blur. */
fun Modifier.hazeSource(state: HazeState): Modifier = this

/** Shows the content of [state]'s sources behind this element in [style]. */
fun Modifier.hazeEffect(state: HazeState, style: HazeStyle): Modifier {
    var modifier = this
    if (style.backgroundColor != Color.Unspecified) modifier = modifier.background(style.backgroundColor)
    val tint = style.tint
    if (tint != null) modifier = modifier.background(tint.color)
    return modifier
}
