package b2

import androidx.compose.ui.graphics.TransformOrigin

private val unboxOrigin = TransformOrigin::class.java.getMethod("unbox-impl")

/** The packed value of the origin (import b2.a). */
val TransformOrigin.a: Long get() = unboxOrigin.invoke(this) as Long

/** The centre origin, packed (import b2.b). */
val TransformOrigin.Companion.b: Long get() = Center.a
