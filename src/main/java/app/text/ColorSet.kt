package app.text

import androidx.compose.ui.text.style.TextAlign

/** A text alignment from its number (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), as Text takes it. */
fun ColorSet(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
