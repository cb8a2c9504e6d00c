@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/*
 * The Composer calls of this package's composables under the names that they use, each the
 * runtime's own call (see aliases.tsv, Composer).
 */

/** Ends the current node ([isNode]) or replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Whether the body runs: [mask] is the force bit, [parametersChanged] whether any argument changed. */
fun Composer.shouldExecute(mask: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, mask)

/** The composition locals in force at this point. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The hash of the current group's key path, which a node keeps for state restoration. */
val Composer.compoundKeyHash: Long get() = compositeKeyHashCode

/**
 * The content that a restart scope runs again when it recomposes; setting it is the runtime's
 * [ScopeUpdateScope.updateScope]. The runtime keeps it to itself, so there is nothing to read.
 */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart scope's block is only set")
    set(value) = updateScope(value)
