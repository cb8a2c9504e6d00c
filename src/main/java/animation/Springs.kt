package animation

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring

/** The default spring of animateIntAsState: settled within one unit. */
object Springs {
    @JvmField val Default: SpringSpec<Int> = spring(visibilityThreshold = Int.VisibilityThreshold)
}
