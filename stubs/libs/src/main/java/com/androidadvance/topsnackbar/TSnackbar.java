package com.androidadvance.topsnackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the TSnackbar library: a message bar shown at the top of the nearest FrameLayout
 * around a view (the activity's content frame at the latest). The bar is a LinearLayout holding
 * a TextView whose id is the app's "snackbar_text" id, looked up by name at run time. It is
 * removed again after the duration.
 */
public class TSnackbar {

    public static final int LENGTH_LONG = 0;

    private static final long LONG_DURATION_MS = 2750;

    private ViewGroup parent;
    private SnackbarLayout view;
    private TextView textView;

    private TSnackbar(ViewGroup parent, String text) {
        this.parent = parent;
        Context context = parent.getContext();
        view = new SnackbarLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        textView = new TextView(context);
        textView.setId(context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName()));
        textView.setText(text);
        view.addView(textView);
    }

    /** The duration is always LENGTH_LONG here. */
    public static TSnackbar make(View view, String text, int duration) {
        return new TSnackbar(findParent(view), text);
    }

    private static ViewGroup findParent(View view) {
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                return (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return (ViewGroup) view.getRootView();
    }

    public void setMaxWidth(int maxWidth) {
        view.maxWidth = maxWidth;
    }

    public View getView() {
        return view;
    }

    /** Space between the message and an icon beside it. */
    public void setIconPadding(int padding) {
        textView.setCompoundDrawablePadding(padding);
    }

    public void show() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        parent.addView(view, params);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(view);
            }
        }, LONG_DURATION_MS);
    }

    /** The bar; never wider than maxWidth pixels. */
    private static class SnackbarLayout extends LinearLayout {

        private int maxWidth = Integer.MAX_VALUE;

        SnackbarLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
