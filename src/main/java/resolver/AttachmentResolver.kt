package resolver

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** Resource fonts for Java callers; [defaults] marks the upright faces, whose style is left to its default. */
object AttachmentResolver {
    @JvmStatic
    fun resolve(resId: Int, weight: FontWeight, defaults: Int): Font =
        Font(resId, weight, if (defaults and 4 != 0) FontStyle.Normal else FontStyle.Italic)
}
