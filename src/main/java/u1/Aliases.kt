package u1

/** The Modifier under the short name that Kotlin callers use. */
typealias r_2 = androidx.compose.ui.Modifier
