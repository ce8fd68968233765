/*
 * EditText that applies a custom typeface named in XML. When inflated with attributes, it reads
 * the first attribute of the FontEditText styleable, loads that font through TypefaceHelper and
 * sets it. Created from code it keeps the default typeface, and any exception while loading is
 * only logged through Timber, leaving the default in place.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.presentation.ui.helpers.TypefaceHelper;

import timber.log.Timber;

public class FontEditText extends AppCompatEditText {

    public FontEditText(Context context) {
        super(context);
        init(null);

    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 is the first attribute declared in the FontEditText styleable; an unset
            // attribute yields null and skips loading.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontEditText);
            String customFont = a.getString(0);

            if (customFont != null) {
                try {
                    Typeface tf = TypefaceHelper.get(getContext(), customFont);
                    setTypeface(tf);
                } catch (Exception e) {
                    Timber.d(e.getMessage());
                }
            }

            // Returns the TypedArray to the framework's pool; it must come after every read from
            // it.
            a.recycle();
        }
    }
}
