@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p9

import kotlinx.coroutines.flow.internal.NULL

/** The flow library's "no value yet" sentinel under the name that the callers use. */
object v_2 {
    @JvmField
    val a: Any = NULL
}
