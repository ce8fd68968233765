/*
 * Spinner offering each AppCompatSpinner constructor, every one of which calls init with the XML
 * attributes, or with null when created from code. When attributes are present, init reads the
 * first attribute of the FontSpinnerText styleable and, if it is set, passes the font name to
 * TypefaceHelper.get. Any exception from that call is caught and logged through Timber, so
 * construction does not fail because of a bad font name.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.presentation.ui.helpers.TypefaceHelper;

import timber.log.Timber;

public class FontSpinner extends AppCompatSpinner {
        public FontSpinner(Context context) {
        super(context);
        init(null);

    }

        /**
         * mode is AppCompatSpinner's popup mode, dialog or dropdown. Spinners created from code
         * get no font attribute, so init does nothing.
         */
        public FontSpinner(Context context, int mode) {
        super(context, mode);
        init(null);

    }

        public FontSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

        public FontSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

        public FontSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        init(attrs);
    }

        /**
         * popupTheme styles the popup; init still depends only on attrs.
         */
        public FontSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontSpinnerText);
        String customFont = a.getString(0);

        if (customFont != null) {
        try {
        Typeface tf = TypefaceHelper.get(getContext(), customFont);
        } catch (Exception e) {
        Timber.d(e.getMessage());
        }
        }

        // Returns the TypedArray to the framework's pool; it must come after every read from it.
        a.recycle();
        }

        }

        }
