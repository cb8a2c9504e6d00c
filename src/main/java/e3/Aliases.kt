package e3

/** Compose text types under the short names that Kotlin callers use. */
typealias e_2<T> = androidx.compose.ui.text.AnnotatedString.Range<T>
typealias m0_2 = androidx.compose.ui.text.SpanStyle
typealias t0_2 = androidx.compose.ui.text.TextRange

/** The packed value of a TextRange: start in the high 32 bits, end in the low (import e3.a). */
val androidx.compose.ui.text.TextRange.a: Long
    get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

private fun unpack(range: Long) = androidx.compose.ui.text.TextRange((range shr 32).toInt(), range.toInt())

/** Whether the packed range is collapsed (import e3.c). */
fun androidx.compose.ui.text.TextRange.Companion.c(range: Long): Boolean = unpack(range).collapsed

/** The larger end of the packed range (import e3.e). */
fun androidx.compose.ui.text.TextRange.Companion.e(range: Long): Int = unpack(range).max

/** The smaller end of the packed range (import e3.f). */
fun androidx.compose.ui.text.TextRange.Companion.f(range: Long): Int = unpack(range).min
typealias g_2 = androidx.compose.ui.text.AnnotatedString
typealias u0_2 = androidx.compose.ui.text.TextStyle
typealias u_2 = androidx.compose.ui.text.LinkAnnotation
typealias t_2 = androidx.compose.ui.text.LinkAnnotation.Url

/** This style merged with other (import e3.d). */
fun androidx.compose.ui.text.TextStyle.d(other: androidx.compose.ui.text.TextStyle?) = merge(other)
