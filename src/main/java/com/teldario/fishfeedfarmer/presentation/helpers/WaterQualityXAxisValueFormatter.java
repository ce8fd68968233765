/*
 * Labels chart x-axis positions by looking up each float value in a map supplied by the caller.
 */
package com.teldario.fishfeedfarmer.presentation.helpers;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.HashMap;

public class WaterQualityXAxisValueFormatter implements IAxisValueFormatter {

    private HashMap<Float, String> mValues;

    public WaterQualityXAxisValueFormatter(HashMap<Float, String> values) {
        this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Matching is by exact float key, so a value with no entry returns null; for example, a
        // key of 1.0f labels 1.0 but not 1.5.
        return mValues.get(value);
    }

}
