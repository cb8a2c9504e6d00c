@file:OptIn(InternalComposeApi::class)

package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import app.ui3.ComposerKt

/** shouldExecute, with the arguments in the callers' order. */
fun Composer.shouldRun(mask: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, mask)

/** consume, an internal runtime call (opted in above). */
fun <T> Composer.read(local: CompositionLocal<T>): T = consume(local)

/** The restart flags of a composable's caller, updated for its own call. */
object ComposeFlags {
    @JvmStatic
    fun updateChanged(flags: Int): Int = ComposerKt.updateChangedFlags(flags)
}
