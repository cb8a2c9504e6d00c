package app.data.holder

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.media3.common.util.ParsableByteArray
import com.google.android.gms.internal.measurement.z3_2

// The library calls of TypedHolder in the forms it makes them: sizes and text units as packed
// longs (the first value's bits above the low 32 bits, the second's in them), a clip op as its number.

internal fun DrawContext.canvas(): Canvas = canvas

internal fun DrawContext.size(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun DrawContext.setSize(packed: Long) {
    size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
}

/** Clips to the rectangle: op 0 cuts it out, any other keeps only it. */
internal fun Canvas.clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
    clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)

/** Points the buffer at [data], readable up to [limit]. */
internal fun ParsableByteArray.reset(limit: Int, data: ByteArray) = reset(data, limit)

/** The packed text unit of [value] in the unit type [unitType]. */
internal fun z3_2.J(value: Float, unitType: Long): Long =
    unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
