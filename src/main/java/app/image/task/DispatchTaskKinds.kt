package app.image.task

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Runs one of several small actions chosen by kind: the kind that the app constructs (23, the
 * expandable sheet's velocity threshold that ui.slider.ExpansionController hands to its
 * SheetState), as app/image/task/DispatchTask.kt holds it (whose other kinds copy library
 * internals). Any other kind throws, as the payload of the
 * original's last branch is a library internal.
 */
class DispatchTask(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // 125 dp in pixels at the payload's density.
            23 -> with(payload as Density) { 125.dp.toPx() }
            else -> throw NoWhenBranchMatchedException()
        }
}
