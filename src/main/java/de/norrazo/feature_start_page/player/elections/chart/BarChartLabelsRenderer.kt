/*
 * Draws each x-axis label of an MPAndroidChart bar chart as two stacked lines: the formatted label
 * is split at its newline, the first part is drawn at 12dp in firstLineTypeface and the second at
 * 14dp in secondLineTypeface, one first-line height lower. Both paints copy the axis label paint,
 * so colour and alignment carry over.
 */
package de.norrazo.feature_start_page.player.elections.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class BarChartLabelsRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?,
    private val firstLineTypeface: Typeface?,
    private val secondLineTypeface: Typeface?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        val firstLinePaint = Paint(mAxisLabelPaint).apply {
            typeface = firstLineTypeface
            textSize = Utils.convertDpToPixel(12f)
        }
        val secondLinePaint = Paint(mAxisLabelPaint).apply {
            textSize = Utils.convertDpToPixel(14f)
            typeface = secondLineTypeface
        }
        // The label must contain a newline, because segments[1] is read below; any text after a
        // second newline is not drawn.
        val segments = formattedLabel.split("\n")
        val clipRect = c.clipBounds
        // A negative inset grows the clip by the second line's text size above and below, so the
        // lower line drawn past the axis area is not cut off; at 14dp on a density-2 screen that
        // is 28px each way.
        clipRect.inset(0, -secondLinePaint.textSize.toInt())
        c.clipRect(clipRect)

        Utils.drawXAxisValue(
            c,
            segments[0],
            x,
            y,
            firstLinePaint,
            anchor,
            angleDegrees
        )

        // The second line starts one first-line text size (12dp in pixels) below the first line's
        // y.
        Utils.drawXAxisValue(
            c,
            segments[1],
            x,
            y + firstLinePaint.textSize,
            secondLinePaint,
            anchor,
            angleDegrees
        )
    }
}
