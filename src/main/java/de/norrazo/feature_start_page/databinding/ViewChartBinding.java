/*
 * Holds the views of a chart card: bar chart, pie chart with a flex-wrapping legend, and text
 * fields for date, title, scale type and seats. Layout-specific subclasses fill these fields.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewChartBinding extends ViewDataBinding {

    public final BarChart barChart;
    public final TextView chartDate;
    public final TextView chartTitle;
    public final PieChart pieChart;
    public final FlexboxLayout pieChartLegend;
    public final TextView scaleType;
    public final TextView seats;

    public ViewChartBinding(Object _bindingComponent, View _root, BarChart barChart, TextView chartDate, TextView chartTitle, PieChart pieChart, FlexboxLayout pieChartLegend, TextView scaleType, TextView seats) {
        // Zero observed fields: nothing in these views is driven by LiveData or observables.
        super(_bindingComponent, _root, 0);
        this.barChart = barChart;
        this.chartDate = chartDate;
        this.chartTitle = chartTitle;
        this.pieChart = pieChart;
        this.pieChartLegend = pieChartLegend;
        this.scaleType = scaleType;
        this.seats = seats;
    }
}
