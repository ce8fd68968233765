/*
 * Draws the line_divider drawable under each visible RecyclerView child, on top of the item views,
 * inset 50 pixels inside the list's padding on each side.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.teldario.fishfeedfarmer.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public DividerItemDecoration(Context context) {
         mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The horizontal bounds are the same for every row. For example, a list 1080 px wide with
        // 16 px padding on each side gives a divider from 66 to 1014.
        int left = parent.getPaddingLeft()+50;
        int right = parent.getWidth() - parent.getPaddingRight()-50;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // This cast requires each child's layout params to be MarginLayoutParams;
            // RecyclerView.LayoutParams extends it.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. This class sets no item offsets, so the divider is drawn over
            // whatever lies in that space.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
