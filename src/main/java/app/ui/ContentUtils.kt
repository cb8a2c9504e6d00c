package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Content pieces for the composer-passing callers. */
object ContentUtils {
    /**
     * An icon with its [contentDescription] (null: decorative), in [tint] (a packed colour) unless
     * [defaults] leaves the tint out (bit 3), then in the current content colour.
     */
    @JvmStatic fun drawLabel(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.compose {
            Icon(
                painter,
                contentDescription,
                modifier ?: Modifier,
                if (defaults.gives(3)) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
    }
}
