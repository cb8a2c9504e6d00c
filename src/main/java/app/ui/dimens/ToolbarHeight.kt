package app.ui.dimens

import androidx.compose.ui.unit.dp

/** The height of a screen's top bar. */
val ToolbarHeight = 56.dp
