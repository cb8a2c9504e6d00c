// Stand-in for the mini-equalizer library's EqualizerView (es.claucookie:miniequalizerlibrary), which
// no registry here serves: a row of bars that rise and fall while animated and rest low when stopped.
package es.claucookie.miniequalizerlibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class EqualizerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint().apply { color = Color.WHITE }
    private val bars = 3
    private var animating = false
    private var frame = 0

    fun animateBars() {
        animating = true
        invalidate()
    }

    fun stopBars() {
        animating = false
        frame = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val barWidth = width / (bars * 2f - 1)
        for (i in 0 until bars) {
            val level = if (animating) 0.25f + 0.75f * ((frame + i * 3) % 8) / 7f else 0.25f
            val left = i * 2 * barWidth
            canvas.drawRect(left, height * (1 - level), left + barWidth, height.toFloat(), paint)
        }
        if (animating) {
            frame++
            postInvalidateDelayed(120)
        }
    }
}
