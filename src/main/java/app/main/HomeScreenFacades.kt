package app.main

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.ui.intrinsic.SizeModifiers
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

/*
 * The library calls of the main screen's composables (PushNotificationsKt) in the forms that they
 * are written: colours as packed values, sizes as plain dp numbers, a text alignment by its number.
 */

/** The text alignment numbered [value] (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
fun TextAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** A haze tint of the packed colour [color]. */
fun HazeTint(color: Long): HazeTint = HazeTint(Color(color.toULong()))

/**
 * A haze style over the packed [backgroundColor] with [tint] and a blur of [blurRadius] dp; bits 3
 * and 4 of [defaults] leave the noise and the fallback tint at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun HazeStyle(backgroundColor: Long, tint: HazeTint, blurRadius: Float, defaults: Int): HazeStyle =
    HazeStyle(Color(backgroundColor.toULong()), tint, Dp(blurRadius))

/** [modifier] [height] tall. */
fun SizeModifiers.height(modifier: Modifier, height: Dp): Modifier = height(modifier, height.value)
