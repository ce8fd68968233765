package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet: keeps the caller's entry list, the label (shown in the
 * legend) and one colour.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    private List<T> entries;
    private String label;
    private int color = Color.rgb(140, 234, 255);

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public boolean addEntry(T e) {
        return entries.add(e);
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** Value labels are not drawn by this stand-in; the size is ignored. */
    public void setValueTextSize(float size) {
    }

    /** Value labels are never drawn by this stand-in. */
    public void setDrawValues(boolean enabled) {
    }

    @Override
    public String toString() {
        return "DataSet, label: " + label + ", entries: " + entries;
    }
}
