package app.theme

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.ThemeLocals

/** The modifiers that the screens share. */
object ScreenModifiers {
    /** Fills a screen's list or grid with the current palette's background colour. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun screenBackground(composer: Composer, modifier: Modifier): Modifier =
        modifier.background(Color(composer.consume(ThemeLocals.LocalColors).background.toULong()))
}
