package d2

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** A stroke's cap (c: 0 butt, 1 round, 2 square) and join (d: 0 miter, 1 round, 2 bevel). */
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
