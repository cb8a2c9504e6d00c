package app.ui.layout

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Caps the content's width at the width that tablet layouts give it (WindowSizeKt.expandedWidth). */
fun Modifier.maxContentWidth(): Modifier = widthIn(max = 650.dp)
