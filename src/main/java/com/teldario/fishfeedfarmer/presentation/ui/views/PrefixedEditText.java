/*
 * Provides an EditText that draws a fixed prefix, followed by a "  |  " separator, before its
 * content. The prefix is a left compound drawable drawn in mPrefixTextColor on the first line's
 * baseline. The colour defaults to the view's own text colours; the setters only store a new
 * colour, which is used at the next draw.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class PrefixedEditText extends AppCompatEditText {
    /**
     * Initialised after the superclass constructor finishes, so it captures the text colours
     * resolved from the style.
     */
    private ColorStateList mPrefixTextColor = getTextColors();

    public PrefixedEditText(Context context) {
        this(context, null);
    }

    public PrefixedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PrefixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrefix(String prefix) {
        String string = prefix + "  |  ";
        setCompoundDrawables(new TextDrawable(string), null, null, null);
    }

    public void setPrefixTextColor(int color) {
        mPrefixTextColor = ColorStateList.valueOf(color);
    }

    public void setPrefixTextColor(ColorStateList colors)  {
        mPrefixTextColor = colors;
    }

    private class TextDrawable extends Drawable {
        private String mText = "";

        public TextDrawable(String text) {
            mText = text;
            // Width is the measured text plus 15 pixels and height is the text size; the text
            // itself starts at x=10.
            setBounds(0, 0, (int)getPaint().measureText(mText)+15, (int) getTextSize());
        }

        @Override
        public void draw(Canvas canvas) {
            Paint paint = getPaint();
            // Picks the colour for the view's current state, such as focused or disabled, falling
            // back to 0 (transparent) if the list has no match.
            paint.setColor(mPrefixTextColor.getColorForState(getDrawableState(), 0));
            int lineBounds = getLineBounds(0, null);
            canvas.drawText(mText, 10, canvas.getClipBounds().top + lineBounds, paint);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }

        @Override
        public void setAlpha(int alpha) {}

        @Override
        public void setColorFilter(ColorFilter cf) {}
    }
}
