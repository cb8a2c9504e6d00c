package modifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** A screen's outer container: it takes the whole screen. */
fun Modifier.screenContainer(): Modifier = fillMaxSize()
