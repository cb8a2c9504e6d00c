/*
 * A single function object whose behaviour is chosen by kind: the fields first, second and third
 * are cast differently in each branch, and p1 is cast to whatever that branch expects. Kind 0
 * fills a JSON object; kind 1 runs a block while canvasScope.A temporarily holds values read from
 * the target; kind 2 forwards to c1.a_2; kind 3 pushes state values into a layer scope; kind 4
 * picks a TransformOrigin; kind 5 draws a view; kind 6 is a traversal visitor. Any other kind,
 * including 7 from the secondary constructor, acts as a focus filter. A kind paired with the wrong
 * values fails at its first cast.
 */
package push

import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.graphics.TransformOrigin
import b2.a
import b2.b

import androidx.compose.runtime.State
class MultiplexLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Fixes kind at 7, which no numbered branch matches, so invoke takes the else branch.
     */
    constructor(first: z1.a0_2, second: androidx.compose.ui.focus.FocusManager, third: (Any?) -> Any?) : this(first, second, third, 7)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val json = p1 as org.json.JSONObject
                json.put("deviceToken",    first as String?)
                // JSONObject.NULL keeps the key present with a JSON null, whereas putting a plain
                // null would remove the key; deviceToken gets no such fallback.
                json.put("externalDeviceID", (second as String?) ?: org.json.JSONObject.NULL)
                json.put("customData",     (third  as org.json.JSONObject?) ?: org.json.JSONObject.NULL)
                return Unit
            }
            1 -> {
                val drawTarget: d2.d_2 = p1 as d2.d_2
                val nodeScope: t2.i0_2 = first as t2.i0_2
                val canvasScope = nodeScope.z
                val previousNode = nodeScope.A
                // nodeScope.A is replaced by second for the duration of the block and put back in
                // the outer finally, even if the block throws.
                nodeScope.A = second as t2.n_2
                try {
                    // ---------- target draw context ----------
                    val oldDensity = drawTarget.f0().y()
                    val oldLayoutDirection = drawTarget.f0().B()
                    val oldCanvas = drawTarget.f0().x()
                    val oldSize = drawTarget.f0().C()
                    val oldGraphicsLayer = drawTarget.f0().B
                    val block = third as (t2.i0_2) -> Unit

                    // ---------- current draw parameters ----------
                    val oldDensity2 = canvasScope.A.y()
                    val oldLayoutDirection2 = canvasScope.A.B()
                    val oldCanvas2 = canvasScope.A.x()
                    val oldSize2 = canvasScope.A.C()
                    val oldGraphicsLayer2 = canvasScope.A.B

                    // Copies the four values and B read from drawTarget.f0() into canvasScope.A
                    // after saving the existing ones, so block sees the target's values.
                    canvasScope.A.O(oldDensity)
                    canvasScope.A.P(oldLayoutDirection)
                    canvasScope.A.N(oldCanvas)
                    canvasScope.A.Q(oldSize)
                    canvasScope.A.B = oldGraphicsLayer

                    // The j() call is paired with s() in the finally, so the pair stays balanced
                    // when block throws.
                    oldCanvas.j()
                    try {
                        block(nodeScope)
                    } finally {
                        oldCanvas.s()

                        // ---------- restore ----------
                        canvasScope.A.O(oldDensity2)
                        canvasScope.A.P(oldLayoutDirection2)
                        canvasScope.A.N(oldCanvas2)
                        canvasScope.A.Q(oldSize2)
                        canvasScope.A.B = oldGraphicsLayer2
                    }
                } finally {
                    nodeScope.A = previousNode
                }
                return Unit
            }
            2 -> {
                return c1.a_2(first as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>, second, third as u.t_2, 6)
            }
            3 -> {
                val layerScope = p1 as b2.m0_2
                val low = second as State<*>?
                val high = first as State<*>?
                layerScope.c(if (high != null) (high.value as Number).toFloat() else 1f)
                layerScope.g(if (low != null) (low.value as Number).toFloat() else 1f)
                layerScope.i(if (low != null) (low.value as Number).toFloat() else 1f)
                val originState = third as State<*>?
                layerScope.n(if (originState != null) (originState.value as TransformOrigin).a else TransformOrigin.b)
                return Unit
            }
            4 -> {
                val state = p1 as u.j0_2
                val enterData = (second as u.v0_2).a
                val exit = third as u.w0_2
                // Ordinal 0 prefers enterData.d and falls back to exit.a.d, ordinal 2 does the
                // reverse, and ordinal 1 takes first as given. Example: ordinal 0 with enterData.d
                // null and exit.a.d set yields TransformOrigin(exit.a.d.b).
                val newSize: TransformOrigin? = when (state.ordinal) {
                    0 -> enterData.d?.let { TransformOrigin(it.b) } ?: exit.a.d?.let { TransformOrigin(it.b) }
                    1 -> first as TransformOrigin?
                    2 -> exit.a.d?.let { TransformOrigin(it.b) } ?: enterData.d?.let { TransformOrigin(it.b) }
                    else -> throw NoWhenBranchMatchedException()
                }
                // When no size is found, TransformOrigin.b is used instead.
                return TransformOrigin(newSize?.a ?: TransformOrigin.b)
            }
            5 -> {
                val drawTarget = p1 as d2.d_2
                val holder = first as u3.w_2
                val layoutNode = second as t2.g0_2
                val view: View = third as u3.w_2
                val canvas = drawTarget.f0().x()

                // 8 is the value of View.GONE, so a gone view is skipped and a0 is left untouched.
                if (holder.view.getVisibility() != 8) {
                    // a0 is true only while the draw below runs, and is reset afterwards whether
                    // or not the owner cast succeeded.
                    holder.a0 = true
                    val owner = layoutNode.N as? u2.u_2
                    if (owner != null) {
                        // The canvas from drawTarget.f0().x() is converted by b2.c_2.a for
                        // View.draw.
                        val nativeCanvas: Canvas = b2.c_2.a(canvas)
                        owner.`getAndroidViewsHandler$ui`()
                        view.draw(nativeCanvas)
                    }
                    holder.a0 = false
                }
                return Unit
            }
            6 -> {
                val traversable = p1 as t2.y1_2
                val node = traversable as x1.g_2
                val manager = (t2.o_2.x(second as x1.g_2) as u2.u_2).getDragAndDropManager() as x1.b_2

                // Stop at the first interested target that contains the event position
                return if (manager.b.contains(node) && fg.t1_2.h(node, fy.h_2.K(third as wm.c_2))) {
                    (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = traversable
                    t2.x1_2.CancelTraversal
                } else {
                    t2.x1_2.ContinueTraversal
                }
            }
            else -> {
                val target = p1 as z1.a0_2
                // Reaching first itself is rejected with false before the root check, so first is
                // never passed to the filter.
                return if (target == first as z1.a0_2) {
                    false
                } else {
                    if (target == (second as androidx.compose.ui.focus.FocusManager).c) {
                        // error() throws IllegalStateException instead of returning a result.
                        error("Focus search landed at the root.")
                    }
                    val filter = third as (Any?) -> Any?
                    filter(target) as Boolean
                }
            }
        }
    }
}
