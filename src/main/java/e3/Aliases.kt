package e3

/** Compose text types under the short names that Kotlin callers use. */
typealias e_2<T> = androidx.compose.ui.text.AnnotatedString.Range<T>
typealias m0_2 = androidx.compose.ui.text.SpanStyle
