package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description: a text drawn in the chart's bottom right corner.
 * The size is in dp.
 */
public class Description {

    private String text = "";
    private float textSize = 8f;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
