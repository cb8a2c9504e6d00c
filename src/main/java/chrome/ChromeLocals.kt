package chrome

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The main screen's chrome as its content reads it: the holder that sets it, and the bars' and overlay's state. */
object ChromeLocals {
    /** The state holder through which content shows or hides the bars and overlays. */
    @JvmField val LocalController: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
    @JvmField val LocalBarsVisibility: ProvidableCompositionLocal<BarsVisibility> = compositionLocalOf { BarsVisibility(true, true) }
    @JvmField val LocalOverlayState: ProvidableCompositionLocal<OverlayState> = compositionLocalOf { OverlayState(false) }
}
