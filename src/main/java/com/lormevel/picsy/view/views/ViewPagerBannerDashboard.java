/*
 * A ViewPager whose height is its width times a ratio taken from the CustomHeightImageView
 * heightRatio attribute, with 0.35 as the default. The TypedArray is kept from construction and
 * read on every measure; the one-argument constructor leaves it null, so that path uses the
 * default. Example: a width of 1080px and a ratio of 0.35 give an exact height of 378px.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;

public class ViewPagerBannerDashboard extends ViewPager {

    float heightRatio = 0.35f;
    TypedArray typedArray;

    public ViewPagerBannerDashboard(Context context) {
        super(context);
    }

    public ViewPagerBannerDashboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomHeightImageView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        float heightRatio = typedArray != null ? typedArray.getFloat(R.styleable.CustomHeightImageView_heightRatio, this.heightRatio) : this.heightRatio;

        // Set width based on the width of the parent (MATCH_PARENT)
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);

        // The super.onMeasure call below sets the final measured size, so only its exact height
        // spec decides the height.
        setMeasuredDimension(viewWidth, heightMeasureSpec);

        // Set height in proportion to the aspect ratio
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (viewWidth * heightRatio), MeasureSpec.EXACTLY));

    }

}
