/*
 * Scales a Glide-loaded bitmap to fit inside the output size, keeping its aspect ratio, by
 * building a Matrix and redrawing the bitmap through it. transform stores the bitmap and output
 * sizes in fields. setImageAndResizeIt then gets one ratio from calculateImageFitCenterRatio,
 * post-scales the field matrix by it, and post-translates the matrix using getDiffX and getDiffY.
 * The fit helpers read only those fields, so their results mean something only after transform has
 * stored the sizes.
 */
package com.lormevel.picsy.productList.editingFlow.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ElementDetail;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.utils.ExifInfo;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class BitmapAlterations extends BitmapTransformation {

    private static final String TAG = "TransformImageView";
    private static final int RECT_CORNER_POINTS_COORDS = 8;
    private static final int RECT_CENTER_POINT_COORDS = 2;
    private static final int MATRIX_VALUES_COUNT = 9;

    protected int mThisWidth, mThisHeight;
    ElementDetail elementDetail;
    int bitmapWidth, bitmapHeight, viewWidth, viewHeight;
    protected PreviewImageWithRectView.TransformImageListener mTransformImageListener;

    private ExifInfo mExifInfo;
    private String mImageInputPath, mImageOutputPath;

    Canvas drawCanvas;

    private float[] mInitialImageCorners;
    private float[] mInitialImageCenter;

    protected final float[] mCurrentImageCorners = new float[8];
    protected final float[] mCurrentImageCenter = new float[2];


    private final float[] mMatrixValues = new float[MATRIX_VALUES_COUNT];

    protected Matrix mCurrentImageMatrix = new Matrix();

    protected boolean mBitmapDecoded = false;
    protected boolean mBitmapLaidOut = false;


    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    static final int CLICK = 3;
    int mode = NONE;

    boolean isMinScale = false;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private int mMaxBitmapSize = 0;

    private float ratioX = 1.0f;
    private float ratioY = 1.0f;

    List<RectF> rectFList = new ArrayList<>();
    List<Integer> positionList = new ArrayList<>();

    private String img, thumb, minDpi, maxDpi;
    private List<Element> elementList = new ArrayList<>();
    private boolean isImageQualityCheckerEnabled;
    private PreviewImageWithRectView.YearBookListener yearBookListener;

    /**
     * Uniform fit factor. It is set to 0 when either output dimension is 0; in that case the
     * matrix is not rescaled.
     */
    float ratio = 1.0f;
    /**
     * Per-axis factors that are multiplied into ratio both when choosing the fit and when scaling
     * the matrix. They stay 1.0 in the shown code, so the fit is uniform.
     */
    Double scaleX = 1.0, scaleY = 1.0;

    float minScale = 1.0f;
    float maxScale = 3.0f;
    PointF last = new PointF();
    PointF start = new PointF();
    float right, bottom;
    double actualImageWidth = 0, actualImageheight = 0;
    float width, height;
    private boolean isRectDraw = false;
    boolean isRatioCalOfWidth = false, isRatioCalOfHeight = false;
    float oldRatio = 0f;

    float touchY = 0, touchX = 0;


    public BitmapAlterations(ElementDetail elementDetail) {
        this.elementDetail = elementDetail;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        actualImageWidth = bitmapHeight;
        actualImageheight = bitmapWidth;
        viewWidth = outWidth;
        viewHeight = outHeight;

        isImageLoaded = true;
        // With a zero output dimension no fit is computed, and the matrix keeps whatever it
        // already holds.
        if (outWidth != 0 && outHeight != 0) {
            setImageAndResizeIt();
        } else {
            ratio = 0.0f;
        }

        // matrix is a field and is not reset between calls, so each transform adds its scale and
        // translation onto the earlier ones.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }


    boolean isImageLoaded = false;
    private boolean wantToLoadImage = true;

    Matrix matrix = new Matrix();
    float saveScale = 1.0f;

    private void setImageAndResizeIt() {
        float[] f = new float[9];
        RectF rectF = new RectF();
        matrix.getValues(f);
        matrix.mapPoints(f);
        matrix.mapRect(rectF);
        calculateImageFitCenterRatio();

        // Example: a view of 1000x500, a bitmap of 800x600 and both factors at 1 give ratio
        // 500/600 ≈ 0.833 on both axes.
        matrix.postScale((float) (ratio * scaleX), (float) (ratio * scaleY));

        // getDiffX and getDiffY read the matrix's current scale, so the translation must come
        // after postScale.
        matrix.postTranslate(getDiffX(matrix), getDiffY(matrix));
    }

    /**
     * Returns the shift that moves the left edge from its current translation to a target. The
     * target is half the spare width when the scaled extent (x-scale times actualImageWidth) is
     * narrower than viewWidth, and the negative overflow otherwise. Example: viewWidth 1000 with a
     * scaled extent of 600 gives target 200, and a current translation of 50 returns 150.
     */
    public float getDiffX(Matrix matrix) {
        float[] f = new float[9];
        matrix.getValues(f);
        float tx = getImageLeftMargin(matrix);
        float sx = (float) (f[Matrix.MSCALE_X] * actualImageWidth);
        float diff = viewWidth - sx;
        float fitCenterDiff = 0;
        if (diff > 0) {
            fitCenterDiff = diff / 2;
        } else {
            fitCenterDiff = diff;
        }
        return fitCenterDiff - tx;
    }

    /**
     * Vertical counterpart of getDiffX, using the y-scale, actualImageheight and viewHeight.
     */
    public float getDiffY(Matrix matrix) {
        float[] f = new float[9];
        matrix.getValues(f);
        float ty = getImageTopMargin(matrix);
        float sy = (float) (f[Matrix.MSCALE_Y] * actualImageheight);
        float diff = viewHeight - sy;
        float fitCenterDiff = 0;
        if (diff > 0) {
            fitCenterDiff = diff / 2;
        } else {
            fitCenterDiff = diff;
        }
        return fitCenterDiff - ty;
    }

    public float getImageLeftMargin(Matrix matrix) {
        float[] f = new float[9];
        matrix.getValues(f);
        return f[Matrix.MTRANS_X];
    }

    public float getImageTopMargin(Matrix matrix) {
        float[] f = new float[9];
        matrix.getValues(f);
        return f[Matrix.MTRANS_Y];
    }

    /**
     * For a landscape view it first fits the height and switches to the width if the width would
     * then overflow. Otherwise it fits the width first and switches to the height.
     * isRatioCalOfHeight records which side set the ratio.
     */
    private void calculateImageFitCenterRatio() {
        oldRatio = 0f;
        if (viewWidth > viewHeight) {
            ratio = (float) viewHeight / (float) ((bitmapHeight) * scaleY);
            isRatioCalOfHeight = true;

            // getImageWidth reads the ratio just assigned, so this checks the tentative fit.
            if ((float) getImageWidth() > viewWidth) {
                ratio = (float) viewWidth / (float) ((bitmapWidth) * scaleX);
                isRatioCalOfHeight = false;
            }
        } else {
            ratio = (float) viewWidth / (float) ((bitmapWidth) * scaleX);
            isRatioCalOfHeight = false;

            if ((float) getImageHeight() > viewHeight) {
                ratio = (float) viewHeight / (float) ((bitmapHeight) * scaleY);
                isRatioCalOfHeight = true;
            }
        }

        // oldRatio was zeroed above, so it always ends up equal to the new ratio.
        if (oldRatio == 0) {
            oldRatio = ratio;
        }
    }

    public double getImageWidth() {
        return bitmapWidth * ratio * scaleX;
    }

    public double getImageHeight() {
        return bitmapHeight * ratio * scaleY;
    }
}
