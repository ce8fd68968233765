package com.teldario.fishfeedfarmer.presentation.ui.helpers;

import android.annotation.SuppressLint;
import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * Plain chart marker that shows the given layout. FarmerReportsFragment sets it on the line chart
 * first and replaces it with a MyMarkerView before any data is drawn.
 */
@SuppressLint("ViewConstructor")
public class CustomMarkerView extends MarkerView {

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
