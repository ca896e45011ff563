package com.lormevel.picsy.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its image fitted in the centre and lets the user pinch to zoom (up to
 * four times) and drag the zoomed image. The size of the loaded image is told with setImageWidth
 * and setImageHeight; until then the drawable's own size is used.
 */
public class ZoomableImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX, lastY;
    private int imageWidth, imageHeight;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale == 1f) {
                    fitCenter();
                }
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        fitCenter();
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        fitCenter();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    private void fitCenter() {
        Drawable drawable = getDrawable();
        int w = imageWidth > 0 ? imageWidth : (drawable != null ? drawable.getIntrinsicWidth() : 0);
        int h = imageHeight > 0 ? imageHeight : (drawable != null ? drawable.getIntrinsicHeight() : 0);
        if (drawable == null || w <= 0 || h <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The drawable may have another size than the image it shows, so it is scaled to the image
        // size first and then fitted into the view.
        float fit = Math.min((float) getWidth() / w, (float) getHeight() / h);
        matrix.reset();
        matrix.postScale((float) w / drawable.getIntrinsicWidth() * fit, (float) h / drawable.getIntrinsicHeight() * fit);
        matrix.postTranslate((getWidth() - w * fit) / 2f, (getHeight() - h * fit) / 2f);
        scale = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            }
            default:
                break;
        }
        // While zoomed the view keeps the gesture, so a surrounding pager does not swipe away.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }
}
