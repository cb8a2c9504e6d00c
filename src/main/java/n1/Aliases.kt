package n1

/** The composable lambda type under the short name that Kotlin callers use. */
typealias d_2 = androidx.compose.runtime.internal.ComposableLambda
