/*
 * Swaps a view's background drawable as its text changes: one drawable while the field holds any
 * text, and for an empty field one of two drawables depending on whether the field is mandatory.
 */
package com.teldario.fishfeedfarmer.presentation.ui.textWatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.teldario.fishfeedfarmer.R;

public class GenericTextWatcher implements TextWatcher {
    private View view;
    /**
     * Unboxed when the text is empty, so it must be non-null once the field can be cleared.
     */
    private Boolean mandatory;

    public  GenericTextWatcher(View view, Boolean mandatory) {
        this.view = view;
        this.mandatory = mandatory;
        System.out.println();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // A null or zero-length sequence counts as empty, so deleting the last character switches
        // to the empty-field drawable.
        if(charSequence!=null && charSequence.length()!=0) {
            view.setBackgroundResource(R.drawable.editinputbox);
        }
        else if(mandatory){
            view.setBackgroundResource(R.drawable.editinputbox_enabled);
        }
        else{
            view.setBackgroundResource(R.drawable.editinput_nonmandatory);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
    }
}
