/*
 * ViewPager that can block swipe paging, reports confirmed single taps with the current page
 * index, and can fix its height to a fraction of the display height taken from a styled attribute.
 * init creates the tap detector and reads the attributes. Every touch reaches the detector first;
 * after that, ACTION_MOVE is refused while disable is set. onMeasure applies the stored attribute
 * on each measure pass.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;

public class CustomHeightViewPage extends ViewPager {
    int measuredWidth;
    float heightRatio = -1;
    TypedArray typedArray;
    /**
     * This is a boxed flag, so disableScroll must not be given null; both touch handlers unbox it.
     */
    private Boolean disable = false;
    OnItemClickListener mOnItemClickListener;
    GestureDetector tapGestureDetector;

    public CustomHeightViewPage(Context context) {
        super(context);
        init(context, null);
    }

    public CustomHeightViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context mcontext, @Nullable AttributeSet attrs) {

        setup();

        // Reads the CustomHeightImageView styleable; onMeasure uses its entry at index 0 as the
        // height fraction.
        typedArray = mcontext.obtainStyledAttributes(attrs, R.styleable.CustomHeightImageView);
    }

    private void setup() {
        tapGestureDetector = new GestureDetector(getContext(), new TapGestureListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // The detector is fed before the move check, so taps are still detected while swiping is
        // disabled.
        this.tapGestureDetector.onTouchEvent(ev);

        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                // While disabled, moves are not consumed, so the pager does not drag; all other
                // actions get the normal handling.
                return !disable && super.onTouchEvent(ev);


            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // drag moves are not intercepted while scrolling is disabled
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                return !disable && super.onInterceptTouchEvent(ev);


            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Setter method for setting ClickListener
     *
     * @param onItemClickListener Implemented OnClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {
            // A missing attribute yields -1, which keeps the parent's own measurement.
            float h = typedArray.getFloat(0, -1);

            if (h != -1) {
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                // This needs an Activity context. Any other context fails the cast, and the catch
                // falls back to the normal measurement.
                WindowManager windowManager = ((Activity) getContext()).getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // height is a fraction of the display height
                float dpHeight = (display.getHeight() * h);
                // Example: a fraction of 0.5 on a display 1920 px high gives an exact height of
                // 960 px, while the width spec stays as passed in.
                int dpiHeight = (int) (dpHeight);
                super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(dpiHeight, View.MeasureSpec.EXACTLY));

            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Exception e) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }


    public void setHeightRatio(float ratio) {
        heightRatio = ratio;
        // A size is set only once measuredWidth is positive; otherwise the call just stores the
        // ratio.
        if (measuredWidth > 0) {

            setMeasuredDimension(measuredWidth, (int) (measuredWidth * ratio));
        }
    }

    public void disableScroll(Boolean blockScroll) {
        disable = blockScroll;
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getCurrentItem());
            }
            // Returns true whether or not a listener is set.
            return true;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
