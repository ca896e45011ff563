/*
 * Makes a swipe-card view react to single-finger gestures without stealing them from its children.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

public class CustomSwipeFlingAdapter extends SwipeFlingAdapterView {

    public CustomSwipeFlingAdapter(Context context) {
        super(context);
    }

    public CustomSwipeFlingAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwipeFlingAdapter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() == 1)
            onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
