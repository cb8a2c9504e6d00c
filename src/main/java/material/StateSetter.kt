package material

import androidx.compose.runtime.MutableState

/**
 * The callback that writes a remembered flag ([kind] 5: the bottom bar's hidden flag, 7: whether
 * an overlay shows), so that the composition that reads it recomposes.
 */
class StateSetter(private val state: MutableState<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
