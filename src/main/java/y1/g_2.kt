/*
 * Lets Java code clip, fade or draw behind a Modifier with one static call each. Every call
 * returns the chained modifier.
 */
package y1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Short-named facade of the ui draw modifiers for Java callers. */
object g_2 {
    @JvmStatic fun b(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    @JvmStatic fun a(modifier: Modifier, alpha: Float) = modifier.alpha(alpha)

    /**
     * onDraw runs in the draw scope behind the modified content, each time that content is drawn.
     */
    @JvmStatic fun e(modifier: Modifier, onDraw: (DrawScope) -> Unit) = modifier.drawBehind(onDraw)
}
