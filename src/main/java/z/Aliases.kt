package z

/** The gesture orientation under the short name that Kotlin callers use. */
typealias i1_2 = androidx.compose.foundation.gestures.Orientation
