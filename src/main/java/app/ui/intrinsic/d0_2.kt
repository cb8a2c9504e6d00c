package app.ui.intrinsic

import androidx.compose.ui.Modifier

/**
 * One of the fill modifiers (r1_2.a, b, c: fill width, height, size), under the type name that
 * the callers give it; it acts as the modifier that it holds.
 */
class d0_2(modifier: Modifier) : Modifier by modifier
