@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ww

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched

/** The flow library's "no value yet" sentinel (import ww.b). */
val c_2.b: Any get() = NULL

/** Runs [block] on [value] in [context] without dispatching, with the context's thread elements (import ww.c). */
suspend fun c_2.c(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Any?): Any? =
    withContextUndispatched(context, value, countOrElement as Any, block)
