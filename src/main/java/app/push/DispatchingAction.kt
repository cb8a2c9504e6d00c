/*
 * Bundles deferred actions behind one no-argument function: kinds 0 to 10 plus a fallback. kind
 * picks the branch, and the untyped target and argument are cast to whatever that branch needs.
 * Some branches undo a registration, others write a result into a caller-owned Ref.ObjectRef, kind
 * 2 walks a node chain, kind 3 updates stored measurement values, and kind 5 refreshes
 * accessibility bounds from position readings cached in its target between calls. Kinds 4 and 10
 * return a computed value; all others return Unit.
 */
package app.push

import android.net.ConnectivityManager
import android.view.KeyEvent

import com.google.android.gms.internal.measurement.f5_2

import kotlin.jvm.internal.Ref

import t2.t1_2
import t2.v1_2

import u2.f2_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.geometry.Rect

// One class for several small actions; [kind] picks the action to run.
class DispatchingAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * A kind whose casts don't match the stored target and argument throws ClassCastException; any
     * kind below 0 or above 10 takes the final else branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cm = target as ConnectivityManager
                val callback = argument as db.e_2
                cm.unregisterNetworkCallback(callback)
                return Unit
            }
            1 -> {
                val dispatcher = target as o2.d_2
                val activity = argument as androidx.compose.ui.Modifier.Node
                dispatcher.d(activity)
                return Unit
            }
            2 -> {
                val owner = target as t2.g0_2
                val resultRef = argument as Ref.ObjectRef<Any?>
                val nodes = owner.f0
                // Visits every node of the chain carrying kind bit 8, descending into delegates.
                if (((nodes.g as androidx.compose.ui.Modifier.Node).C and 8) != 0) {
                    // The outer loop follows D links from nodes.f; each node whose own B mask has
                    // bit 8 starts an inner walk with a fresh, lazily created markerSet.
                    var node: androidx.compose.ui.Modifier.Node? = nodes.f as v1_2?
                    while (node != null) {
                        if ((node.B and 8) != 0) {
                            var current: androidx.compose.ui.Modifier.Node? = node
                            var markerSet: h1.e_2<androidx.compose.ui.Modifier.Node>? = null
                            while (current != null) {
                                if (current is t1_2) {
                                    val targetNode = current
                                    // When H() is true, the result is replaced by a new b3.n_2
                                    // with C set; when H() is false, B0() requires
                                    // resultRef.element to already hold a b3.n_2, either from an
                                    // earlier node or from the caller.
                                    if (targetNode.H()) {
                                        val config = b3.n_2()
                                        resultRef.element = config
                                        config.C = true
                                    }
                                    if (targetNode.B0()) {
                                        (resultRef.element as b3.n_2).B = true
                                    }
                                    // Every t1_2 reached gets n called with the current result,
                                    // which must cast to SemanticsPropertyReceiver.
                                    targetNode.n(resultRef.element as SemanticsPropertyReceiver)
                                } else if ((current.B and 8) != 0 && current is t2.l) {
                                    // Only t2.l nodes whose own mask has bit 8 are descended into;
                                    // their children are read from O and then along E.
                                    var child: androidx.compose.ui.Modifier.Node? = current.O
                                    var branchOrder = 0
                                    while (child != null) {
                                        if ((child.B and 8) != 0) {
                                            // The first matching child becomes current directly,
                                            // so a single match needs no markerSet; from the
                                            // second match on, the held current and each further
                                            // match go into markerSet, created with room for 16.
                                            branchOrder++
                                            if (branchOrder == 1) {
                                                current = child
                                            } else {
                                                if (markerSet == null) {
                                                    markerSet = h1.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                }
                                                if (current != null) {
                                                    markerSet.b(current)
                                                    current = null
                                                }
                                                markerSet!!.b(child)
                                            }
                                        }
                                        child = child.E
                                    }
                                    // With exactly one matching child, the walk continues with it
                                    // at once; with none or several, the next current comes from
                                    // t2.o_2.e(markerSet), and the inner loop ends when that
                                    // yields null.
                                    if (branchOrder == 1) {
                                        continue
                                    }
                                }
                                current = t2.o_2.e(markerSet)
                            }
                        }
                        node = node.D
                    }
                }
                return Unit
            }
            3 -> {
                val layoutNode = target as (Any?) -> Any?
                val measurePolicy = t2.c1_2.m0
                // The lambda receives the shared t2.c1_2.m0 object before its fields are read, so
                // the comparisons below see whatever the lambda left there.
                layoutNode.invoke(measurePolicy)
                val measurePass = argument as t2.c1_2
                val oldMinIntrinsicWidth = measurePass.c0
                val newMinIntrinsicWidth = measurePolicy.L
                // c0 is compared by identity but d0 by equality; M is a Boolean, since it is
                // combined with && below.
                val minWidthChanged = oldMinIntrinsicWidth !== newMinIntrinsicWidth
                val oldMaxIntrinsicWidth = measurePass.d0
                val newMaxIntrinsicWidth = measurePolicy.M
                val maxWidthChanged = oldMaxIntrinsicWidth != newMaxIntrinsicWidth
                if (minWidthChanged || maxWidthChanged) {
                    measurePass.c0 = newMinIntrinsicWidth
                    measurePass.d0 = newMaxIntrinsicWidth
                    if (measurePass.e0) {
                        // G is called only once e0 is already true, either when M changed or when
                        // L changed while M is true. On the first pass e0 is false, so the values
                        // are stored without calling G.
                        if (maxWidthChanged || (minWidthChanged && newMaxIntrinsicWidth)) {
                            measurePass.N.G()
                        }
                    }
                }
                measurePass.e0 = true
                // S is recomputed on every pass, whether or not L or M changed.
                measurePolicy.S = measurePolicy.L.a(measurePolicy.O, measurePolicy.Q, measurePolicy.P)
                return Unit
            }
            4 -> {
                val rect = target as u2.u_2
                val keyEvent = argument as KeyEvent
                // Unlike most kinds, this one returns the call's result instead of Unit.
                return u2.u_2.f(rect, keyEvent)
            }
            5 -> {
                val paneVelocityTracker = argument as u2.a0_2
                val stateObserver = target as f2_2
                val deltaProducer = stateObserver.D
                val lastHandlePosition = stateObserver.E
                val cachedLeftBoundsStart = stateObserver.B
                val cachedRightBoundsStart = stateObserver.C

                // A delta is the current reading minus the cached start, and 0 when the holder or
                // its cache is missing. For example, a cache of 10f and a reading of 14f give 4f.
                // On the first call both caches are null, so both deltas are 0.
                val measuredLeftDelta = when {
                    deltaProducer != null && cachedLeftBoundsStart != null -> {
                        val newPos = (deltaProducer.a.invoke() as Number).toFloat()
                        val oldStart = cachedLeftBoundsStart as Float
                        newPos - oldStart
                    }
                    else -> 0.0f
                }
                val measuredRightDelta = when {
                    lastHandlePosition != null && cachedRightBoundsStart != null -> {
                        val newPos = (lastHandlePosition.a.invoke() as Number).toFloat()
                        val oldStart = cachedRightBoundsStart as Float
                        newPos - oldStart
                    }
                    else -> 0.0f
                }

                // The bounds and the pane are refreshed only when at least one side moved.
                if (measuredLeftDelta != 0.0f || measuredRightDelta != 0.0f) {
                    val paneNode = paneVelocityTracker.A(stateObserver.z)
                    val leftSem =
                        paneVelocityTracker.s().b(paneVelocityTracker.K) as b3.t_2?
                    if (leftSem != null) {
                        // IllegalStateException is swallowed per side, so a failure on the left
                        // still lets the right side and the later steps run.
                        try {
                            val leftNodeInfo = paneVelocityTracker.M
                            if (leftNodeInfo != null) {
                                val leftBounds =
                                    paneVelocityTracker.k(leftSem)
                                leftNodeInfo.a.setBoundsInScreen(leftBounds)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    val rightSem =
                        paneVelocityTracker.s().b(paneVelocityTracker.L) as b3.t_2?
                    if (rightSem != null) {
                        try {
                            val rightNodeInfo = paneVelocityTracker.N
                            if (rightNodeInfo != null) {
                                val rightBounds =
                                    paneVelocityTracker.k(rightSem)
                                rightNodeInfo.a.setBoundsInScreen(rightBounds)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    paneVelocityTracker.C.invalidate()
                    val sem = paneVelocityTracker.s().b(paneNode) as b3.t_2?
                    if (sem != null) {
                        val dimensionsInPx =
                            sem.a?.c
                        // P, Q and w run only when the pane's entry and its a.c value are both
                        // non-null.
                        if (dimensionsInPx != null) {
                            if (deltaProducer != null) {
                                paneVelocityTracker.P.i(paneNode, deltaProducer)
                            }
                            if (lastHandlePosition != null) {
                                paneVelocityTracker.Q.i(paneNode, lastHandlePosition)
                            }
                            paneVelocityTracker.w(dimensionsInPx)
                        }
                    }
                }
                // The caches are refreshed on every call, moved or not, so the next delta is
                // measured from this reading; a null holder leaves its cache unchanged. These
                // reads cast to Float, while the delta path accepted any Number.
                if (deltaProducer != null) {
                    stateObserver.B = deltaProducer.a.invoke() as Float
                }
                if (lastHandlePosition != null) {
                    stateObserver.C = lastHandlePosition.a.invoke() as Float
                }
                return Unit
            }
            6 -> {
                val view = target as u2.a_2
                val listener = argument as m5.b0_2
                view.removeOnAttachStateChangeListener(listener)
                return Unit
            }
            7 -> {
                val lifecycle = target as androidx.lifecycle.q_2
                val observer = argument as aa.a_2
                lifecycle.b(observer)
                return Unit
            }
            8 -> {
                val modifierHolder = target as Ref.ObjectRef<Any?>
                val scope = argument as u3.t_2
                // The result goes back through the caller's Ref.ObjectRef instead of as a return
                // value; the final else branch works the same way.
                modifierHolder.element = t2.o_2.h(
                    scope, r2.h1_2.a,
                )
                return Unit
            }
            9 -> {
                val transition = target as y1.b_2
                val hostState = argument as y1.c_2
                transition.P.invoke(hostState)
                return Unit
            }
            10 -> {
                // A non-null Rect from the override lambda wins; a null lambda or a null Rect
                // falls through to the node's own value.
                val overridePosition = target as (() -> Any?)?
                if (overridePosition != null) {
                    val overriddenPosition =
                        overridePosition.invoke() as Rect?
                    if (overriddenPosition != null) return overriddenPosition
                }
                val skiaMeasuredRootNode = argument as t2.c1_2
                // The fallback applies only when b1().M is true; otherwise this kind returns null.
                val layoutNode2 = skiaMeasuredRootNode.takeIf { it.b1().M }
                if (layoutNode2 != null) {
                    return f5_2.a(
                        0L, bc.a_2.O(layoutNode2.B),
                    )
                }
                return null
            }
            else -> {
                val modifierHolder = target as Ref.ObjectRef<Any?>
                val client = argument as z1.a0_2
                modifierHolder.element = client.U0()
                return Unit
            }
        }
    }
}
