package u1

/** The Modifier under the short name that Kotlin callers use. */
typealias r_2 = androidx.compose.ui.Modifier

/** Modifier.Node under its short name; its internal fields (kind sets, parent, child, delegate) are not reachable from here. */
typealias q_2 = androidx.compose.ui.Modifier.Node

/** This modifier followed by other (import u1.d). */
fun androidx.compose.ui.Modifier.d(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
