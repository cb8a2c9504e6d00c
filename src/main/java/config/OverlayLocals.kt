package config

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** Whether an overlay shows above the main screen's content. */
object OverlayLocals {
    @JvmField val Local: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }
}
