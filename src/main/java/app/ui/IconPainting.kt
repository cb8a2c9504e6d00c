package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/** The painter size and tint that the Icon composable (j3_2) reads, for Java: sizes and colours packed. */
object IconPainting {
    /** The painter's intrinsic size, packed (Size.Unspecified when it has none). */
    @JvmStatic fun intrinsicSize(painter: Painter): Long = painter.intrinsicSize.packedValue

    /** The filter that tints an icon with the colour. */
    @JvmStatic fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
}
