package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The foundation library's modifiers, colours given as packed values. */
object FoundationModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Clicks on [modifier] call [onClick]. Bit 1 of [defaults] leaves the click enabled, whatever
     * [enabled] says; [onClickLabel] names the action for accessibility.
     */
    @JvmStatic
    fun clickable(defaults: Int, onClickLabel: String?, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel, onClick = onClick)

    /** A remembered scroll position, starting at 0. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberScrollState(composer: Composer): ScrollState {
        val content: @Composable () -> ScrollState = { rememberScrollState() }
        return (content as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
