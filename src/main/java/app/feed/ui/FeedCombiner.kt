package app.feed.ui

import kotlin.coroutines.Continuation

/**
 * Pairs the latest values of two feed inputs (the regional news state with the audio state), as
 * the feed state builder reads them. [arity], [completion] and [kind] are the suspend lambda's.
 */
@Suppress("UNUSED_PARAMETER")
class FeedCombiner(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
