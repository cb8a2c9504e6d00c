/*
 * Implements a two-argument function whose behaviour is picked by the integer kind, with captured
 * supplying the single object that branch works on. invoke casts captured, p1 and p2 to the types
 * its branch expects and returns Unit, null, a Boolean, a Pair or a packed value. Many branches
 * take a Composer and a changed-flags Int and either forward to another composable with
 * app.ui3.t_2.L(n) or emit UI themselves through startReusableNode, endNode and balanced replace
 * groups. Other branches compute anchor maps, packed sizes or rectangle checks, or handle snapshot
 * apply notifications. The object is immutable after construction, so one instance always runs the
 * same branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.ui.unit.dp
import kq.g
import node.UiNodeOps

import androidx.compose.ui.materialize

import android.graphics.RectF
import kotlin.math.max
import androidx.compose.ui.geometry.Offset
import f1.E
import r3.a
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.RectangleShape

/**
 * Every branch reads only its two arguments and the two fields, so invoke keeps no state of its
 * own between calls.
 */
class SwitchLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches and any other value
     * falls through to the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Cast to a different type in each branch. If it does not match what its kind expects, invoke
     * throws ClassCastException before any work is done.
     */
    @JvmField
    val captured: Any?

    constructor(kind: Int, captured: Any?) {
        // Both fields are assigned exactly once here, so kind and captured cannot change after
        // construction.
        this.kind = kind
        this.captured = captured
    }

    // The middle argument is not used.
    constructor(captured: Any?, ignored: Int, kind: Int) {
        // Stores the same two fields as the first constructor, so both forms give an object that
        // behaves the same for equal kind and captured.
        this.kind = kind
        this.captured = captured
    }

    /**
     * p1 and p2 are cast up front in each branch, so passing the wrong argument types throws
     * ClassCastException. Composable branches return Unit, and the other branches return whatever
     * value their own code builds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Hands the composer on to captured.a. The flags in p2 are not passed along, so the
            // callee always sees the same constant flags.
            0 -> {
                val captured = this.captured as a1.f4_2
                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                // i is read but not forwarded. The callee always gets app.ui3.t_2.L(1), and kind 2 uses
                // L(7).
                val xl = app.ui3.t_2.L(1)

                captured.a(xl, s)
                Unit
            }
            // Builds the anchor map and the target value as a Pair. Only the low 32 bits of size.a
            // are read, and they give the height below.
            1 -> {
                val captured = this.captured as a1.i7_2

                val size = p1 as r3.l
                val constraints = p2 as androidx.compose.ui.unit.Constraints
                // Converted to Float so that the halving below keeps fractions. For example, 1001
                // gives 500.5 instead of 500.
                val width = androidx.compose.ui.unit.Constraints.g(constraints.a).toFloat()
                // Hidden is always present, anchored at width. The map is made mutable so that the
                // two optional anchors below can be added to it.
                val idAnchors = mapOf<a1.j7_2, Float>(
                    androidx.compose.material3.SheetValue.Hidden to width
                ).toMutableMap()

                // PartiallyExpanded is added only when the height is more than half the width and
                // captured.a is false. With width 1000, a height of 700 adds it at 500, but a
                // height of 400 does not.
                if ((size.a and 0xffffffffL).toInt() > (width / 2) && !captured.a) {

                    idAnchors += androidx.compose.material3.SheetValue.PartiallyExpanded to (width / 2f)
                }
                // The same low 32 bits that the test above read, kept as an Int for the Expanded
                // anchor.
                val height = (size.a and 0xffffffffL).toInt()
                if (height != 0) {
                    // A height of zero adds no Expanded anchor. max keeps the anchor from going
                    // negative. Width 1000 with height 700 gives 300, and height 1200 gives 0
                    // instead of -200.
                    idAnchors += androidx.compose.material3.SheetValue.Expanded to max(0f, width - height)
                }
                // Built from the finished map, so c1.u0_2 receives every anchor added above.
                val anchors = c1.u0_2(idAnchors)

                // Keeps the current value of captured.d.h when it still has an anchor. Otherwise
                // it falls back to the nearest value that does, and Hidden always does. With only
                // Hidden and Expanded present, PartiallyExpanded becomes Expanded.
                val target =
                    when (captured.d.h.value as a1.j7_2) {
                        androidx.compose.material3.SheetValue.Hidden -> androidx.compose.material3.SheetValue.Hidden
                        androidx.compose.material3.SheetValue.Expanded -> {
                            if (idAnchors.containsKey(androidx.compose.material3.SheetValue.Expanded)) androidx.compose.material3.SheetValue.Expanded
                            else androidx.compose.material3.SheetValue.Hidden
                        }
                        androidx.compose.material3.SheetValue.PartiallyExpanded -> {
                            if (idAnchors.containsKey(androidx.compose.material3.SheetValue.PartiallyExpanded)) androidx.compose.material3.SheetValue.PartiallyExpanded
                            else if (idAnchors.containsKey(androidx.compose.material3.SheetValue.Expanded)) androidx.compose.material3.SheetValue.Expanded
                            else androidx.compose.material3.SheetValue.Hidden
                        }
                    }
                // The anchors come first and the chosen target second. Callers read the pair in
                // that order.
                Pair(anchors, target)
            }
            // Same as kind 0 but with the constant L(7). The flags Int is read and then dropped.
            2 -> {
                val captured = this.captured as a1.m6_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                val xl = app.ui3.t_2.L(7)

                captured.a(xl, s)
                Unit
            }
            // Draws with captured.b, using half the converted border width as the size argument,
            // at the position packed inside b.
            3 -> {
                val captured = this.captured as a1.m7_2

                val cd = p1 as d2.d_2
                val b = p2 as Offset

                val passiveBorderWidth = a1.t7_2.b
                // a1.t7_2.b goes through cd.Z first, so the value halved below is whatever unit
                // cd.Z returns.
                val strokeWidth = cd.Z(passiveBorderWidth)
                cd.s(captured.b, strokeWidth / 2, b.packedValue)
                Unit
            }
            // Forwards captured and the composer to as.a_2.a with the constant L(1). The incoming
            // flags are ignored.
            4 -> {
                val captured = this.captured as `as`.r_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                `as`.a_2.a(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            // Same forwarding pattern as kind 4, but it calls as.a_2.b with a captured as.y_2.
            5 -> {
                val captured = this.captured as `as`.y_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                `as`.a_2.b(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            // Emits one text call when shouldExecute allows it, and otherwise skips the whole
            // group.
            6 -> {
                val captured = this.captured as ds.n_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                // Kotlin's infix and binds tighter than !=, so the second argument is true unless
                // the low two bits of i are exactly 0b10. When s.inserting returns false, s.skipToGroupEnd() runs
                // instead of the body. Kinds 15, 25 and 26 use the same test.
                if (s.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    // A captured that is not a ds.k_2 gives empty text, so the call below still
                    // runs rather than failing the cast.
                    val annotatedThumbnailText =
                        (captured as? ds.k_2)?.b ?: ""

                    // The style and the colour come from composition locals, so they follow
                    // whatever values are provided above this point in the tree.
                    val textStyle = (s.consume(jq.b_2.b) as kq.f_2)
                        .a
                        .a

                    val textColor = (s.consume(jq.b_2.a) as kq.b_2)
                        .g

                    // Apart from the text, colour, style and composer, every argument here is a
                    // fixed constant. The trailing Ints are passed through unchanged as flag
                    // words.
                    app.ui.ja_2.b(
                        annotatedThumbnailText,
                        null,
                        textColor,
                        0L,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        textStyle,
                        s,
                        0,
                        24960,
                        110586,
                    )
                } else s.skipToGroupEnd()
                Unit
            }
            // Forwards captured and the composer to br.a_2.c with L(1). The flags Int is unused.
            7 -> {
                val captured = this.captured as br.j_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                br.a_2.c(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            // Computes a value from the high 32 bits of size, which are passed to captured.a with
            // the layout direction.
            8 -> {
                val captured = this.captured as u1.h_2

                val size = p1 as r3.l
                val layoutDirection = p2 as androidx.compose.ui.unit.LayoutDirection

                // The result goes into the high half of the packed Long. The low half is masked
                // from 0L, so it is always zero. A result of 5 packs as 5 shl 32.
                r3.j_2(
                    (captured.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32) or
                        (0L and 0xFFFF_FFFFL)
                )
            }
            // Mirrors kind 8 on the other half. The low 32 bits of size go to captured.a without a
            // layout direction.
            9 -> {
                val captured = this.captured as u1.i_2

                val size = p1 as r3.l
                val layoutDirection = p2 as androidx.compose.ui.unit.LayoutDirection

                // Only the low half is filled in. Masking with 0xFFFF_FFFF stops a negative Int
                // from sign-extending into the high half.
                r3.j_2(
                    (0L shl 32) or
                        (captured.a(0, (size.a and 0xFFFF_FFFFL).toInt()).toLong() and 0xFFFF_FFFFL)
                )
            }
            // Unlike kinds 8 and 9, this passes the whole packed size and the layout direction
            // straight to captured.a and wraps its Long result.
            10 -> {
                val captured = this.captured as u1.j_2

                val size = p1 as r3.l
                val layoutDirection = p2 as androidx.compose.ui.unit.LayoutDirection

                r3.j_2(captured.a(0L, size.a, layoutDirection))
            }
            // Returns a Boolean that tells whether the active rectangle fits the check chosen by
            // captured.z.
            11 -> {
                val captured = this.captured as dx.i_2

                val screenRect = p1 as RectF
                val activeRect = p2 as RectF

                // Both RectF values are converted the same way, so the two checks below compare
                // like with like.
                val screen = b2.b0_2.E(screenRect)
                val active = b2.b0_2.E(activeRect)

                // When z is 2, screen.g is asked about active. Any other value, 0 included, asks
                // active.a about screen.b().
                val isValid =
                    when (captured.z) {
                        2 -> screen.g(active)
                        else -> active.a(screen.b())
                    }

                isValid
            }
            12 -> {
                val captured = this.captured as ej.x_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                ej.y_2.b(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            13 -> {
                val captured = this.captured as eq.k_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                qd.f_2.d(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            // The index in p1 is not used. Only the runtime type of content decides what happens,
            // and the three type checks are independent, so one object can match more than one of
            // them.
            14 -> {
                val captured = this.captured as n1.j_2

                val index = p1 as Int
                val content = p2

                if (content is f1.j_2) {
                    var trackedSet = captured.h
                    // The tracking set is created lazily on the first f1.j_2 content, and the same
                    // set is reused on later calls.
                    if (trackedSet == null) {
                        trackedSet = s.j0_2()
                        captured.h = trackedSet
                    }
                    trackedSet.j(content)
                    // An f1.j_2 is both added to the tracking set and handed to captured.f.b, in
                    // that order.
                    captured.f.b(content)
                }
                // Passed to captured.e. This does not depend on whether the f1.j_2 branch ran.
                if (content is f1.c2_2) {
                    captured.e(content)
                }
                // Invokes the content's own d() hook, with nothing from captured involved.
                if (content is f1.s1_2) {
                    content.d()
                }

                Unit
            }
            // Composes the captured movable content inside the current composition-local map,
            // unless shouldExecute says the group can be skipped.
            15 -> {
                val captured = this.captured as MovableContent<Any?>

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                if (s.shouldExecute(i and 0x3 != 0x2, i and 0x1)) s.E(captured, s.currentCompositionLocalMap, null, false)
                else s.skipToGroupEnd()
                Unit
            }
            // Handles a snapshot apply notification. The changed objects are put into captured.i
            // under a lock, and any continuation is resumed once the lock is released.
            16 -> {
                val captured = this.captured as f1.z1_2

                val applied = p1 as Set<*>
                val snapshot = p2 as s1.f_2

                // Resuming happens outside synchronized, so captured.d is not held while
                // resumeWith runs.
                val continuation =
                    synchronized(captured.d) {
                        // States ordered at or above Idle take the inputs. Lower states record
                        // nothing and yield a null continuation.
                        if ((captured.v.value as f1.w1_2) >= f1.w1_2.Idle) {
                            val pendingInputs = captured.i
                            // For an h1.h_2 the backing scatter set is walked directly. Any other
                            // Set is iterated in the else branch, and both paths keep the same
                            // elements.
                            if (applied is h1.h_2) {
                                // Walks the backing scatter set group by group.
                                val scatterSet = applied.z
                                val elements = scatterSet.b
                                val metadata = scatterSet.a
                                // The last metadata word is not treated as a group. A metadata
                                // array shorter than two words means there is nothing to walk.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slot = metadata[group]
                                        // The masked value equals the mask only when every byte of
                                        // the word has its high bit set and bit 6 clear. Such
                                        // words hold no occupied slot and are skipped whole.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // This gives 8 for every group before lastIndex and 7
                                            // for lastIndex itself. For group 3 of lastIndex 5, (3
                                            // - 5).inv() is 1, which shifts to 0, so the count is
                                            // 8. At group 5 it is (-1) ushr 31 = 1, so the count
                                            // is 7.
                                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (offset in 0 until count) {
                                                // A low byte under 128 has its high bit clear, which
                                                // marks an occupied slot whose element can be read.
                                                if ((slot and 0xffL) < 128L) {
                                                    // Each word covers eight elements, so the element
                                                    // index is group * 8 + offset.
                                                    val inputHash = elements[(group shl 3) + offset]
                                                    if (
                                                        inputHash !is s1.a0_2 ||
                                                        inputHash.f(1)
                                                    ) {
                                                        // Everything is kept except an s1.a0_2 whose f(1)
                                                        // returns false.
                                                        pendingInputs.a(inputHash)
                                                    }
                                                }
                                                // Shifting moves the next slot's control byte into
                                                // the low byte for the test above.
                                                slot = slot shr 8
                                            }
                                            // A count under 8 happens only on the last group, so
                                            // the walk stops there.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                            } else {
                                // Same filter as the scatter path. An s1.a0_2 failing f(1) is
                                // skipped and everything else is added.
                                for (inputHash in applied) {
                                    if (inputHash is s1.a0_2 && !inputHash.f(1)) {
                                        continue
                                    }
                                    pendingInputs.a(inputHash)
                                }
                            }

                            // Called only after all inputs are recorded. Whatever it returns
                            // becomes the continuation that is resumed below.
                            captured.C()
                        } else {
                            null
                        }
                    }

                // A null continuation, from a low state or from captured.C(), means nothing is
                // resumed.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }
            // Forwards the whole applied set to captured.h at most once, as soon as one element
            // passes the check.
            17 -> {
                val captured: uw.t_2 = this.captured as kotlinx.coroutines.channels.Channel<Any?>

                val applied = p1 as Set<*>
                val snapshot = p2 as s1.f_2

                // Uses the same scatter walk as kind 16, but with the f(4) test, and it returns on
                // the first match instead of collecting.
                if (applied is h1.h_2) {
                    // Walks the backing scatter set group by group.
                    val scatterSet = applied.z
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // As in kind 16, this is 8 for groups before lastIndex and 7 for
                                // the last one.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val inputHash = elements[(group shl 3) + offset]
                                        if (
                                            inputHash !is s1.a0_2 ||
                                            inputHash.f(4)
                                        ) {
                                            // The whole set is sent, not just the matching
                                            // element.
                                            captured.h(applied)

                                            // Returns early, so the rest of the set is not
                                            // examined once a match is found.
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // Reached when no element matched, so nothing is sent for this set.
                    return Unit
                }

                // any stops at the first match, which gives the same send-once result as the
                // scatter path for other Set types.
                if (applied.any { inputHash ->
                        inputHash !is s1.a0_2 ||
                                inputHash.f(4)
                    }) {
                    captured.h(applied)
                }

                Unit
            }
            // Forwards captured and the composer to a.a_2.r with L(1). The flags Int is unused.
            18 -> {
                val captured = this.captured as fr.v_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                a.a_2.r(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            // Pushes one key's Boolean to every listener in captured.b as a change flag.
            19 -> {
                val captured = this.captured as gx.r_2

                val key = p1
                val value = p2 as Boolean

                for (listener in captured.b as Set<ex.l0_2>) {
                    // A missing or null entry compares as false, so current is never null.
                    val current = listener.a.a.get(key) == true
                    // Passes whether the value differs from the stored one. A new true over a
                    // stored false gives true, and a new true over a stored true gives false.
                    listener.a.b(key, value != current)
                }
                Unit
            }
            // Forwards captured and the composer to vd.b_2.c with L(1), ignoring the flags.
            20 -> {
                val captured = this.captured as j9.n_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                vd.b_2.c(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            // Forwards to i.a_2.b with L(1). The flags read from p2 are not used.
            21 -> {
                val captured = this.captured as jp.d0_2

                val s = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int

                i.a_2.b(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            // Returns Unit after captured.h(true) only when both arguments are null. Any non-null
            // argument instead calls rc.d_2.q() and returns null.
            22 -> {
                val captured = this.captured as ki.v0_2
                val model = p1
                val model2 = p2

                if (model == null && model2 == null) {
                    captured.h(true)
                    Unit
                } else {
                    rc.d_2.q()
                    null
                }
            }
            // Forwards captured and the composer to kr.a_2.e with L(1).
            23 -> {
                val captured = this.captured as kr.f_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                kr.a_2.e(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            // Acts as a delimiter finder. It returns the index of the next character from captured
            // at or after offset, paired with a match length of 1.
            24 -> {
                val captured = this.captured as CharArray

                val text = p1 as CharSequence
                val offset = p2 as Int

                // The search is case-sensitive. With captured [','], text "a,b" and offset 0 it
                // finds 1, and with offset 2 it finds nothing.
                val index = text.indexOfAny(captured, offset, false)

                // No match, or an offset past the end, gives null rather than a Pair.
                if (index < 0) null
                else Pair(index, 1)
            }
            // Emits the whole panel: an outer node that holds a column with a drag handle and a
            // header box, followed by a list node. The list node is a sibling of the column inside
            // the outer node.
            25 -> {
                val backgroundShape = RectangleShape
                val modifier2 = androidx.compose.ui.Modifier
                val captured = this.captured as aj.g_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                val contentAlignment = u1.c_2.L
                val empty = Composer.Empty
                // When shouldExecute is false, skipToGroupEnd keeps the earlier output, and none
                // of the nodes below are touched.
                if (s.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    // This one scroll state is shared by the outer modifier and the list's
                    // vertical scroll.
                    val scrollState = x.m_2.o(s)

                    // insetPadding also sets the horizontal size below and the height of the
                    // closing spacer.
                    val insetPadding = d0.c_2.g(d0.b_2.e(s).l_2, s)

                    // The value of openHierarchy.d picks between two different modifier arguments
                    // for the outer node.
                    val openHierarchy = s.consume(li.p_2.b) as li.r_2
                    val modifier3 = u.c0_2.a(
                        modifier2.then(a1.q7_2(10, scrollState)),
                        if (openHierarchy.d.value as Boolean) v.c1_2() else v.c_2.q(0.0f, 0.0f, null, 7),
                        2
                    )
                    val bias = androidx.compose.ui.unit.LayoutDirection.Ltr

                    // Takes the larger of the two inset values under Ltr, so the result does not
                    // depend on the actual layout direction.
                    val rowWidth = max(
                        insetPadding.c(bias),
                        insetPadding.b(bias)
                    )

                    val modifier5 = d0.c_2.w(modifier3, rowWidth, 0.0f, 2)
                    val arrangement = d0.i_2.c
                    val measurePolicy = d0.u_2.a(arrangement, contentAlignment, s, 0)
                    // Each of the four nodes here follows the same order: startReusableNode,
                    // create or reuse, then measure policy, locals, key hash and modifier, all
                    // before any child is emitted.
                    val startRestartGroup = s.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = s.currentCompositionLocalMap
                    val modifier6 = (s).materialize(modifier5)
                    val node = UiNodeOps.Constructor
                    s.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and its properties are updated below.
                    if (s.inserting) s.createNode(node) else s.useNode()
                    val setMeasurePolicy = UiNodeOps.SetMeasurePolicy
                    app.ui3.t_2.I(s, measurePolicy, setMeasurePolicy)
                    val setCompositionLocals = UiNodeOps.SetResolvedCompositionLocals
                    app.ui3.t_2.I(s, compositionLocalMap, setCompositionLocals)
                    val function2 = UiNodeOps.SetCompositeKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from it.
                    if (s.inserting ||
                        s.rememberedValue() != startRestartGroup
                    ) {
                        v.i0_2.o(startRestartGroup, s, startRestartGroup, function2)
                    }
                    val setModifier = UiNodeOps.SetModifier
                    app.ui3.t_2.I(s, modifier6, setModifier)

                    // Every read of this local goes through consume at its own point, so all reads
                    // see the same provided value within this composition.
                    val localDimens = li.j_2.c
                    val clickModifier: androidx.compose.ui.Modifier
                    // Each branch opens a group with its own key and closes it with s.endReplaceGroup(), so
                    // both paths leave the group stack balanced.
                    if (!(s.consume(localDimens) as li.s_2).b) {
                        s.startReplaceGroup(1510623069)
                        // The interaction source is remembered in a slot that is separate from the
                        // click lambda's.
                        val rememberedSource = s.rememberedValue()
                        val interactionSource =
                            (if (rememberedSource == empty) v.i0_2.h(s) else rememberedSource) as MutableInteractionSource
                        val changed = s.changedInstance(captured)
                        var onClick = s.rememberedValue()
                        // The click lambda is rebuilt only when captured changes or the slot is
                        // still empty.
                        if (changed || onClick == empty) {
                            onClick = li.m_2(1, captured)
                            s.updateRememberedValue(onClick)
                        }
                        clickModifier = x.m_2.h(modifier2, interactionSource, null, false, null, null, onClick as () -> Unit, 28)
                        s.endReplaceGroup()
                    } else {
                        // An empty group with its own key, so that toggling b swaps whole groups
                        // instead of misaligning the slots.
                        s.startReplaceGroup(1510630926)
                        s.endReplaceGroup()
                        clickModifier = modifier2
                    }

                    // This second x.m_2.o(s) call is separate from the scrollState obtained
                    // earlier.
                    val columnModifier = d0.r1_2.c(x.m_2.p(clickModifier, x.m_2.o(s), true), 1.0f)
                    val columnPolicy = d0.u_2.a(arrangement, contentAlignment, s, 0)
                    val columnKeyHash = s.compositeKeyHashCode.hashCode()
                    val columnLocalMap = s.currentCompositionLocalMap
                    val columnMaterialized = (s).materialize(columnModifier)
                    s.startReusableNode()
                    if (s.inserting) s.createNode(node) else s.useNode()
                    app.ui3.t_2.I(s, columnPolicy, setMeasurePolicy)
                    app.ui3.t_2.I(s, columnLocalMap, setCompositionLocals)
                    if (s.inserting || s.rememberedValue() != columnKeyHash) {
                        v.i0_2.o(columnKeyHash, s, columnKeyHash, function2)
                    }
                    app.ui3.t_2.I(s, columnMaterialized, setModifier)

                    // The handle is drawn only when b is false. Both branches open a group that
                    // the shared endReplaceGroup below closes.
                    if (!(s.consume(localDimens) as li.s_2).b) {
                        s.startReplaceGroup(340206034)
                        val handleModifier = x.m_2.e(
                            y1.g_2.a(
                                y1.g_2.b(
                                    d0.r1_2.d(d0.r1_2.n(d0.c_2.u(modifier2, 8f), 36f), 4f),
                                    RoundedCornerShape(2f.dp)
                                ),
                                0.1f
                            ),
                            (s.consume(y0.g_2.a) as androidx.compose.material.Colors).onSurface.value.toLong(),
                            backgroundShape
                        )
                        val handleAlignment = u1.c_2.M
                        d0.p_2.a(handleModifier.then(d0.h0_2(handleAlignment)), s, 0)
                    } else {
                        s.startReplaceGroup(331965490)
                    }
                    s.endReplaceGroup()

                    val bottomPadding = (s.consume(localDimens) as li.s_2).d
                    // The top padding is one fifth of d and the bottom padding is the whole of d.
                    // With d = 20 that is 4 above and 20 below.
                    val headerModifier = d0.c_2.y(modifier2, 0.0f, (s.consume(localDimens) as li.s_2).d / 5, 0.0f, bottomPadding, 5)
                    val headerHeight: Float
                    // The header is half height when b is false and text.isBlank() holds. The
                    // title below is skipped under the same condition.
                    if (!(s.consume(localDimens) as li.s_2).b && captured.b.isBlank()) {
                        s.startReplaceGroup(-127539937)
                        headerHeight = (s.consume(localDimens) as li.s_2).e / 2
                        s.endReplaceGroup()
                    } else {
                        s.startReplaceGroup(-127542499)
                        headerHeight = (s.consume(localDimens) as li.s_2).e
                        s.endReplaceGroup()
                    }
                    // Fills the width, with the height chosen just above.
                    val boxModifier = d0.r1_2.c(d0.r1_2.d(headerModifier, headerHeight), 1.0f)
                    val boxPolicy = d0.p_2.d(u1.c_2.z, false)
                    val boxKeyHash = s.compositeKeyHashCode.hashCode()
                    val boxLocalMap = s.currentCompositionLocalMap
                    val boxMaterialized = (s).materialize(boxModifier)
                    // Opens the header box, the third node deep, which is closed by the first of
                    // the two endNode calls below.
                    s.startReusableNode()
                    if (s.inserting) s.createNode(node) else s.useNode()
                    app.ui3.t_2.I(s, boxPolicy, setMeasurePolicy)
                    app.ui3.t_2.I(s, boxLocalMap, setCompositionLocals)
                    if (s.inserting || s.rememberedValue() != boxKeyHash) {
                        v.i0_2.o(boxKeyHash, s, boxKeyHash, function2)
                    }
                    app.ui3.t_2.I(s, boxMaterialized, setModifier)

                    val boxScope = d0.s_2.a
                    val showBack = captured.c
                    val tabRow = captured.d
                    val text = captured.b
                    // The back action is emitted only when c is true. Its lambda is remembered and
                    // rebuilt only when captured changes.
                    if (showBack) {
                        s.startReplaceGroup(-681358113)
                        val changed = s.changedInstance(captured)
                        var onBack = s.rememberedValue()
                        if (changed || onBack == empty) {
                            onBack = li.m_2(2, captured)
                            s.updateRememberedValue(onBack)
                        }
                        y0.t_2.a(onBack as () -> Unit, oi.e_2.d(modifier2, null, null, 7), false, li.n_2.b, s, 24576, 12)
                    } else {
                        s.startReplaceGroup(-690816616)
                    }
                    s.endReplaceGroup()
                    // The skip test repeats the one used for the header height, so a half-height
                    // header never gets a title.
                    if (!(s.consume(localDimens) as li.s_2).b && text.isBlank()) {
                        s.startReplaceGroup(-690816616)
                    } else {
                        s.startReplaceGroup(-680673602)
                        val titleModifier = boxScope.a(
                            modifier2,
                            if ((s.consume(localDimens) as li.s_2).b) u1.c_2.C else u1.c_2.D
                        )
                        // A back action gets the wider e padding on the start side. Without one, c
                        // is used.
                        val startPadding: Float
                        if (captured.c) {
                            s.startReplaceGroup(1086434103)
                            startPadding = (s.consume(localDimens) as li.s_2).e
                        } else {
                            s.startReplaceGroup(1086435666)
                            startPadding = (s.consume(localDimens) as li.s_2).c
                        }
                        s.endReplaceGroup()
                        val endPadding: Float
                        // The end padding depends on b, not on c. A true b uses e, and a false b
                        // uses c.
                        if ((s.consume(localDimens) as li.s_2).b) {
                            s.startReplaceGroup(1086439927)
                            endPadding = (s.consume(localDimens) as li.s_2).e
                        } else {
                            s.startReplaceGroup(1086441490)
                            endPadding = (s.consume(localDimens) as li.s_2).c
                        }
                        s.endReplaceGroup()
                        val verticalPadding = 0f
                        li.p_2.d(text, d0.c_2.x(titleModifier, startPadding, verticalPadding, endPadding, verticalPadding), s, 0)
                    }
                    s.endReplaceGroup()
                    // A true b gives a close action. A false b with non-blank text gives a divider
                    // strip, and a false b with blank text emits nothing, only an empty group.
                    if ((s.consume(localDimens) as li.s_2).b) {
                        s.startReplaceGroup(-679633924)
                        val changed = s.changedInstance(captured)
                        var onClose = s.rememberedValue()
                        if (changed || onClose == empty) {
                            onClose = li.m_2(3, captured)
                            s.updateRememberedValue(onClose)
                        }
                        y0.t_2.a(
                            onClose as () -> Unit,
                            oi.e_2.d(boxScope.a(modifier2, u1.c_2.E), null, null, 7),
                            false, li.n_2.c, s, 24576, 12
                        )
                        s.endReplaceGroup()
                    } else {
                        if (!text.isBlank()) {
                            s.startReplaceGroup(-678934936)
                            d0.p_2.a(
                                boxScope.a(
                                    x.m_2.e(
                                        y1.g_2.a(
                                            d0.r1_2.d(
                                                d0.r1_2.c(d0.c_2.w(modifier2, (s.consume(localDimens) as li.s_2).c, 0.0f, 2), 1.0f),
                                                1f
                                            ),
                                            0.1f
                                        ),
                                        (s.consume(y0.g_2.a) as androidx.compose.material.Colors).onSurface.value.toLong(),
                                        backgroundShape
                                    ),
                                    u1.c_2.G
                                ),
                                s, 0
                            )
                        } else {
                            s.startReplaceGroup(-690816616)
                        }
                        s.endReplaceGroup()
                    }
                    // These two calls close the header box and then the column, in that order,
                    // which leaves the outer node open for the list.
                    s.endNode()
                    s.endNode()

                    // Lists holding an aj.c2_2 item are not wrapped in a vertical scroll.
                    val listModifier: androidx.compose.ui.Modifier =
                        if (tabRow.any { (it as aj.q_2) is aj.c2_2 }) modifier2
                        else x.m_2.p(modifier2, scrollState, true)

                    // The list node fills the width. It scrolls with the shared state unless an
                    // aj.c2_2 item is present.
                    val modifier = d0.r1_2.c(listModifier, 1.0f)
                    val maxLevel = d0.u_2.a(d0.i_2.c, contentAlignment, s, 0)
                    val keyHash = s.compositeKeyHashCode.hashCode()
                    val localMap = s.currentCompositionLocalMap
                    val materialized = (s).materialize(modifier)
                    val listNode = UiNodeOps.Constructor
                    s.startReusableNode()
                    if (s.inserting) s.createNode(listNode) else s.useNode()
                    app.ui3.t_2.I(s, maxLevel, UiNodeOps.SetMeasurePolicy)
                    app.ui3.t_2.I(s, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    val function24 = UiNodeOps.SetCompositeKeyHash
                    if (s.inserting ||
                        s.rememberedValue() != keyHash
                    ) {
                        v.i0_2.o(keyHash, s, keyHash, function24)
                    }
                    app.ui3.t_2.I(s, materialized, UiNodeOps.SetModifier)

                    // Emits the items into the list node, which is already configured.
                    li.p_2.b(tabRow, s, 0)

                    // The trailing spacer's height is the inset value plus d, so it grows with
                    // both.
                    d0.c_2.e(s, d0.r1_2.d(modifier2, insetPadding.a() + (s.consume(li.j_2.c) as li.s_2).d))

                    // These two calls close the list node and then the outer node.
                    s.endNode()
                    s.endNode()
                } else s.skipToGroupEnd()
                Unit
            }
            // Emits one item for each child of captured, which must also be an aj.s0_2. An empty g
            // emits nothing.
            26 -> {
                val captured = this.captured as aj.q_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                if (s.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    for (child in (captured as aj.s0_2).g) {
                        li.p_2.c(
                            child as aj.q_2,
                            false,
                            null,
                            s,
                            48,
                            4
                        )
                    }
                } else s.skipToGroupEnd()
                Unit
            }
            // Forwards captured and the composer to m0.o0_2.i with L(1).
            27 -> {
                val captured = this.captured as x0.n0_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                m0.o0_2.i(captured, s, app.ui3.t_2.L(1))
                Unit
            }
            // Hands the offset's packed Long to captured.e.
            28 -> {
                val captured = this.captured as m0.a1_2

                val change = p1 as o2.u_2
                val offset = p2 as Offset

                // Only offset.packedValue is used. The change argument is ignored.
                captured.e(offset.packedValue)
                Unit
            }
            else -> {
                // Every kind outside 0 to 28 lands here, so captured must be an m0.o1_2 for any
                // such kind.
                val captured = this.captured as m0.o1_2

                val s = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int

                captured.a(app.ui3.t_2.L(1), s)
                Unit
            }
        }
    }
}
