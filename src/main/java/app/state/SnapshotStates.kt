package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A snapshot state that observers read. */
typealias ObservedState = MutableState<*>

/** Makes snapshot states. */
object SnapshotStates {
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
}
