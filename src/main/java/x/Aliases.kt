package x

/** Foundation types under the short names that Kotlin callers use. */
typealias c1_2 = androidx.compose.foundation.MutatePriority
typealias u_2 = androidx.compose.foundation.BorderStroke
