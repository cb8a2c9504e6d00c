package app.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Hands the system back press to [onBack], unless [passToSystem]. */
@Composable
fun BackPressHandler(passToSystem: Boolean, onBack: () -> Unit) {
    BackHandler(enabled = !passToSystem, onBack = onBack)
}
