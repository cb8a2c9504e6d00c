package d2

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** Compose's draw styles under the short names that Kotlin callers use. */
typealias e_2 = DrawStyle
typealias g_2 = Fill
typealias h_2 = Stroke

/** The fill style itself (g_2.a). */
val Fill.a: Fill get() = Fill

/** A stroke's width (a), miter limit (b), cap (c: 0 butt, 1 round, 2 square) and join (d: 0 miter, 1 round, 2 bevel). */
val Stroke.a: Float get() = width
val Stroke.b: Float get() = miter
val Stroke.c: Int get() = when (cap) {
    StrokeCap.Round -> 1
    StrokeCap.Square -> 2
    else -> 0
}
val Stroke.d: Int get() = when (join) {
    StrokeJoin.Round -> 1
    StrokeJoin.Bevel -> 2
    else -> 0
}
