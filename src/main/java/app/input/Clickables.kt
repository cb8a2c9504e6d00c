package app.input

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Compose's clickable modifier for composer-passing callers. */
object Clickables {
    /**
     * [modifier] made clickable, running [onClick] (a `() -> Unit`) on each click; [defaults] marks
     * the arguments left to their defaults (bit 0: [enabled] is true, bit 1: no [onClickLabel]).
     */
    @JvmStatic
    fun clickable(defaults: Int, onClickLabel: String?, onClick: Any, modifier: Modifier, enabled: Boolean): Modifier {
        @Suppress("UNCHECKED_CAST")
        val action = onClick as () -> Unit
        return modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = action,
        )
    }
}
