package r2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The layout of the given size, alignment lines and placement block (import r2.I). */
fun MeasureScope.I(width: Int, height: Int, lines: Map<*, *>, placement: Function1<*, *>): MeasureResult {
    @Suppress("UNCHECKED_CAST")
    return layout(width, height, lines as Map<AlignmentLine, Int>) {
        (placement as (Placeable.PlacementScope) -> Any?).invoke(this)
    }
}

/** The dp value in whole pixels (import r2.o0). */
fun Density.o0(dp: Float): Int = dp.dp.roundToPx()

/** Measures with the packed constraints (import r2.G). */
fun Measurable.G(constraints: Long): Placeable = measure(Constraints(constraints))

/** The placeable's width (z) and height (A) (import r2.z, r2.A). */
val Placeable.z: Int get() = width
val Placeable.A: Int get() = height
