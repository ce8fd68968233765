package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis: a vertical axis (left or right) with its limit lines.
 */
public class YAxis extends AxisBase {
}
