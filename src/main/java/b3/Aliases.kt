package b3

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Compose's semantics types under the short names that Kotlin callers use. */
typealias a0_2 = SemanticsPropertyReceiver
typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
typealias k_2 = androidx.compose.ui.semantics.ScrollAxisRange
typealias s_2 = androidx.compose.ui.semantics.SemanticsNode

/** Sets the semantics property key to value (import b3.b). */
fun <T> SemanticsPropertyReceiver.b(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
