package e3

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
