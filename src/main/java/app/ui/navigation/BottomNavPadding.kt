package app.ui.navigation

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** Keeps the content above the system's navigation bar at the bottom of the screen. */
fun Modifier.bottomNavSafePadding(): Modifier = navigationBarsPadding()
