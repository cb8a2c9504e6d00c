package measure

import androidx.compose.ui.layout.Placeable

/** Static entry points to the placement calls of a placement block, with their default z-index. */
object PlaceableScope {
    @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    @JvmStatic fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
}
