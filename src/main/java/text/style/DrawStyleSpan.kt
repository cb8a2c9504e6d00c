package text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import d2.c
import d2.d

class DrawStyleSpan(
    val style: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(ds: TextPaint?) {
        ds ?: return

        // Fill gives a plain fill. Stroke gives a stroke with its own width, miter, join and cap.
        // Any other style throws instead of leaving the paint as it was.
        when (val style = style) {
            Fill -> ds.style = Paint.Style.FILL

            is Stroke -> {
                ds.style = Paint.Style.STROKE

                ds.strokeWidth = style.width

                ds.strokeMiter = style.miter

                // Join and cap are stored as ints; unknown values fall back to the defaults.
                ds.strokeJoin = when (style.d) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                ds.strokeCap = when (style.c) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // Any path effect already set on ds is cleared, so the stroke is drawn as a plain
                // line.
                ds.pathEffect = null
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
