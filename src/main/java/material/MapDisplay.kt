package material

import androidx.compose.runtime.MutableState

/**
 * The remembered callback that writes its argument into a state ([kind] 4: the last click's
 * information, 9 to 11: the article panel's shared, panel and panel-detail states, 18: a measured
 * size), so that the composition that reads it recomposes.
 */
class MapDisplay(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
