package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * An int snapshot state under the short name that the callers use (Java callers create it with its
 * initial value): h reads it and i writes it, as MutableIntState's intValue.
 */
class g1_2(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun h(): Int = intValue

    fun i(value: Int) {
        intValue = value
    }
}
