/*
 * Inflates the view_chart data-binding layout into this FrameLayout when it is constructed and
 * exposes the binding. Callers reach the chart views inside through that binding.
 */
package de.norrazo.feature_start_page.player.elections.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.norrazo.R
import de.norrazo.feature_start_page.databinding.ViewChartBinding

class ChartView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated root becomes a child of this view.
     */
    val binding: ViewChartBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_chart,
        this,
        true,
        null
    )
}
