/*
 * Image view that clips everything it draws to a rectangle with all four corners rounded, using a
 * path rebuilt on every draw.
 */
package com.lormevel.picsy.imagePickerModule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedTopImageView extends ImageView {

    private Path path;
    private float radius = 5.0f; // Adjust the radius as needed
    private RectF rect;

    public RoundedTopImageView(Context context) {
        super(context);
        init();
    }

    public RoundedTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is rebuilt from the current width and height on every draw, so the clip
        // follows size changes. The radius is in canvas pixels with no density scaling.
        rect = new RectF(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw so the image ImageView draws is cut to the rounded
        // shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
