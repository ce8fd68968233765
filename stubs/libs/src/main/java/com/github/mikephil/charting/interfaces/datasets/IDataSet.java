package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's IDataSet: a labelled, single-coloured list of entries.
 */
public interface IDataSet<T extends Entry> {

    boolean addEntry(T e);

    String getLabel();

    int getColor();

    int getEntryCount();

    T getEntryForIndex(int index);
}
