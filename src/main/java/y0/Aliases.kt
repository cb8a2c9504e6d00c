package y0

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Material's colours under the short name that Kotlin callers use. */
typealias f_2 = Colors

/** Colors from the packed Long values, in the constructor's order. */
fun f_2(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
    surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long,
    onSurface: Long, onError: Long, isLight: Boolean,
): Colors = Colors(
    Color(primary.toULong()), Color(primaryVariant.toULong()), Color(secondary.toULong()),
    Color(secondaryVariant.toULong()), Color(background.toULong()), Color(surface.toULong()),
    Color(error.toULong()), Color(onPrimary.toULong()), Color(onSecondary.toULong()),
    Color(onBackground.toULong()), Color(onSurface.toULong()), Color(onError.toULong()), isLight,
)

/** The packed colours that the callers read (import y0.c etc.). */
fun Colors.c(): Long = onSurface.value.toLong()
fun Colors.d(): Long = primary.value.toLong()
fun Colors.e(): Long = primaryVariant.value.toLong()
fun Colors.f(): Long = secondary.value.toLong()
fun Colors.j(): Boolean = isLight
