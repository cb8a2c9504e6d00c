/*
 * Draws a one-line screen title inside a row with a minimum height. The first character of the
 * title is upper-cased. Semantics built from index, item and position are attached to the text.
 * The class is called like a composable function with a RowScope.
 */
package app.myarea.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.checkbox.serial.DisplayNodeSelect

class ScreenTitleHeader(
    private val title: String,
    private val index: Int,
    private val item: DisplayNodeSelect,
    private val position: Long,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(
            modifier = Modifier.heightIn(min = y0.d_2.a),
            horizontalArrangement = d0.i_2.a,
            verticalAlignment = u1.c_2.I,
        ) {
            // Only the first character is upper-cased, the rest stays as given.
            val headerText =
                if (title.isNotEmpty()) {
                    // For example, "saved episodes" becomes "Saved episodes"; a one-character
                    // title such as "a" becomes "A", because substring(1) is empty.
                    title[0].uppercaseChar() + title.substring(1)
                } else {
                    // An empty title is used as is, because title[0] would throw on it.
                    title
                }
            // Semantics are rebuilt only when index, item or position changes.
            val titleSemantics = remember(index, item, position) { TitleSemantics(index, item, position) }
            // A long title is cut to one line and ends in an ellipsis.
            Text(
                text = headerText,
                modifier = Modifier.semantics(properties = titleSemantics),
                fontWeight = i3.s_2.J,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
