/*
 * A FrameLayout that always measures as a square whose side is its height. The height spec is
 * passed for both dimensions, so children are measured against the height constraint and the width
 * spec is ignored; for example, an exact height of 200px gives 200 by 200 whatever width the
 * parent offers.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrame extends FrameLayout {
    public SquareFrame(Context context) {
        super(context);
    }

    public SquareFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareFrame(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec); // this is the key part
        int mSize = getMeasuredHeight();
        setMeasuredDimension(mSize, mSize);
    }
}
