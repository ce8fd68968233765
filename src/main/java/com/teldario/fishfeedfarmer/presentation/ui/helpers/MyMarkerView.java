/*
 * A chart marker that shows the highlighted entry's y value after a fixed label and sits centred
 * above the touched point.
 */
package com.teldario.fishfeedfarmer.presentation.ui.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.teldario.fishfeedfarmer.R;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    /**
     * Field initializers run after super() has returned, so the marker layout is already inflated
     * when this lookup runs.
     */
    private TextView tvContent = (TextView) findViewById(R.id.tvContent);

    private MPPointF mOffset;
    private String paramName;

    public MyMarkerView(Context context, int layoutResource, String paramName) {
        super(context, layoutResource);
        this.paramName = paramName;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
                // For example, a label of "pH" and an entry with y 7.2 display "pH : 7.2".
                tvContent.setText(paramName + " : " + e.getY());
    }

    @Override
    public MPPointF getOffset() {
        // Calculated on first use and then cached, so the offset reflects the marker's size at
        // that first call and later size changes are not picked up.
        if(mOffset == null) {
            // center the marker horizontally and place it above the point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }
}
