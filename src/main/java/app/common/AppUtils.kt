/*
 * Provides a base decoder that checks an input's byte buffer before passing it to a subclass, plus
 * a companion of static helpers that work mostly on their own. The helpers cover type and
 * annotation lookups over a symbol model, Compose composables and CompositionLocal readers, theme
 * and motion-easing resolution, NaN-aware rounding, walks over Compose slot-table records, and
 * small formatting and I/O utilities. A few helpers call each other: getMappedName and
 * resolveFallbackTarget build on findAnnotationTarget, resolveMotionEasing relies on isCallTo and
 * parseControlPoint, and isSupertypeOf reaches projectTypeArgument through
 * approximateCapturedTypes. The composables follow the Compose restart-group protocol: they open a
 * group, build a dirty mask from their arguments, either run or skip, and then store a restart
 * lambda on the scope returned by endRestartGroup.
 */
package app.common

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.ui.c0_2
import app.ui.e2_2
import app.ui.j2_2
import app.ui.j3_2
import app.ui.ja_2
import app.ui.l3_2
import app.ui.s3_2
import app.ui.z4_2
import app.checkbox.serial.n1_2
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.media.MediaCodecInfo
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import app.logs.a0_2
import app.logs.w_2
import app.logs.x_2
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.j4
import com.google.android.gms.internal.measurement.z3_2
import app.feed.m_2
import app.feed.q_2
import app.ui.intrinsic.m1_2
import app.ui.intrinsic.r1_2
import de.norrazo.R
import du.i_2
import app.ui2.k_2
import app.push.v0_2
import app.ui3.c2_2
import app.ui3.h2_2
import app.ui3.l2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui3.z1_2
import fg.t1_2
import gu.c_2
import gu.j0_2
import gu.o0_2
import gu.t_2
import iv.e_2
import j9.p_2
import java.io.Closeable
import java.io.EOFException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.logging.Logger
import java.util.regex.Matcher
import java.util.regex.Pattern
import ju.g0_2
import ju.l0_2
import ju.z_2
import kotlin.coroutines.coroutineContext
import pv.d_2
import r5.g1_2
import r5.o_2
import r5.u_2
import s.d0_2
import kotlinx.coroutines.Job
import t2.v1_2
import tu.e0_2
import tu.f_2
import app.mediarouter.b_2
import xu.h_2
import ui.widgets.p1_2
import yv.f0_2
import yv.h0_2
import yv.n0_2
import yv.p0_2
import yv.r0_2
import yv.u0_2
import yv.v_2
import yv.w0_2
import yv.x0_2
import androidx.compose.foundation.gestures.Orientation
import zv.g_2
import zv.n_2

/**
 * Base for decoders whose [decode] hands the heap-backed data of an input buffer to [decodeBuffer];
 * the companion holds assorted static helpers.
 */
abstract class AppUtils {

    /**
     * Decodes [buffer], the data of [input].
     *
     * [buffer] is guaranteed to have:
     * - [java.nio.ByteBuffer.hasArray] `== true`
     * - `arrayOffset() == 0`
     * - `position() == 0`
     */
    abstract fun decodeBuffer(input: f8.a_2, buffer: ByteBuffer): r6.g0_2

