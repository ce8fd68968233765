/*
 * Builds a spinner adapter over a list of integers and uses the blue spinner item layout for the
 * closed view. Two overridden hooks let a placeholder entry at position 0 appear disabled.
 * isEnabled decides whether a row can be selected, and getDropDownView recolours each drop-down
 * row. Both hooks depend on whether the list holds a placeholder label.
 */
package com.teldario.fishfeedfarmer.presentation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;

import java.util.List;

public class YearAdapter {
    public static ArrayAdapter<Integer> createAdapter(Context context, int pos, final List<Integer> elements) {
        ArrayAdapter<Integer> arrayAdapter = new ArrayAdapter<Integer>(context, R.layout.simple_spinner_item_blue, elements) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 is made unselectable only when the list holds this label; otherwise
                // every row can be selected.
                if (elements.contains("--No Options--")) {
                    return position != 0;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                // ArrayAdapter built from a single layout resource requires that layout's root to
                // be a TextView, so this cast holds; the superclass view is reused and only its
                // colour is changed.
                TextView tv = (TextView) view;
                // When the label is present, row 0 turns grey and every other row turns blue; when
                // it is absent, the text colour is left untouched.
                if (elements.contains("---No Options---")) {
                    if (position == 0) {
                        // Set the disabled item text color
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.parseColor("#1294e2"));
                    }
                }
                return view;
            }
        };
        return arrayAdapter;

    }
}
