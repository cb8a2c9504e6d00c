package app.ui.systembars

import app.media.ErrorTextStyle

/** The system bar styles (app.media's ErrorTextStyle instances) under the names that screens pass. */
object StatusBarAppearance {
    @JvmField val TransparentWithDarkIcons: ErrorTextStyle = app.media.TransparentWithDarkIcons.INSTANCE
}
