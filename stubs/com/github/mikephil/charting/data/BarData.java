// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the start page calls.
package com.github.mikephil.charting.data;

/** The data of a bar chart; each bar takes barWidth of its one unit on the x axis. */
public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) { super(dataSets); }

    public float getBarWidth() { return mBarWidth; }
}
