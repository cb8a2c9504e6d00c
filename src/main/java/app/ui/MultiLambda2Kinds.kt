package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.checkbox.serial.DisplayNodeSelect

/**
 * One function object serving many call sites: id selects the body, and the meaning and type of
 * first, second and third depend on it: the id that the app constructs (16, the display list
 * select's focus side effect, built by app.teaser.ComposeLambda), as app/ui/MultiLambda2.kt holds
 * it (whose other ids copy library internals). Id 21 is built
 * only by app.ui.ComposableLambda case 26, which nothing constructs.
 */
class MultiLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val id: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            16 -> {
                val element2 = first as DisplayNodeSelect
                val element3 = second as FocusRequester
                if ((third as MutableState<*>).value as Boolean) {
                    val element5 = element2.selectedIndex
                    // The focus moves only while the state is true and the selected index lies
                    // inside values. This excludes -1.
                    if (element5 >= 0 && element5 < element2.values.size) {
                        element3.requestFocus()
                    }
                }
                return Unit
            }
            // No other id is constructed by the app's code.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
