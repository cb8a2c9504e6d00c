package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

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

/**
 * Composable content of a receiver that Java code built. A composable lambda is a function of every
 * arity, while a cast to a function type checks one arity only, so it is called through its own
 * invoke.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> scoped(content: Any): (S, Composer, Int) -> Unit =
    if (content is ComposableLambda) { receiver, composer, changed -> content.invoke(receiver, composer, changed) }
    else content as (S, Composer, Int) -> Unit

/** The same for content of a receiver and one more argument (a pager's page). */
@Suppress("UNCHECKED_CAST")
internal fun <S, T> scoped2(content: Any): (S, T, Composer, Int) -> Unit =
    if (content is ComposableLambda) { receiver, arg, composer, changed -> content.invoke(receiver, arg, composer, changed) }
    else content as (S, T, Composer, Int) -> Unit
