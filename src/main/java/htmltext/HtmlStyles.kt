package htmltext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The text styles and colours that a piece of simple HTML is drawn in: its h1, its h3 and its paragraphs. */
data class HtmlStyles(
    val h1Style: TextStyle,
    val h1Color: Color,
    val h3Style: TextStyle,
    val h3Color: Color,
    val paragraphStyle: TextStyle,
    val paragraphColor: Color,
)
