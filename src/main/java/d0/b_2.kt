package d0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.safeGestures
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The window insets of the current view under the short names that the callers read from
 * [e]: display cutout (b), system bars (g), safe gestures (l_2) and safe content (m).
 */
class b_2 private constructor(
    @JvmField val b: WindowInsets,
    @JvmField val g: WindowInsets,
    @JvmField val l_2: WindowInsets,
    @JvmField val m: WindowInsets,
) {
    companion object {
        private val current: @Composable () -> b_2 = {
            b_2(WindowInsets.displayCutout, WindowInsets.systemBars, WindowInsets.safeGestures, WindowInsets.safeContent)
        }

        /** The insets of the current view. */
        @JvmStatic
        fun e(composer: Composer): b_2 {
            @Suppress("UNCHECKED_CAST")
            return (current as (Composer, Int) -> b_2).invoke(composer, 0)
        }
    }
}