    /** Checks that the data of [input] is heap-backed and unread, then decodes it. */
    fun decode(input: f8.a_2): r6.g0_2 {
        // The `!!` throws NullPointerException when the input carries no buffer, so a non-null D
        // is a precondition that is enforced before the layout checks.
        val buffer = input.D!!
        // All three conditions are combined into one boolean and passed to t1_2.v. They match the
        // guarantees promised in decodeBuffer's contract, which let implementations index
        // buffer.array() directly from element zero.
        t1_2.v(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        // The same ByteBuffer reference read from input.D is forwarded, so any change decodeBuffer
        // makes to its position or limit is visible through input.
        return decodeBuffer(input, buffer)
    }

    companion object {
        /**
         * Yields a name only when i_2.z(t) holds and findAnnotationTarget finds a target. It then
         * branches on d_2.i of that target: for a j0_2 the key is d_2.g of the annotation found
         * with tu.d_2.C and the lookup table is f_2.a, while for an l0_2 the key is the signature
         * from b_2.j and the table is e0_2.i. Any other kind, and any missing key, falls through
         * to null.
         */
        @JvmStatic
        fun getMappedName(t: t_2): String? {
            val c = if (i_2.z(t)) findAnnotationTarget(t) else null
            if (c != null) {
                val topLevel = d_2.i(c)
                if (topLevel is j0_2) {
                    i_2.z(topLevel)
                    val annotation = d_2.b(
                        d_2.i(topLevel),
                        tu.d_2.C,
                    )
                    if (annotation != null) {
                        // f_2.a is read as an untyped map. When the key is absent the lookup gives
                        // null, which the cast to a nullable e_2 keeps, so the method falls
                        // through to the final null.
                        val type = (f_2.a as Map<*, *>)[d_2.g(annotation)] as e_2?
                        if (type != null) {
                            return type.b()
                        }
                    }
                } else if (topLevel is l0_2) {
                    val signature = b_2.j(topLevel)
                    // A null signature skips the table lookup entirely instead of looking up a
                    // null key.
                    val type = if (signature == null) null else e0_2.i[signature] as e_2?
                    if (type != null) {
                        return type.b()
                    }
                }
            }
            // Reached whenever any step finds nothing: t fails i_2.z, no annotation target exists,
            // the top level is neither j0_2 nor l0_2, or no table entry matches.
            return null
        }

        /**
         * Reads pieces[i] with toFloat, which trims surrounding whitespace, so " 0.4" gives 0.4. A
         * non-numeric piece throws NumberFormatException, and an index past the array's end throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun parseControlPoint(i: Int, pieces: Array<String>): Float {
            val value = pieces[i].toFloat()
            // require throws IllegalArgumentException carrying this message when the value lies
            // outside 0..1. For example, "1.2" fails here while "1" passes because the bounds are
            // inclusive.
            require(!(value < 0.0f || value > 1.0f)) {
                "Motion easing control point value must be between 0 and 1; instead got: $value"
            }
            return value
        }

        /**
         * t.g() packs two 32-bit values into one Long. Vertical orientation keeps the low half
         * through the mask, and any other orientation keeps the high half through a signed shift.
         * For example, with g() = 0x0000000A_00000014, vertical gives 20 and horizontal gives 10.
         */
        @JvmStatic
        fun getOrientedOffset(t: i0.t_2): Int =
            (if (t.e == Orientation.Vertical) {
                t.g() and 0xffffffffL
            } else {
                t.g() shr 32
            }).toInt()

        /**
         * A target is looked up only when c's own name is in e0_2.j or the name of d_2.i(c) is in
         * f_2.d. Within that, j0_2 and g0_2 are queried with tu.d_2.E and l0_2 with tu.d_2.F, and
         * any other kind returns null even when the name matched.
         */
        @JvmStatic
        fun findAnnotationTarget(c: c_2): c_2? {
            if (e0_2.j.contains(c.name) || f_2.d.contains(d_2.i(c).name)) {
                if (c is j0_2 || c is g0_2) {
                    return d_2.b(c, tu.d_2.E)
                }
                if (c is l0_2) {
                    return d_2.b(c, tu.d_2.F)
                }
            }
            return null
        }

        /**
         * The order matters here. A name accepted by findAnnotationTarget gets its E or F lookup
         * even if it is also in e0_2.e. The tu.d_2.G lookup is tried only when that first lookup
         * found nothing and the name is in e0_2.e.
         */
        @JvmStatic
        fun resolveFallbackTarget(c: c_2): c_2? {
            val annotationTarget = findAnnotationTarget(c)
            if (annotationTarget != null) {
                return annotationTarget
            }
            val name = c.name
            if (!e0_2.e.contains(name)) {
                return null
            }
            return d_2.b(c, tu.d_2.G)
        }

        /**
         * Each getLocal* reader consumes one key of jq.b_2 from the current composition: c for the
         * color scheme, b for typography, e for theme extras, a for colors and d for dimensions.
         * Each result is cast unchecked, so a value of another type throws ClassCastException.
         */
        @JvmStatic
        fun getLocalColorScheme(composer: Composer): kq.e_2 =
            composer.consume(jq.b_2.c) as kq.e_2

        @JvmStatic
        fun getLocalTypography(composer: Composer): kq.f_2 =
            composer.consume(jq.b_2.b) as kq.f_2

        /**
         * Walks upward from z by repeated lv.e_2.j calls. For each step that is not an h_2, it
         * searches breadth-first from that step's S() type for the type constructor of c's
         * container. The first step that yields a match decides the result as !i_2.z(step); if the
         * walk runs out of steps first, the result is false.
         */
        @JvmStatic
        fun isSupertypeOf(z: z_2, c: c_2): Boolean {
            val container = c.f_3() as z_2
            val superType: v_2 = container.S()
            var current = lv.e_2.j(z)
            while (current != null) {
                if (current !is h_2) {
                    val subtype: yv.z_2 = current.S()
                    // Breadth-first search through the supertypes of the subtype for the constructor of superType.
                    val deque = ArrayDeque<n_2>()
                    // Stays null when the queue drains without a constructor match, which sends
                    // the outer loop on to the next step.
                    var corresponding: w0_2? = null
                    // The root node has no parent. Every queued n_2 records the node it came from,
                    // which lets a later match be traced back to the root.
                    deque.add(n_2(subtype, null))
                    val superConstructor = superType.g0()
                    while (!deque.isEmpty()) {
                        val node = deque.poll()
                        var substituted: v_2 = node.a
                        val constructor = substituted.g0()
                        // On a mismatch, every immediate supertype is queued and the loop
                        // continues. There is no visited set, so a supertype reachable along two
                        // paths is queued twice.
                        if (constructor != superConstructor) {
                            for (immediate in constructor.b() as Collection<v_2>) {
                                deque.add(n_2(Objects.requireNonNull(immediate), node))
                            }
                            continue
                        }
                        // Walks from the matched node back toward the root, re-substituting the
                        // found type with each parent's type arguments. Nullability is OR-ed along
                        // the way, so any nullable parent makes the result nullable.
                        var nullable = substituted.h0()
                        var parent = node.b
                        while (parent != null) {
                            val parentType = parent.a
                            val arguments = parentType.W()
                            val invariant = x0_2.INVARIANT
                            val substitution = yv.l0_2.b
                            // When any parent argument has a projection other than INVARIANT,
                            // captured types are first approximated through
                            // approximateCapturedTypes, and the .b part of qd.f_2.h's result is
                            // taken. Otherwise the plain substitution is applied directly.
                            if (arguments.any { (it as n0_2).a() != invariant }) {
                                val approximated = approximateCapturedTypes(substitution.g(parentType.g0(), parentType.W()))
                                substituted = qd.f_2.h(r0_2(approximated).f(substituted, invariant)).b as v_2
                            } else {
                                val plain = substitution.g(parentType.g0(), parentType.W())
                                substituted = r0_2(plain).f(substituted, invariant)
                            }
                            nullable = nullable || parentType.h0()
                            parent = parent.b
                        }
                        val substitutedConstructor = substituted.g0()
                        // Substitution must keep the type constructor unchanged. If it changed, an
                        // AssertionError is thrown naming both constructors as rendered by g_2.n.
                        if (substitutedConstructor != superConstructor) {
                            throw AssertionError(
                                "Type constructors should be equals!\nsubstitutedSuperType: " +
                                    g_2.n(substitutedConstructor) + ", \n\nsupertype: " + g_2.n(superConstructor) +
                                    " \n" + (substitutedConstructor == superConstructor)
                            )
                        }
                        // The break stops at the first match. Because the search is breadth-first,
                        // that match lies the fewest supertype edges away from the starting type.
                        corresponding = u0_2.g(substituted, nullable)
                        break
                    }
                    if (corresponding != null) {
                        return !i_2.z(current)
                    }
                }
                current = lv.e_2.j(current)
            }
            return false
        }

        /**
         * Extracts a 5-bit field that starts at bit i5. For example, i = 480 and i5 = 5 give 480
         * shr 5 = 15, and 15 and 31 = 15. For i = 0xFFF and i5 = 4 the shift gives 255, which
         * masks down to 31.
         */
        @JvmStatic
        fun extractBits(i: Int, i5: Int): Int = (i shr i5) and 31

        /**
         * Checks only the outer shape, not what lies between the parentheses. "path(M0 0)" with s2
         * "path" matches, while "path" alone and "pathx(1)" do not.
         */
        @JvmStatic
        fun isCallTo(s1: String, s2: String): Boolean =
            s1.startsWith("$s2(") && s1.endsWith(")")

        /** Returns `true` unless the byte has the form `10xxxxxx`. */
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean = b > -65

        /**
         * Makes at most 16 rounds on the value from f.peek(). Each round requests 1 byte with
         * peek.H, then reads the lead byte at offset 0 of peek.A to choose any further request.
         * The value from buffer.O() is then checked: an ISO control character that is not
         * whitespace gives false, and an EOFException anywhere also gives false.
         */
        @JvmStatic
        fun isValidUtf8(f: ly.f_2): Boolean {
            try {
                val peek = f.peek()
                var i = 0L
                while (true) {
                    // The loop ends with true once 16 rounds have passed without a rejected value,
                    // or once peek.b() holds.
                    if (i >= 16L || peek.b()) {
                        return true
                    }
                    i++
                    peek.H(1L)
                    val buffer = peek.A
                    val b = buffer.u(0L).toInt()
                    // The lead byte selects the request size. A byte 110xxxxx, such as 0xC3,
                    // requests 2; 1110xxxx, such as 0xE2, requests 3; 11110xxx requests 4. Any
                    // other byte, such as 0x41, requests nothing beyond the 1 already asked for.
                    if ((b and 0xe0) != 192) {
                        if ((b and 0xf0) == 224) {
                            peek.H(3L)
                        } else if ((b and 0xf8) == 240) {
                            peek.H(4L)
                        }
                    } else {
                        peek.H(2L)
                    }
                    val codePoint = buffer.O()
                    // Tab and newline are ISO controls but count as whitespace, so they pass. NUL
                    // (0x00) is an ISO control that is not whitespace, so it fails.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
            } catch (ignored: EOFException) {
                return false
            }
        }

        /**
         * The receiver comes from the element stored under key u_2.z in the calling coroutine's
         * context. Without that element, the method calls p_2.v with the message and returns, and
         * content is not handed on.
         */
        @JvmStatic
        suspend fun provideContent(content: androidx.compose.runtime.internal.ComposableLambda) {
            val receiver = coroutineContext[u_2.z] as o_2?
            if (receiver == null) {
                p_2.v("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
                return
            }
            receiver.a(content)
        }

        /**
         * Type 16 is TypedValue.TYPE_INT_DEC, so only a decimal integer attribute yields its data.
         * A null lookup result or any other value type, including a hex integer, yields fallback.
         */
        @JvmStatic
        fun getThemeIntOr(context: Context, attrRes: Int, fallback: Int): Int {
            val typedValue = yp.i_2.d(context, attrRes)
            return if (typedValue != null && typedValue.type == 16) typedValue.data else fallback
        }

        /**
         * Resolves the attribute with references followed. An unset attribute gives
         * fallbackEasing. A value that is not a string gives null after p_2.q. A string in
         * "cubic-bezier(...)" or "path(...)" form becomes a PathInterpolator, and any other string
         * value is loaded as an interpolator resource through its resourceId.
         */
        @JvmStatic
        fun resolveMotionEasing(
            context: Context,
            attrRes: Int,
            fallbackEasing: TimeInterpolator?,
        ): TimeInterpolator? {
            val typedValue = TypedValue()
            if (!context.theme.resolveAttribute(attrRes, typedValue, true)) {
                return fallbackEasing
            }
            // Type 3 is TypedValue.TYPE_STRING. Only string-typed values continue past this check.
            if (typedValue.type != 3) {
                p_2.q(
                    "Motion easing theme attribute must be an " +
                        "@interpolator resource for ?attr/motionEasing*Interpolator " +
                        "attributes or a string for ?attr/motionEasing* attributes."
                )
                return null
            }
            // java.lang.String.valueOf turns a null string into the text "null", which is not in
            // call form and therefore goes on to loadInterpolator.
            val str = java.lang.String.valueOf(typedValue.string)
            if (!isCallTo(str, "cubic-bezier") && !isCallTo(str, "path")) {
                return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
            }
            if (isCallTo(str, "cubic-bezier")) {
                // Thirteen characters cover "cubic-bezier(", and the final character dropped is
                // ")". For example, "cubic-bezier(0.2, 0, 0, 1)" leaves "0.2, 0, 0, 1", which
                // splits into four pieces whose spaces toFloat later trims.
                val strArr = Pattern.compile(",").split(str.substring(13, str.length - 1))
                // Any piece count other than four is passed to p_2.o together with the message,
                // and null is returned. For example, "cubic-bezier(0.2,0,1)" gives 3.
                if (strArr.size != 4) {
                    p_2.o(
                        strArr.size,
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ",
                    )
                    return null
                }
                // All four values, both x and y coordinates, must lie within 0..1 because
                // parseControlPoint checks each one.
                return PathInterpolator(
                    parseControlPoint(0, strArr),
                    parseControlPoint(1, strArr),
                    parseControlPoint(2, strArr),
                    parseControlPoint(3, strArr),
                )
            }
            if (isCallTo(str, "path")) {
                // Five characters cover "path(". For example, "path(M 0,0 L 1,1)" leaves "M 0,0 L
                // 1,1".
                val pathData = str.substring(5, str.length - 1)
                val path = Path()
                val nodes = z3_2.s(pathData)
                // Only a RuntimeException from i4.d_2.b is caught. It is reported through w7.a_2.m
                // along with the path text, and null is returned. The earlier z3_2.s call lies
                // outside the try.
                try {
                    i4.d_2.b(nodes, path)
                } catch (e: RuntimeException) {
                    w7.a_2.m("Error in parsing $pathData", e)
                    return null
                }
                return PathInterpolator(path)
            }
            p_2.q("Invalid motion easing type: $str")
            return null
        }

        /**
         * NaN goes to p_2.q and then gives 0. Values beyond the Int range clamp, so 3e9 gives
         * Int.MAX_VALUE. Values within range use Math.round, which rounds halves upward: 2.5 gives
         * 3 and -2.5 gives -2.
         */
        @JvmStatic
        fun roundToInt(d: Double): Int =
            if (d.isNaN()) {
                p_2.q("Cannot round NaN value.")
                0
            } else if (d > 2.147483647E9) {
                Int.MAX_VALUE
            } else if (d < -2.147483648E9) {
                Int.MIN_VALUE
            } else {
                java.lang.Math.round(d).toInt()
            }

        /**
         * Math.round(Float) already saturates to the Int range, so 1e10f gives Int.MAX_VALUE
         * without an explicit clamp. NaN is caught first and gives 0 after p_2.q.
         */
        @JvmStatic
        fun roundFloat(f: Float): Int =
            if (f.isNaN()) {
                p_2.q("Cannot round NaN value.")
                0
            } else {
                java.lang.Math.round(f)
            }

        /**
         * Math.round(Double) saturates at the Long bounds. Only NaN needs its own branch, which
         * gives 0L after p_2.q.
         */
        @JvmStatic
        fun roundToLong(d: Double): Long =
            if (d.isNaN()) {
                p_2.q("Cannot round NaN value.")
                0L
            } else {
                java.lang.Math.round(d)
            }

        /**
         * Reads a single attribute through the platform Animation_Activity style, so index 0
         * refers to attr and -1 means it has no resource id. The id is read before recycle()
         * because a TypedArray must not be used after it is recycled.
         */
        @JvmStatic
        fun getThemeResourceId(context: Context, attr: Int): Int {
            val obtainStyledAttributes = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attr)
            )
            val resourceId = obtainStyledAttributes.getResourceId(0, -1)
            obtainStyledAttributes.recycle()
            return resourceId
        }

        /**
         * Climbs from group i through its parents via h2.q until the index goes negative, calling
         * collector.e once per group, and returns collector.z. The node passed for the first group
         * is startNode, and each later group receives the h2.a anchor of the group visited just
         * before it.
         */
        @JvmStatic
        fun collectNodes(
            h2: h2_2,
            i: Int,
            startNode: Int?,
        ): ArrayList<Any?> {
            var node: Any? = startNode
            val collector = t1.j_2(h2)
            var cursor = i
            var parent = h2.q(cursor)
            var anchor = h2.a(cursor)
            while (cursor >= 0) {
                // A group without data is given the Composer.Empty sentinel rather than null, so
                // null stays free to mean a stored null.
                val data = if (h2.k(cursor)) h2.p(h2.b, cursor) else androidx.compose.runtime.Composer.Companion.Empty
                collector.e(h2.i(cursor), data, h2.a.j(cursor), node)
                // The parent and its anchor are read one step ahead. For i = 7 with parent 3,
                // whose parent is -1, the first call gets startNode, the second gets h2.a(7) for
                // group 3, and then the cursor becomes -1 and the loop stops.
                node = anchor
                cursor = parent
                if (parent >= 0) {
                    anchor = h2.a(parent)
                    parent = h2.q(parent)
                }
            }
            return collector.z
        }

        /**
         * For a yv.s_2, pairs each argument in c with its parameter in b and projects the pair
         * through projectTypeArgument, building a new yv.s_2 with the flag set to true. zip stops
         * at the shorter list. Any other substitution is wrapped as mv.d_2(p0, 0).
         */
        @JvmStatic
        fun approximateCapturedTypes(p0: p0_2): p0_2 {
            if (p0 is yv.s_2) {
                val parameters = p0.b
                val mapped = p0.c.zip(parameters).map { (argument, parameter) ->
                    projectTypeArgument(argument, parameter)
                }
                return yv.s_2(parameters, mapped.toTypedArray(), true)
            }
            return mv.d_2(p0, 0)
        }

        /**
         * Marks the onBack bit as 32 when a new instance arrived and 16 otherwise, with 6 always
         * OR-ed in. For example, changed = 0 with the same onBack gives 22, and 22 and 0x13 = 18,
         * so skipping is allowed. A new onBack gives 38, which masks to 2, so the body runs.
         */
        @JvmStatic
        fun BackHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
            var isEnabled = enabled
            composer.startRestartGroup(-361453782)
            val dirty = changed or 6 or (if (composer.changedInstance(onBack)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val navigationOwner = o9.b_2.a(composer)
                val backPressedOwner = k_2.a(composer)
                // A navigation owner wins over a back-pressed owner when both are present.
                val owner: Any? = navigationOwner ?: backPressedOwner
                // With neither owner present, p_2.q receives the message and the method returns.
                if (owner == null) {
                    p_2.q("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                    return
                }
                // The dispatcher holder is built once, from navigationOwner?.b() and
                // backPressedOwner?.a(). Owners that change later do not rebuild it, because only
                // the Empty sentinel triggers creation.
                var dispatcherHolder = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                // The dispatcher holder is built only when the slot holds the sentinel androidx.compose.runtime.Composer.Companion.Empty.
                if (dispatcherHolder == empty) {
                    dispatcherHolder = f.c_2(navigationOwner?.b(), backPressedOwner?.a())
                    composer.updateRememberedValue(dispatcherHolder)
                }
                val dispatcher = dispatcherHolder as f.c_2
                val keyHash = composer.compositeKeyHashCode
                val keyChanged = composer.changed(dispatcher) or composer.changed(keyHash)
                var handlerHolder = composer.rememberedValue()
                // A fresh handler is built whenever the dispatcher or the composite key hash
                // changed, so a handler is never reused across a different dispatcher or position
                // in the composition.
                if (keyChanged || handlerHolder == empty) {
                    val created = e.g_2(e.c_2(keyHash, owner))
                    handlerHolder = created
                    created.c = d1.k_2(11)
                    composer.updateRememberedValue(handlerHolder)
                }
                val handler = handlerHolder as e.g_2
                composer.startReplaceGroup(-585289004)
                // A value of 32 in bits 0x70 means onBack arrived as a new instance, which forces
                // a fresh lambda so that it captures the current onBack.
                val onBackChanged = ((dirty and 0x70) == 32) or composer.changedInstance(handler)
                var sideEffect = composer.rememberedValue()
                if (onBackChanged || sideEffect == empty) {
                    sideEffect = z4_2(10, handler, onBack)
                    composer.updateRememberedValue(sideEffect)
                }
                app.ui3.t_2.j(sideEffect as Function0<*>, composer)
                val handlerChanged = composer.changedInstance(handler)
                var handlerEffect = composer.rememberedValue()
                if (handlerChanged || handlerEffect == empty) {
                    handlerEffect = e2_2(23, handler)
                    composer.updateRememberedValue(handlerEffect)
                }
                t1_2.d(true, handler, null, handlerEffect as Function1<*, *>, composer, 6)
                // The registration lambda from l3_2 is rebuilt when either the dispatcher or the
                // handler instance changes, and it is then passed with both of them to
                // app.ui3.t_2.c.
                val registrationChanged = composer.changedInstance(dispatcher) or composer.changedInstance(handler)
                var registrationEffect = composer.rememberedValue()
                if (registrationChanged || registrationEffect == empty) {
                    registrationEffect = l3_2(16, dispatcher, handler)
                    composer.updateRememberedValue(registrationEffect)
                }
                app.ui3.t_2.c(dispatcher, handler, registrationEffect as Function1<*, *>, composer)
                composer.endReplaceGroup()
                isEnabled = true
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup gives null when there is nothing to restart. Only a non-null scope
            // has e.d_2 stored in its d field, built from the original changed mask, onBack and
            // isEnabled.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = e.d_2(changed, 0, onBack, isEnabled)
            }
        }

        /**
         * The text bit is 4 when text is a new instance and 2 otherwise, and the modifier bit is
         * 32 when r changed and 16 otherwise. Both unchanged gives 18, which masks to 18 and
         * allows skipping. dirty and 0x70 forwards r's change bits to p1_2.c.
         */
        @JvmStatic
        fun LoadingIndicator(text: n1_2, r: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-615133759)
            val dirty = changed or (if (composer.changedInstance(text)) 4 else 2) or (if (composer.changed(r)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                p1_2.c(
                    text.g(null, composer, 1), r, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null,
                    composer, dirty and 0x70, 0, 262140,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = qi.h_2(changed, 7, text, r)
            }
        }

        /**
         * The third argument comes from s3.b_2.a(fontScale), and r3.n_2(fontScale) is built only
         * when that call returns null.
         */
        @JvmStatic
        fun createDensity(context: Context): r3.e_2 {
            val fontScale = context.resources.configuration.fontScale
            return r3.e_2(context.resources.displayMetrics.density, fontScale, s3.b_2.a(fontScale) ?: r3.n_2(fontScale))
        }

        /**
         * state.ordinal selects the content. Ordinal 0 gives the inactive title, a link body using
         * onLinkClick or cr.f_2(0), and a retry button. Ordinal 1 gives the inactive title with a
         * news icon and the missing text, and no button. Ordinal 2 gives the region error title, a
         * map image with the error text, and a retry button. A retry button appears only when
         * retry is non-null.
         */
        @JvmStatic
        fun PersonalizedNewsSection(
            state: cr.g_2,
            r: androidx.compose.ui.Modifier?,
            retry: Function0<*>?,
            onLinkClick: Function1<*, *>?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1595868606)
            // Uses two bits per argument: state 4 or 2, decided by its ordinal; the modifier
            // always 0x30; retry 256 or 128; onLinkClick 2048 or 1024. With all arguments
            // unchanged, 2|48|128|1024 = 1202, and 1202 and 0x493 = 1170, so skipping is allowed.
            val dirty = changed or (if (composer.changed(state.ordinal)) 4 else 2) or 0x30 or
                (if (composer.changedInstance(retry)) 256 else 128) or (if (composer.changedInstance(onLinkClick)) 2048 else 1024)
            val usedModifier: androidx.compose.ui.Modifier?
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val newsSectionContent: cr.e_2
                when (state.ordinal) {
                    0 -> {
                        val body = cr.p_2(onLinkClick ?: cr.f_2(0))
                        val action = if (retry != null) m_2(R.string.personalized_recommendations_inactive_button, retry) else null
                        newsSectionContent = cr.e_2(R.string.personalized_recommendations_inactive_title, body, action)
                    }
                    1 -> newsSectionContent = cr.e_2(
                        R.string.personalized_recommendations_inactive_title,
                        q_2(R.drawable.ic_news, R.string.personalized_recommendations_missing_text),
                        null,
                    )
                    2 -> {
                        val body = q_2(R.drawable.img_regions_map, R.string.personalized_region_news_error_text)
                        val action = if (retry != null) m_2(R.string.personalized_region_news_error_button, retry) else null
                        newsSectionContent = cr.e_2(R.string.personalized_region_news_error_title, body, action)
                    }
                    else -> {
                        // For an ordinal other than 0, 1 or 2, dx.i_2.c() is called and the method
                        // returns before any node is emitted.
                        dx.i_2.c()
                        return
                    }
                }
                val spacing = getLocalDimensions(composer).f
                val base = androidx.compose.ui.Modifier.Companion
                val paddedModifier = d0.c_2.w(base, 0.0f, spacing, 1)
                val columnPolicy = app.ui.intrinsic.u_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                // Emits the column's layout node. A new node is created while inserting and an
                // existing one is reused otherwise. The measure policy, composition locals, key
                // hash and modifier are then applied in that order before any children are
                // emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                app.ui3.t_2.I(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                app.ui3.t_2.I(composer, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                app.ui3.t_2.y(composer, keyHash, setKeyHash)
                val keyHashUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                app.ui3.t_2.E(composer, keyHashUpdate)
                val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                app.ui3.t_2.I(composer, materialized, setModifier)
                // The title text comes first, with bottom padding taken from the dimensions' f
                // value.
                xp.k_2.g(
                    y9.i_2.d(newsSectionContent.a, composer),
                    d0.c_2.y(base, 0.0f, 0.0f, 0.0f, getLocalDimensions(composer).f, 7),
                    false, null, null, composer, 0, 28,
                )
                val body = newsSectionContent.b
                // An icon-and-text body is laid out as a row of the image from body.i, a spacer,
                // and text from body.j that takes the remaining width. The row gets its own node,
                // emitted the same way as the column's.
                if (body is q_2) {
                    composer.startReplaceGroup(-887683141)
                    val horizontal = androidx.compose.foundation.layout.Arrangement.Start
                    val vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowModifier = d0.c_2.y(base, 0.0f, 0.0f, 0.0f, getLocalDimensions(composer).f, 7)
                    val rowPolicy = m1_2.a(horizontal, vertical, composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.ui3.t_2.I(composer, rowPolicy, setMeasurePolicy)
                    app.ui3.t_2.I(composer, rowLocalMap, setLocalMap)
                    v.i0_2.p(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    app.ui3.t_2.I(composer, rowMaterialized, setModifier)
                    j3_2.a(y9.h_2.b(body.i, 0, composer), null, null, getLocalColors(composer).o, composer, 8, 4)
                    xp.k_2.r(getLocalDimensions(composer).f, null, composer, 0)
                    val text = y9.i_2.d(body.j, composer)
                    val textStyle = getLocalTypography(composer).b.e
                    val textColor = getLocalColors(composer).g
                    ja_2.b(
                        text, r1_2.c(base, 1.0f), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle,
                        composer, 48, 0, 131064,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // A body that is neither q_2 nor cr.p_2 leads to a throw of whatever fc.r_2.d
                    // returns.
                    if (body !is cr.p_2) {
                        throw fc.r_2.d(-998484242, composer, false)
                    }
                    composer.startReplaceGroup(-886739129)
                    // The link body builds annotated text from the inactive-text string, body.i
                    // and color o, and gives it padding on all sides taken from the f and j
                    // dimensions.
                    val annotatedText = f5_2.c(
                        y9.i_2.d(R.string.personalized_recommendations_inactive_text, composer),
                        body.i,
                        getLocalColors(composer).o,
                        false,
                    )
                    val textStyle = getLocalTypography(composer).b.e
                    val textColor = getLocalColors(composer).g
                    val fillModifier = r1_2.c(base, 1.0f)
                    val top = getLocalDimensions(composer).f
                    val bottom = getLocalDimensions(composer).j
                    ja_2.c(
                        annotatedText, d0.c_2.y(fillModifier, 0.0f, top, getLocalDimensions(composer).f, bottom, 1),
                        textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 262136,
                    )
                    composer.endReplaceGroup()
                }
                val action = newsSectionContent.c
                // The two branches use different group keys, so switching between having a button
                // and having none replaces the group instead of reusing it.
                if (action == null) {
                    composer.startReplaceGroup(-885967106)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-885967105)
                    ub.g_2.o(
                        y9.i_2.d(action.a, composer),
                        action.b,
                        d0.c_2.w(base, 0.0f, getLocalDimensions(composer).f, 1),
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
                // xp.k_2.b runs last inside the column, and endNode then closes the node opened by
                // the first startReusableNode.
                xp.k_2.b(null, composer, 0, 1)
                composer.endNode()
                usedModifier = base
            } else {
                composer.skipToGroupEnd()
                usedModifier = r
            }
            // The restart lambda s3_2 receives usedModifier, which is base when the body ran and r
            // when the body was skipped.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = s3_2(changed, 3, state, usedModifier, retry, onLinkClick)
            }
        }

        /**
         * Default handling: when bit 1 of changed is set and the defaults remain valid, the passed
         * viewModel is kept. Otherwise a model of class es.d_2 is obtained through j4.O, using the
         * store owner, koinScope and extras. For example, changed = 0 gives a dirty mask of 2,
         * which allows skipping, while changed = 1 gives 3 and forces the body to run.
         */
        @JvmStatic
        fun ScreenWithViewModel(viewModel: es.d_2?, composer: Composer, changed: Int) {
            var model = viewModel
            composer.startRestartGroup(1635389679)
            val dirty = changed or 2
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    val owner = l6.a_2.a(composer)
                    // Without a ViewModelStoreOwner, p_2.v receives the message and the method
                    // returns.
                    if (owner == null) {
                        p_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val koinScope = s6.e_2.n(owner, composer)
                    // Extras come from owner.e() only when the owner is an androidx.lifecycle.k_2,
                    // and k6.a_2.b is used otherwise.
                    val extras: k6.c_2 = if (owner is androidx.lifecycle.k_2) owner.e() else k6.a_2.b
                    model = j4.O(es.d_2::class, owner, null, koinScope, extras, composer) as es.d_2
                }
                composer.endDefaults()
                var query = composer.rememberedValue()
                // The query state starts as an empty string and is created only when the slot
                // holds the sentinel androidx.compose.runtime.Composer.Companion.Empty.
                if (query == androidx.compose.runtime.Composer.Companion.Empty) {
                    query = app.ui3.t_2.B("")
                    composer.updateRememberedValue(query)
                }
                // The same remembered state is captured by both composable lambdas, so both read
                // and write one query value that survives recomposition.
                val queryState = query as MutableState
                wp.a_2.c(
                    null, 0L, false, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-714168432, true, es.a_2(queryState, model), composer, 0),
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(675125582, true, es.a_2(model, queryState, 2), composer, 0),
                    composer, 102236544, 187,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                // The lambda gets model, which is the resolved instance when defaults ran and the
                // caller's argument otherwise.
                recomposeScope.d = es.b_2(model, changed)
            }
        }

        /**
         * Matcher.find(i) resets the matcher and searches from index i. The result wraps the
         * matcher in a kw.e_2 only on a match, and any miss gives null.
         */
        @JvmStatic
        fun findMatchAt(matcher: Matcher, i: Int, charSequence: CharSequence): kw.e_2? =
            if (!matcher.find(i)) null else kw.e_2(matcher, charSequence)

        /**
         * "%-22s" left-aligns s1 in 22 columns and never truncates it: "CONNECT" gains 15 spaces,
         * and a longer name pushes the colon further right. The string is built even when FINE
         * logging is off.
         */
        @JvmStatic
        fun logLine(logger: Logger, a: wx.a_2, c: wx.c_2, s1: String) {
            logger.fine(
                c.b +
                    " " +
                    String.format("%-22s", s1) +
                    ": " +
                    a.a
            )
        }

        /**
         * Sets up, in order: a session context, an effect job, a frame clock, a ready flag
         * starting false, an error handler, and a Job added onto the parent scope's context. A
         * recomposer, applier and composition are built on that context. Two coroutines are then
         * launched, and m.d runs only after vw.m_2.r(ready, ...) returns.
         */
        @JvmStatic
        suspend fun runSessionSetup(
            z2: b6.b0_2,
            context: Context,
            m: r5.m_2,
            a0: a0_2,
            x0: aj.x0_2,
        ) {
            val sessionContext = b6.f_2(z2)
            val effectJob = sw.a0_2.x(z2, null, null, x_2(2, null, 0), 3)
            val parentScope = z2.z
            val frameClock = g1_2(50)
            val ready = kotlinx.coroutines.flow.MutableStateFlow(false)
            val errorHandler = b6.s_2(z2, m, context)
            val job = Job()
            // The link through J(e2_2(15, job)) is made only when the parent context holds an
            // sw.v_2.A element.
            val parentJob = parentScope.B().get(sw.v_2.A) as Job?
            parentJob?.J(e2_2(15, job))
            val recomposerContext = parentScope.B().plus(job).plus(errorHandler)
            val recomposer = z1_2(recomposerContext)
            val applier = p5.b_2(frameClock)
            val composition = f1.z_2(recomposer, applier)
            try {
                sw.a0_2.x(z2, sessionContext, null, androidx.lifecycle.o0_2(composition, m, context, recomposer, z2, null, 2), 2)
                sw.a0_2.x(z2, null, null, b6.v_2(recomposer, m, ready, context, frameClock, z2, a0, null), 3)
                vw.m_2.r(ready, w_2(2, null, 0))
                m.d(context, c0_2(z2, a0, m, sessionContext))
            } finally {
                composition.a()
                sessionContext.a()
                effectJob.d(null)
                recomposer.A()
            }
        }

        /**
         * Finds the nearest ancestor [y2.a_2] node of [k] and passes it the layout coordinates of [k]
         * together with [a].
         */
        @JvmStatic
        suspend fun visitAncestorNodes(k: t2.k_2, a: Function0<*>) {
            val node = k as androidx.compose.ui.Modifier.Node
            val attached = node.z_3.M
            // Only an attached node is searched. For a detached node the method returns without
            // calling a.
            if (attached) {
                if (!attached) {
                    q2.a_2.b("visitAncestors called on an unattached node")
                }
                var current: androidx.compose.ui.Modifier.Node? = node.z_3.D
                var layoutNode: t2.g0_2? = t2.o_2.w(k)
                var found: y2.a_2? = null
                search@ while (layoutNode != null) {
                    // The aggregate flag bit 0x80000 of a layout node's chain head lets the search
                    // skip layout nodes whose chains contain no matching kind. Within a chain,
                    // each node's own B flags are then tested.
                    if (((layoutNode.f0.g as androidx.compose.ui.Modifier.Node).C and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.B and 0x80000) != 0) {
                                var candidate: androidx.compose.ui.Modifier.Node? = current
                                var stack: h1.e_2<androidx.compose.ui.Modifier.Node>? = null
                                while (candidate != null) {
                                    if (candidate is y2.a_2) {
                                        found = candidate
                                        break@search
                                    }
                                    // A delegating t2.l node is opened through its delegates
                                    // linked by E. A single matching delegate replaces the
                                    // candidate directly, and further matches are pushed onto a
                                    // 16-slot stack along with the pending candidate.
                                    if ((candidate.B and 0x80000) != 0 && candidate is t2.l) {
                                        var delegate: androidx.compose.ui.Modifier.Node? = candidate.O
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.B and 0x80000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = h1.e_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate)
                                                        candidate = null
                                                    }
                                                    stack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.E
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // When a candidate is exhausted, the next one comes from
                                    // t2.o_2.e(stack), and the inner loop ends when that gives
                                    // null.
                                    candidate = t2.o_2.e(stack)
                                }
                            }
                            current = current.D
                        }
                    }
                    // Moves to the next layout node from w() and restarts at its f node. A null
                    // layout node ends the search without a match.
                    layoutNode = layoutNode.w()
                    val nodes = layoutNode?.f0
                    current = if (nodes != null) nodes.f as v1_2 else null
                }
                // Only the first y2.a_2 found receives p0, with k's coordinates and a v0_2 that
                // wraps a together with those coordinates.
                if (found != null) {
                    val coordinates = t2.o_2.v(k)
                    found.p0(coordinates, v0_2(10, a, coordinates))
                }
            }
        }

        /**
         * Returns an empty list when l2.w is set or l2.p() is 0. Otherwise it climbs from group i
         * through G(b, ...) parents, recording each group via result.e, and gives back result.z.
         * Records are 5 ints wide, so group address a has its flags at slot a*5+1.
         */
        @JvmStatic
        fun collectNodeChildren(
            l2: l2_2,
            startNode: Int?,
            i: Int,
            parentGroup: Int?,
        ): List<*> {
            var node: Any? = startNode
            if (!l2.w && l2.p() != 0) {
                val result = t1.j_2(l2)
                var group = i
                var parent: Int
                // The parent comes from parentGroup when given, otherwise from l2.v, and only a
                // negative l2.v causes it to be looked up with l2.G.
                if (parentGroup != null) {
                    parent = parentGroup
                } else {
                    parent = l2.v
                    if (parent < 0) {
                        parent = l2.G(l2.b, group)
                    }
                }
                // Without a startNode, the first node value is derived as l2.i minus l2.P at this
                // group's address, plus the b value of the group's d0_2 entry in s_3 when one
                // exists, or 0 otherwise.
                if (startNode == null) {
                    val offset = l2.i - l2.P(l2.b, l2.r(group))
                    val sizes = l2.s_3
                    val info = if (sizes != null) sizes.b(group) as d0_2? else null
                    node = offset + (info?.b ?: 0)
                }
                var nodeIndex: Int
                // When the group's record lies inside l2.b, the walk starts at the group itself.
                // When the record address times 5 reaches past the array, the walk starts one
                // level up at its parent.
                if (l2.r(group) * 5 < l2.b.size) {
                    nodeIndex = l2.s(group)
                } else {
                    val next = if (parent >= 0) l2.G(l2.b, parent) else parent
                    nodeIndex = l2.s(parent)
                    group = parent
                    parent = next
                }
                while (group >= 0) {
                    val address = l2.r(group)
                    // Bit 29 (536870912) of the second record slot decides whether the record
                    // carries l2.t(group) or the sentinel androidx.compose.runtime.Composer.Companion.Empty.
                    val data = if ((l2.b[address * 5 + 1] and 536870912) != 0) {
                        l2.t(group)
                    } else {
                        androidx.compose.runtime.Composer.Companion.Empty
                    }

                    result.e(nodeIndex, data, l2.Q(group), node)

                    // The group's l2.b value becomes the node passed along with its parent on the
                    // next step.
                    node = l2.b(group)

                    if (parent >= 0) {
                        val next = l2.G(l2.b, parent)
                        nodeIndex = l2.s(parent)
                        group = parent
                        parent = next
                        continue
                    }
                    group = parent
                }
                return result.z
            }
            return emptyList<Any?>()
        }

        @JvmStatic
        fun requireCondition(message: String, condition: Boolean) {
            if (condition) {
                return
            }
            p_2.q(message)
        }

        @JvmStatic
        fun requireNonNegative(value: Int) {
            if (value >= 0) {
                return
            }
            p_2.a()
        }

        @JvmStatic
        fun checkNotNullValue(value: Any?, message: String) {
            if (value != null) {
                return
            }
            dx.i_2.g(message)
        }

        /**
         * With no cause, close() exceptions propagate to the caller. With a cause, a close()
         * failure is attached to cause as suppressed and swallowed, so the caller can still
         * rethrow the original cause. A null closeable does nothing.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        /**
         * A null parameter or an INVARIANT argument is returned unchanged. When the parameter's
         * variance equals the argument's projection, the result wraps either a yv.x_2 built from
         * j2_2(17, n0), when n0.c() holds, or n0.b(). Any other mismatch wraps n0 through mv.a_2
         * using mv.c_2(n0).
         */
        @JvmStatic
        fun projectTypeArgument(n0: n0_2, o0: o0_2?): n0_2 {
            if (o0 != null && n0.a() != x0_2.INVARIANT) {
                if (o0.y() == n0.a()) {
                    return if (n0.c()) {
                        f0_2(yv.x_2(xv.k_2.e, j2_2(17, n0)))
                    } else {
                        f0_2(n0.b())
                    }
                }
                val c = mv.c_2(n0)
                return f0_2(mv.a_2(n0, c, false, h0_2.B))
            }
            return n0
        }

        @JvmStatic
        fun findClassDescriptor(c: lu.c_2, b: iv.b_2, options: fv.f_2): lu.b_2? {
            // Nested class names swap '.' for '$', so "Outer.Inner" becomes "Outer$Inner". The
            // package prefix and its dot are added only when packageName.a.c() is false.
            val s1 = b.b.a.a.replace('.', '$')
            val packageName = b.a
            val result = c.b(if (!packageName.a.c()) "$packageName.$s1" else s1)
            if (result != null) {
                // The A value of a found entry is cast unchecked to lu.b_2, and a miss gives null.
                return result.A as lu.b_2?
            }
            return null
        }

        /**
         * Returns 2 if an H.264 decoder covers the reference performance point, 1 if a decoder lists
         * performance points but none covers it, else 0.
         */
        @JvmStatic
        fun getVideoDecoderSupport(secure: Boolean): Int {
            try {
                val formatBuilder = r6.q_2()
                formatBuilder.m = r6.h0_2.p("video/avc")
                val format = r6.r_2(formatBuilder)
                val mimeType = format.n_3
                if (mimeType != null) {
                    // Decoders for "video/avc" and for any alternative MIME type are merged into
                    // one list, with the primary ones first.
                    val decoders = MediaCodecUtil.e(mimeType, secure, false)
                    val alternativeMimeType = MediaCodecUtil.c(format)
                    val alternativeDecoders = if (alternativeMimeType == null) kf.v0_2.D else MediaCodecUtil.e(alternativeMimeType, secure, false)
                    val builder = kf.g0_2.q()
                    builder.d(decoders)
                    builder.d(alternativeDecoders)
                    val allDecoders = builder.g()
                    for (index in 0 until allDecoders.C) {
                        val videoCapabilities = (allDecoders.get(index) as androidx.media3.exoplayer.mediacodec.MediaCodecInfo).d.getVideoCapabilities()
                        if (videoCapabilities != null) {
                            val supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints()
                            // The first decoder that lists any performance points settles the
                            // result: 2 if one of its points covers the reference point, otherwise
                            // 1. Later decoders are not examined, and decoders without points are
                            // skipped.
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                fy.a_2.C()
                                val videoPerformancePoint: MediaCodecInfo.VideoCapabilities.PerformancePoint = fy.a_2.j()
                                for (pointIndex in 0 until supportedPerformancePoints.size) {
                                    if (supportedPerformancePoints[pointIndex].covers(videoPerformancePoint)) {
                                        return 2
                                    }
                                }
                                return 1
                            }
                        }
                    }
                }
            } catch (ignored: j7.u_2) {
            }
            return 0
        }

