package b0

/** The interaction source under the short name that Kotlin callers use. */
typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
