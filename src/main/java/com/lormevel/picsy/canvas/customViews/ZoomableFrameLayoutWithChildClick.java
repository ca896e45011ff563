package com.lormevel.picsy.canvas.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Layout that zooms its first child between 1x and 2x (pinch, double tap) and pans it while
 * zoomed. Unlike ZoomableFrameLayout, touches still reach the children, and a single tap goes to
 * the canvas layout, which opens the element tapped.
 */
public class ZoomableFrameLayoutWithChildClick extends RelativeLayout {

    private static final float MIN_ZOOM = 1.0f;
    private static final float MAX_ZOOM = 2.0f;
    ScaleGestureDetector scaleDetector;
    GestureDetector mGestureDetector;

    private float scale = MIN_ZOOM;
    private float dx = 0f;
    private float dy = 0f;

    public ZoomableFrameLayoutWithChildClick(Context context) {
        super(context);
        init(context);
    }

    public ZoomableFrameLayoutWithChildClick(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableFrameLayoutWithChildClick(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.min(Math.max(scale * detector.getScaleFactor(), MIN_ZOOM), MAX_ZOOM);
                applyScaleAndTranslation();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > MIN_ZOOM) {
                    dx -= distanceX;
                    dy -= distanceY;
                    applyScaleAndTranslation();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The canvas layout maps the tap to the element under it; the child is scaled about its centre and moved by dx, dy.
                View canvas = ((android.view.ViewGroup) getChildAt(0)).getChildAt(0);
                if (canvas instanceof CustomCanvasLayout)
                    ((CustomCanvasLayout) canvas).onSingleTapConfirmWithZoom(e.getX(), e.getY(), scale,
                            dx + getChildAt(0).getWidth() * (1 - scale) / 2, dy + getChildAt(0).getHeight() * (1 - scale) / 2);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                handleDoubleTapScale();
                return true;
            }
        });
    }

    /**
     * Toggles the zoom between 1x and 2x; back at 1x the child is centred again.
     */
    public void handleDoubleTapScale() {
        scale = (scale == MAX_ZOOM) ? MIN_ZOOM : MAX_ZOOM;
        applyScaleAndTranslation();
    }

    private void applyScaleAndTranslation() {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        // The child may move at most w * (s - 1) / 2 to either side, so its edges never leave
        // the layout.
        float maxTranslateX = child.getWidth() * (scale - 1) / 2;
        float maxTranslateY = child.getHeight() * (scale - 1) / 2;
        dx = Math.min(Math.max(dx, -maxTranslateX), maxTranslateX);
        dy = Math.min(Math.max(dy, -maxTranslateY), maxTranslateY);
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setTranslationX(dx);
        child.setTranslationY(dy);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // The whole gesture stays here, so the detectors see a tap's up and a double tap at 1x too.
        return true;
    }
}
