/*
 * Gathers small helpers used across the app: boxed and primitive class conversion, ordered set
 * arithmetic, color blending, string rewriting for impression tracking strings, measurement value
 * conversion, Compose layout and press tracking, and a semantics tree walk. Most helpers stand
 * alone, but a few work as pairs. releasePoolingContainers reads the holder that
 * getPoolingContainerListener creates or reuses. toNativeValue and toHashMap call each other to
 * turn nested values into maps and lists. Both resolveOverrides variants route into
 * resolveOverridesCore. The impression helpers share one string layout, where fields run from a
 * marker to the next `&` or `~~`.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.helpers

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.text.LineBreakConfig
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import app.audio.AudioMenu
import app.audio.AudioProgress
import app.audio.collectIsPlaying
import app.audio.formatAudioDate
import app.audioprogress.AudioProgressItem
import app.sync2.PlayerEvents
import app.podcast.AudioMenuAction
import app.podcast.Bookmark
import app.podcast.ResetProgress
import app.podcast.Share
import app.push.ConsentState
import app.push.ConsentStateBase
import app.push.InitializedConsent
import app.push.InitializedState
import app.push.InitializingConsent
import app.push.InitializingState
import app.push.UninitializedConsent
import app.push.UninitializedState
import news.feed2.News
import app.teaser.mapTeaser
import app.theme.AppTheme
import app.theme.LocalAppColors
import app.theme.LocalAppDimensions
import app.theme.LocalAppShapes
import ui.windowsize.FillMode
import push2.PushChannel
import app.ui.components.HorizontalSpacer
import app.ui.components.NetworkImage
import app.ui.components.PlayPauseIcon
import app.ui.components.VerticalSpacer
import app.ui.layout.currentWindowSizeClass
import app.ui.layout.maxContentWidth
import com.google.common.base.Preconditions.checkArgument
import de.norrazo.R
import de.norrazo.functionality.news.data.model.ApiNews
import kotlinx.serialization.KSerializer
import java.io.Serializable
import java.util.AbstractCollection
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.floor
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/** Returns the pooling container listener holder stored in the view's tag, creating it if needed. */
fun getPoolingContainerListener(view: View): x4.a_2 {
    // The holder is keyed by a resource id in the view's tags. The first call stores a new
    // instance, and later calls return that same instance. A tag holding any other type is
    // overwritten.
    val tagKey = R.id.pooling_container_listener_holder_tag
    return (view.getTag(tagKey) as? x4.a_2) ?: run {
        val listener = x4.a_2()
        view.setTag(tagKey, listener)
        listener
    }
}

/**
 * Convert a Kotlin [KClass] to its Java [Class] representation.
 *
 * For non-primitive classes, returns the JVM class directly.
 * For Java primitive classes (e.g., `int`, `void`), converts to the corresponding
 * boxed class (e.g., `Integer`, `Void`).
 */
fun KClass<*>.toJavaClass(): Class<*> {
    // Primitive classes come from things like Int::class.java, which is the primitive int.
    val javaClass = this.java
    return if (!javaClass.isPrimitive) {
        javaClass
    } else {
        // The nine names below cover every Java primitive, including void. Example: int maps to
        // Integer. Any other name falls through and returns the class unchanged.
        when (javaClass.name) {
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "short" -> java.lang.Short::class.java
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "void" -> java.lang.Void::class.java
            "double" -> java.lang.Double::class.java
            "float" -> java.lang.Float::class.java
            else -> javaClass
        }
    }
}

/**
 * Convert an object class to the corresponding primitive Java type when applicable.
 *
 * @return corresponding primitive Java class or `null` if no such primitive exists
 */
fun KClass<*>.toPrimitiveClass(): Class<*>? {
    val javaClass = this.java
    if (javaClass.isPrimitive) {
        return javaClass
    }
    // Only the nine wrapper classes map to a primitive TYPE. Example: Integer becomes int, while
    // String returns null.
    return when (javaClass.name) {
        "java.lang.Integer" -> Integer.TYPE
        "java.lang.Long" -> java.lang.Long.TYPE
        "java.lang.Short" -> java.lang.Short.TYPE
        "java.lang.Boolean" -> java.lang.Boolean.TYPE
        "java.lang.Character" -> java.lang.Character.TYPE
        "java.lang.Byte" -> java.lang.Byte.TYPE
        "java.lang.Void" -> java.lang.Void.TYPE
        "java.lang.Double" -> java.lang.Double.TYPE
        "java.lang.Float" -> java.lang.Float.TYPE
        else -> null
    }
}

