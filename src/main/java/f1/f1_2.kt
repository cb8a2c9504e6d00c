package f1

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * A float snapshot state under the short name that the callers use (they create it with its
 * initial value): h reads it and i writes it, as MutableFloatState's floatValue.
 */
open class f1_2(value: Float) : MutableFloatState by mutableFloatStateOf(value) {
    fun h(): Float = floatValue

    fun i(value: Float) {
        floatValue = value
    }
}
