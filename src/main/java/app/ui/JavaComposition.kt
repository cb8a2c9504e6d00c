package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content in the composer that a Java caller hands in. A composable lambda is,
 * once compiled, a function of the composer and its change flags.
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 1)
}

/** Composable content that Java code built as a function of the composer and its change flags. */
@Suppress("UNCHECKED_CAST")
internal fun composable(content: Any): @Composable () -> Unit = {
    (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
}

/** Whether the caller gave argument [index] rather than leaving it to its default. */
internal fun Int.gives(index: Int) = this and (1 shl index) == 0
