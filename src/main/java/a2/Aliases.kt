package a2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Compose geometry types under the short names that Kotlin callers use. */
typealias b_2 = Offset
typealias c_2 = Rect
typealias e_2 = Size

/** The packed value of an Offset (import a2.a). */
val Offset.a: Long get() = packedValue

/** The packed value of a Size (import a2.a). */
val Size.a: Long get() = packedValue

/** Whether the packed size is empty (import a2.e). */
fun Size.Companion.e(size: Long): Boolean = Size(size).isEmpty()

/** The sides of a Rect: left (a), top (b), right (c), bottom (d) (import a2.a etc.). */
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
