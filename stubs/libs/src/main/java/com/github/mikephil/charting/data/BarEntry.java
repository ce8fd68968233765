package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry: one bar, an Entry that may carry an extra object.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    /** The extra object given by the caller is not used by the chart. */
    public BarEntry(float x, float y, Object data) {
        super(x, y);
    }
}
