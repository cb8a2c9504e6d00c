package chrome

import androidx.compose.foundation.layout.WindowInsets

/**
 * The window insets that the home screen's scaffold keeps its content clear of. The screen is drawn
 * inside the main screen, whose own scaffold already keeps it clear of the bars, so [Default] adds
 * none.
 */
object SheetInsets {
    @JvmField val Default: WindowInsets = WindowInsets(0, 0, 0, 0)
}
