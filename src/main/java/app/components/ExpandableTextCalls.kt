package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** [ExpandableText] in a theme role's [color] (a Compose colour rather than its packed value). */
@Composable
fun ExpandableText(text: String, modifier: Modifier, style: TextStyle?, color: Color, maxLines: Int) {
    ExpandableText(text, modifier, style, color.value.toLong(), maxLines)
}
