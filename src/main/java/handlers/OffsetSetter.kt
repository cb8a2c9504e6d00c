package handlers

import androidx.compose.runtime.MutableIntState

/** The callback that writes a remembered offset ([kind] 3: the bottom bar's), which animates to it. */
class OffsetSetter(private val offset: MutableIntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        offset.intValue = value
    }
}
