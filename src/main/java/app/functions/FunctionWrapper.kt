/*
 * Adapts a wrapped Function1 by kind. Kind 0 passes the argument through and casts the result to
 * b1_2, while every other kind runs an Int-to-Int function on packed Long values.
 */
package app.functions

import androidx.lifecycle.b1_2
import kotlin.jvm.internal.Lambda
import r3.j_2
import r3.l

class FunctionWrapper(
    val function: Function1<*, *>,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> (function as Function1<Any?, Any?>).invoke(p1) as b1_2
            1 -> {
                // The low 32 bits of the packed argument go in; the result is packed into the low 32 bits.
                val result = (function as Function1<Int, Int>).invoke(((p1 as l).a and 0xffffffffL).toInt())
                // The high half is always 0; for example, a result of -1 becomes
                // 0x00000000FFFFFFFF, not -1L.
                j_2((0L shl 32) or (result.toLong() and 0xffffffffL))
            }

            else -> {
                val result = (function as Function1<Int, Int>).invoke(((p1 as l).a and 0xffffffffL).toInt())
                j_2((0L shl 32) or (result.toLong() and 0xffffffffL))
            }
        }
}