        @JvmStatic
        fun resolveConstraintSize(f: Float, mode: Int, l1: Long, softWrap: Boolean): Long {
            // The width is bounded by androidx.compose.ui.unit.Constraints.h(l1) only when softWrap is set or mode is 2, 4 or 5,
            // and androidx.compose.ui.unit.Constraints.d(l1) holds. Otherwise the bound is Int.MAX_VALUE.
            val maxWidth = if ((softWrap || mode == 2 || mode == 4 || mode == 5) && androidx.compose.ui.unit.Constraints.d(l1)) {
                androidx.compose.ui.unit.Constraints.h(l1)
            } else {
                Int.MAX_VALUE
            }
            // When androidx.compose.ui.unit.Constraints.j(l1) equals maxWidth, only one width is possible and f is not
            // consulted.
            val width = if (androidx.compose.ui.unit.Constraints.j(l1) != maxWidth) {
                m0.o0_2.m(f).coerceIn(androidx.compose.ui.unit.Constraints.j(l1), maxWidth)
            } else {
                maxWidth
            }
            // The width is passed as both lower and upper bound, with height bounds of 0 and
            // Constraints.g(l1). For example, a bounded maximum of 100 with a minimum of 0 turns f
            // = 120.4 into at most 100.
            return ub.g_2.C(0, width, 0, androidx.compose.ui.unit.Constraints.g(l1))
        }

