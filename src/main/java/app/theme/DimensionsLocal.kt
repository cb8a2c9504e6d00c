package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.theme.values.Dimensions

/**
 * The measured sizes of the main screen (the bottom bar's height) that lists pad their end by.
 * The main screen provides it through config.InsetLocals; outside it the bar takes no room.
 */
object DimensionsLocal {
    @JvmField val local: ProvidableCompositionLocal<Dimensions> = compositionLocalOf { Dimensions(0f) }
}
