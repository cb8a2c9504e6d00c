package r3

import androidx.compose.ui.unit.Dp

/** A Dp of a whole number (f_2 is Dp). */
fun f_2(value: Int): Dp = Dp(value.toFloat())