        /**
         * Scans sibling groups in [start, end) in depth-first order and returns the first one
         * whose key is 206, whose h2.p data equals f1.u_2.e, and whose slot 0 holds a c2_2
         * referring to an f1.p_2 with z == context. An empty range, such as start == end, gives
         * null at once.
         */
        @JvmStatic
        fun findContextGroup(h2: h2_2, context: f1.w_2, start: Int, end: Int): Int? {
            val groups = h2.b
            var group = start
            while (true) {
                if (group >= end) {
                    return null
                }
                // Slot 3 of a 5-int record holds the group's size, so the next sibling is at group
                // + size. For example, group 10 with groups[53] = 4 gives 14.
                val next = groups[group * 5 + 3] + group
                if (h2.j(group) && h2.i(group) == 206 && h2.p(groups, group) == f1.u_2.e) {
                    val holder = h2.h(group, 0) as? c2_2
                    val reference = holder?.a as? f1.p_2
                    if (reference != null && reference.z == context) {
                        return group
                    }
                }
                // Descends into children, from group+1 up to the next sibling, only when
                // h2.d(group) holds, and returns the first match found inside.
                if (h2.d(group)) {
                    val found = findContextGroup(h2, context, group + 1, next)
                    if (found != null) {
                        return found
                    }
                }
                group = next
            }
        }

