package text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import d2.e_2
import d2.g_2
import d2.h_2
import d2.a
import d2.b
import d2.c
import d2.d

class DrawStyleSpan(
    val style: e_2,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(ds: TextPaint?) {
        ds ?: return

        // g_2.a gives a plain fill. h_2 gives a stroke with its own width, miter, join and cap.
        // Any other style throws instead of leaving the paint as it was.
        when (val style = style) {
            g_2.a -> ds.style = Paint.Style.FILL

            is h_2 -> {
                ds.style = Paint.Style.STROKE

                ds.strokeWidth = style.a

                ds.strokeMiter = style.b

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
