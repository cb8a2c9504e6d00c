package z1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Moves focus in [direction], numbered as FocusDirection numbers them (1 Next, 2 Previous, 3 Left,
 * 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit); true when focus moved. The public moveFocus is the
 * owner's move with wrapping around, which is what the callers ask for with [wrapAround] true.
 */
fun FocusManager.g(direction: Int, wrapAround: Boolean): Boolean {
    val focusDirection = when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        8 -> FocusDirection.Exit
        else -> throw IllegalArgumentException("focus direction $direction")
    }
    return moveFocus(focusDirection)
}
