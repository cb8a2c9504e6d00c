package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.geometry.Offset

// Kind 1 is called with a Float and returns a Float; the other kinds are started with a coroutine scope.
class FloatStepTask(
    private val state: Any?,
    private val value: Float,
    private val kind: Int
) : suspend (Any?) -> Any? {
    /**
     * Selects kind 1. The stored value stays 0 because kind 1 reads its Float from the invoke
     * argument instead.
     */
    constructor(node: a3.e_2) : this(node, 0f, 1)

    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val anchors = (state as a1.i7_2).d
            val current = anchors.g.value
            val target = anchors.c(anchors.f(), value, current)
            // Settle on the computed target if it is accepted, else go back to the current value
            if (anchors.d.invoke(target)) {
                anchors.a(target, androidx.compose.foundation.MutatePriority.Default, c1.g_2(anchors, value, null, 0))
            } else {
                anchors.a(current, androidx.compose.foundation.MutatePriority.Default, c1.g_2(anchors, value, null, 0))
            }
            Unit
        }

        1 -> {
            val delta = (scope as Number).toFloat()
            val config = (state as a3.e_2).a.d
            @Suppress("UNCHECKED_CAST")
            val scrollBy = config.z.g(SemanticsActions.ScrollByOffset) as (suspend (Offset) -> Offset)?
                ?: throw v.i0_2.g("Required value was null.")
            val axisRange = state.a.d.e(SemanticsProperties.VerticalScrollAxisRange) as ScrollAxisRange
            // Packs (0, delta) into an offset and returns the y part of the consumed offset
            val offset = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
            val consumed = scrollBy(Offset(offset))
            // Only the low 32 bits are read back. For a delta of 5f fully consumed, this returns
            // 5f.
            Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
        }

        2 -> {
            (state as ni.c_2).b.i(value)
            Unit
        }

        3 -> {
            (state as oi.j_2).i(value)
            Unit
        }

        else -> {
            val animation = (state as sx.o_2).b
            // The result is discarded. The call suspends only when g returns the suspension
            // marker, and it resumes through the continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> animation.g(continuation, value) }
            Unit
        }
    }
}
