/*
 * LinearLayoutManager whose smooth scrolls run through its own LinearSmoothScroller.
 * smoothScrollToPosition creates a new scroller per call and gives it the target position. The
 * scroller takes its direction from the attached manager and stops horizontally as soon as the
 * target is fully in view.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnappingLinearLayoutManager extends LinearLayoutManager {
    public SnappingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // A fresh scroller each call; the target must be set before startSmoothScroll hands it to
        // this manager.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // With no layout manager attached there is no direction to report.
            if (getLayoutManager() == null)
                return null;
            // The log computes the same vector twice, once through this manager and once through
            // the attached one.
            Log.e("dataaaaaa",SnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition)+"  ------  "+((LinearLayoutManager) getLayoutManager()).computeScrollVectorForPosition(targetPosition)+" ------ "+targetPosition);
            return ((LinearLayoutManager) getLayoutManager()).computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // SNAP_TO_ANY scrolls only as far as needed to show the target fully, aligning to
            // neither edge; the vertical preference keeps the base class default.
            return SNAP_TO_ANY;
        }
    }}
