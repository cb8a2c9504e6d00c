package unit

import androidx.compose.ui.unit.Constraints

/** Accessors of Constraints held as their packed Long, for Java callers. */
object PackedConstraints {
    @JvmStatic fun minWidth(constraints: Long) = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long) = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long) = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long) = Constraints(constraints).maxHeight
}
