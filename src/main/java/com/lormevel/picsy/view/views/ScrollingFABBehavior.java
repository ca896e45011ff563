/*
 * A CoordinatorLayout behavior that slides a FloatingActionButton below its resting spot while
 * content scrolls one way, brings it back on the other, and restores it one second after a scroll
 * stops. Only vertical nested scrolls are accepted. Each new scroll cancels the pending restore
 * through the shared Handler, and isAnimDone lets the hide animation start only once per hide.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollingFABBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    private static final String TAG = "ScrollingFABBehavior";
    Handler mHandler;

    public ScrollingFABBehavior(Context context, AttributeSet attrs) {
    }
    /**
     * True while the button is hidden or hiding; both the reverse scroll and the delayed restore
     * reset it.
     */
    boolean isAnimDone = false;

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Drops pending messages whose what is 0, which includes the restore Runnable posted by
        // onStopNestedScroll, so that restore cannot interrupt a new scroll.
        if (mHandler != null)
            mHandler.removeMessages(0);

        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, final View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive dyConsumed hides the button: translating by its height plus its bottom margin
        // moves it fully past its resting spot.
        if (dyConsumed > 0) {
            if (!isAnimDone){
            int      margin =((CoordinatorLayout.LayoutParams)child.getLayoutParams()).bottomMargin;
            child.animate().translationY((child.getHeight()) + (margin)).setInterpolator(new AccelerateInterpolator()).start();
            }
            isAnimDone = true;
        } else if (dyConsumed < 0) {
            isAnimDone = false;
            child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);

        if (mHandler == null)
            mHandler = new Handler();

        // The Handler is created on the first stop with the calling thread's looper; this restore
        // runs after 1000 ms unless a new scroll removes it first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                child.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
                isAnimDone = false;
            }
        }, 1000);

    }
}
