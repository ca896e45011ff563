package com.lormevel.picsy.productList.editingFlow.view.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevel.picsy.utils.RectUtils;

/**
 * Image view whose picture is placed only through an image matrix. It keeps that matrix in
 * mCurrentImageMatrix, tracks where the picture's corners and centre are on screen, and offers
 * translate, scale and rotate steps. mCropViewRect is the frame the picture is cropped to; the
 * subclasses set it up.
 */
public class TransformImageView extends AppCompatImageView {

    private static final String TAG = "TransformImageView";

    private static final int RECT_CORNER_POINTS_COORDS = 8;
    private static final int RECT_CENTER_POINT_COORDS = 2;
    private static final int MATRIX_VALUES_COUNT = 9;

    protected final float[] mCurrentImageCorners = new float[RECT_CORNER_POINTS_COORDS];
    protected final float[] mCurrentImageCenter = new float[RECT_CENTER_POINT_COORDS];

    private final float[] mMatrixValues = new float[MATRIX_VALUES_COUNT];

    protected Matrix mCurrentImageMatrix = new Matrix();
    protected RectF mCropViewRect = new RectF();

    protected TransformImageListener mTransformImageListener;
    protected ScaleInterface scaleInterface;

    private float[] mInitialImageCorners;
    private float[] mInitialImageCenter;

    protected boolean mBitmapDecoded = false;
    protected boolean mBitmapLaidOut = false;

    /**
     * Told when the picture is laid out and when it is scaled or turned.
     */
    public interface TransformImageListener {

        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    /**
     * Receives each gesture step so that a second view (the upper layer of the editing screen) can
     * repeat it. Translations are given as fractions of the crop frame.
     */
    public interface ScaleInterface {

        void onScale(float currentScale, float targetScale);

        void scaleFromCenter(float scaleFactor, float focusX, float focusY);

        void postTranslate(float dx, float dy);

        void setImageToWrapCropBounds(boolean bool);
    }

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setTransformImageListener(TransformImageListener transformImageListener) {
        mTransformImageListener = transformImageListener;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
        } else {
            Log.w(TAG, "Invalid ScaleType. Only ScaleType.MATRIX can be used");
        }
    }

    protected void init() {
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Shows a drawable loaded by Glide and lays it out again on the next layout pass.
     */
    public void setImagerGlideDrawable(Drawable drawable) {
        mBitmapDecoded = true;
        mBitmapLaidOut = false;
        setImageDrawable(drawable);
        requestLayout();
    }

    /**
     * Every matrix change goes through here, so the tracked corners always follow the picture.
     */
    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        if (matrix != mCurrentImageMatrix) {
            mCurrentImageMatrix.set(matrix);
        }
        updateCurrentImagePoints();
    }

    public float getCurrentScale() {
        return getMatrixScale(mCurrentImageMatrix);
    }

    public float getCurrentAngle() {
        return getMatrixAngle(mCurrentImageMatrix);
    }

    /**
     * Scale of a rotate-plus-uniform-scale matrix: sqrt(MSCALE_X² + MSKEW_Y²).
     */
    public float getMatrixScale(Matrix matrix) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2)
                + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    public float getMatrixAngle(Matrix matrix) {
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                getMatrixValue(matrix, Matrix.MSCALE_X)) * (180 / Math.PI));
    }

    protected float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[valueIndex];
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            mCurrentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(mCurrentImageMatrix);
        }
    }

    public void postScale(float deltaScaleX, float deltaScaleY) {
        if (deltaScaleX != 0 && deltaScaleY != 0) {
            mCurrentImageMatrix.postScale(deltaScaleX, deltaScaleY);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            mCurrentImageMatrix.postRotate(deltaAngle, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onRotate(getCurrentAngle());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || (mBitmapDecoded && !mBitmapLaidOut)) {
            onImageLaidOut();
        }
    }

    /**
     * Records the picture's own corners, from which the on-screen corners are mapped. Does nothing
     * while there is no drawable.
     */
    protected void onImageLaidOut() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        float w = d.getIntrinsicWidth();
        float h = d.getIntrinsicHeight();

        RectF initialImageRect = new RectF(0, 0, w, h);
        mInitialImageCorners = RectUtils.getCornersFromRect(initialImageRect);
        mInitialImageCenter = RectUtils.getCenterFromRect(initialImageRect);

        mBitmapLaidOut = true;

        if (mTransformImageListener != null) {
            mTransformImageListener.onLoadComplete();
        }
    }

    private void updateCurrentImagePoints() {
        if (mInitialImageCorners == null || mInitialImageCenter == null) {
            onImageLaidOut();
        }
        if (mInitialImageCorners != null && mInitialImageCenter != null) {
            mCurrentImageMatrix.mapPoints(mCurrentImageCorners, mInitialImageCorners);
            mCurrentImageMatrix.mapPoints(mCurrentImageCenter, mInitialImageCenter);
        }
    }
}
