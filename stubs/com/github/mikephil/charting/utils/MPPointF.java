// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the start page calls.
package com.github.mikephil.charting.utils;

/** A point; as a label anchor, the share of the label's width and height that lies before it. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) { this.x = x; this.y = y; }

    public static MPPointF getInstance(float x, float y) { return new MPPointF(x, y); }
}
