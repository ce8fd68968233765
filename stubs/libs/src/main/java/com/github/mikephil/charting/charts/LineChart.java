package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart: each data set is a line through its entries in list
 * order, in the set's colour, with optional circles (and holes) at the points.
 */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : getData().getDataSets()) {
            dataPaint.setColor(set.getColor());
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setStrokeWidth(dp(set.getLineWidth()));
            for (int j = 1; j < set.getEntryCount(); j++) {
                Entry a = set.getEntryForIndex(j - 1);
                Entry b = set.getEntryForIndex(j);
                canvas.drawLine(pixelX(a.getX()), pixelY(a.getY()), pixelX(b.getX()), pixelY(b.getY()), dataPaint);
            }
            if (set.isDrawCirclesEnabled()) {
                dataPaint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    dataPaint.setColor(set.getColor());
                    canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), dp(set.getCircleRadius()), dataPaint);
                    // The hole is always white and half the circle radius in this stub, unlike
                    // MPAndroidChart, which takes its colour and radius from the data set's circle
                    // hole settings.
                    if (set.isDrawCircleHoleEnabled()) {
                        dataPaint.setColor(Color.WHITE);
                        canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), dp(set.getCircleRadius()) / 2, dataPaint);
                    }
                }
            }
        }
    }
}
