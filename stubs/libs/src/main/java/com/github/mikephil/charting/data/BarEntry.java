package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry: one bar, an Entry that may carry an extra object.
 */
public class BarEntry extends Entry {

    /** Extra object given by the caller; the chart does not use it. */
    private Object data;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y);
        this.data = data;
    }
}
