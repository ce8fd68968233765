/*
 * Creates spinner adapters on the simple_spinner_item layout, with the first item serving as a
 * hint. isEnabled blocks position 0 whenever the list contains "---No Options---" or "-Select-".
 * For lists with "---No Options---" only, getDropDownView grays row 0 and gives the other rows the
 * fixed color #15b883.
 */
package com.teldario.fishfeedfarmer.presentation.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;

import java.util.List;

public class HintAdapter {
    public static ArrayAdapter<String> createAdapter(Context context, List<String> elements) {

        return new ArrayAdapter<String>(context,
                R.layout.simple_spinner_item, elements) {
            @Override
            public boolean isEnabled(int position){
                if (!elements.contains("---No Options---") && !elements.contains("-Select-"))
                    return true;
                else if(position == 0)
                    return false;
                else
                    return true;
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                // A list with "-Select-" but no "---No Options---" still has row 0 disabled, but
                // its dropdown text colors are left as the layout sets them.
                if(elements.contains("---No Options---")) {
                    if (position == 0) {
                        textView.setTextColor(Color.GRAY);
                    } else {
                        textView.setTextColor(Color.parseColor("#15b883"));
                    }
                }
                return view;
            }
        };
    }

}