/**
 * Uses the standard kotlin extension. Primitive Java classes such as int map to the matching
 * Kotlin class, Int::class.
 */
fun Class<*>.toKotlinClass(): KClass<*> = kotlin

/**
 * The property argument is ignored, and every read returns whatever invoke() yields at that
 * moment.
 */
fun <T : Any> xv.l<T>.getValue(property: KProperty<*>): T {
    return invoke()
}

fun hu.h_2.containsKey(param: iv.c_2): Boolean {
    // True exactly when r(param) returns a non-null value.
    return r(param) != null
}

fun Long.hashLong(): Int {
    // Folds the high 32 bits onto the low 32 bits with xor. Example: 0x1_0000_0001 gives 1 xor 1 =
    // 0.
    return (this xor (this ushr 32)).toInt()
}

/** Extracts the 5-bit segment of [value] that starts at bit [shift]. */
fun bitSegment(value: Int, shift: Int): Int {
    // Example: a value of 100 with a shift of 5 gives 100 shr 5 = 3, and 3 and 31 stays 3. The
    // result is always in 0..31.
    return (value shr shift) and 0x1f
}

/** Returns `true` if the color is set and its luminance is above one half. */
fun isLightColor(color: Int): Boolean = color != 0 && ColorUtils.calculateLuminance(color) > 0.5

fun r5.c_2.isNegativeIndex(): Boolean {
    // The range is half-open, so it holds only for values from Int.MIN_VALUE up to -2. The value
    // -1 gives false.
    return a in Int.MIN_VALUE..<-1
}

/**
 * The upper end is exclusive and '[' directly follows 'Z', so only 'A' through 'Z' match. An index
 * outside the string throws.
 */
fun String.isUpperAsciiAt(i: Int) = this[i] in 'A'..<'['

/** Lays [overlayColor], with its alpha scaled by [overlayAlpha], over [backgroundColor]. */
fun withAlphaScale(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
    // Example: an overlay alpha of 200 with an overlayAlpha of 0.5 rounds to 100. That reduced
    // alpha is then composited over the background.
    val scaledAlpha = Math.round(Color.alpha(overlayColor) * overlayAlpha)
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, scaledAlpha),
        backgroundColor
    )
}

/** Wraps [supplier] so that its value is computed only once, unless it already is such a wrapper. */
fun <T> memoize(supplier: jf.r_2<T>): jf.r_2<T> {
    // Both wrapper types are returned unchanged, so wrapping an already wrapped supplier never
    // nests. Serializable suppliers get the jf.s_2 wrapper and all others get jf.t_2.
    if (supplier is jf.t_2<*>) return supplier
    if (supplier is jf.s_2<*>) return supplier
    if (supplier is Serializable) return jf.s_2(supplier)
    return jf.t_2(supplier)
}

/**
 * Returns a set containing the elements of the original set,
 * except for the first occurrence of [element], if any.
 */
operator fun <T> Set<T>.minus(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(bt.b0_2.r0(size))
    var removed = false
    for (item in this) {
        // A Set holds each element once, so the flag only keeps the scan from dropping a later
        // item that is equal to the element. Insertion order of the rest is kept.
        if (!removed && item == element) {
            removed = true
        } else {
            result.add(item)
        }
    }
    return result
}

/**
 * Returns a new read-only set containing only elements from the original set
 * that are not contained in the given [elements] collection.
 *
 * The returned set preserves the element iteration order of the original set.
 */
operator fun <T> Set<T>.minus(elements: AbstractCollection<T>): Set<T> {
    // With nothing to remove, the result is still a fresh copy, not the receiver itself.
    if (elements.isEmpty()) {
        return toSet()
    }
    // Set arguments are checked with contains for each item. Other collections go through
    // removeAll on a copy instead.
    if (elements is Set<*>) {
        val result = LinkedHashSet<T>()
        for (item in this) {
            if (!elements.contains(item)) {
                result.add(item)
            }
        }
        return result
    }
    val result = LinkedHashSet<T>(this)
    result.removeAll(elements)
    return result
}

/**
 * Duplicates collapse to their first position. Example: linkedHashSetOf(b, a, b) iterates b then
 * a.
 */
fun <T> linkedHashSetOf(vararg elements: T): Set<T> =
    elements.toCollection(LinkedHashSet<T>(bt.b0_2.r0(elements.size)))

