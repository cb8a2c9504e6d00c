@file:OptIn(InternalComposeApi::class)

package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import app.ui3.ComposerKt

/** The Composer under the name, and with the member names, that the callers use (import app.runtime.skip etc.). */
typealias UiComposer = Composer

/** skipToGroupEnd. */
fun Composer.skip() = skipToGroupEnd()

/** shouldExecute, with the arguments in the callers' order. */
fun Composer.shouldRun(mask: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, mask)

/** endNode when isNode, else endReplaceGroup. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startReplaceGroup. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** consume. */
fun <T> Composer.read(local: CompositionLocal<T>): T = consume(local)

/** updateRememberedValue. */
fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)

/** rememberedValue. */
fun Composer.nextSlot(): Any? = rememberedValue()

/** currentCompositionLocalMap. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The restart flags of a composable's caller, updated for its own call. */
object ComposeFlags {
    @JvmStatic
    fun updateChanged(flags: Int): Int = ComposerKt.updateChangedFlags(flags)
}
