package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: one colour box and label per data set, drawn above the
 * chart at the left.
 */
public class Legend {

    public enum LegendPosition {
        ABOVE_CHART_LEFT
    }

    private boolean wordWrapEnabled = false;

    /** Has no effect: the legend is always drawn above the chart, on the left. */
    public void setPosition(LegendPosition position) {
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }
}
