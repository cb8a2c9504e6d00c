/*
 * Places oldPlaceable at its stored x and y offsets, then newPlaceable at newXOffset, using the
 * placement scope passed as the only argument.
 */
package app.ui

import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.Placeable

class ApplyTwiceLambda(
    val oldPlaceable: Placeable,
    val oldXOffset: Int,
    val oldYOffset: Int,
    val newPlaceable: Placeable,
    val newXOffset: Int,
    val widthUpdatedCounter: Ref.IntRef
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        with(scope) { oldPlaceable.place(oldXOffset, oldYOffset) }
        // The new placeable's y comes from the shared counter when the lambda runs, so later
        // updates to the counter change where it is placed.
        val i = widthUpdatedCounter.element
        with(scope) { newPlaceable.place(newXOffset, i) }
        return Unit
    }
}
