// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the start page calls.
package com.github.mikephil.charting.components;

/** The chart's legend; the callers keep it disabled and draw their own. */
public class Legend extends ComponentBase {
}
