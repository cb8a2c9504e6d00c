@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

/** Constraints built and combined as their packed Long, for Java callers. */
object ConstraintMath {
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    @JvmStatic fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = create(minWidth, maxWidth, minHeight, maxHeight)

    /** The other constraints coerced into these. */
    @JvmStatic fun constrain(constraints: Long, other: Long) = Constraints(constraints).constrain(Constraints(other)).value
}
