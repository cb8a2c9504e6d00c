package app.article3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import e3.c
import e3.e

/**
 * Shared coroutine body for three jobs, picked by [mode]:
 * 0 shows the state after a short delay, 1 blinks the state in a loop,
 * any other mode copies (and, when [flag] is set, cuts) the selected text to the clipboard.
 */
class ClipboardFlashJob(
    private val target: Any,
    private val flag: Boolean,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Callers passing a host always get mode 2, so they reach the clipboard branch.
     */
    constructor(host: x0.n0_2, flag: Boolean) : this(host, flag, 2)

    /**
     * Takes flag before target, the reverse of the primary constructor. Passing mode 2 here would
     * cast the state to x0.n0_2 and throw.
     */
    constructor(flag: Boolean, target: MutableState<Boolean>, mode: Int) : this(target, flag, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        var clipContent: AnnotatedString? = null

        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                // With flag false the state is cleared at once, without the delay.
                if (!flag) {
                    state.value = false
                    return
                }
                // Cancelling during this wait leaves the state unchanged.
                delay(300L)
                state.value = true
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                // With flag false the loop never starts and the state is not touched.
                if (!flag) return
                // Hidden for 5 s, shown for 3 s, repeated until cancelled.
                while (true) {
                    MiscConstants.defaultFloat
                    state.value = false
                    delay(5000L)
                    MiscConstants.defaultFloat
                    state.value = true
                    delay(3000L)
                }
            }
            else -> {
                val host = target as x0.n0_2
                if (!TextRange.c(host.n().b)) {
                    val content = qd.f_2.z(host.n())
                    clipContent = content
                    if (flag) {
                        // Cut: collapse the selection at its end and hide the handles.
                        val e = TextRange.e(host.n().b)
                        val text = e3.r_2.b(e, e)
                        val newEntry = x0.n0_2.e(host.n().a, text)
                        host.c.invoke(newEntry)
                        host.q(m0.g0_2.None)
                    }
                }
                // Stays null when the selection check fails, so nothing is copied.
                if (clipContent != null) {
                    val clipboard = host.g
                    // Without a clipboard the copy is skipped, though a cut has already updated
                    // the host.
                    if (clipboard != null) {
                        val payload = c0.c_2.a(clipContent)
                        (clipboard as u2.g_2).a.a.setPrimaryClip(payload.a)
                    }
                }
            }
        }
    }
}
