package b2

import androidx.compose.ui.graphics.Color

/** The packed Color of an ARGB value given as a Long (import b2.d). */
fun b0_2.d(argb: Long): Long = Color(argb).value.toLong()
