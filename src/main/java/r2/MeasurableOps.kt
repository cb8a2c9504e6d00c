package r2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Java-callable Measurable.measure, for constraints held boxed or as their packed long. */
object MeasurableOps {
    /** Measures with boxed Constraints, as a measure policy receives them. */
    @JvmStatic
    fun measure(measurable: Any?, constraints: Any?): Placeable =
        (measurable as Measurable).measure(constraints as Constraints)

    /** Measures with constraints packed in a long (ConstraintsKt.Constraints). */
    @JvmStatic
    fun measure(measurable: Any?, constraints: Long): Placeable =
        (measurable as Measurable).measure(Constraints(constraints))
}
