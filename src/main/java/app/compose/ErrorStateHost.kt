package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** The saved state holder of the error screens. */
object ErrorStateHost {
    /**
     * The value that [init] makes, remembered across recompositions and saved with [saver] across
     * activity and process recreation; it is made again when [inputs] change.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun rememberState(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?): Any =
        rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
}
