package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.compose
import app.ui.gives

/** Material 3 Icon of a painter, the tint as a packed colour; [defaults] marks modifier (2) and tint (3) left out. */
object Icons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
        defaults: Int,
    ) = composer.compose {
        Icon(
            painter, contentDescription,
            if (defaults.gives(2)) modifier!! else Modifier,
            if (defaults.gives(3)) Color(tint.toULong()) else LocalContentColor.current,
        )
    }
}
