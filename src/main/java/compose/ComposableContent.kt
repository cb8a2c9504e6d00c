package compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside a composition (the singletons of a file) under the name that
 * the callers use: [key] identifies it, [block] is its body (a composable function object) and
 * [tracked] says whether its recompositions are tracked; the compose runtime's own lambda does the
 * work.
 */
open class ComposableContent(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
