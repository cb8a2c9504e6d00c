package l0

/** The rounded corner shape under the short name that Kotlin callers use. */
typealias f_2 = androidx.compose.foundation.shape.RoundedCornerShape
