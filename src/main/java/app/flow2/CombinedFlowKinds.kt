package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/*
 * The kind of the merged flow that the app constructs (1: two flows combined by a
 * three-argument function; every caller builds this one), as CombinedFlow.java holds it, with the
 * flow library's internal combining as its public combine. Kind 0 (a state flow collected
 * through the navigation effect collector) is built by no caller.
 */
/**
 * Flow that combines two flows with a three-argument function.
 */
class CombinedFlow(
    @JvmField val first: Flow<*>,
    second: Flow<*>,
    transform: Function3<*, *, *, *>,
) : Flow<Any?> {
    @JvmField
    val kind: Int = 1

    @JvmField
    val transform: Any? = transform

    @JvmField
    val second: Any? = second

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The first flow comes before the second, which fixes the argument order the transform
        // sees.
        val combiner = transform as suspend (Any?, Any?) -> Any?
        combine(first as Flow<Any?>, second as Flow<Any?>) { a, b -> combiner(a, b) }.collect(collector)
    }
}
