package d0

import androidx.compose.foundation.layout.PaddingValues

/** The bottom (a) and top (d) padding in dp (import d0.a, d0.d). */
fun PaddingValues.a(): Float = calculateBottomPadding().value
fun PaddingValues.d(): Float = calculateTopPadding().value
