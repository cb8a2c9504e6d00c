package app.ui

import kotlin.jvm.internal.Ref
import placement.PlaceableResult
import placement.PlacementScope

/**
 * Places the old placeable, then the new one, whose y offset comes from widthUpdatedCounter.
 */
class ApplyTwiceLambda(
    val oldPlaceable: PlaceableResult,
    val oldXOffset: Int,
    val oldYOffset: Int,
    val newPlaceable: PlaceableResult,
    val newXOffset: Int,
    val widthUpdatedCounter: Ref.IntRef
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PlacementScope
        PlacementScope.place(scope, oldPlaceable, oldXOffset, oldYOffset)
        // Read at placement time, so later counter changes apply.
        val i = widthUpdatedCounter.element
        PlacementScope.place(scope, newPlaceable, newXOffset, i)
        return Unit
    }
}
