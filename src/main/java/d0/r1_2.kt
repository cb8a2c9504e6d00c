package d0

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Short-named facade of the foundation layout size modifiers for Java callers; sizes in dp. */
object r1_2 {
    @JvmStatic fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic fun n(modifier: Modifier, width: Float) = modifier.width(width.dp)

    @JvmStatic fun n(modifier: Modifier, width: Int) = modifier.width(width.dp)

    @JvmStatic fun j(modifier: Modifier, size: Float) = modifier.size(size.dp)

    /** Width by height. */
    @JvmStatic fun k(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

    /** The whole-width (a), whole-height (b) and whole-size (c) fill modifiers. */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
}
