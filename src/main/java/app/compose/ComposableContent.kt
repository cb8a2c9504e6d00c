package app.compose

/** The composable lambda of compose.ComposableContent under the name that this package's callers use. */
class ComposableContent(key: Int, block: Any, tracked: Boolean) : compose.ComposableContent(key, block, tracked)
