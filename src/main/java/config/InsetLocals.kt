package config

import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.unit.Dp
import app.theme.DimensionsLocal
import app.theme.values.Dimensions

/** The main screen's bottom inset (the bottom bar's height), provided as [DimensionsLocal]. */
object InsetLocals {
    @JvmField val Local = BottomInset()

    class BottomInset {
        /** Provides the bar's height [value] to the lists below as their [Dimensions]. */
        infix fun provides(value: Dp): ProvidedValue<Dimensions> = DimensionsLocal.local provides Dimensions(value.value)
    }
}
