package haze

import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource

/** The haze modifiers as static members; the effect's further options stay at their defaults. */
object HazeModifiers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun hazeEffect(modifier: Modifier, state: HazeState, style: HazeStyle, defaults: Int): Modifier =
        modifier.hazeEffect(state, style)

    @JvmStatic
    fun hazeSource(modifier: Modifier, state: HazeState): Modifier = modifier.hazeSource(state)
}
