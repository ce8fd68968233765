package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarChart: a bar per entry. The bars of the data sets at one x
 * value share the bar width side by side, in data set order; each set has its own colour.
 */
public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Centre of the data set's share of the bar width around x. */
    @Override
    protected float entryPixelX(int dataSetIndex, float x) {
        return pixelX(shareCentre(dataSetIndex, x));
    }

    private float shareCentre(int dataSetIndex, float x) {
        float width = getData().getBarWidth();
        float share = width / getData().getDataSets().size();
        return x - width / 2 + share * (dataSetIndex + 0.5f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<IBarDataSet> sets = getData().getDataSets();
        float half = getData().getBarWidth() / sets.size() / 2;
        dataPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            dataPaint.setColor(set.getColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float centre = shareCentre(i, e.getX());
                float top = pixelY(Math.max(e.getY(), 0f));
                float bottom = pixelY(Math.min(e.getY(), 0f));
                canvas.drawRect(pixelX(centre - half), top, pixelX(centre + half), bottom, dataPaint);
            }
        }
    }
}
