/*
 * A ViewPager that makes its height its width times heightRatio, which is 0.35 unless
 * setHeightRatio changes it; for example, a 720px width gives an exact height of 252px.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerWrapContentHeightPlus extends ViewPager {

    double heightRatio = 0.35;

    public ViewPagerWrapContentHeightPlus(Context context) {
        super(context);
    }

    public ViewPagerWrapContentHeightPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = (int) (viewWidth * heightRatio); // Calculate height based on the aspect ratio

        setMeasuredDimension(viewWidth, heightMeasureSpec);

        // Set height in proportion to the aspect ratio
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Does not request layout, so a new ratio shows only on the next measure pass.
     */
    public void setHeightRatio(double heightRatio) {
        this.heightRatio = heightRatio;
    }

}
