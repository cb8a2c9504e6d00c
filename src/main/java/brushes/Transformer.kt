package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradient brushes for Java callers. */
object Transformer {
    /** A top-to-bottom gradient through colour stops (offset, colour). */
    @JvmStatic fun brushOf(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)
}
