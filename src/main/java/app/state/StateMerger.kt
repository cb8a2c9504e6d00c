package app.state

import kotlin.coroutines.Continuation

/**
 * Puts the latest values of three feed inputs (audio progress, the selected regions and the
 * bookmarked ids) in a triple, as the feed state builder reads them. [arity], [completion] and
 * [kind] are the suspend lambda's.
 */
@Suppress("UNUSED_PARAMETER")
class StateMerger(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = Triple(first, second, third)
}
