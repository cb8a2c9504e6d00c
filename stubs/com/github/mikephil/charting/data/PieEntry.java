// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the start page calls.
package com.github.mikephil.charting.data;

/** One slice of a pie: its value. */
public class PieEntry extends Entry {
    public PieEntry(float value) { super(0f, value); }

    public float getValue() { return getY(); }
}
