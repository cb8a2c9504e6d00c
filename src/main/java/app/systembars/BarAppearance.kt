package app.systembars

import app.media.ErrorTextStyle
import app.media.TransparentWithLightIcons

/** The look of the system bars that a screen asks its scaffold for, as the bar style it stands for. */
enum class BarAppearance(@JvmField val style: ErrorTextStyle) {
    /** Light icons on transparent bars, over dark content such as the gallery's images. */
    LIGHT_ICONS(TransparentWithLightIcons.INSTANCE),
}
