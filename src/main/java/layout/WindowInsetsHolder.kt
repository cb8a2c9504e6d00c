package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The window insets of the current view that the callers read: the status bars. */
class WindowInsetsHolder private constructor(val statusBars: WindowInsets) {
    companion object {
        private val current: @Composable () -> WindowInsetsHolder = { WindowInsetsHolder(WindowInsets.statusBars) }

        /** The insets of the current view. */
        @JvmStatic
        fun current(composer: Composer): WindowInsetsHolder {
            @Suppress("UNCHECKED_CAST")
            return (current as (Composer, Int) -> WindowInsetsHolder).invoke(composer, 0)
        }
    }
}
