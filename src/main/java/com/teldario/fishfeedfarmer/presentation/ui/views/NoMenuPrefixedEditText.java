/*
 * Provides an EditText that draws a fixed text prefix before its content and blocks the
 * text-selection menu and long press. setPrefix wraps the prefix in a TextDrawable and sets it as
 * the left compound drawable. That drawable draws the prefix in mPrefixTextColor on the first
 * line's baseline, so the colour setters only take effect at the next redraw.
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
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class NoMenuPrefixedEditText extends AppCompatEditText {
    /**
     * Field initialisers run after the superclass constructor, so this captures the text colours
     * already resolved from style and attributes; the prefix uses them until a setter replaces
     * them.
     */
    private ColorStateList mPrefixTextColor = getTextColors();

    /**
     * Each constructor chains to the next and also calls init, so init runs three times for this
     * constructor and twice for the two-argument one. It only sets the same two properties, so the
     * repeats change nothing further.
     */
    public NoMenuPrefixedEditText(Context context) {
        this(context, null);
        init();
    }

    public NoMenuPrefixedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        init();
    }

    public NoMenuPrefixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Because onCreateActionMode returns false, the selection action mode never starts, so no
        // cut, copy or paste toolbar appears.
        setCustomSelectionActionModeCallback(new NoMenuPrefixedEditText.ActionModeCallbackInterceptor());
        // Turns off long press, the usual gesture that starts text selection.
        setLongClickable(false);
    }

    public void setPrefix(String prefix) {
        // The separator is appended here, so a prefix of "kg" is drawn as "kg  |  ".
        String string = prefix + "  |  ";
        setCompoundDrawables(new NoMenuPrefixedEditText.TextDrawable(string), null, null, null);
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
            // Width is the measured string plus 15 pixels; since the text is drawn from x=10, that
            // leaves about 5 pixels before the content. Height is the text size.
            setBounds(0, 0, (int)getPaint().measureText(mText)+15, (int) getTextSize());
        }

        @Override
        public void draw(Canvas canvas) {
            Paint paint = getPaint();
            paint.setColor(mPrefixTextColor.getColorForState(getDrawableState(), 0));
            int lineBounds = getLineBounds(0, null);
            canvas.drawText(mText, 10, canvas.getClipBounds().top + lineBounds, paint);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int alpha) {}

        @Override
        public void setColorFilter(ColorFilter cf) {}
    }

    // Shadows the framework's hidden TextView method to disable pasting
    boolean canPaste() {
        return false;
    }

    // Shadows the framework's hidden TextView method to disable suggestions
    public boolean isSuggestionsEnabled() {
        return false;
    }

    private class ActionModeCallbackInterceptor implements ActionMode.Callback {

        private final String TAG = NoMenuPrefixedEditText.class.getSimpleName();

        @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // This gets called each time the callback takes over.
            return false;
        }

        @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
