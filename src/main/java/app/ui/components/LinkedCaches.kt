package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.components.LinkedCache

/** A [LinkedCache] kept for as long as the caller stays in composition. */
@Composable
fun rememberLinkedCache(): LinkedCache = remember { LinkedCache() }
