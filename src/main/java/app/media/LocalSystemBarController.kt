package app.media

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The controller that a screen hands its status and navigation bar states to; where no screen host
 * provides one, the default: [NoOpSystemBarController], which ignores both.
 */
val LocalSystemBarController = staticCompositionLocalOf<SystemBarController> { NoOpSystemBarController.INSTANCE }
