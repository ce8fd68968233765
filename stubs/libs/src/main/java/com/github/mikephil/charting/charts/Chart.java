package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's chart base: keeps the data, description, axes, legend, marker and
 * listeners, and draws them plainly with a Canvas — legend on top, data in the middle, x labels
 * (from the x-axis formatter, at each x value of the entries) below, the description in the
 * bottom right corner, limit lines across, and the marker at the selected entry. A tap selects
 * the nearest entry. No zooming or scrolling.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    private T data;
    private Description description = new Description();
    private XAxis xAxis = new XAxis();
    private YAxis axisLeft = new YAxis();
    private YAxis axisRight = new YAxis();
    private Legend legend = new Legend();
    private IMarker marker;
    private Highlight[] highlighted;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener valueSelectedListener;
    private float extraRightOffset = 0f;
    private float extraBottomOffset = 0f;

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Drawing area and value ranges, worked out by computeBounds() before drawing or a tap.
    private float contentLeft, contentTop, contentRight, contentBottom;
    private float xMin, xMax, yMin, yMax;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the data to show; it clears any selection. */
    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Drops the data, so the chart shows nothing. */
    public void clear() {
        setData(null);
    }

    public T getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        valueSelectedListener = listener;
    }

    /** This stand-in does not zoom, so the flag has no effect. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** Extra space in dp right of the data. */
    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    /** Extra space in dp below the x labels. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /**
     * Sets the selected entries; null or an empty array clears the selection and hides the
     * marker. The marker keeps the content the last tap gave it.
     */
    public void highlightValues(Highlight[] highs) {
        if (highs == null || highs.length == 0) {
            highlighted = null;
        } else {
            highlighted = highs;
        }
        invalidate();
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Pixel x of an entry of the given data set (bar charts place the sets side by side). */
    protected float entryPixelX(int dataSetIndex, float x) {
        return pixelX(x);
    }

    protected float pixelX(float x) {
        return contentLeft + (x - xMin) / (xMax - xMin) * (contentRight - contentLeft);
    }

    protected float pixelY(float y) {
        return contentBottom - (y - yMin) / (yMax - yMin) * (contentBottom - contentTop);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeBounds();
        drawLegend(canvas);

        linePaint.setPathEffect(null);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(dp(1f));
        canvas.drawLine(contentLeft, contentBottom, contentRight, contentBottom, linePaint);
        if (axisLeft.isEnabled()) {
            canvas.drawLine(contentLeft, contentTop, contentLeft, contentBottom, linePaint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(contentRight, contentTop, contentRight, contentBottom, linePaint);
        }

        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        if (data != null) {
            drawData(canvas);
        }
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        drawXLabels(canvas);

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(dp(description.getTextSize()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - dp(5f), getHeight() - dp(5f), textPaint);

        if (marker != null && highlighted != null && data != null) {
            for (Highlight h : highlighted) {
                marker.draw(canvas, entryPixelX(h.getDataSetIndex(), h.getX()), pixelY(h.getY()));
            }
        }
    }

    /** A tap (finger up) selects the nearest entry and tells the listeners and the marker. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (gestureListener != null) {
                gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.SINGLE_TAP);
                gestureListener.onChartSingleTapped(event);
            }
            selectNearest(event.getX(), event.getY());
            if (gestureListener != null) {
                gestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.SINGLE_TAP);
            }
        }
        return true;
    }

    /** Nearest means closest in x on screen; among equally close entries, closest in y. */
    private void selectNearest(float touchX, float touchY) {
        computeBounds();
        Entry best = null;
        int bestSet = -1;
        float bestDx = 0f;
        float bestDy = 0f;
        if (data != null) {
            List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                IDataSet<? extends Entry> set = sets.get(i);
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    float dx = Math.abs(touchX - entryPixelX(i, e.getX()));
                    float dy = Math.abs(touchY - pixelY(e.getY()));
                    if (best == null || dx < bestDx - 0.5f || (dx <= bestDx + 0.5f && dy < bestDy)) {
                        best = e;
                        bestSet = i;
                        bestDx = dx;
                        bestDy = dy;
                    }
                }
            }
        }
        if (best == null) {
            highlighted = null;
            if (valueSelectedListener != null) {
                valueSelectedListener.onNothingSelected();
            }
            invalidate();
            return;
        }
        Highlight h = new Highlight(best.getX(), best.getY(), bestSet);
        highlighted = new Highlight[]{h};
        if (marker != null) {
            marker.refreshContent(best, h);
        }
        if (valueSelectedListener != null) {
            valueSelectedListener.onValueSelected(best, h);
        }
        invalidate();
    }

    /**
     * Works out the content area (room for the legend above and the rotated x labels below) and
     * the value ranges: x from half a unit before the first entry to half a unit after the last,
     * y from zero (or below) to a tenth above the largest value or limit line.
     */
    private void computeBounds() {
        contentLeft = dp(10f);
        contentTop = drawLegend(null) + dp(10f);
        contentRight = getWidth() - dp(10f) - dp(extraRightOffset);
        contentBottom = getHeight() - dp(40f) - dp(extraBottomOffset);

        boolean any = false;
        float minX = 0f, maxX = 0f, minY = 0f, maxY = 0f;
        if (data != null) {
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    if (!any) {
                        minX = e.getX();
                        maxX = e.getX();
                        any = true;
                    }
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        for (LimitLine line : axisLeft.getLimitLines()) {
            minY = Math.min(minY, line.getLimit());
            maxY = Math.max(maxY, line.getLimit());
        }
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        xMin = minX - 0.5f;
        xMax = maxX + 0.5f;
        yMin = minY;
        yMax = maxY + (maxY - minY) * 0.1f;
    }

    /** Draws the legend (when canvas is not null) and returns its height in pixels. */
    private float drawLegend(Canvas canvas) {
        float textSize = dp(10f);
        float box = dp(8f);
        float gap = dp(6f);
        float lineHeight = textSize + dp(4f);
        float x = dp(10f);
        float y = dp(5f);
        if (data == null || data.getDataSets().isEmpty()) {
            return 0f;
        }
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK);
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float itemWidth = box + gap / 2 + textPaint.measureText(label) + gap;
            if (legend.isWordWrapEnabled() && x > dp(10f) && x + itemWidth > getWidth() - dp(10f)) {
                x = dp(10f);
                y += lineHeight;
            }
            if (canvas != null) {
                dataPaint.setStyle(Paint.Style.FILL);
                dataPaint.setColor(set.getColor());
                canvas.drawRect(x, y + (lineHeight - box) / 2, x + box, y + (lineHeight + box) / 2, dataPaint);
                canvas.drawText(label, x + box + gap / 2, y + textSize, textPaint);
            }
            x += itemWidth;
        }
        return y + lineHeight;
    }

    private void drawLimitLines(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axisLeft.getLimitLines()) {
            linePaint.setColor(line.getLineColor());
            linePaint.setStrokeWidth(dp(line.getLineWidth()));
            float[] dash = line.getDash();
            if (dash != null) {
                linePaint.setPathEffect(new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
            } else {
                linePaint.setPathEffect(null);
            }
            float y = pixelY(line.getLimit());
            canvas.drawLine(contentLeft, y, contentRight, y, linePaint);
            if (line.getLabel() != null && line.getLabel().length() > 0) {
                textPaint.setColor(line.getLineColor());
                textPaint.setTextSize(dp(9f));
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), contentRight, y - dp(3f), textPaint);
            }
        }
        linePaint.setPathEffect(null);
    }

    /** One label per distinct x value of the entries, text from the x-axis formatter. */
    private void drawXLabels(Canvas canvas) {
        if (data == null) {
            return;
        }
        List<Float> xs = new ArrayList<>();
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                Float x = set.getEntryForIndex(j).getX();
                if (!xs.contains(x)) {
                    xs.add(x);
                }
            }
        }
        Collections.sort(xs);
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        float angle = xAxis.getLabelRotationAngle();
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(dp(10f));
        if (angle < 0) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        } else if (angle > 0) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        for (Float x : xs) {
            String text = formatter.getFormattedValue(x, xAxis);
            float px = pixelX(x);
            float py = contentBottom + dp(12f);
            int saveId = canvas.save();
            canvas.rotate(angle, px, py);
            canvas.drawText(text, px, py, textPaint);
            canvas.restoreToCount(saveId);
        }
    }
}
