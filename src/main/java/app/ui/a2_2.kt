package app.ui

import androidx.compose.material3.LocalContentColor

/** The content colour local that icons and text take their default colour from. */
@Suppress("ClassName")
object a2_2 {
    @JvmField val a = LocalContentColor
}
