package handlers

import androidx.compose.runtime.State

/**
 * Reads a derived state when it is called ([kind] 4 and 5: the home screens' pages), so that the
 * scaffold reads it only where it needs it.
 */
class StateReader(private val derivedState: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = derivedState.value
}
