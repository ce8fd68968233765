package com.github.mikephil.charting.listener;

/**
 * Stand-in for MPAndroidChart's ChartTouchListener: here only the names of the gestures a chart
 * reports. This stand-in recognises single taps only.
 */
public abstract class ChartTouchListener {

    public enum ChartGesture {
        SINGLE_TAP
    }
}
