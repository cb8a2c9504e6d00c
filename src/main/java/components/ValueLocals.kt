package components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The value of the push type that the main screen was opened with. */
object ValueLocals {
    @JvmField val Local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