        /**
         * Adds or subtracts half a unit before dividing, and division truncates toward zero, so
         * halves round away from zero. For example, 1,499,999 ns gives 1 ms and 0 gives 0 µs. The
         * 999,500 and 999,500,000 thresholds move values that would round up to 1000 into the next
         * unit.
         */
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            val text = if (nanos <= -999500000L) {
                // The seconds suffix " s " has three characters like " ms" and " µs", so all units
                // line up once "%6s" right-aligns the text in six columns.
                s9.a_2.k((nanos - 500000000) / 1000000000, " s ", StringBuilder())
            } else if (nanos <= -999500L) {
                s9.a_2.k((nanos - 500000) / 1000000, " ms", StringBuilder())
            } else if (nanos <= 0L) {
                s9.a_2.k((nanos - 500) / 1000, " \u00b5s", StringBuilder())
            } else if (nanos < 999500L) {
                s9.a_2.k((nanos + 500) / 1000, " \u00b5s", StringBuilder())
            } else if (nanos < 999500000L) {
                s9.a_2.k((nanos + 500000) / 1000000, " ms", StringBuilder())
            } else {
                s9.a_2.k((nanos + 500000000) / 1000000000, " s ", StringBuilder())
            }
            return String.format("%6s", text)
        }

        @JvmStatic
        fun getLocalThemeExtras(composer: Composer): kq.a_2 =
            composer.consume(jq.b_2.e) as kq.a_2

        @JvmStatic
        fun getLocalColors(composer: Composer): kq.b_2 =
            composer.consume(jq.b_2.a) as kq.b_2

        @JvmStatic
        fun getLocalDimensions(composer: Composer): kq.c_2 =
            composer.consume(jq.b_2.d) as kq.c_2

        /**
         * Looks the class and method up by reflection, so any Throwable, including a missing class
         * or method, gives the empty set. A null result, or any element that is not an IntArray,
         * also gives the empty set, so callers only ever see a set of int arrays or an empty one.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }
    }
}
