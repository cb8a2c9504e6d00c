package app.ui.sheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

/** The defaults of the app's sheets. */
object SheetDefaults {
    /** A sheet keeps its content clear of the navigation bar. */
    val windowInsets: WindowInsets
        @Composable get() = WindowInsets.navigationBars
}
