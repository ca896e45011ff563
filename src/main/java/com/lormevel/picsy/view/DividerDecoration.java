package com.lormevel.picsy.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around the rows of a list: the side gap left and right of every row and the row gap
 * between rows (none above the first).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int sideSpacingPx;
    private final int rowSpacingPx;

    public DividerDecoration(int sideSpacingPx, int rowSpacingPx) {
        this.sideSpacingPx = sideSpacingPx;
        this.rowSpacingPx = rowSpacingPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = sideSpacingPx;
        outRect.right = sideSpacingPx;
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = rowSpacingPx;
        }
    }
}
