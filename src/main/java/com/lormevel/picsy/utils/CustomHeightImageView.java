/*
 * An ImageView whose height can be tied to its width. When the styled heightRatio attribute is
 * set, onMeasure takes the width from the width spec and makes the height that width times the
 * ratio. Every constructor routes through init, which reads the styled attributes once and keeps
 * the TypedArray for all later measure passes.
 */
package com.lormevel.picsy.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lormevel.picsy.R;

public class CustomHeightImageView extends ImageView {
    /**
     * Written only by setHeightRatio; onMeasure reads its ratio from typedArray instead.
     */
    float heightRatio = -1f;
    TypedArray typedArray;
    int measuredWidth;

    public CustomHeightImageView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomHeightImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // When attrs is null, as from the one-argument constructor, the array holds only defaults,
        // so the ratio reads as -1.
        typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomHeightImageView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Height follows the width scaled by the styled ratio attribute
            float heightRatio = typedArray.getFloat(R.styleable.CustomHeightImageView_heightRatio,-1f);
            // A value of -1 means the ratio attribute is absent, and the view measures like a
            // plain ImageView.
            if(heightRatio == -1f){
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            // The width comes from the spec's size whatever its mode. A width of 1080 with ratio
            // 0.75 gives a height of 810, and the int cast truncates, so 1081 times 0.5 gives 540.
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            int measuredHeight = (int) (measuredWidth * heightRatio);
            setMeasuredDimension(measuredWidth, measuredHeight);
        }catch (Exception e){
            // Any exception while reading the attribute or measuring falls back to the default
            // ImageView measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Stores the ratio, and only when measuredWidth is positive sets the measured size directly.
     * For example, a width of 400 with ratio 1.5 gives 400 by 600.
     */
    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        if(measuredWidth > 0)
            setMeasuredDimension(measuredWidth, (int) (measuredWidth * heightRatio));
    }
}
