package statereaders

import androidx.compose.runtime.State

/** Reads [state] when called, so that only its reader recomposes; [kind] 8: the header's image. */
class StateReader<T>(val state: State<T>, val kind: Int) : () -> T {
    override fun invoke(): T = state.value
}
