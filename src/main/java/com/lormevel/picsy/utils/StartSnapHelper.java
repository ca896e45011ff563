package com.lormevel.picsy.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implementation of the {@link LinearSnapHelper} supporting snapping in either vertical or horizontal
 * orientation.
 * <p>
 * The implementation will snap the start of the target child view to the start of
 * the attached {@link RecyclerView}.
 */

public class StartSnapHelper extends LinearSnapHelper {


    @Override
    public void attachToRecyclerView(RecyclerView recyclerView)
            throws IllegalStateException {

        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Each axis that cannot scroll gets 0. Otherwise the distance is the child's decorated start
     * minus the start padding. Example: start 120 with padding 16 scrolls 104 forward.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(
            RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Layout managers other than LinearLayoutManager keep LinearSnapHelper's centre snapping.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View getStartView(RecyclerView.LayoutManager layoutManager,
                              OrientationHelper helper) {

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
            // Compares the last completely visible position with the last adapter position. An
            // empty list gives -1 == -1, so it does not snap either.
            boolean isadded = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // no snapping once the last item is completely visible

            if (firstItem != RecyclerView.NO_POSITION && !isadded) {
                View centerView = layoutManager.findViewByPosition(firstItem);
                // snap to the first visible item while at least half of it is still shown
                if (helper.getDecoratedEnd(centerView) >= helper.getDecoratedMeasurement(centerView) / 2
                        && helper.getDecoratedEnd(centerView) > 0) {
                    return centerView;
                } else if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(firstItem + 1);
                }
            } else {
                return null;
            }

        } else
            return super.findSnapView(layoutManager);
    }

    //Have helper to calculate horizontal orientation distance
    private OrientationHelper mHorizontalHelper;

    //Return horizontal helper, or if it does not exist then create it.
    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // Created once and reused. The helper stays bound to the layout manager passed on the
        // first call.
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    //Have  helper that calculates vertical orientation distance
    private OrientationHelper mVerticalHelper;

    //return vertical helper or if it does not exist, then create it.
    private OrientationHelper getVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }
}
