package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Colours as their packed values, as the theme's colour fields hold them. */
object ColorValues {
    @JvmField val Transparent: Long = Color.Transparent.value.toLong()

    @JvmField val White: Long = Color.White.value.toLong()

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** The shapes that need no theme. */
object ShapeDefaults {
    @JvmField val Rectangle: Shape = RectangleShape
}
