package app.player

import androidx.compose.runtime.staticCompositionLocalOf
import app.sync2.PlayerEvents

/** The app's player events for the screens below; none unless the activity provides them. */
val LocalPlayerManager = staticCompositionLocalOf<PlayerEvents?> { null }
