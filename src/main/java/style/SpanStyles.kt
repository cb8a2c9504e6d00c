package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** The character part of [style], drawn in [color]. */
fun spanStyleOf(style: TextStyle, color: Color): SpanStyle = style.toSpanStyle().copy(color = color)