/**
 * Returns a new set containing all elements from the original set
 * and then all elements from the given [elements].
 *
 * The returned set preserves the element iteration order of the original set.
 */
operator fun <T> Set<T>.plus(elements: Iterable<T>): LinkedHashSet<T> {
    // When the argument is not a Collection its size is unknown, so the capacity guess is twice
    // the receiver's size. Elements already present keep their original position.
    val result = LinkedHashSet<T>(bt.b0_2.r0(if (elements is Collection) size + elements.size else size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a new set containing all elements of the original set and then the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
operator fun <T> Set<T>.plus(element: T): LinkedHashSet<T> {
    // Adding an element the set already holds leaves the order unchanged.
    val result = LinkedHashSet<T>(bt.b0_2.r0(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

fun resolveOverridesCore(
    name: iv.e_2,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: Collection<*>,
    classDescriptor: ju.z_2,
    errorReporter: uv.k_2,
    overridingUtil: lv.k_2,
    isStaticContext: Boolean
): LinkedHashSet<Any?> {
    // The same set is passed to uu.a_2 together with errorReporter and the static flag. Whatever
    // is added to it during the call to h is what gets returned.
    val result = LinkedHashSet<Any?>()
    overridingUtil.h(
        name, membersFromSupertypes, membersFromCurrent, classDescriptor,
        uu.a_2(errorReporter, result, isStaticContext)
    )
    return result
}

/**
 * Passes false for the static context and keeps the argument order: supertype members, then
 * current members.
 */
fun resolveOverridesForNonStaticMembers(
    name: iv.e_2,
    membersFromSupertypes: AbstractCollection<*>,
    membersFromCurrent: Collection<*>,
    classDescriptor: ju.z_2,
    overridingUtil: lv.k_2,
    errorReporter: uv.k_2
): LinkedHashSet<Any?> =
    resolveOverridesCore(
        name, membersFromSupertypes, membersFromCurrent, classDescriptor,
        errorReporter, overridingUtil, false
    )

/**
 * Unlike the non-static variant, this one takes the current members first and the supertype
 * members second. It reorders them by name before the core call, and passes true for the static
 * context.
 */
fun resolveOverridesForStaticMembers(
    name: iv.e_2,
    membersFromCurrent: AbstractCollection<*>,
    membersFromSupertypes: Collection<*>,
    classDescriptor: ju.z_2,
    overridingUtil: lv.k_2,
    errorReporter: uv.k_2
): LinkedHashSet<Any?> =
    resolveOverridesCore(
        name,
        membersFromSupertypes,
        membersFromCurrent,
        classDescriptor,
        errorReporter,
        overridingUtil,
        true
    )

fun <T> singletonSet(element: T): Set<T>
{
    // The returned set cannot be changed. Adding to it or removing from it throws
    // UnsupportedOperationException.
    return Collections.singleton(element)
}

/**
 * The when has no else branch, so every ConsentState subtype must appear here. consentId is kept
 * in every case, and only the initialized state carries pushToken and externalDeviceId across.
 */
fun ConsentState.toBaseState(): ConsentStateBase =
    when (this) {
        is UninitializedState -> UninitializedConsent(consentId)
        is InitializingState -> InitializingConsent(consentId)
        is InitializedState -> InitializedConsent(
            consentId,
            pushToken,
            externalDeviceId
        )
    }

fun String.toLowerAscii(): String =
    buildString(length) {
        for (character in this@toLowerAscii) {
            append(
                if (character in 'A'..'Z') {
                    character.lowercaseChar()
                } else {
                    character
                }
            )
        }
    }

fun NavBackStackEntry.deserializeFromBundle(routeClass: KClass<*>): Any? {
    // A null from G.a() is replaced by an empty bundle, so deserialization still runs and sees no
    // arguments.
    val bundle = G.a() ?: bundleOf()
    // Each entry in the argument map is reduced to the a value of its NavArgument before being
    // handed to the decoder with the bundle.
    val typeMap = (A.e() as Map<*, *>).mapValues { (_, argument) -> (argument as NavArgument).a }
    return (z6.a_2.G0(routeClass) as KSerializer<*>).deserialize(m9.f_2(bundle, typeMap))
}

/**
 * Walks the semantics tree below [node] and reports every visible, non-empty node that can be
 * scrolled, then walks that node's subtree one level deeper.
 */
fun traverseSemanticsNodes(
    node: SemanticsNode,
    depth: Int,
    onScrollableNode: a3.k_2
) {
    // Use an explicit stack to minimize the size of call stacks
    val todo = h1.e_2(arrayOfNulls<SemanticsNode>(16))
    var children = node.i(false, false)
    while (true) {
        // New children go on top of the stack, after whatever is still waiting, so they are read
        // before older entries.
        todo.d(todo.B, children)
        while (true) {
            // An empty stack is the only normal way out of both loops.
            if (todo.B == 0) return
            val element = todo.l(todo.B - 1) as SemanticsNode

            val isHidden = b3.v_2.e(element)
            val config = element.d
            val properties = config.z
            // Hidden or disabled nodes are skipped together with their whole subtree, because
            // their children are never pushed.
            if (isHidden || properties.c(SemanticsProperties.Disabled)) continue

            // A visible, enabled node without a coordinator stops the whole walk with an
            // exception.
            val coordinator = element.d()
                ?: throw v.i0_2.g("Expected semantics node to have a coordinator.")
            val bounds = kotlinx.serialization.encoding.CompositeEncoder.s0(r2.b0_2.f(coordinator, true))
            // Skip zero sized elements
            if (bounds.a >= bounds.c || bounds.b >= bounds.d) continue

            // A node counts as scrollable only with all three: a ScrollByOffset action, a vertical
            // scroll range, and a range whose b value is above zero.
            val scrollAction = config.z.g(SemanticsActions.ScrollByOffset) as Function2<*, *, *>?
            val scrollRange = properties.g(SemanticsProperties.VerticalScrollAxisRange) as ScrollAxisRange?
            if (scrollAction != null && scrollRange != null && (scrollRange.b.invoke() as Number).toFloat() > 0f) {
                // Example: a list found under the starting node at depth 0 is reported at depth 1,
                // and a scrollable nested inside it at depth 2.
                val childDepth = depth + 1
                onScrollableNode.invoke(a3.l(element, childDepth, bounds, coordinator))
                traverseSemanticsNodes(element, childDepth, onScrollableNode)
                // The recursive call has already covered this node's subtree, so its children are
                // not pushed here.
                continue
            }

            // A non-scrollable node's children are pushed by the outer loop after the break.
            children = element.i(false, false)
            break
        }
    }
}

/**
 * Matches [test] against this pattern, which may contain a single `*`: a pattern without `*`
 * must equal [test], a leading `*` matches anything, otherwise [test] must start with the
 * part before the `*`.
 */
fun String.matchesWildcard(test: String): Boolean {
    // Text after the star is never compared. Example: "ab*cd" matches "abzz", and "*x" matches any
    // string.
    val starIndex = indexOf("*")
    return starIndex == 0 ||
        (starIndex == -1 && this == test) ||
        (starIndex > 0 && test.startsWith(substring(0, starIndex)))
}

/**
 * Shows both contents stacked on small window sizes and side by side on larger ones. The
 * contents are movable, so their state survives a change of layout.
 */
@Composable
fun IconTextRow(
    leadingContent: @Composable (Dp) -> Unit,
    modifier: Modifier = Modifier,
    trailingContent: @Composable (Dp) -> Unit
) {
    // The remember has no keys, so the movable content keeps its identity, and it reads the
    // latest leadingContent and trailingContent lambdas through updated state.
    val currentLeading = rememberUpdatedState(leadingContent)
    val currentTrailing = rememberUpdatedState(trailingContent)
    val leading = remember { movableContentOf { spacing: Dp -> currentLeading.value(spacing) } }
    val trailing = remember { movableContentOf { spacing: Dp -> currentTrailing.value(spacing) } }

    // The first two window size classes stack the contents, each given the content padding. The
    // last two place them side by side.
    when (currentWindowSizeClass().ordinal) {
        0, 1 -> {
            Column(modifier = modifier) {
                leading(LocalAppDimensions.current.contentPadding)
                trailing(LocalAppDimensions.current.contentPadding)
            }
        }

        2, 3 -> {
            BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
                // Each pane gets half of the available width. Example: 840dp gives each side
                // 420dp.
                val paneWidth = maxWidth / 2
                Row {
                    leading(paneWidth)
                    trailing(paneWidth)
                }
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

fun List<*>.requireSize(size: Int, operation: String) {
    // Returns silently only when the sizes match exactly. Otherwise it passes the expected size,
    // the actual size, the operation name and a message fragment to bh.m_2.e.
    if (this.size == size) {
        return
    }
    bh.m_2.e(size, this.size, operation, " operation requires ")
}

/**
 * Normalizes the tracking information in the impression string by neglecting changing parameters like `vtoff` and
 * `rnd`.
 */
fun stripTrackingParams(impressionString: String?): String? {
    var normalizedImpressionString: String?
    if (impressionString != null && impressionString.contains("&c62=")) {
        // Only the last &c62= field in the string is rewritten.
        var c62String = impressionString.substring(impressionString.lastIndexOf("&c62="))
        // Splitting on & yields an empty first entry. Three or more entries therefore mean another
        // parameter follows, and the field is cut just before the second &.
        if (Pattern.compile("&").split(c62String).size >= 3) {
            c62String = c62String.substring(0, c62String.indexOf("&", c62String.indexOf("&") + 1))
        }
        // Example: "&c62=X,123" splits into two parts and becomes "&c62=X,DEFAULTSENDTIME". Split
        // drops trailing empty parts, so "&c62=X," yields one part and is left as it was.
        // "&c62=X,1,2" becomes "&c62=X,".
        val values = Pattern.compile(",").split(c62String)
        normalizedImpressionString = impressionString.replace(
            c62String,
            if (values.size == 2) values[0] + ",DEFAULTSENDTIME" else values[0] + ","
        )
    } else {
        normalizedImpressionString = impressionString
    }
    if (normalizedImpressionString != null && normalizedImpressionString.contains("&vtoff=")) {
        // The field is located in the original string, so the non-null assertion holds: a non-null
        // normalized string comes from a non-null input. The same cut-at-second-& rule applies.
        // Example: "&vtoff=5&b=2" removes "&vtoff=5".
        val vtOffString = impressionString!!.substring(impressionString.lastIndexOf("&vtoff="))
        val vtOffField = if (Pattern.compile("&").split(vtOffString).size >= 3) {
            vtOffString.substring(0, vtOffString.indexOf("&", vtOffString.indexOf("&") + 1))
        } else {
            vtOffString
        }
        normalizedImpressionString = normalizedImpressionString.replace(vtOffField, "")
    }
    if (normalizedImpressionString != null && normalizedImpressionString.contains("&rnd=")) {
        // Same extraction as for vtoff. After the rnd field is removed, the function returns
        // early.
        val rndString = impressionString!!.substring(impressionString.lastIndexOf("&rnd="))
        val rndField = if (Pattern.compile("&").split(rndString).size >= 3) {
            rndString.substring(0, rndString.indexOf("&", rndString.indexOf("&") + 1))
        } else {
            rndString
        }
        return normalizedImpressionString.replace(rndField, "")
    }
    return normalizedImpressionString
}

fun List<*>.requireAtLeastSize(size: Int, operation: String) {
    // Passes when the list holds at least the given number of elements. Otherwise it reports the
    // minimum and the actual size through bh.m_2.e.
    if (this.size >= size) {
        return
    }
    bh.m_2.e(size, this.size, operation, " operation requires at least ")
}

/** Replaces the `retryreason,` field of the impression string with one carrying [reason]. */
fun String?.replaceRetryReason(reason: String): String? {
    var impressionString = this
    if (impressionString != null && impressionString.contains("retryreason,")) {
        // The field runs from the last marker to the next ~~ or to the end of the string. Every
        // identical occurrence of that text is replaced. Example: "a~~retryreason,old~~b" with
        // "new" becomes "a~~retryreason,new~~b".
        val retryReasonString = impressionString.substring(impressionString.lastIndexOf("retryreason,"))
        val retryReasonField = if (retryReasonString.contains("~~")) {
            retryReasonString.substring(0, retryReasonString.indexOf("~~"))
        } else {
            retryReasonString
        }
        impressionString = impressionString.replace(retryReasonField, "retryreason,$reason")
    }
    return impressionString
}

fun ArrayList<*>.requireAtMostSize(operation: String, size: Int) {
    // Takes the operation name before the size limit, the reverse of the other two size checks.
    if (this.size <= size) {
        return
    }
    bh.m_2.e(size, this.size, operation, " operation requires at most ")
}

fun com.google.android.gms.internal.measurement.n_2?.isIntegerValue(): Boolean
{
    if (this == null) {
        return false
    }

    val d = l()

    // Requires a non-negative whole number from l(). Examples: 3.0 gives true, 2.5 and -1.0 give
    // false. Positive infinity gives true, because floor leaves it unchanged.
    return !d.isNaN() && d >= 0.0 && d == Math.floor(d)
}

/**
 * Recursively collects the leaf values of a possibly nested value tree into [list].
 */
fun collectLeafValues(list: MutableList<Any?>, node: gx.k_2) {
    // Values are collected depth-first. Only gx.d_2 adds an entry, and gx.i_2 adds nothing. gx.b_2
    // visits a before each element of b, and gx.o_2 follows only b. Any other subtype throws.
    when (node) {
        is gx.d_2 -> list.add(node.a)
        is gx.g_2 -> node.a.forEach { collectLeafValues(list, it as gx.m_2) }
        is gx.i_2 -> { }
        is gx.r_2 -> collectLeafValues(list, node.a)
        is gx.b_2 -> {
            collectLeafValues(list, node.a)
            node.b.forEach { collectLeafValues(list, it as gx.k_2) }
        }
        is gx.o_2 -> collectLeafValues(list, node.b)
        else -> throw NoWhenBranchMatchedException()
    }
}

fun commandFromId(commandId: String?): com.google.android.gms.internal.measurement.w_2? {
    var command: com.google.android.gms.internal.measurement.w_2? = null
    if (commandId != null && commandId.isNotEmpty()) {
        // A non-numeric id throws NumberFormatException from toInt.
        command = com.google.android.gms.internal.measurement.w_2.K0[commandId.toInt()]
            as com.google.android.gms.internal.measurement.w_2?
    }
    if (command != null) {
        return command
    }
    // Reached for a null or empty id and for an id with no entry in K0.
    j9.p_2.q("Unsupported commandId $commandId")
    return null
}

fun ct.j_2.emptyIfNoItems(): ct.j_2 {
    // z.b() runs before z.H is read. A positive z.H returns the receiver, and anything else
    // returns the shared ct.j_2.A.
    z.b()

    return if (z.H > 0) this else ct.j_2.A
}

fun com.google.android.gms.internal.measurement.n_2.valuesEqual(
    other: com.google.android.gms.internal.measurement.n_2
): Boolean {
    // Values of different runtime classes are never equal, even when their content matches.
    if (javaClass != other.javaClass) {
        return false
    }
    return when (this) {
        is com.google.android.gms.internal.measurement.r_2,
        is com.google.android.gms.internal.measurement.l -> true

        is com.google.android.gms.internal.measurement.g_2 -> l().let {
            // NaN never equals anything here, including another NaN.
            !it.isNaN() && !other.l().isNaN() && it.equals(other.l())
        }

        is com.google.android.gms.internal.measurement.q_2 -> q() == other.q()
        is com.google.android.gms.internal.measurement.e_2 -> d() == other.d()
        else -> this === other
    }
}

/** Notifies the pooling container listeners of this view and all its descendants, last added first. */
fun View.releasePoolingContainers() {
    // allViews yields this view first and then every descendant. Each view gets its own holder,
    // created if it is missing.
    for (view in allViews) {
        val listeners = getPoolingContainerListener(view).a
        // Listeners are visited from the last index down, so the most recently added one is
        // notified first.
        for (index in listeners.lastIndex downTo 0) {
            (listeners[index] as u2.j2_2).a.d()
        }
    }
}

/**
 * Truncates toward zero and wraps the result modulo 2^32 into an [Int].
 */
fun Double.toInt32(): Int {
    // NaN, both infinities and zero map to 0.
    if (this.isNaN() || this.isInfinite() || this == 0.0) {
        return 0
    }

    // Example: 4294967297.7 floors to 4294967297, and mod 2^32 leaves 1. Example: 2147483648.0
    // stays 2147483648 after the mod, then wraps to -2147483648 in toInt. Example: -3.9 gives -3.
    return ((if (this > 0) 1 else -1) * floor(abs(this)) % 4.294967296E9).toLong().toInt()
}

fun String.capitalize(): String {
    if (this.isEmpty()) {
        return this
    }
    val c = this[0]
    // Only an ASCII lowercase first letter is changed. Examples: "élan" and "Abc" come back
    // unchanged, while "abc" becomes "Abc".
    if (c !in 'a'..'z') {
        return this
    }
    return buildString(this.length) {
        append(c.uppercaseChar())
        append(this@capitalize, 1, this@capitalize.length)
    }
}

fun Double.truncateTowardZero(): Double {
    if (this.isNaN())
        return 0.0
    // -0.0 compares equal to 0.0, so it is returned as it is. Example: -2.7 becomes -2.0.
    if (this.isInfinite() || this == 0.0)
        return this

    return (if (this > 0) 1 else -1) * floor(abs(this))
}

fun requireNonNull(value: Any?, message: String) {
    // A non-null value returns at once. A null value hands the message to dx.i_2.g.
    if (value != null) {
        return
    }
    dx.i_2.g(message)
}

/**
 * The checks run in order: the two fixed instances first, then maps, then lists. After that comes
 * l() when it is not NaN, and q() as the last fallback.
 */
fun com.google.android.gms.internal.measurement.n_2.toNativeValue(): Any? = when {
        com.google.android.gms.internal.measurement.n_2.b == this -> null
        com.google.android.gms.internal.measurement.n_2.a == this -> ""
        this is com.google.android.gms.internal.measurement.k_2 -> toHashMap()
        this is com.google.android.gms.internal.measurement.d_2 -> ArrayList<Any>().apply {
            // Children that convert to null are dropped, so the list can be shorter than v() and
            // later indexes shift down.
            for (i in 0 until v()) {
                (this@toNativeValue.w(i).toNativeValue())?.let { add(it) }
            }
        }
        !l().isNaN() -> l()
        else -> q()
    }

/** Tracks whether the interaction source currently reports a press. */
@Composable
fun collectPressedState(interactionSource: InteractionSource): MutableState<Boolean> {
    // The state is remembered without a key. A new interactionSource therefore keeps the old value
    // until its next press, release or cancel.
    val isPressed = remember { mutableStateOf(false) }

    LaunchedEffect(interactionSource) {
        // Interactions other than press, release and cancel leave the state unchanged.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Press) {
                isPressed.value = true
            } else if (interaction is PressInteraction.Release || interaction is PressInteraction.Cancel) {
                isPressed.value = false
            }
        }
    }

    return isPressed
}

fun com.google.android.gms.internal.measurement.k_2.toHashMap(): HashMap<String, Any> {
    val result = HashMap<String, Any>()
    // Iterates a copy of the keys, so changes to z during the loop cannot disturb the iteration.
    for (key in ArrayList(z.keys)) {
        // Children that convert to null are left out, so the map never holds null values.
        val nativeChild = h(key as String).toNativeValue() ?: continue
        result[key] = nativeChild
    }
    return result
}

fun concatLongArrays(vararg arrays: LongArray): LongArray {
    // Summing in Long lets an Int overflow be caught. Example: two arrays of 2^30 elements give
    // 2^31, and that fails the check below.
    var length = 0L
    for (array in arrays) {
        length += array.size.toLong()
    }
    val totalLength = length.toInt()
    // Guava's checkArgument throws IllegalArgumentException when the condition is false.
    checkArgument(
        length == totalLength.toLong(),
        "the total number of elements (%s) in the arrays must fit in an int",
        length
    )
    val result = LongArray(totalLength)
    var offset = 0
    for (array in arrays) {
        System.arraycopy(array, 0, result, offset, array.size)
        offset += array.size
    }
    return result
}

/**
 * Increments the runtime counter, or fails once it would exceed 1,000,000.
 */
fun incrementRuntimeCounter(runtime: bh.x_2) {
    // The stored value goes through toInt32, so a NaN or infinite counter restarts at 1.
    val counter = (runtime.T("runtime.counter").l() + 1.0).toInt32()
    // The new value is stored only within the limit. Past it, the counter stays unchanged and
    // j9.p_2.v is called.
    if (counter <= 1_000_000) {
        runtime.R("runtime.counter", com.google.android.gms.internal.measurement.g_2(counter.toDouble()))
        return
    }
    j9.p_2.v("Instructions allowed exceeded")
}

fun createStaticLayout(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    end: Int,
    textDir: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    justificationMode: Int,
    includePad: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int
): StaticLayout {
    // A negative end trips this start check first, and the end check below repeats it.
    if (end < 0) {
        k3.a_2.a("invalid start value")
    }
    val length = text.length
    if (end < 0 || end > length) {
        k3.a_2.a("invalid end value")
    }
    if (maxLines < 0) {
        k3.a_2.a("invalid maxLines value")
    }
    if (width < 0) {
        k3.a_2.a("invalid width value")
    }
    if (ellipsizedWidth < 0) {
        k3.a_2.a("invalid ellipsizedWidth value")
    }
    // Layout always starts at index 0 and covers text up to end.
    val builder = StaticLayout.Builder.obtain(text, 0, end, textPaint, width)
    builder.setTextDirection(textDir)
    builder.setAlignment(alignment)
    builder.setMaxLines(maxLines)
    builder.setEllipsize(ellipsize)
    builder.setEllipsizedWidth(ellipsizedWidth)
    // An added spacing of 0 and a multiplier of 1 mean no extra line spacing.
    builder.setLineSpacing(0f, 1f)
    builder.setIncludePad(includePad)
    builder.setBreakStrategy(breakStrategy)
    builder.setHyphenationFrequency(hyphenationFrequency)
    builder.setIndents(null, null)
    builder.setJustificationMode(justificationMode)
    builder.setUseLineSpacingFromFallbacks(true)
    val sdkInt = Build.VERSION.SDK_INT
    // LineBreakConfig exists only from API 33, so the style arguments are ignored on older
    // devices.
    if (sdkInt >= 33) {
        builder.setLineBreakConfig(
            LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build()
        )
    }
    if (sdkInt >= 35) {
        f3.f_2.e(builder)
    }
    return builder.build()
}

fun buildComponent(name: String, version: String): wf.b_2<*> {
    // The dh.a_2 made from name and version is wrapped in a b7.i_2, which is stored as the
    // builder's f.
    val libraryVersion = dh.a_2(name, version)
    val builder = wf.b_2.a(dh.a_2::class.java)
    builder.e = 1
    builder.f = b7.i_2(libraryVersion)
    return builder.b()
}

fun appWidgetPrefix(appWidgetId: Int): String {
    // The id and the "appWidget-" text are passed to n.d0_2.i.
    return n.d0_2.i(appWidgetId, "appWidget-")
}

/**
 * Increments the count of the `retry,<n>` field of the impression string; a string without
 * such a field is returned as is.
 */
fun String?.incrementRetryCount(): String? {
    var impressionString = this
    if (impressionString != null && impressionString.contains("retry,")) {
        // The field runs from the last "retry," to the next ~~ or to the end of the string. The
        // replacement text is one more than parseRetryCount() of the whole string, and every
        // identical occurrence is replaced.
        val retryString = impressionString.substring(impressionString.lastIndexOf("retry,"))
        val retryField = if (retryString.contains("~~")) {
            retryString.substring(0, retryString.indexOf("~~"))
        } else {
            retryString
        }
        impressionString = impressionString.replace(retryField, "retry," + (impressionString.parseRetryCount() + 1))
    }
    return impressionString
}

fun hu.h_2.findFirstMatching(fqName: iv.c_2): hu.b_2? {
    // Every element is cast to hu.b_2 and compared by a(). The first match wins, and no match
    // gives null.
    for (annotation in this) {
        if ((annotation as hu.b_2).a() == fqName) {
            return annotation
        }
    }
    return null
}

/**
 * Creates a library version component whose version is read from the [Context]
 * by [versionExtractor].
 */
fun createContextComponent(
    name: String,
    versionExtractor: ng.c_2
): wf.b_2<*> {
    val builder = wf.b_2.a(dh.a_2::class.java)
    builder.e = 1
    // Unlike buildComponent, this component declares a dependency on Context. Its f is built from
    // the name and versionExtractor.
    builder.a(wf.i_2.a(Context::class.java))
    builder.f = b7.c_2(5, name, versionExtractor)
    return builder.b()
}

/**
 * Gets the Kotlin class of the annotation.
 */
val Annotation.annotationKClass: KClass<out Annotation>
    get() = (this as java.lang.annotation.Annotation).annotationType().kotlin

fun iv.e_2.findPropertyByName(classDescriptor: ju.z_2): ju.q0_2? {
    val constructors = classDescriptor.m()
    // Only a class with exactly one constructor from m() is searched. Zero or several constructors
    // give null.
    if (constructors.size != 1) return null
    for (parameter in (constructors.iterator().next() as ju.i_2).E() as List<ju.q0_2>) {
        // The first parameter whose name equals the receiver is returned.
        if (parameter.name == this) {
            return parameter
        }
    }
    return null
}

/**
 * Unlike toJavaClass, primitive classes stay primitive. Example: Int::class gives int.
 */
fun KClass<*>.getJavaClass(): Class<*> = this.java
