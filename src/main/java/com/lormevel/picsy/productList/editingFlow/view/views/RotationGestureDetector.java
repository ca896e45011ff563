/*
 * Turns raw touch events into a rotation angle for a listener. onTouchEvent must receive every
 * event of the gesture. The down events record the pointers' indices. Each move computes the angle
 * between the previous and current finger lines, notifies the listener, and stores the new
 * positions as the base for the next move. getAngle holds that latest step, so it is meant to be
 * read inside onRotation.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.view.MotionEvent;

/**
 * Reports the turn of the line between the first two fingers, in degrees, since the last event.
 */
public class RotationGestureDetector {

    private static final int INVALID_POINTER_INDEX = -1;

    /**
     * Positions from the previous move; after each counted move they are overwritten with the
     * tracked pointers' current positions.
     */
    private float fX, fY, sX, sY;

    private int mPointerIndex1, mPointerIndex2;
    private float mAngle;
    /**
     * Set on each down event so that the first move only records positions and reports 0; the
     * positions stored at the down events never enter an angle.
     */
    private boolean mIsFirstTouch;

    private OnRotationGestureListener mListener;

    public RotationGestureDetector(OnRotationGestureListener listener) {
        mListener = listener;
        mPointerIndex1 = INVALID_POINTER_INDEX;
        mPointerIndex2 = INVALID_POINTER_INDEX;
    }

    public float getAngle() {
        return mAngle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                sX = event.getX();
                sY = event.getY();
                mPointerIndex1 = event.findPointerIndex(event.getPointerId(0));
                mAngle = 0;
                mIsFirstTouch = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                fX = event.getX();
                fY = event.getY();
                mPointerIndex2 = event.findPointerIndex(event.getPointerId(event.getActionIndex()));
                mAngle = 0;
                mIsFirstTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts only while both pointers are tracked and the event still has a
                // pointer at index mPointerIndex2; any other move is ignored.
                if (mPointerIndex1 != INVALID_POINTER_INDEX && mPointerIndex2 != INVALID_POINTER_INDEX
                        && event.getPointerCount() > mPointerIndex2) {
                    float nfX, nfY, nsX, nsY;

                    nsX = event.getX(mPointerIndex1);
                    nsY = event.getY(mPointerIndex1);
                    nfX = event.getX(mPointerIndex2);
                    nfY = event.getY(mPointerIndex2);

                    if (mIsFirstTouch) {
                        mAngle = 0;
                        mIsFirstTouch = false;
                    } else {
                        // Each reported angle is the change since the previous move, not since the
                        // gesture began.
                        mAngle = angleBetweenLines(fX, fY, sX, sY, nfX, nfY, nsX, nsY);
                    }

                    if (mListener != null) {
                        mListener.onRotation(this);
                    }
                    fX = nfX;
                    fY = nfY;
                    sX = nsX;
                    sY = nsY;
                }
                break;
            // Lifting the last finger drops the first index and lifting a non-last finger drops
            // the second; either one stops angle updates until a matching down event sets the
            // index again.
            case MotionEvent.ACTION_UP:
                mPointerIndex1 = INVALID_POINTER_INDEX;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mPointerIndex2 = INVALID_POINTER_INDEX;
                break;
        }
        // Every event is reported as consumed.
        return true;
    }

    /**
     * Signed angle from the first line to the second, folded into -180..180.
     */
    private float angleBetweenLines(float fx1, float fy1, float fx2, float fy2,
                                    float sx1, float sy1, float sx2, float sy2) {
        float angle1 = (float) Math.toDegrees(Math.atan2(fy1 - fy2, fx1 - fx2));
        float angle2 = (float) Math.toDegrees(Math.atan2(sy1 - sy2, sx1 - sx2));

        // Example: a line at 170° turning to -170° gives -340, which folds to 20, so the step is a
        // 20° turn and not -340°.
        float angle = angle2 - angle1;
        if (angle < -180.0f) angle += 360.0f;
        if (angle > 180.0f) angle -= 360.0f;
        return angle;
    }

    public interface OnRotationGestureListener {

        boolean onRotation(RotationGestureDetector rotationDetector);
    }

    /**
     * Returns false for every rotation.
     */
    public static class SimpleOnRotationGestureListener implements OnRotationGestureListener {

        @Override
        public boolean onRotation(RotationGestureDetector rotationDetector) {
            return false;
        }
    }
}
