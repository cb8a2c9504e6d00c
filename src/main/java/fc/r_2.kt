package fc

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable

/** Composer and string sequences under the short name that the callers use. */
object r_2 {
    /** Closes the group of an unmatched branch and gives the exception that the caller throws. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(key: Int, composer: Composer, unused: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** The string resource, read in a replace group of its own. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(composer: Composer, key: Int, id: Int, unused: Composer, unusedFlag: Boolean): String {
        composer.startReplaceGroup(key)
        val read: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        val text = (read as (Composer, Int) -> String).invoke(composer, 0)
        composer.endReplaceGroup()
        return text
    }

    /** first + a + second + b. */
    @JvmStatic
    fun f(a: Int, b: Int, first: String, second: String): String = first + a + second + b

    /** A builder holding the three strings. */
    @JvmStatic
    fun l(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)

    /** Closes the closeable, rethrowing a failure unchecked. */
    @JvmStatic
    fun p(closeable: AutoCloseable) {
        try {
            closeable.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
