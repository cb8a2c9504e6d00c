package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A value that changes by compare-and-set, and that can be watched. */
typealias StateCell = MutableStateFlow<Any?>

/** Makes state cells. */
object StateCells {
    @JvmStatic
    fun create(value: Any?): StateCell = MutableStateFlow(value)
}
