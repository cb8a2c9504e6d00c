package tracking

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The tracking actions that the main screen hands its content. */
object TrackingLocals {
    @JvmField val Local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
