/*
 * Looks up each x-axis value as an exact Float key in the labels map and returns an empty string
 * when no label is stored for it.
 */
package de.norrazo.feature_start_page.player.elections.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class BarChartValueFormatter(private val labels: Map<Float, String>) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = labels[value].orEmpty()
}
