package f1

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A new int state holding [value], under the state type's short name (see g1_2). */
fun g1_2(value: Int): MutableIntState = mutableIntStateOf(value)
