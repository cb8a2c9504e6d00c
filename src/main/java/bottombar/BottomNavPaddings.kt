package bottombar

import androidx.compose.ui.Modifier
import app.ui.navigation.bottomNavSafePadding

/** Keeps a tab's content above the navigation bar at the bottom (the settings tab's name for it). */
fun Modifier.applyBottomNavPadding(): Modifier = bottomNavSafePadding()
