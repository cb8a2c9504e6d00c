package r3

import androidx.compose.ui.unit.Dp

/** The dp value (import r3.z). */
val Dp.z: Float get() = value

private val unboxConstraints = androidx.compose.ui.unit.Constraints::class.java.getMethod("unbox-impl")

/** The packed value of the constraints (import r3.a). */
val androidx.compose.ui.unit.Constraints.a: Long get() = unboxConstraints.invoke(this) as Long

private fun constraints(packed: Long) = androidx.compose.ui.unit.Constraints(packed)

/** The packed constraints' maxWidth (h), maxHeight (g), minWidth (j), minHeight (i) and hasBoundedWidth (d) (import r3.h etc.). */
fun androidx.compose.ui.unit.Constraints.Companion.h(packed: Long): Int = constraints(packed).maxWidth
fun androidx.compose.ui.unit.Constraints.Companion.g(packed: Long): Int = constraints(packed).maxHeight
fun androidx.compose.ui.unit.Constraints.Companion.j(packed: Long): Int = constraints(packed).minWidth
fun androidx.compose.ui.unit.Constraints.Companion.i(packed: Long): Int = constraints(packed).minHeight
fun androidx.compose.ui.unit.Constraints.Companion.d(packed: Long): Boolean = constraints(packed).hasBoundedWidth

/** The packed constraints with the given bounds; mask bit 0..3 keeps minWidth, maxWidth, minHeight, maxHeight (import r3.a). */
fun androidx.compose.ui.unit.Constraints.Companion.a(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val c = constraints(packed)
    return c.copy(
        if (mask and 1 != 0) c.minWidth else minWidth,
        if (mask and 2 != 0) c.maxWidth else maxWidth,
        if (mask and 4 != 0) c.minHeight else minHeight,
        if (mask and 8 != 0) c.maxHeight else maxHeight,
    ).a
}
