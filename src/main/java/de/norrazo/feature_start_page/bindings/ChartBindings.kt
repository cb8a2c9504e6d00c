/*
 * Sets up a bar chart for display and turns a chart's entry colors into color ints.
 * configureBarChart hides the axis lines, grid, legend, description and value text, and installs
 * BarChartLabelsRenderer for the bottom x-axis labels. It then reserves space at the bottom,
 * attaches the data set and posts a redraw; getColors works on its own.
 */
package de.norrazo.feature_start_page.bindings

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.utils.Utils

import de.norrazo.R
import de.norrazo.entities.chart.Chart
import de.norrazo.feature_start_page.player.elections.chart.BarChartLabelsRenderer

import kotlin.math.min

fun BarChart.configureBarChart(dataSet: BarDataSet) {
    // set data set
    dataSet.valueTextColor = Color.TRANSPARENT

    // The left axis floors at zero unless the data go negative: yMin 3 gives a minimum of 0, while
    // yMin -2 gives -2, so bars start at the baseline.
    axisLeft.apply {
        setDrawGridLines(false)
        setDrawLabels(false)
        setDrawAxisLine(false)
        axisMinimum = min(dataSet.yMin, 0f)
    }

    axisRight.apply {
        setDrawGridLines(false)
        setDrawLabels(false)
        setDrawAxisLine(false)
    }

    // configure chart
    description.isEnabled = false
    legend.isEnabled = false
    setFitBars(true)
    setDrawGridBackground(false)
    setDrawBarShadow(false)
    setDrawValueAboveBar(false)
    setDrawBorders(false)
    setTouchEnabled(false)

    // set fonts and render xAxisLabels
    val xAxisFontLight = ResourcesCompat.getFont(context, R.font.the_sans_6_semi_bold_caps_x)
    val xAxisFontBold = ResourcesCompat.getFont(context, R.font.the_sans_b7_bold)

    xAxis.apply {
        setDrawGridLines(false)
        setDrawLabels(true)
        setDrawAxisLine(false)
        position = XAxis.XAxisPosition.BOTTOM
    }
    // The renderer gets both fonts and the left-axis transformer, the axis whose minimum is set
    // above.
    setXAxisRenderer(
        BarChartLabelsRenderer(
            viewPortHandler,
            xAxis,
            getTransformer(YAxis.AxisDependency.LEFT),
            xAxisFontLight,
            xAxisFontBold
        )
    )

    // add a bit of padding at the bottom
    val paddingBottomPx = Utils.convertDpToPixel(26f)
    // The 26 dp bottom space is applied both as fixed viewport offsets and as extra offsets, and
    // the minimum offset is zeroed.
    setViewPortOffsets(0f, 0f, 0f, paddingBottomPx)
    setExtraOffsets(0f, 0f, 0f, paddingBottomPx)
    setMinOffset(0f)

    // set the content
    visibility = View.VISIBLE
    // The redraw is posted to the main looper rather than run here, so it happens on a later
    // main-thread pass, after the data is set.
    data = BarData(dataSet)

    // tell the view to update itself
    Handler(Looper.getMainLooper()).post { invalidate() }
}

fun Chart.getColors(): ArrayList<Int> {
    // Each color string gets a '#' prefix, so "FF0000" becomes "#FF0000"; Color.parseColor throws
    // IllegalArgumentException for a string it cannot parse. The capacity 10 is only the starting
    // size.
    return data.mapTo(ArrayList(10)) { Color.parseColor("#${it.color}") }
}
