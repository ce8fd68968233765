package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Stand-in for MPAndroidChart's IMarker: what a chart shows at a tapped entry.
 */
public interface IMarker {

    /** Called once when an entry is tapped. */
    void refreshContent(Entry e, Highlight highlight);

    /** Shift from the entry's point to the marker's top left corner. */
    MPPointF getOffset();

    /** Draws the marker at the entry's point (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
