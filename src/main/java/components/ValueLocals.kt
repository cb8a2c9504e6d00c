package components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The extra font scale (AudioItemEvent.value) that the main screen was opened with. */
object ValueLocals {
    @JvmField val Local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
