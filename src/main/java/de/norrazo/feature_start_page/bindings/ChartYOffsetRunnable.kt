/*
 * A Runnable that, when run, shifts a pie chart upward by the default_space_x3 dimension in
 * pixels.
 */
package de.norrazo.feature_start_page.bindings

import com.github.mikephil.charting.charts.PieChart

import de.norrazo.R

class ChartYOffsetRunnable(val chart: PieChart) : Runnable {
    override fun run() {
        chart.translationY =
            -chart.context.resources.getDimension(R.dimen.default_space_x3)
    }
}
