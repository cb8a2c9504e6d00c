package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints

/** Static entry points to the layout modifiers that Java callers chain. */
object LayoutModifiers {
    /** [modifier] measured and placed by [measure] (called with the scope, the measurable and the constraints). */
    @JvmStatic
    fun layout(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = measure as Function3<MeasureScope, Measurable, Constraints, MeasureResult>
        return modifier.layout { measurable, constraints -> block.invoke(this, measurable, constraints) }
    }

    /** [modifier] that reports its coordinates to [onPositioned] after each layout. */
    @JvmStatic
    fun onGloballyPositioned(modifier: Modifier, onPositioned: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = onPositioned as (LayoutCoordinates) -> Unit
        return modifier.onGloballyPositioned(block)
    }
}
