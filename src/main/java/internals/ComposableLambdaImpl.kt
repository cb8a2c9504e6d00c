@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package internals

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda held outside composition, as the compiler keeps a file's fixed lambdas. */
typealias ComposableLambdaImpl = ComposableLambda

/** The composable lambda [block] under [key]; [tracked] whether it records its reads. */
@Suppress("FunctionName")
fun ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean): ComposableLambdaImpl =
    composableLambdaInstance(key, tracked, block)
