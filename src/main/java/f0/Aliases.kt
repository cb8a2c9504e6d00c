package f0

/** The lazy list item scope under the short name that Kotlin callers use. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
