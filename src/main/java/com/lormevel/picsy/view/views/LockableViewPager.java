/*
 * ViewPager with a swipe lock and a fixed-duration page animation. While locked both touch methods
 * return false, and fixScrollSpeed swaps the pager's private scroller by reflection.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose swiping can be turned off (setSwipeable(false)); pages then change only from
 * code. fixScrollSpeed() slows the page change animation down.
 */
public class LockableViewPager extends ViewPager {

    private static final int SCROLL_DURATION_MS = 600;

    private boolean swipeable = true;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && stops super from running when locked, so the pager neither handles nor intercepts
        // touches and its children receive them.
        return swipeable && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeable && super.onInterceptTouchEvent(event);
    }

    /**
     * Gives the pager a scroller that takes SCROLL_DURATION_MS for each page change.
     */
    public void fixScrollSpeed() {
        try {
            // Reads ViewPager's private mScroller field; if it is absent or cannot be set, the
            // stack trace is printed and the default scroller stays.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // The requested duration is dropped, so every page change, by swipe or from
                    // code, lasts SCROLL_DURATION_MS.
                    super.startScroll(startX, startY, dx, dy, SCROLL_DURATION_MS);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
