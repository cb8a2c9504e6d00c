package text

import androidx.compose.ui.text.TextRange

/** The text fields' selection ranges: [TextRange]'s own constructor and members under the names their callers use. */
object TextRanges {
    @JvmStatic fun of(start: Int, end: Int): TextRange = TextRange(start, end)

    @JvmStatic fun pack(start: Int, end: Int): TextRange = TextRange(start, end)

    @JvmStatic fun isCollapsed(range: TextRange): Boolean = range.collapsed

    @JvmStatic fun length(range: TextRange): Int = range.length
}
