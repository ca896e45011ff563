/*
 * Sizes a CardView so that its height follows its width by a ratio. The ratio comes from the
 * heightRatio XML attribute. If that attribute is absent, it comes from setHeightRatio, and
 * otherwise defaults to 1. onMeasure turns the width into an exact height spec before delegating
 * to CardView.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.lormevel.picsy.R;

public class CustomHeightRelativeLayout extends CardView {

    float heightRatio = 1;
    TypedArray typedArray;
    /**
     * -1 is the sentinel for "no XML ratio". The one-argument constructor skips init, so it always
     * falls back to the programmatic ratio.
     */
    private float xmlHeightRatio = -1;

    public CustomHeightRelativeLayout(Context context) {
        super(context);
    }

    public CustomHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomHeightImageView);
        xmlHeightRatio = typedArray.getFloat(R.styleable.CustomHeightImageView_heightRatio, -1);
        typedArray.recycle();
        typedArray = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // An XML ratio takes precedence over setHeightRatio. For example, width 400 with ratio
        // 0.75 gives an EXACTLY spec of 300.
        float heightRatio = xmlHeightRatio;
        if (heightRatio == -1) {
            heightRatio = this.heightRatio;
        }

        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        this.setMeasuredDimension(measuredWidth, heightMeasureSpec);
        int measuredHeight = (int) (measuredWidth * heightRatio);

        // The forced EXACTLY height makes the super measurement replace the setMeasuredDimension
        // call above.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));
    }

    /**
     * Has effect only when no XML ratio was given, and only at the next measure pass.
     */
    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }
}
