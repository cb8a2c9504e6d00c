/*
 * Draws one dot per ViewPager2 page, centred on the current page and sliding as the pager scrolls.
 * The owner sets viewPager, which supplies the item count, and must register pageChangedCallback
 * with it. That callback stores the position and scroll fraction and then invalidates. onDraw
 * places each dot a whole multiple of the dot spacing from the view centre. Dots near the centre
 * are drawn white, and the others fade as they move away. onMeasure sizes the view to fit the set
 * number of visible dots.
 */
package de.norrazo.feature_start_page.startpage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import de.norrazo.R
import kotlin.math.abs

class IndefinitePagerIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var viewPager: ViewPager2? = null
    var selectedItemPosition: Int = 0
    private var intermediateSelectedItemPosition: Int = 0
    private var offsetPercent: Float = 0f
    private val dotCount: Int = 1
    private val fadingDotCount: Int = 2

    private var selectedDotRadiusPx: Int
    private var dotRadiusPx: Int
    private var dotSeparationDistancePx: Int
    private var dotColor = 0
    private var selectedDotColor = 0
    private val selectedDotPaint = Paint()
    private val dotPaint = Paint()

    /**
     * With dotCount 1 and fadingDotCount 2, this is 4 centre-to-centre gaps plus one diameter:
     * 4*26 + 10 = 114dp at 5dp radius and 16dp separation.
     */
    private val calculatedWidth: Int get() = (2 * fadingDotCount + dotCount - 1) * distanceBetweenTheCenterOfTwoDots + 2 * dotRadiusPx

    /**
     * Dots sit on the vertical centre of a view that is two selected radii tall.
     */
    private val dotYCoordinate: Int get() = selectedDotRadiusPx
    /**
     * Falls back to 0 when there is no pager or adapter, and then onDraw draws no dots.
     */
    private val pagerItemCount: Int get() = viewPager?.adapter?.itemCount ?: 0
    private val distanceBetweenTheCenterOfTwoDots: Int get() = dotRadiusPx * 2 + dotSeparationDistancePx

    init {

        selectedDotRadiusPx = resources.dpToPx(5f)

        dotRadiusPx = resources.dpToPx(5f)

        dotSeparationDistancePx = resources.dpToPx(16f)

        dotColor = ContextCompat.getColor(
            context,
            R.color.inactive_dot_selector
        )

        selectedDotColor = ContextCompat.getColor(
            context,
            android.R.color.white
        )
        DecelerateInterpolator()
        with(selectedDotPaint) {
            style = Paint.Style.FILL
            color = selectedDotColor
            isAntiAlias = true
        }
    }

    val pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            intermediateSelectedItemPosition = position
            // The fraction is negated so that scrolling toward the next page (0 to 1) moves every
            // dot left by up to one spacing.
            offsetPercent = -1 * positionOffset
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            intermediateSelectedItemPosition = selectedItemPosition
            selectedItemPosition = position
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val distance = distanceBetweenTheCenterOfTwoDots.toFloat()
        val offsetInPixels = offsetPercent * distance

        // Creation of the elements positioning entities
        val dotPositions = (0 until pagerItemCount)
            .map { position -> (position - intermediateSelectedItemPosition) * distance }
            .map { it + offsetInPixels }

        dotPositions
            .forEach { coordinateXOffset ->
                val coordinateX = coordinateXOffset + width / 2
                val coordinateY = dotYCoordinate.toFloat()
                val radius = dotRadiusPx.toFloat()

                val relativCoordinate = abs(coordinateXOffset)
                val middleDot = dotCount.toFloat() / 2
                val secondDot = middleDot * distance

                var paint: Paint = selectedDotPaint
                val fadingAmountDecreaseFactor = 0.8f

                // Dots within distance/1.5 of the centre (about 17.3dp for a 26dp spacing) keep
                // the white selected paint.
                if (relativCoordinate >= distance / 1.5) {
                    // With secondDot = 13dp and calculatedWidth/1.8 ≈ 63.3dp, a dot at 26dp gets
                    // factor ≈ 0.21 and alpha 59. A dot at 52dp gets factor ≈ 0.62 and alpha 18. A
                    // dot at 78dp exceeds 0.8 and gets alpha 0, so the alpha never goes above 80.
                    val factor = (relativCoordinate - secondDot) / (calculatedWidth / 1.8f)
                    // dotPaint is shared, so its colour and alpha are set again for every faded
                    // dot before drawing.
                    paint = dotPaint.apply {
                        style = Paint.Style.FILL
                        color = dotColor
                        isAntiAlias = true
                        alpha = if (factor > fadingAmountDecreaseFactor) {
                            0
                        } else {
                            (100 * (fadingAmountDecreaseFactor - factor)).toInt()
                        }
                    }
                }

                canvas.drawCircle(coordinateX, coordinateY, radius, paint)
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = selectedDotRadiusPx * 2
        val width: Int = calculatedWidth

        // The measure specs are not consulted. The width adds four radii of margin to
        // calculatedWidth, giving 134dp by 10dp with the default sizes.
        setMeasuredDimension(width + dotRadiusPx * 4, height)
    }

}
