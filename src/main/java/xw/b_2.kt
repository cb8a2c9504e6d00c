@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xw

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.threadContextElements

/** The coroutines library's thread-context helpers under the name that the callers use. */
object b_2 {
    /** The context's thread elements, counted or single, as the library restores them. */
    @JvmStatic
    fun m(context: CoroutineContext): Any = threadContextElements(context)
}
