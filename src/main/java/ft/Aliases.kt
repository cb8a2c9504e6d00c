package ft

/** The continuation type under the short name that Kotlin callers use. */
typealias c_2 = kotlin.coroutines.Continuation<Any?>
