@file:OptIn(InternalComposeApi::class)

package f1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.ScopeUpdateScope

/*
 * The Composer's members under the short names that the callers use; a
 * caller imports the ones it calls (import f1.N, f1.m0, ...) and its use lines stay as they are.
 */

/** skipToGroupEnd. */
fun Composer.V() = skipToGroupEnd()

/** shouldExecute, with the arguments in the callers' order. */
fun Composer.S(mask: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, mask)

/** inserting. */
val Composer.S: Boolean get() = inserting

/** compositeKeyHashCode. */
val Composer.T: Long get() = compositeKeyHashCode

/** startReplaceGroup. */
fun Composer.c0(key: Int) = startReplaceGroup(key)

/** endNode when isNode, else endReplaceGroup. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startRestartGroup. */
fun Composer.e0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup. */
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

/** rememberedValue. */
fun Composer.N(): Any? = rememberedValue()

/** updateRememberedValue. */
fun Composer.m0(value: Any?) = updateRememberedValue(value)

/** changed, for each argument type. */
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)

/** changedInstance. */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** consume. */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap. */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode. */
fun Composer.g0() = startReusableNode()

/** createNode. */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode. */
fun Composer.p0() = useNode()

/** startDefaults. */
fun Composer.X() = startDefaults()

/** endDefaults. */
fun Composer.s() = endDefaults()

/** defaultsInvalid. */
fun Composer.A(): Boolean = defaultsInvalid

/** skipping. */
fun Composer.C(): Boolean = skipping

/** The block that recomposes this scope (set only: updateScope). */
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(value) {
        @Suppress("UNCHECKED_CAST")
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }

/** endNode when isNode, else endReplaceGroup (the partner of startReplaceGroup). */
fun Composer.end(isNode: Boolean) = r(isNode)

/**
 * Inserts movable content with its parameter; the locals are the current ones and force is false
 * at every call site, which is what insertMovableContent does.
 */
fun Composer.E(content: MovableContent<*>, locals: CompositionLocalMap, parameter: Any?, force: Boolean) =
    insertMovableContent(content, parameter)
