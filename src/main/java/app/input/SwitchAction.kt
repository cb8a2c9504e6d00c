/*
 * Runs one of 22 fixed actions chosen by the constructor index, and falls back to a default action
 * for any other index. Each branch casts the single payload to the type that branch expects, then
 * returns either a computed value or Unit. The casts happen inside the branches, so a payload of
 * the wrong type for its index fails only when invoke runs. Index and payload are private vals, so
 * an instance repeats the same action on every call.
 */
package app.input

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.geometry.Rect

/** One of several small actions, selected by [index], each working on [payload]. */
class SwitchAction(private val index: Int, private val payload: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Any index outside 0..21 goes to the else branch, which casts the payload to z1.a0_2 and
        // calls U0.
        when (index) {
            0 -> {
                val holder = payload as c3.c_2
                // g is cleared before a() runs, so a() already sees it as null.
                holder.g = null
                // The section opens before the try and closes in finally, so it also ends if a()
                // throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    holder.a()
                    return Unit
                } finally {
                    Trace.endSection()
                }
            }
            1 -> {
                val source = payload as a4.c_2
                val context = ft.j_2.z
                val bufferOverflow = uw.a_2.SUSPEND
                // Builds the result from source with fixed buffer arguments and returns it without
                // collecting it.
                val flow = vw.c_2(a1.u6_2(source, null, 15), context, -2, bufferOverflow)
                return flow
            }
            2 -> {
                val stateHolder = payload as h2.j0_2
                // Writing Unit into H.value is the whole effect of this branch.
                stateHolder.H.value = Unit
                return Unit
            }
            3 -> {
                val view = (payload as h7.r_2).b as View
                // Looks up the service by its string name through the view's own context.
                val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
                return inputMethodManager
            }
            4 -> {
                val view = (payload as j3.y_2).a
                // The false argument creates the connection as a non-full editor.
                return BaseInputConnection(view, false)
            }
            5 -> {
                val holder = payload as n2.d_2
                return holder.d
            }
            6 -> {
                val holder = payload as n2.i_2
                return holder.S0()
            }
            7 -> {
                val holder = payload as p9.p_2
                return holder.isInvalid()
            }
            8 -> {
                val holder = (payload as p9.f0_2).b.B as b7.n_2
                // lastOrNull yields null for an empty list, which reaches the final null return.
                val last = (holder.B as gp.c_2).b().lastOrNull() as p9.o0_2?
                if (last != null && last is p9.j0_2 && last.a == androidx.paging.LoadType.REFRESH) {
                    return last
                }
                return null
            }
            9 -> {
                // static read kept for class initialization
                p9.j0_2.g
                // Wraps the payload list together with a leading 0 argument before the result is
                // built from it.
                val pages = p9.v2(0, payload as List<*>)
                return p9.v_2.a(fg.t1_2.Y(pages), 0, 0, androidx.paging.LoadStates.f, null)
            }
            10 -> {
                val items = payload as q9.a_2
                items.l.e(Unit)
                return Unit
            }
            11 -> {
                val holder = payload as r2.h0_2
                // p() is called only when g holds false and c is non-null.
                val flag = holder.g.value as Boolean
                if (!flag) {
                    val target = holder.c
                    if (target != null) {
                        target.p()
                    }
                }
                return Unit
            }
            12 -> {
                val state = (payload as r2.v1_2).a()
                val node = state.z
                val count = ((node.p() as h1.b_2).A as h1.e_2).B
                // All the work below is skipped when M already equals the B count read from the
                // node.
                if (state.M != count) {
                    // sets `d` on every element stored in the scatter set `E`
                    val scatterSet = state.E
                    val elements = scatterSet.c
                    val metadata = scatterSet.a
                    // Each metadata long covers a group of eight element slots, one byte per slot,
                    // and lastIndex is the last group the loop visits.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A group whose word produces the mask constant here is skipped whole.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Scans 8 slots in each group before lastIndex and 7 in the last
                                // one. For example, with metadata size 3, lastIndex is 1, so group
                                // 0 scans 8 slots and group 1 scans 7 before the loop stops.
                                val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // Only slots whose low byte is below 128 have their element
                                    // flagged; shifting the word moves the next slot's byte down.
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as r2.h0_2).d = true
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // After flagging, a node with H set goes to W unless g0.e is true; any other
                    // node goes to Y unless s() is true.
                    if (node.H != null) {
                        if (!node.g0.e) {
                            t2.g0_2.W(node, false, 7)
                        }
                    } else if (!node.s()) {
                        t2.g0_2.Y(node, false, 7)
                    }
                }
                return Unit
            }
            13 -> {
                val manager = payload as s2.c_2
                val c1 = manager.c
                val b1 = manager.b
                val e = manager.e
                manager.f = false
                // The HashSet lists a node reached by several b() calls only once.
                val set = HashSet<t2.c_2>()
                val d = manager.d
                val layoutNodes = d.z
                val layoutNodeCount = d.B
                // d and e are read as parallel lists: entry j of e is the key for layout node j in
                // d.
                for (j in 0 until layoutNodeCount) {
                    val layoutNode = layoutNodes[j] as t2.g0_2
                    val key = e.z[j] as s2.f_2
                    val modifierNode = layoutNode.f0.g as androidx.compose.ui.Modifier.Node
                    // Only nodes whose M is true are passed to b().
                    if (modifierNode.M) {
                        s2.c_2.b(modifierNode, key, set)
                    }
                }
                // Each list pair is cleared with h() after its loop, so later rounds start empty.
                d.h()
                e.h()
                val nodes = b1.z
                val nodeCount = b1.B
                for (j in 0 until nodeCount) {
                    val modifierNode = nodes[j] as t2.c_2
                    val key = c1.z[j] as s2.f_2
                    if (modifierNode.M) {
                        s2.c_2.b(modifierNode, key, set)
                    }
                }
                b1.h()
                c1.h()
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    // U0 runs only after both loops, once for each distinct collected node.
                    iterator.next().U0()
                }
                return Unit
            }
            14 -> {
                val delegate = (payload as t2.g0_2).g0
                // Z is set on p every time, while T is set on q only when q exists.
                delegate.p.Z = true
                val lookahead = delegate.q
                if (lookahead != null) {
                    lookahead.T = true
                }
                return Unit
            }
            15 -> {
                val transition = payload as v.t1_2
                val current = transition.a.l0()
                val postExit = u.j0_2.PostExit
                // Returns true only when both the current state and the target value are PostExit.
                // Any current state other than PostExit gives false without the target being read.
                val atPostExit = current == postExit
                if (atPostExit) {
                    val target = transition.d.value
                    val targetAtPostExit = target == postExit
                    return targetAtPostExit
                }
                return atPostExit
            }
            16 -> {
                sw.a0_2.i((payload as u2.o0_2).B, null)
                return Unit
            }
            17 -> {
                return Unit
            }
            18 -> {
                val store = (payload as u2.v1_2).a.A as p1.c_2
                // Nothing happens when A is true. Otherwise a() runs and B becomes true, and if B
                // was already true the message is reported first.
                if (!store.A) {
                    if (store.B) {
                        q1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.B = true
                }
                return Unit
            }
            19 -> {
                // Runs the function held in z and discards its result.
                @Suppress("UNCHECKED_CAST")
                ((payload as kotlin.jvm.internal.a0_2).z as () -> Any?).invoke()
                return Unit
            }
            20 -> {
                return payload as Rect
            }
            21 -> {
                val popup = payload as v3.x_2
                val coordinates = v3.x_2.i(popup)
                // Coordinates count only when they are non-null and l() is true, and a true result
                // also needs popupContentSize to be set.
                val attached = if (coordinates != null && coordinates.l()) coordinates else null
                return attached != null && popup.popupContentSize != null
            }
            else -> {
                (payload as z1.a0_2).U0()
                return Unit
            }
        }
    }
}
