/*
 * Lets the user zoom the first child between 1x and 2x and pan it while zoomed. dispatchTouchEvent
 * sees every touch first: it records where a drag starts and its offsets, sets the mode, then
 * passes the event to a ScaleGestureDetector and a GestureDetector. Their listeners change the
 * scale on pinch or double tap and move the child. Shared state is scale, lastScaleFactor, the
 * dx/dy offsets and the prevDx/prevDy offsets saved when the finger lifts. Taps go to a
 * PreviewImageWithRectView nested inside a FrameLayout first child, and the casts assume that
 * FrameLayout exists.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class ZoomableFrameLayout extends RelativeLayout {

    private static final String TAG          = "ZoomableFrameLayout";
    /**
     * MIN_ZOOM and MAX_ZOOM bound every scale set by handleScale and handleDoubleTapScale.
     */
    private static final float  MIN_ZOOM = 1.0f;
    private static final float  MAX_ZOOM = 2.0f;
    ScaleGestureDetector        scaleDetector;
    GestureDetector             mGestureDetector;

    private Mode  mode = Mode.NONE;
    /**
     * scale is the factor shown on the child, and lastScaleFactor is the running product of pinch
     * factors. Each scaling method ends with both equal.
     */
    private float scale = 1.0f;
    private float lastScaleFactor = 1.0f;


    private float startX = 0f;
    private float startY = 0f;

    /**
     * dx and dy are the child's current translation. prevDx and prevDy keep the offset from the
     * last lifted finger, so the next drag carries on from there.
     */
    private float dx = 0f;
    private float dy = 0f;
    private float prevDx = 0f;
    private float prevDy = 0f;

    /**
     * Double tap toggles zoom only while this stays -1.
     */
    int selectedPosition = -1;

    private enum Mode {
        NONE,
        DRAG,
        ZOOM,
        MOOV
    }

    float width, height;
    boolean isMinScale=false;

    public ZoomableFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public ZoomableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Both detectors are used by dispatchTouchEvent, so each constructor must call this first.
     */
    public void init(Context context){
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
    }

    public void handleDoubleTapScale() {
        // Toggles only on an exact 2: after a pinch to 1.5, a double tap goes to 2, not 1.
        scale = (lastScaleFactor == MAX_ZOOM) ? MIN_ZOOM : MAX_ZOOM;
        applyScaleAndTranslation();
        // Keeps lastScaleFactor in sync, so the next pinch multiplies from the toggled scale.
        lastScaleFactor = scale; // Update last known scale factor
    }

    private void applyScaleAndTranslation() {
        child().setScaleX(scale);
        child().setScaleY(scale);

        if(scale>=1) {
            // Allowed pan per side is (w - w/s) / 2 * s, which equals w * (s - 1) / 2. For w = 400
            // and s = 2 that is 200 px. At scale 1 the bound is 0, so dx and dy snap back to 0 and
            // the content is re-centred; at larger scales the offset is clamped to the new bound.
            float maxTranslateX = (child().getWidth() - (child().getWidth() / scale)) / 2 * scale;
            float maxTranslateY = (child().getHeight() - (child().getHeight() / scale)) / 2 * scale;
            // Clamping here, after a zoom-out, pulls an offset that was valid at 2x back inside
            // the smaller bound.
            dx = Math.min(Math.max(dx, -maxTranslateX), maxTranslateX);
            dy = Math.min(Math.max(dy, -maxTranslateY), maxTranslateY);

            child().setTranslationX(dx);
            child().setTranslationY(dy);
        }
    }

    /**
     * Every caller assumes the first child exists.
     */
    private View child() {
        return getChildAt(0);
    }

    /**
     * A method to perform scaling.
     *
     * A minimum and maximum scale factor would be set and
     * the view would be scaled between those values.
     *
     * @param scaleFactor the scale factor applied on the view
     */
    private void handleScale(float scaleFactor){
        isMinScale=false;

        // Pinch factors multiply: 1.8 times 1.25 gives 2.25, which is clamped to 2.
        lastScaleFactor *= scaleFactor;
        if(lastScaleFactor > MAX_ZOOM)
            lastScaleFactor = MAX_ZOOM;
        else if(lastScaleFactor < MIN_ZOOM) {
            lastScaleFactor = MIN_ZOOM;
            isMinScale=true;
        }
        scale=lastScaleFactor;
        applyScaleAndTranslation();
    }

    /**
     * Reads the translation from the child's full transform, which also holds the scale about the
     * pivot. With the default centre pivot, a 400 px wide child at scale 2 with dx 0 gives -200,
     * not dx.
     */
    public float getPanZoomX1(){
        Matrix m = child().getMatrix();
        float[] p = new float[9];
        m.getValues(p);
        return p[Matrix.MTRANS_X];
    }

    public float getPanZoomY1(){
        Matrix m = child().getMatrix();
            float[] p = new float[9];
            m.getValues(p);
        return p[Matrix.MTRANS_Y];
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Switches to zoom mode when a scale gesture starts.
         *
         * @param detector {@link ScaleGestureDetector}
         * @return true
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true tells the detector to keep calling onScale for this gesture.
            mode = Mode.ZOOM;
            return true;
        }

        /**
         * This method scales the view by the detector's scale factor.
         *
         * @param detector {@link ScaleGestureDetector}
         * @return true
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is relative to the previous event, so handleScale accumulates it instead
            // of setting it directly.
            float mScaleFactor = detector.getScaleFactor();
            handleScale(mScaleFactor);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The mask removes the pointer index bits, so secondary pointer actions still match
        // ACTION_POINTER_DOWN.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "DOWN");
                // A drag starts only when zoomed. Subtracting prevDx lets dx = x - startX resume
                // from the saved offset: prevDx 50 and a touch at 300 give startX 250, and a move
                // to 320 gives dx 70.
                if (scale > 1.0f) {
                    mode = Mode.DRAG;
                    startX = ev.getX() - prevDx;
                    startY = ev.getY() - prevDy;
                }else{
                    // At 1x there is no pan, so the down event goes straight to the view inside
                    // the FrameLayout child.
                    FrameLayout v = (FrameLayout) getChildAt(0);

                        v.getChildAt(0).onTouchEvent(ev);

                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == Mode.DRAG) {
                    // This only computes the offset. onScroll clamps it and moves the child.
                    dx = ev.getX() - startX;
                    dy = ev.getY() - startY;
                }

                break;
            case MotionEvent.ACTION_UP:
                Log.i(TAG, "UP");
                mode = Mode.NONE;
                // Saves the offset so the next ACTION_DOWN can resume the drag from it.
                prevDx = dx;
                prevDy = dy;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to ZOOM, so the single-finger pan logic stops running.
                mode = Mode.ZOOM;
                break;
        }
        // The detectors run after the mode update, so their callbacks see the mode set above.
        scaleDetector.onTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);

        // Keeps a parent such as a pager from taking the gesture while this view pans or zooms.
        if ((mode == Mode.DRAG && scale >= 1.0f ) || mode == Mode.ZOOM) {
            // this will prevent parent view or viewpager in viewpager
            for(int i = 0; i < getChildCount(); i++)
                getParent().requestDisallowInterceptTouchEvent(true);

        }
        // Consuming every event means children get touches only through the explicit forwarding in
        // this class.
        return true;
    }

    private void wantToHandleChildClick(MotionEvent ev){
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                mode = Mode.MOOV;
                break;
            case MotionEvent.ACTION_UP:
                mode = Mode.NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = Mode.ZOOM;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mode = Mode.DRAG;
                break;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            int[] viewLocation = new int[2];
            child().getLocationOnScreen(viewLocation);

            // When zoomed, the tap is sent with the scale and the matrix translation so the inner
            // view can map it back to its own coordinates. At 1x the raw position is enough.
            if (((FrameLayout) getChildAt(0)).getChildAt(0) instanceof PreviewImageWithRectView){
                if (scale!=MIN_ZOOM)
                ((PreviewImageWithRectView) ((FrameLayout) getChildAt(0)).getChildAt(0)).onSingleTapConfirmWithZoom(e.getX(), e.getY(), scale,getPanZoomX1(),getPanZoomY1());
                else
                    ((PreviewImageWithRectView) ((FrameLayout) getChildAt(0)).getChildAt(0)).onSingleTap(e.getX(),e.getY());
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // At minimum zoom a fling counts as a tap at the point where it started.
            if (((FrameLayout) getChildAt(0)).getChildAt(0) instanceof PreviewImageWithRectView && lastScaleFactor==MIN_ZOOM)
            ((PreviewImageWithRectView) ((FrameLayout) getChildAt(0)).getChildAt(0)).onSingleTap(e1.getX(),e1.getY());
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Applies the dx/dy computed in dispatchTouchEvent, using the same per-side bound as
            // applyScaleAndTranslation: w times (s - 1) over 2.
            if (mode == Mode.DRAG){
                float maxTranslateX = (child().getWidth() - (child().getWidth() / scale)) / 2 * scale;
                float maxTranslateY = (child().getHeight() - (child().getHeight() / scale)) / 2 * scale;
                

                dx = Math.min(Math.max(dx, -maxTranslateX), maxTranslateX);
                dy = Math.min(Math.max(dy, -maxTranslateY), maxTranslateY);

                child().setTranslationX(dx);
                child().setTranslationY(dy);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double tap zooms only when selectedPosition is -1.
            if(selectedPosition==-1)
                handleDoubleTapScale();
            return super.onDoubleTap(e);
        }
    }

}
