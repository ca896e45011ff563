/*
 * Draws a horizontal divider under each attached row of a vertical RecyclerView except the bottom
 * one, spanning the list's width inside its left and right padding. It paints in onDraw, beneath
 * the rows, and reserves no space for the line because getItemOffsets is not overridden.
 */
package com.lormevel.picsy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a line below each row of a vertical list, except the last.
 */
public class LineDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public LineDividerItemDecoration(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = Math.max(1, divider.getIntrinsicHeight());
        // This walks attached child views, not adapter items, so stopping at count - 1 skips the
        // bottom visible view; that view is the list's last row only when the list is scrolled to
        // its end.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin, so with a margin it is drawn inside
            // the gap.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + height);
            divider.draw(canvas);
        }
    }
}
