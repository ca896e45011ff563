/*
 * Shows one photo inside a mask-shaped crop area of a print layout, loading it with Glide, fitting
 * it to cover the mask and letting the user pan and zoom it, while reporting crop, pan and scale
 * values back in the layout's own units. The field ratio links the two unit systems:
 * calculateRatio fits the mask into the view and multiplies the stored mask size, offset, margin
 * differences and image size by it, and the pan and scale getters divide by it again. Callers
 * chain the setters to give mask size, position, image URL and stored geometry, then call execute,
 * which onLayout also starts when no image is shown yet, to fetch the image. Each Glide target
 * sets the drawable and its matrix, then setTargetAspectRatio or checkImageSetProperly places the
 * crop rectangle and snaps the image over it. onDraw paints the image, fills everything outside
 * the crop area with the background color, draws the mask outline and pushes an image quality
 * value to the listener.
 */
package com.lormevel.picsy.photoPrint.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequests;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.productList.editingFlow.view.views.TransformImageView;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.RectUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Arrays;

/**
 * The setters return this so they can be chained. Geometry setters such as setMaskHeightWidht and
 * calculateImageHeightWidth must run before execute, because the Glide callbacks read the mask and
 * image sizes they leave behind.
 */
public class FrontPicsyCanvasBuilder extends TransformImageView {

    private static final int DOUBLE_TAP_ZOOM_DURATION = 200;
    /**
     * Scratch matrix shared by isImageWrapCropBounds and calculateImageIndents; each of them
     * resets it before use, so neither depends on what the other left in it.
     */
    private final Matrix mTempMatrix = new Matrix();
    /**
     * Sentinel value: while mTargetAspectRatio equals it, onImageLaidOut replaces it with the
     * drawable's own width divided by its height.
     */
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0;
    GestureWithCropImageViewListener gestureWithCropImageViewListener;
    Point coordinate;
    Rect clipBounds;
    /**
     * Image size after the stored zoom but before multiplication by ratio, set in
     * calculateImageHeightWidth. getScaleX and getScaleY divide by these values, so they must be
     * non-zero before those getters are called, or the result is infinite or NaN.
     */
    float actualCalculatedImageWidth, actualCalculatedImageHeight;

    /**
     * scaleX is set by setScalex and read by getImageQuality; zoomImageToPosition also overwrites
     * it with the pending scale change.
     */
    double scaleX, scaleY;
    // intrinsic width of the loaded image
    float actualImageWidth;
    /**
     * Angle in degrees used to rotate the dimmed layer and the sample point in setupCropBounds
     * around the crop rectangle's centre.
     */
    float rotationAngle = 0;
    /**
     * A value of -1 means not yet known. setupCropBounds uses cropRectHeight only once both crop
     * sizes differ from -1. cropWidth keeps the crop width passed to calculateImageHeightWidth for
     * getImageQuality.
     */
    float leftMargin = -1, topMargin = -1, cropRectHeight = -1, cropRectWidth = -1, cropWidth;
    /**
     * Cleared the first time drawCropGrid draws the mask path.
     */
    boolean firstTime = true;

    /**
     * Image size used with the matrix scale to find the on-screen image extent.
     * calculateImageHeightWidth first sets it in view pixels; the Glide callbacks later replace it
     * with the drawable's intrinsic size.
     */
    float imageWidth = 0;
    float imageHeight = 0;

    PicsyActivity context;

    /**
     * Once calculateRatio has run, all of these except the as-passed values are in view pixels;
     * left and top are the crop rectangle's offset inside the view.
     */
    double
            /* mask measurement */
            oriMaskHeight = 0,
            oriMaskWidth = 0,
            /* mask measurement after calculating the ratio */
            maskHeight = 0,
            maskWidth = 0,
            left = 0,
            top = 0,
            /* mask measurement as passed in */
            actualMaskHeight = 0,
            actualMWidth = 0;
    /**
     * Factor from layout units to view pixels; it stays 1 until calculateRatio runs. The pan, crop
     * and scale getters divide by it to report layout units; for example a 1200-wide mask fitted
     * into a 600-pixel view gives 0.5, so a 100-pixel pan reports as 200.
     */
    float ratio = 1;

    boolean isDrawableNull = false;
    /**
     * When false, setTargetAspectRatio calls onImageLaidOut once more. loadOldElement sets it to
     * false, and onImageLaidOut sets it to true once the crop rectangle has a right edge other
     * than 0.
     */
    boolean isTargetAspectRatioSet = true;
    /**
     * Last pinch scale factor applied by ScaleListener.
     */
    float oldScale = 0;
    /**
     * Stored by setHeightRatio and setCustomHeightRatio.
     */
    float heightRatio = -1;

    /* Used for drawing */
    private int backColor, backgroundColor;
    private float mTargetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;
    /**
     * Line endpoints for the crop grid, four floats per line, built lazily in drawCropGrid.
     * updateGridPoints sets it back to null so the next draw rebuilds it for the new rectangle.
     */
    private float[] mGridPoints = null;
    /**
     * Oval inscribed in the crop rectangle, rebuilt by updateGridPoints whenever the rectangle
     * changes.
     */
    private Path mCircularPath = new Path();
    private Paint mDimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            mCropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both counts are set to 1 in initCropGridStyle, which gives a single horizontal and a single
     * vertical line through the centre.
     */
    private int mCropGridColumnCount, mCropGridRowCount;
    /**
     * As an ARGB int, -1 is opaque white; updateRectStorkeColor replaces it.
     */
    private int cropFrameColor = -1;

    protected float[] mCropGridCorners;

    /**
     * mMinScale and mMaxScale come from calculateImageScaleBounds. mMidPntX and mMidPntY are the
     * pivot passed to postScale during a pinch.
     */
    private float mMaxScale, mMinScale, mMidPntX, mMidPntY;

    private boolean mIsRotateEnabled = false;
    private boolean mIsScaleEnabled = true;

    /**
     * Number of double taps needed to go from mMinScale to mMaxScale in getDoubleTapTargetScale.
     */
    private int mDoubleTapScaleSteps = 5;
    /**
     * Rebuilt on every setupCropBounds call to rotate the sample point.
     */
    Matrix matrix;

    /**
     * Kept so onImageLaidOut can fall back to it when getDrawable() returns null; onLayout also
     * counts it as an image being present.
     */
    Drawable glideDrawable;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    String thumbImage;
    /**
     * Canvas from the last onDraw call.
     */
    Canvas drawCanvas;
    private String filterName;
    private boolean isFromgallery;
    /**
     * isDefaultImage marks the placeholder image shown when there is no URL; it forces
     * scaleAndFitCenterImage in checkImageSetProperly. isRatioCalculatedOnHeight records which
     * side limited ratio in calculateRatio, and simpleTarget uses it to pick the side to match.
     */
    boolean isDefaultImage = false, isRatioCalculatedOnHeight = false;
    /**
     * An empty url means no user image; the quality checks, filters and error paths all test for
     * that. minDpi and maxDpi are passed as given to ImageQualityChecker.
     */
    private String url = "", maxDpi, minDpi;
    /**
     * Compared against "false" in drawCropGrid to decide whether to outline svgPath, so it must be
     * non-null whenever svgPath is set.
     */
    private String maskPath;
    /**
     * Size of the stored pan offset, x1 or y1 times the zoom, in view pixels. It is subtracted
     * from the crop margins when placing the image, so that the image starts this far left of and
     * above the crop rectangle.
     */
    private float topMarginDiff = 0, leftMarginDiff = 0;
    /**
     * Reported to FrontPicsyCanvasBuilderInterface on a confirmed single tap.
     */
    int position;
    /**
     * Set by the load-failure callbacks, cleared at the start of each execute, and read through
     * isNetWorkGone.
     */
    private boolean networkError = false;
    private boolean isImageQualityCheckerEnabled;
    /**
     * Content size inside the padding, computed in onLayout.
     */
    protected int mThisWidth, mThisHeight;
    /**
     * viewMaxWidth and viewMaxHeight are the right and bottom edges of the content area;
     * resizeImageandRect uses half of each as the view centre.
     */
    int heightMeasureSpec, widthMeasureSpec, viewMaxHeight, viewMaxWidth;
    Paint paint = new Paint();

    public FrontPicsyCanvasBuilder(Context context) {
        super(context);
    }

    public FrontPicsyCanvasBuilder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrontPicsyCanvasBuilder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @return - true if image can be scaled, false - otherwise
     */
    public boolean isScaleEnabled() {
        return mIsScaleEnabled;
    }

    /**
     * This method sets if image can be scaled.
     *
     * @param scaleEnabled - set to true if image can be scaled, false - otherwise
     */
    public void setScaleEnabled(boolean scaleEnabled) {
        mIsScaleEnabled = scaleEnabled;
    }

    /**
     * @return - true if image can be rotated, false - otherwise
     */
    public boolean isRotateEnabled() {
        return mIsRotateEnabled;
    }

    /**
     * This method sets if image can be rotated.
     *
     * @param rotateEnabled - set to true if image can be rotated, false - otherwise
     */
    public void setRotateEnabled(boolean rotateEnabled) {
        mIsRotateEnabled = rotateEnabled;
    }

    /**
     * @return - number of double tap steps between the min and the max scale
     */
    public int getDoubleTapScaleSteps() {
        return mDoubleTapScaleSteps;
    }

    /**
     * This method sets scale steps for double tap, i.e. the number of double taps
     * needed to get from the min scale to the max scale.
     *
     * @param steps - the new double tap steps count.
     */
    public void setDoubleTapScaleSteps(int steps) {
        mDoubleTapScaleSteps = steps;
    }

    /**
     * Returning true claims every event, so the gesture detector receives whole touch sequences.
     * GestureListener handles only confirmed single taps.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Runs the superclass setup first, then builds the detectors that onTouchEvent depends on.
     */
    @Override
    protected void init() {
        super.init();
        setupGestureListeners();
    }


    private void setupGestureListeners() {
        // The listener also receives double-tap callbacks, so onSingleTapConfirmed fires only
        // after the double-tap timeout passes without a second tap.
        mGestureDetector = new GestureDetector(getContext(), new GestureListener(), null, true);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    /**
     * Places the crop rectangle at the mask's offset with the mask's size, moves the image by the
     * stored pan, snaps it over the crop area and tells the listener how large the quality badge
     * area may be.
     */
    public void setTargetAspectRatio() {
        setupCropBounds();
        postInvalidate();
        // The rectangle is set from the fractional mask offset first, so leftTemp and topTemp
        // below become minus the fractional part; for example left 12.6 gives a leftPoint of 12
        // and an offset of -0.6 applied to the mask path.
        mCropViewRect.set((float) left, (float) top, (float) (left + maskWidth), (float) (top +
                maskHeight));

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);

        int leftPoint = (int) left, topPoint = (int) top;

        // Captured before setupCropBounds runs, so that method builds the rectangle from these
        // sizes instead of from the aspect-ratio fallback.
        cropRectHeight = mCropViewRect.height();
        cropRectWidth = mCropViewRect.width();


        float leftTemp = (float) leftPoint - mCropViewRect.left;
        float topTemp = (float) topPoint - mCropViewRect.top;

        // A mask path is moved onto the whole-pixel origin; without a path the rectangle itself is
        // reset to that origin.
        if (svgPath != null) {
            svgPath.offset(
                    leftTemp,
                    topTemp
            );
        } else {
            mCropViewRect.set((float) leftPoint, (float) topPoint, (float) maskWidth + leftPoint,
                    (float) maskHeight + topPoint);
        }

        leftMargin = leftPoint;
        topMargin = topPoint;
        setupCropBounds();
        postInvalidate();

        // Gallery images are not shifted by a stored pan, since they carry no stored crop offset.
        if (!isFromgallery) {
            postTranslate(
                    leftMargin - leftMarginDiff,
                    topMargin - topMarginDiff
            );
        }
        invalidate();
        // loadOldElement leaves this false, so the layout pass of the superclass's onImageLaidOut
        // runs again for the reloaded image.
        if (!isTargetAspectRatioSet) {
            onImageLaidOut();
        }
        if (gestureWithCropImageViewListener != null) {
            gestureWithCropImageViewListener.showData();
        }

        setImageToWrapCropBounds(false);
        int thumbWidth = (int) getContext().getResources()
                .getDimension(R.dimen.mediumthumbimagecolwidth);

        if (gestureWithCropImageViewListener != null) {
            // The width term simplifies to oriMaskWidth minus thumbWidth, and the height term to
            // oriMaskHeight minus thumbWidth*50/252; with a 252-pixel thumbnail dimension the
            // height loses 50 pixels.
            gestureWithCropImageViewListener.displayQualityViewSize((float) (getWidth() - thumbWidth - (getWidth() - oriMaskWidth)), (float) (getHeight() - (thumbWidth * 50) / 252 - (getHeight() - oriMaskHeight)));
        }
    }

    /**
     * Truncates toward zero; at density 2.75, 10 dp gives 27 rather than 27.5.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Stores the mask's size and offset in layout units. If ratio is already known, these values
     * are scaled by it here; otherwise calculateRatio scales them once the view has a size.
     */
    public FrontPicsyCanvasBuilder setMaskHeightWidht(double height, double width, double leftPosition, double topPosition) {

        oriMaskHeight = height;
        actualMWidth = width;
        actualMaskHeight = height;
        oriMaskWidth = width;
        setLeftTop(leftPosition, topPosition);
        // maskHeight and maskWidth are not taken from the arguments; their current values are only
        // rescaled.
        maskHeight = maskHeight * ratio;
        maskWidth = maskWidth * ratio;
        oriMaskHeight = oriMaskHeight * ratio;
        oriMaskWidth = oriMaskWidth * ratio;
        // A ratio of exactly 1 is taken as not computed yet. When the view still has no size,
        // onLayout computes the ratio later.
        if (getWidth() > 0 && getHeight() > 0 && ratio == 1) {
            calculateRatio(getWidth(), getHeight());
        }
        return this;
    }


    /**
     * Choosing a source also drops the placeholder flag.
     */
    public FrontPicsyCanvasBuilder setFromgallery(boolean fromgallery) {
        this.isFromgallery = fromgallery;
        isDefaultImage = false;
        return this;
    }

    public FrontPicsyCanvasBuilder setFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    public FrontPicsyCanvasBuilder setScalex(double scale) {
        this.scaleX = scale;
        return this;
    }

    public FrontPicsyCanvasBuilder setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public FrontPicsyCanvasBuilder setImageQualityCheckerEnabled(boolean imageQualityCheckerEnabled) {
        isImageQualityCheckerEnabled = imageQualityCheckerEnabled;
        return this;
    }

    public FrontPicsyCanvasBuilder setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public FrontPicsyCanvasBuilder setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    /**
     * This method calculates target scale value for double tap gesture:
     * the current scale multiplied by (maxScale / minScale) raised to the power of
     * 1 / {@link #mDoubleTapScaleSteps}.
     *
     * @return calculated target scale value
     */
    protected float getDoubleTapTargetScale() {
        // With mMinScale 1 and mMaxScale 3, which calculateImageScaleBounds always gives relative
        // to each other, and 5 steps, each tap multiplies the scale by 3^(1/5), about 1.246, so
        // five taps go from min to max.
        return getCurrentScale() * (float) Math.pow(mMaxScale / mMinScale, 1F / mDoubleTapScaleSteps);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.e("HeightAndWidth onLayout", (right - left) + " -- " + (bottom - top));

        if (changed) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingRight = getWidth() - getPaddingRight();
            int paddingBottom = getHeight() - getPaddingBottom();
            mThisWidth = paddingRight - paddingLeft;
            mThisHeight = paddingBottom - paddingTop;

            viewMaxHeight = paddingBottom;
            viewMaxWidth = paddingRight;
            if (getDrawable() != null || glideDrawable != null) {
                // Read before the matrix is reset below so the same zoom can be applied again
                // after the reset.
                float scaleOfView = getCurrentScale();
                Matrix testMatrix = getImageMatrix();
                testMatrix.reset();
                setImageMatrix(testMatrix);
                postScale(scaleOfView, scaleOfView);
                postTranslate(leftMargin - leftMarginDiff,
                        topMargin - topMarginDiff
                );
                setImageToWrapCropBounds(false);
            } else {
                Log.e("HeightAndWidth onLayout", "calculateRatio");
                calculateRatio(getWidth(), getHeight());
                execute();

            }

        }

    }

    /**
     * Fits the mask into width by height without distortion, trying the height first for wide or
     * square masks and the width first for tall ones. For a mask of 800x600 in a 400x400 view:
     * 400/600 gives about 0.667, but 800 times that is 533, over 400, so ratio becomes 400/800 =
     * 0.5 with isRatioCalculatedOnHeight false. A zero size on either side returns without change.
     */
    private void calculateRatio(int width, int height) {
        if (oriMaskWidth == 0 || oriMaskHeight == 0 || width == 0 || height == 0) {
            return;
        }
        Log.e("HeightAndWidth", "calculateRatio ---- " + width + " ---- " + height);
        if (!(oriMaskWidth < oriMaskHeight) && height != 0) {
            this.ratio = (float) (height / oriMaskHeight);
            isRatioCalculatedOnHeight = true;
            if (ratio * oriMaskWidth > width) {
                this.ratio = (float) (width / oriMaskWidth);
                isRatioCalculatedOnHeight = false;
            }
        } else {
            this.ratio = (float) (width / oriMaskWidth);
            isRatioCalculatedOnHeight = false;
            if (ratio * oriMaskHeight > height) {
                this.ratio = (float) (height / oriMaskHeight);
                isRatioCalculatedOnHeight = true;
            }
        }
        // Each field is multiplied in place rather than recomputed from raw values, so the result
        // of each call builds on what the fields held before it.
        oriMaskWidth = oriMaskWidth * ratio;
        oriMaskHeight = oriMaskHeight * ratio;
        maskWidth = maskWidth * ratio;
        maskHeight = maskHeight * ratio;
        left = left * ratio;
        top = top * ratio;
        leftMarginDiff = leftMarginDiff * ratio;
        topMarginDiff = topMarginDiff * ratio;
        imageWidth = imageWidth * ratio;
        imageHeight = imageHeight * ratio;
        Log.e("HeightAndWidth ratio", "" + this.ratio);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        try {
            super.onDraw(canvas);
            drawDimmedLayer(canvas);
            drawCropGrid(canvas);
            drawCanvas = canvas;

            if (!url.equals("")) {
                checkImageQuality();
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills everything outside the crop area with backgroundColor so only the crop region shows
     * the image; save and restore keep the rotation and clip from leaking into drawCropGrid.
     */
    protected void drawDimmedLayer(Canvas canvas) {

        canvas.save();
        canvas.rotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());

        // A hardware-accelerated canvas or a missing mask path uses the rectangle clip; the path
        // clip is used only on a software canvas that has a path.
        if (canvas.isHardwareAccelerated() || svgPath == null) {
            canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE);
        } else {
            canvas.clipPath(svgPath, Region.Op.DIFFERENCE);
        }
        this.setBackgroundColor(backgroundColor);
        canvas.drawColor(backgroundColor);
        // Recorded while the difference clip is still active, before restore.
        clipBounds = canvas.getClipBounds();
        canvas.restore();
    }

    /**
     * Builds the grid endpoints if needed, refreshes the zoom bounds from the current drawable,
     * and outlines the mask path unless maskPath is "false".
     */
    protected void drawCropGrid(Canvas canvas) {
        if (mGridPoints == null && !mCropViewRect.isEmpty()) {

            mGridPoints = new float[(mCropGridRowCount) * 4 + (mCropGridColumnCount) * 4];

            int index = 0;
            for (int i = 0; i < mCropGridRowCount; i++) {
                mGridPoints[index++] = mCropViewRect.left;
                // Row i sits at (i+1)/(rows+1) of the height; with one row in a rectangle at top
                // 100 and height 300, the line runs at y = 100 + 300/2 = 250.
                mGridPoints[index++] = (mCropViewRect.height() * (((float) i + 1.0f) / (float) (mCropGridRowCount + 1))) + mCropViewRect.top;
                mGridPoints[index++] = mCropViewRect.right;
                mGridPoints[index++] = (mCropViewRect.height() * (((float) i + 1.0f) / (float) (mCropGridRowCount + 1))) + mCropViewRect.top;
            }
            for (int i = 0; i < mCropGridColumnCount; i++) {
                mGridPoints[index++] = (mCropViewRect.width() * (((float) i + 1.0f) / (float) (mCropGridColumnCount + 1))) + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.top;
                mGridPoints[index++] = (mCropViewRect.width() * (((float) i + 1.0f) / (float) (mCropGridColumnCount + 1))) + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.bottom;
            }
        }


        if (getDrawable() != null) {
            // Recomputed on each draw so mMinScale and mMaxScale follow the current crop rectangle
            // and drawable.
            calculateImageScaleBounds(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }

        if (svgPath != null && !maskPath.equals("false")) {
            if (firstTime) {
                firstTime = false;
            }
            canvas.drawPath(this.svgPath, this.mCropFramePaint);
        } else {
            RectF rect = new RectF(0, 0, (float) oriMaskWidth, (float) oriMaskHeight);
        }
    }


    protected void processStyledAttributes() {
        // Runs on every setupCropBounds call, so the paints always reflect the current
        // cropFrameColor.
        mDimmedStrokePaint.setColor(Color.parseColor("#ffffff"));
        mDimmedStrokePaint.setStyle(Paint.Style.STROKE);
        mDimmedStrokePaint.setStrokeWidth(0);

        initCropFrameStyle();
        initCropGridStyle();
    }

    private void initCropFrameStyle() {
        // Frame outline is 6 pixels wide; the corner paint is three times that, 18.
        mCropFramePaint.setStrokeWidth(6);
        mCropFramePaint.setColor(cropFrameColor);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setAntiAlias(true);

        mCropFrameCornersPaint.setStrokeWidth(3 * 6);
        mCropFrameCornersPaint.setColor(cropFrameColor);
        mCropFrameCornersPaint.setStyle(Paint.Style.STROKE);
    }

    private void initCropGridStyle() {
        int mCropGridStrokeSize = 2;
        // Grid lines are 2 pixels wide in white at half alpha.
        int mCropGridColor = Color.parseColor("#80ffffff");
        mCropGridPaint.setStrokeWidth(mCropGridStrokeSize);
        mCropGridPaint.setColor(mCropGridColor);
        this.mCropGridRowCount = 1;
        this.mCropGridColumnCount = 1;
    }

    /**
     * Rebuilds mCropViewRect from leftMargin, topMargin and the stored crop size, samples a random
     * point inside it, then refreshes the grid data and the paints.
     */
    public void setupCropBounds() {
        // Without a stored crop size the height falls back to the content width over the target
        // aspect ratio; with the ratio still 0 the float division gives infinity, which the int
        // cast turns into Integer.MAX_VALUE.
        final float height = cropRectHeight != -1 && cropRectWidth != -1 ? cropRectHeight : (int) (mThisWidth / mTargetAspectRatio);
        if (height > mThisHeight) {
            mCropViewRect.set(leftMargin, topMargin, leftMargin + cropRectWidth, topMargin + cropRectHeight);
        } else {
            mCropViewRect.set(leftMargin, topMargin, leftMargin + cropRectWidth, topMargin + cropRectHeight);
        }
        // random point inside the crop rectangle
        int randomNum = (int) (mCropViewRect.left + Math.random() * mCropViewRect.width());
        int randomNum1 = (int) (mCropViewRect.top + Math.random() * mCropViewRect.height());

        this.coordinate = new Point(randomNum, randomNum1);

        matrix = new Matrix();
        float[] pointsOut = {coordinate.x, coordinate.y};

        // Rotates the sampled point by rotationAngle about the crop centre; coordinate keeps the
        // unrotated point.
        matrix.setRotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        matrix.mapPoints(pointsOut);
        Point point = new Point((int) pointsOut[0], (int) pointsOut[1]);
        double ja = Math.toRadians(rotationAngle);
        double h = mCropViewRect.centerX() * Math.cos(-ja) - mCropViewRect.centerY() * Math.sin(-ja);
        double k = mCropViewRect.centerX() * Math.sin(-ja) + mCropViewRect.centerY() * Math.cos(-ja);

        int l = (int) (point.x - (cropRectWidth / 2));
        int t = (int) (point.y - (cropRectHeight / 2));
        int r = (int) (point.x - (cropRectWidth / 2));
        int b = (int) (point.y + (cropRectHeight / 2));
        Rect rect = new Rect(l, t, r, b);

        updateGridPoints();
        processStyledAttributes();
    }


    /**
     * Updates the the coordinates of the center grid
     */
    private void updateGridPoints() {
        // Clearing mGridPoints makes the next drawCropGrid rebuild the grid for this rectangle.
        mCropGridCorners = RectUtils.getCornersFromRect(mCropViewRect);
        mGridPoints = null;
        mCircularPath.reset();
        mCircularPath.addOval(mCropViewRect, Path.Direction.CW);
    }


    /**
     * Makes the image cover the crop rectangle, either by translating it or by scaling and centering it.
     */
    public void setImageToWrapCropBounds() {
        setImageToWrapCropBounds(true);
    }

    /**
     * Both overloads end in checkImageSetProperly, which either rescales and centres the image or
     * moves its edges onto the crop rectangle.
     */
    public void setImageToWrapCropBounds(boolean animate) {
        checkImageSetProperly();
    }


    /**
     * Works out the image's left, right, top and bottom edges from the matrix translation and
     * scale, ignoring rotation, and moves the image so that no gap is left inside the crop
     * rectangle. A gap on the left or top wins over one on the right or bottom.
     */
    private void changeImageToWrapSize() {
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        //This code used for translation of image.
        float startX = values[Matrix.MTRANS_X];
        float endX = startX + (values[Matrix.MSCALE_X] * imageWidth);
        float startY = values[Matrix.MTRANS_Y];
        float endY = startY + (values[Matrix.MSCALE_Y] * imageHeight);

        RectF imageRect = new RectF();
        Matrix imageMatrix = getImageMatrix();
        imageMatrix.mapRect(imageRect);

        float deltaX = 0;
        if (startX > mCropViewRect.left) {
            deltaX = mCropViewRect.left - startX;
        } else if (endX < mCropViewRect.right) {

            deltaX = (mCropViewRect.right - endX);
        }

        float deltaY = 0;
        if (startY > mCropViewRect.top) {
            //set deltaY diff of crop top and image top
            deltaY = (mCropViewRect.top - startY);

        } else if (endY < mCropViewRect.bottom) {
            //set deltaY diff of crop bottom and image bottom
            deltaY = (mCropViewRect.bottom - endY);

        }

        // The shift is passed as a fraction of the crop size because translateImage multiplies it
        // back; a crop left of 50 with the image starting at 70 gives -20, which over a 400-wide
        // crop is -0.05, moved back as -20 pixels.
        translateImage(Pair.create(deltaX / mCropViewRect.width(), deltaY / mCropViewRect.height()));
    }

    /**
     * Applies the shift to the view matrix and to mCurrentImageMatrix only when the edge test
     * below does not find the image edges inside the crop rectangle.
     */
    private void updateOnlyAcceptableData(float deltaX, float deltaY) {
        boolean isTranslated = true;

        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        float startX = values[Matrix.MTRANS_X];
        float endX = startX + (values[Matrix.MTRANS_X] * imageWidth);
        float startY = values[Matrix.MTRANS_Y];
        float endY = startY + (values[Matrix.MTRANS_Y] * imageHeight);

        RectF imageRect = new RectF();
        Matrix imageMatrix = getImageMatrix();
        imageMatrix.mapRect(imageRect);

        if (startX > mCropViewRect.left || endX < mCropViewRect.right) {
            isTranslated = false;
        }
        if (startY > mCropViewRect.top || endY < mCropViewRect.bottom) {
            isTranslated = false;
        }


        if (isTranslated) {
            postTranslate(deltaX, deltaY);
            mCurrentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(mCurrentImageMatrix);
        }


    }

    protected boolean isImageWrapCropBounds() {
        return isImageWrapCropBounds(mCurrentImageCorners);
    }

    /**
     * Rotates the image corners and the crop corners back by the current angle so both become
     * axis-aligned, then reports whether the image's bounding rectangle fully contains the crop's.
     * The corners are copied first so the caller's array is left unchanged.
     */
    protected boolean isImageWrapCropBounds(float[] imageCorners) {
        mTempMatrix.reset();
        mTempMatrix.setRotate(-getCurrentAngle());

        float[] unrotatedImageCorners = Arrays.copyOf(imageCorners, imageCorners.length);
        mTempMatrix.mapPoints(unrotatedImageCorners);

        float[] unrotatedCropBoundsCorners = RectUtils.getCornersFromRect(mCropViewRect);
        mTempMatrix.mapPoints(unrotatedCropBoundsCorners);

        RectF unrotatedImageRect = RectUtils.trapToRect(unrotatedImageCorners);
        RectF unrotatedCropRect = RectUtils.trapToRect(unrotatedCropBoundsCorners);

        return unrotatedImageRect.contains(unrotatedCropRect);
    }


    /**
     * Returns the gaps between the unrotated image and crop edges: positive left and top gaps,
     * negative right and bottom gaps, and 0 where the image already covers. For example an image
     * left edge at 60 over a crop left of 50 gives 10.
     */
    private float[] calculateImageIndents() {
        mTempMatrix.reset();
        mTempMatrix.setRotate(-getCurrentAngle());
        float[] unrotatedImageCorners = Arrays.copyOf(mCurrentImageCorners, mCurrentImageCorners.length);
        float[] unrotatedCropBoundsCorners = RectUtils.getCornersFromRect(mCropViewRect);

        mTempMatrix.mapPoints(unrotatedImageCorners);
        mTempMatrix.mapPoints(unrotatedCropBoundsCorners);

        RectF unrotatedImageRect = RectUtils.trapToRect(unrotatedImageCorners);
        RectF unrotatedCropRect = RectUtils.trapToRect(unrotatedCropBoundsCorners);

        float deltaLeft = unrotatedImageRect.left - unrotatedCropRect.left;
        float deltaTop = unrotatedImageRect.top - unrotatedCropRect.top;
        float deltaRight = unrotatedImageRect.right - unrotatedCropRect.right;
        float deltaBottom = unrotatedImageRect.bottom - unrotatedCropRect.bottom;

        float indents[] = new float[4];
        indents[0] = (deltaLeft > 0) ? deltaLeft : 0;
        indents[1] = (deltaTop > 0) ? deltaTop : 0;
        indents[2] = (deltaRight < 0) ? deltaRight : 0;
        indents[3] = (deltaBottom < 0) ? deltaBottom : 0;

        mTempMatrix.reset();
        mTempMatrix.setRotate(getCurrentAngle());
        // mapPoints treats the four values as two points, (left, top) and (right, bottom), so the
        // gaps are turned back into the image's rotated frame as two vectors.
        mTempMatrix.mapPoints(indents);

        return indents;
    }

    /**
     * scale is an absolute target; postScale gets target over current, so moving from 1.5 to 2
     * applies about 1.333. Targets above mMaxScale are ignored and there is no lower limit.
     * wantToNotify does not change the call.
     */
    public void zoomInImage(float scale, float centerX, float centerY, boolean wantToNotify) {
        if (scale <= mMaxScale) {
            if (wantToNotify) {
                postScale(scale / getCurrentScale(), centerX, centerY);
            } else {
                postScale(scale / getCurrentScale(), centerX, centerY);
            }
        }
        if (!url.equals("")) {
            checkImageQuality();
        }
    }


    /**
     * The minimum scale is the smallest one that still covers the crop: a 400x300 crop over an
     * 800x1200 drawable gives max(0.5, 0.25) = 0.5, and the maximum is three times that, 1.5. A
     * zero drawable size divides by zero and gives infinity.
     */
    private void calculateImageScaleBounds(float drawableWidth, float drawableHeight) {
        mMinScale = Math.max(mCropViewRect.width() / drawableWidth, mCropViewRect.height() / drawableHeight);
        mMaxScale = mMinScale * 3.0F;
    }

    /**
     * Caps the target at mMaxScale and posts an animation that moves from the current scale by
     * deltaScale over durationMs, pivoting on centerX and centerY.
     */
    protected void zoomImageToPosition(float scale, final float centerX, final float centerY, long durationMs) {
        if (scale > mMaxScale) {
            scale = mMaxScale;
        }

        final float oldScale = getCurrentScale();
        final float deltaScale = scale - oldScale;

        scaleX = deltaScale;
        final boolean wantToNotify = true;

        post(mZoomImageToPositionRunnable = new ZoomImageToPosition(this, durationMs,
                oldScale, deltaScale, wantToNotify, centerX, centerY));
    }

    /**
     * Distance in layout units from the crop's left edge to the image's left edge; when the image
     * covers the crop it is zero or negative. For example startX 20, crop left 50 and ratio 0.5
     * give -60. A translation of exactly 0 returns 0.
     */
    public float getPanZoomX1() {

        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        /*This code use for translation of image.*/
        float startX = values[Matrix.MTRANS_X];
        RectF imageRect = new RectF();
        Matrix imageMatrix = getImageMatrix();
        float panX1 = 0;
        imageMatrix.mapRect(imageRect);
        if (startX != 0) {
            panX1 = (startX - mCropViewRect.left) / ratio;
        }

        return panX1;
    }

    /**
     * The same offset as getPanZoomX1, negated and divided by getScaleX, so a positive value
     * counts image units hidden to the left of the crop; -60 at scale 2 gives 30.
     */
    public float getCropX() {

        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        //This code use for translation of image.
        float startX = values[Matrix.MTRANS_X];
        RectF imageRect = new RectF();
        Matrix imageMatrix = getImageMatrix();
        imageMatrix.mapRect(imageRect);
        float scale = getScaleX();
        float cropX = 0;

        if (startX != 0) {
            cropX = (startX - mCropViewRect.left) / ratio;
            cropX = -cropX / scale;
        }

        return cropX;
    }

    public float getPanZoomY1() {
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        /*This code use for translation of image.*/
        float startY = values[Matrix.MTRANS_Y];
        float panY1 = 0;
        if (startY != 0) {
            panY1 = (startY - mCropViewRect.top) / ratio;
        }

        return panY1;
    }

    /**
     * Vertical twin of getCropX: the top offset in layout units, negated and divided by getScaleY.
     */
    public float getCropY() {
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        /*This code use for translation of image.*/
        float startY = values[Matrix.MTRANS_Y];
        float panY1 = 0;
        if (startY != 0) {
            panY1 = -(startY - mCropViewRect.top) / ratio / getScaleY();
        }
        return panY1;
    }

    /**
     * Overrides View.getScaleX, so any caller asking this view for its scale gets the image zoom
     * instead: the drawn width in layout units over actualCalculatedImageWidth. For matrix scale
     * 1, imageWidth 300 pixels, ratio 0.5 and 600 stored units, the result is 1.0.
     */
    @Override
    public float getScaleX() {

        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);

        float scaleX = (values[Matrix.MSCALE_X] * imageWidth) / ratio / actualCalculatedImageWidth;


        return scaleX;
    }

    @Override
    public float getScaleY() {

        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);

        float scaleY = (values[Matrix.MSCALE_Y] * imageHeight) / ratio / actualCalculatedImageHeight;

        return scaleY;
    }

    /**
     * Width of the image on screen in view pixels: matrix scale times imageWidth.
     */
    public float getCurrentImageWidth() {
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);

        float startX = values[Matrix.MTRANS_X];
        return (values[Matrix.MSCALE_X] * imageWidth);
    }

    /**
     * Drawn width in layout units minus the hidden left part, so the distance from the crop's left
     * edge to the image's right edge.
     */
    public float getPanZoomX2() {
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);

        float startX = values[Matrix.MTRANS_X];
        return (values[Matrix.MSCALE_X] * imageWidth) / ratio - Math.abs(getPanZoomX1());
    }

    public float getPanZoomY2() {
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);

        float startY = values[Matrix.MTRANS_Y];
        return (values[Matrix.MSCALE_Y] * imageHeight) / ratio - Math.abs(getPanZoomY1());
    }

    /**
     * The value "false" stops drawCropGrid from outlining the mask path.
     */
    public FrontPicsyCanvasBuilder setMask(String maskPath) {
        this.maskPath = maskPath;
        return this;
    }


    public FrontPicsyCanvasBuilder setImageurl(String url) {
        this.url = url;
        return this;
    }

    /**
     * When set, Glide requests are scoped to this activity instead of context.
     */
    public FrontPicsyCanvasBuilder setFragmentContext(Activity context) {
        this.fragmentContext = context;
        return this;
    }

    public FrontPicsyCanvasBuilder setCanvasColor(int color) {
        paint.setColor(color);
        return this;
    }

    //background color for canvas
    public FrontPicsyCanvasBuilder changeColor(int color) {
        // Color 0 is not applied. The color takes effect at once only if a drawable is already
        // shown; otherwise it waits in backColor until a load succeeds.
        this.backColor = color;
        if (color != 0 && getDrawable() != null) {
            backgroundColor = color;
            invalidate();
        }
        return this;
    }


    Activity fragmentContext;
    /**
     * Hold the most recently posted animation runnables.
     */
    Runnable mWrapCropBoundsRunnable, mZoomImageToPositionRunnable;

    /**
     * Does nothing until the view has a non-zero width or height. It clears the current image and
     * matrix, shows the loading state and starts a Glide load along one of two paths for a URL, or
     * loads a placeholder when there is none.
     */
    public FrontPicsyCanvasBuilder execute() {
        if (getHeight() > 0 || getWidth() > 0) {
            setImageDrawable(null);
            setImageBitmap(null);
            Matrix tempMatrix = getImageMatrix();
            tempMatrix.reset();
            setImageMatrix(tempMatrix);
            networkError = false;
            if (gestureWithCropImageViewListener != null) {
                gestureWithCropImageViewListener.showLoading();
            }
            GlideRequests requests;
            if (fragmentContext != null) {
                requests = GlideApp.with(fragmentContext);
            } else {
                requests = GlideApp.with(context);
            }

            if (!url.equals("")) {

                // && binds tighter than ||, so this reads as not ((a stored size is known and the
                // image is not from the gallery) or a placeholder is shown). A new gallery image,
                // or one with no stored size, goes to the cover-fit target here; an image with
                // stored geometry goes to simpleTarget.
                if (!(imageWidth > 0 && imageHeight > 0 && !isFromgallery || isDefaultImage)) {
                    // Remote http URLs cache the fetched source data on disk; any other URL is not
                    // disk-cached.
                    requests.load(url).diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(new ViewTarget<FrontPicsyCanvasBuilder, Drawable>(this) {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            backgroundColor = backColor;
                            // Both matrices are reset so the previous image's transform does not
                            // carry over.
                            getImageMatrix().reset();
                            mCurrentImageMatrix.reset();
                            float scale;
                            // Cover-fit against the mask: a wide image first matches the mask
                            // height and a tall or square one the width, switching sides if the
                            // other dimension would fall short. A 2000x1000 image over a 400x300
                            // mask gives 300/1000 = 0.3, and 2000 times 0.3 is 600, at least 400,
                            // so 0.3 is kept.
                            if (resource.getIntrinsicWidth() > resource.getIntrinsicHeight()) {
                                scale = (float) (maskHeight / (resource.getIntrinsicHeight()));
                                if (resource.getIntrinsicWidth() * scale < maskWidth) {
                                    scale = (float) (maskWidth / (resource.getIntrinsicWidth()));
                                }
                            } else {
                                scale = (float) (maskWidth / (resource.getIntrinsicWidth()));
                                if (resource.getIntrinsicHeight() * scale < maskHeight) {
                                    scale = (float) (maskHeight / (resource.getIntrinsicHeight()));
                                }
                            }
                            // From here on the extent calculations multiply the matrix scale by
                            // the raw pixel size.
                            imageHeight = resource.getIntrinsicHeight();
                            imageWidth = resource.getIntrinsicWidth();

                            setImageDrawable(resource);
                            Matrix tempMatrix = getImageMatrix();
                            tempMatrix.postScale(scale, scale);
                            setImageMatrix(tempMatrix);
                            setImagerGlideDrawable(resource);
                            setImageToWrapCropBounds();
                            // The filter is set on the drawable, so it has to be applied again
                            // after each new drawable.
                            applyFilter(FilterMatrix.getMatrix(filterName));
                            if (gestureWithCropImageViewListener != null) {
                                gestureWithCropImageViewListener.showData();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            networkError = true;
                            if (gestureWithCropImageViewListener != null) {
                                gestureWithCropImageViewListener.showError("");
                            }
                            // A failed load shows the gray card color both as the view background
                            // and in the area painted outside the crop.
                            backgroundColor = getResources().getColor(R.color.cardViewBackgroundGrayColor);
                            setBackgroundColor(backgroundColor);
                            setImageDrawable(null);
                        }
                    });
                } else {

                    requests.load(url).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A Glide failure whose message mentions 404 is shown as the
                            // no-image-available text without flagging a network error; any other
                            // failure flags one.
                            if (gestureWithCropImageViewListener != null && e != null && e.getLocalizedMessage().contains("404")) {
                                gestureWithCropImageViewListener.showError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_IMAGE_AVAILABLE));
                            } else if (gestureWithCropImageViewListener != null) {
                                networkError = true;

                                gestureWithCropImageViewListener.showError("");
                            }

                            backgroundColor = getResources().getColor(R.color.cardViewBackgroundGrayColor);
                            setBackgroundColor(backgroundColor);
                            setImageDrawable(null);
                            // Returning false leaves the failure unhandled, so Glide still calls
                            // simpleTarget's failure handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide hand the resource on to simpleTarget.
                            return false;
                        }
                    })
                            .diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                            .into(simpleTarget);
                }

            } else if (url.equals("")) {
                // Default image for user
                isDefaultImage = true;
                isDefaultImage = true;
                // The placeholder matches the mask's orientation: landscape when the mask is wider
                // than it is tall.
                if (maskWidth > maskHeight) {
                    requests.load(PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "")).into(simpleTarget);
                } else {
                    requests.load(PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "")).into(simpleTarget);
                }

            } else {
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewMaxHeight = getHeight();
                        viewMaxWidth = getWidth();
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
            }
        }
        return this;
    }

    /**
     * Target for images with stored geometry and for placeholders. It scales the drawable so it
     * shows at the stored size, then setTargetAspectRatio places the crop rectangle and the stored
     * pan.
     */
    ViewTarget simpleTarget = new ViewTarget<FrontPicsyCanvasBuilder, Drawable>(this) {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

            // This local shadows the field ratio, which this callback leaves unchanged.
            float ratio = 1;
            backgroundColor = backColor;
            actualImageWidth = resource.getIntrinsicWidth();
            // imageHeight still holds the stored size in view pixels here, so a stored 450-pixel
            // height over a 900-pixel drawable gives 0.5. The side that limited calculateRatio
            // decides whether height or width is matched.
            ratio = (imageHeight / (resource.getIntrinsicHeight()));
            if (!isRatioCalculatedOnHeight) {
                ratio = (imageWidth / (resource.getIntrinsicWidth()));
            }

            imageHeight = resource.getIntrinsicHeight();
            imageWidth = resource.getIntrinsicWidth();


            if (isDefaultImage) {
                originalImageHeight = resource.getIntrinsicHeight();
                originalImageWidth = resource.getIntrinsicWidth();
                // A placeholder instead matches the mask's height when the drawable is wide, and
                // its width otherwise.
                ratio = resource.getIntrinsicWidth() > resource.getIntrinsicHeight() ? (float) (maskHeight / resource.getIntrinsicHeight()) : (float) (maskWidth / (resource.getIntrinsicWidth()));
            }
            setImageDrawable(resource);
            Matrix tempMatrix = getImageMatrix();
            tempMatrix.postScale(ratio, ratio);
            setImageMatrix(tempMatrix);

            viewMaxHeight = getHeight();
            viewMaxWidth = getWidth();
            if (isFromgallery) {

                if (originalImageWidth == 0) {
                    originalImageWidth = resource.getMinimumWidth();
                }
                glideDrawable = resource;
                setImagerGlideDrawable(resource);
                // Uses the drawable's minimum size, which Drawable defaults to its intrinsic size.
                float galleryRatio = resource.getMinimumWidth() > resource.getMinimumHeight() ? (float) (maskHeight / resource.getMinimumHeight()) : (float) (maskWidth / (resource.getMinimumWidth()));
                if (isDefaultImage) {
                    originalImageHeight = resource.getIntrinsicHeight();
                    originalImageWidth = resource.getIntrinsicWidth();
                    galleryRatio = resource.getIntrinsicWidth() > resource.getIntrinsicHeight() ? (float) (maskHeight / resource.getIntrinsicHeight()) : (float) (maskWidth / (resource.getIntrinsicWidth()));
                }
                postScale(galleryRatio, galleryRatio);


                imageHeight = resource.getMinimumHeight();
                imageWidth = resource.getMinimumWidth();
            }
            setTargetAspectRatio();

            // Filters and quality checks apply only to a real image, not to the placeholder.
            if (!url.equals("")) {
                applyFilter(FilterMatrix.getMatrix(filterName));
                checkImageQuality();
            }
        }
    };

    public void clearGlideCall() {
    }

    /**
     * Converts stored element geometry from layout units into view pixels. Offsets and sizes are
     * multiplied by the zoom and then by ratio; the zoomed but unconverted size is kept for
     * getScaleX and getScaleY.
     */
    public FrontPicsyCanvasBuilder calculateImageHeightWidth(float x1, float cropWidth, float y1, float cropHeight, float srcImageHeight, float srcImageWidth, float zoomX, float zoomY, float frameWidth, float frameHeight) {
        Log.e("Issueeeee", "calculateImageHeightWidth   X1 :- " + x1 + " Y1 :-  " + y1);
        this.cropWidth = cropWidth;
        // Without a URL the placeholder fills the frame less the mask offset on both sides;
        // left/ratio converts the offset back to layout units, so a 1000-wide frame with a
        // 50-pixel offset at ratio 0.5 gives 1000 - 200 = 800. Zoom is forced to 1.
        if (url.equals("")) {
            cropWidth = (float) (frameWidth - (left / ratio) * 2);
            cropHeight = (float) (frameHeight - (top / ratio) * 2);
            maskWidth = cropWidth;
            maskHeight = cropHeight;
            srcImageWidth = frameWidth;
            srcImageHeight = frameHeight;
            zoomX = 1;
            zoomY = 1;
        }
        imageWidth = calculateWidthWithZoom(srcImageWidth, zoomX, cropWidth, frameWidth);
        actualCalculatedImageWidth = imageWidth;
        maskWidth = cropWidth * zoomX;
        maskHeight = cropHeight * zoomY;
        imageHeight = calculateHeightWithZoom(srcImageHeight, zoomY, cropHeight, frameHeight);
        actualCalculatedImageHeight = imageHeight;
        leftMarginDiff = Math.abs(x1 * zoomX);
        topMarginDiff = Math.abs(y1 * zoomY);
        leftMarginDiff = leftMarginDiff * ratio;
        topMarginDiff = topMarginDiff * ratio;
        imageWidth = imageWidth * ratio;
        imageHeight = imageHeight * ratio;
        maskHeight = maskHeight * ratio;
        maskWidth = maskWidth * ratio;

        // A computed width of zero means no stored size, so the image is treated as a new gallery
        // image and as the placeholder.
        isFromgallery = imageWidth == 0;
        isDefaultImage = isFromgallery;

        return this;
    }


    @Override
    protected void onImageLaidOut() {
        super.onImageLaidOut();

        if (isFromgallery) {


            Drawable drawable = getDrawable();
            // Falls back to the drawable kept from Glide; with neither available there is nothing
            // to lay out.
            if (drawable == null && glideDrawable == null) {
                return;
            } else if (drawable == null) {
                drawable = glideDrawable;
            }

            float drawableWidth = drawable.getIntrinsicWidth();
            float drawableHeight = drawable.getIntrinsicHeight();

            if (mTargetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
                mTargetAspectRatio = drawableWidth / drawableHeight;
            }
            isTargetAspectRatioSet = mCropViewRect.right != 0;
            int height = (int) (mThisWidth / mTargetAspectRatio);
            if (height > mThisHeight) {
                int adjustedWidth = (int) (mThisHeight * mTargetAspectRatio);
                int halfDiff = (mThisWidth - adjustedWidth) / 2;
                mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right,
                        mCropViewRect.bottom);
            } else {
                int halfDiff = (mThisHeight - height) / 2;
                mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right,
                        mCropViewRect.bottom);
            }

            calculateImageScaleBounds(drawableWidth, drawableHeight);
            setupInitialImagePosition(drawableWidth, drawableHeight);

            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getCurrentScale());
                mTransformImageListener.onRotate(getCurrentAngle());
            }

            // Once the crop rectangle has a right edge, the image stops counting as a gallery
            // image, so this layout is not repeated.
            if (isTargetAspectRatioSet) {
                isFromgallery = false;
            }
            setImageToWrapCropBounds();

        }

    }

    /**
     * Scales the drawable to just cover the crop rectangle and centres it. A 400x300 crop at (50,
     * 100) over an 800x800 drawable gives max(0.5, 0.375) = 0.5, so 400x400, translated to (50 +
     * 0, 100 - 50) = (50, 50).
     */
    private void setupInitialImagePosition(float drawableWidth, float drawableHeight) {
        float cropRectWidth = mCropViewRect.width();
        float cropRectHeight = mCropViewRect.height();

        float maxScale = Math.max(mCropViewRect.width() / drawableWidth, mCropViewRect.height() / drawableHeight);

        float tw = (cropRectWidth - drawableWidth * maxScale) / 2 + mCropViewRect.left;
        float th = (cropRectHeight - drawableHeight * maxScale) / 2 + mCropViewRect.top;
        mCurrentImageMatrix.reset();
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        float startX = values[Matrix.MTRANS_X];
        mCurrentImageMatrix.postScale(maxScale, maxScale);
        setImageMatrix(mCurrentImageMatrix);
        postTranslate(tw, th);
        Matrix tempMatrix1 = getImageMatrix();
        float[] values1 = new float[9];
        tempMatrix1.getValues(values1);
        float startX1 = values1[Matrix.MTRANS_X];
        // dispatch a synthetic ACTION_UP event
        dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0, 0, 0));

    }

    /**
     * Pinch handler: enlarging is refused once the current scale is above mMaxScale, shrinking has
     * no lower limit, and quality is re-checked after each step.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            if (getCurrentScale() > mMaxScale && factor > 1.0f) {
                return false;
            }
            postScale(factor, mMidPntX, mMidPntY);
            oldScale = factor;
            if (!url.equals("")) {
                checkImageQuality();
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }

    }

    public FrontPicsyCanvasBuilder setListener(GestureWithCropImageViewListener gestureWithCropImageViewListener) {
        this.gestureWithCropImageViewListener = gestureWithCropImageViewListener;
        return this;
    }

    /**
     * Divides the current zoom by ratio so the image returns to layout units, resets the crop
     * rectangle from the mask fields, and moves the image by the gap between its drawn centre and
     * the view centre, also divided by ratio.
     */
    public void resizeImageandRect() {
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        float imageWidth = values[Matrix.MSCALE_X] * this.imageWidth;
        float imageHeight = values[Matrix.MSCALE_Y] * this.imageHeight;
        float viewWidth = viewMaxWidth / 2;
        float viewHeight = viewMaxHeight / 2;
        tempMatrix.postScale(1 / ratio, 1 / ratio);
        setImageMatrix(tempMatrix);
        // This local shadows the field with the same value, after the matrix has already been
        // divided by it.
        float ratio = this.ratio;
        mCropViewRect.set((float) (left), (float) top, (float) maskWidth, (float) maskHeight);
        float imageStartX = imageWidth / 2;
        float imageStartY = imageHeight / 2;
        float deltaLeft = (imageStartX - viewWidth) / ratio;
        float deltaTop = (imageStartY - viewHeight) / ratio;
        postTranslate(deltaLeft, deltaTop);

        postInvalidate();
        invalidate();
    }

    /**
     * Returns true when the image leaves a visible gap inside the crop: more than 1 pixel on the
     * left or top, or more than 5 on the right or bottom. Edges are rounded to two decimals first,
     * so a left edge at 50.8 over a crop left of 50 counts as covered.
     */
    public boolean checkImageIsNotPerfect() {

        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        float startX = values[Matrix.MTRANS_X];
        float startY = values[Matrix.MTRANS_Y];
        float endX = startX + (values[Matrix.MSCALE_X] * imageWidth);
        float endY = startY + (values[Matrix.MSCALE_Y] * imageHeight);
        // NaN and infinity are replaced by 0 because new BigDecimal throws NumberFormatException
        // on them.
        if (Double.isInfinite(endY) || Double.isNaN(endY)) {
            endY = 0;
        }
        if (Double.isInfinite(endX) || Double.isNaN(endX)) {
            endX = 0;
        }
        if (Double.isInfinite(startX) || Double.isNaN(startX)) {
            startX = 0;
        }
        if (Double.isInfinite(startY) || Double.isNaN(startY)) {
            startY = 0;
        }
        BigDecimal endYe = new BigDecimal(endY).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal endXe = new BigDecimal(endX).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal startXe = new BigDecimal(startX).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal startYe = new BigDecimal(startY).setScale(2, BigDecimal.ROUND_HALF_EVEN);


        BigDecimal cropStartXe = new BigDecimal(mCropViewRect.left).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal cropStartYe = new BigDecimal(mCropViewRect.top).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal cropEndXe = new BigDecimal(mCropViewRect.right).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal cropEndYe = new BigDecimal(mCropViewRect.bottom).setScale(2, BigDecimal.ROUND_HALF_EVEN);

        boolean isImagePresent = false;

        Log.e("CropError", "startX :- " + startXe.floatValue() + "  cropStartX:- " + cropStartXe.floatValue() + "  Math.abs(cropStartX - startX):- " + Math.abs(cropStartXe.floatValue() - startXe.floatValue()) + "\n " +
                "startY :- " + startYe.floatValue() + "  cropStartY:- " + cropStartYe.floatValue() + "  Math.abs(cropStartY - startY):- " + Math.abs(cropStartYe.floatValue() - startYe.floatValue()) + "\n " +
                "endY :- " + endYe.floatValue() + " cropEndY :- " + cropEndYe.floatValue() + " Math.abs(cropEndY - endY) :- " + Math.abs(cropEndYe.floatValue() - endYe.floatValue()) + "\n " +
                "endX :- " + endXe.floatValue() + " cropEndX :- " + cropEndXe.floatValue() + " Math.abs(cropEndX - endX) :- " + Math.abs(cropEndXe.floatValue() - endXe.floatValue()));


        if (startXe.floatValue() > cropStartXe.floatValue() && (Math.abs(cropStartXe.floatValue() - startXe.floatValue()) > 1.0f) ||
                startYe.floatValue() > cropStartYe.floatValue() && (Math.abs(cropStartYe.floatValue() - startYe.floatValue()) > 1.0f) ||
                endYe.floatValue() < cropEndYe.floatValue() && (Math.abs(cropEndYe.floatValue() - endYe.floatValue()) > 5.0f) ||
                endXe.floatValue() < cropEndXe.floatValue() && (Math.abs(cropEndXe.floatValue() - endXe.floatValue()) > 5.0f)) {
            isImagePresent = true;
        }
        if (isImagePresent) {
            try {
                Math.abs(cropStartXe.floatValue() - startXe.floatValue());
                Math.abs(cropStartYe.floatValue() - startYe.floatValue());
                Math.abs(cropEndYe.floatValue() - endYe.floatValue());
                Math.abs(cropEndXe.floatValue() - endXe.floatValue());
            } catch (Exception e) {

            }
        }
        return isImagePresent;
    }


    /**
     * Only height times zoom is returned.
     */
    private float calculateHeightWithZoom(float height, float zoom, float cropHeight, float frameHeight) {
        return height * zoom;
    }


    private float calculateWidthWithZoom(float width, float zoom, float cropWidth, float frameWidth) {
        return width * zoom;
    }

    public FrontPicsyCanvasBuilder setOrignalWidth(double originalWidth) {
        this.originalImageWidth = (int) originalWidth;
        return this;
    }

    public FrontPicsyCanvasBuilder setOrignalHeight(double originalHeight) {
        this.originalImageHeight = (int) originalHeight;
        return this;
    }

    /**
     * Original image size in pixels, defaulting to 600 by 600 until set; scaleAndFitCenterImage
     * uses it instead of imageWidth and imageHeight whenever it is non-zero.
     */
    long originalImageWidth = 600, originalImageHeight = 600;

    public FrontPicsyCanvasBuilder setThumbImage(String url) {
        this.thumbImage = url;
        return this;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    /**
     * deviceDPI defaults to 300 until setDeviceDPI; imageQuality is stored by
     * updateRectStorkeColor.
     */
    int deviceDPI = 300;
    int imageQuality;

    public long getOriginalImageWidth() {
        return this.originalImageWidth;
    }

    public long getOriginalImageHeight() {
        return this.originalImageHeight;
    }

    public FrontPicsyCanvasBuilder setDeviceDPI(int deviceDPI) {
        this.deviceDPI = deviceDPI;
        return this;
    }


    /**
     * Saves the current pan as margin differences in view pixels, then resets the matrix; the pan
     * must be read before the reset, because the reset clears the translation it comes from.
     */
    public void updateX1Y1() {

        leftMarginDiff = Math.abs(getPanZoomX1()) * ratio;
        topMarginDiff = Math.abs(getPanZoomY1()) * ratio;
        getImageMatrix().reset();
    }

    /**
     * Brings the view back to a saved element: a different source is reloaded, otherwise the image
     * is rescaled so its drawn width equals the element width times ratio, and moved by the pan
     * difference. Element width 600 at ratio 0.5 gives 300 pixels; from a current 250 that is a
     * factor of 1.2.
     */
    public void updateElementToOriginal(PhotoPrintElement element) {
        float mImageScale;
        mImageScale = element.getWidth().floatValue() * ratio;
        Boolean changed = false;


        if (!url.equals(element.getSrc()) || Math.abs(element.getCropX()) != getPanZoomX1()
                || Math.abs(element.getCropY()) != getPanZoomY1()) {
            changed = true;
        }

        if (changed) {
            //Load the element's image again when its source changed
            if (!url.equals(element.getSrc())) {
                loadOldElement(element.getSrc(), element.getCropX().floatValue(), element.getCropY().floatValue(), element.getWidth().floatValue(), element.getHeight().floatValue(), element.getOriImageWidth().floatValue(), element.getOriImageHeight().floatValue(), element.getEh().floatValue(), element.getEw().floatValue(), element.getUpperwaliW().floatValue(), element.getUpperwaliH().floatValue(), element.getScaleX().floatValue(), element.getScaleY().floatValue());
            } else {
                float r = mImageScale / getCurrentImageWidth();
                mCurrentImageMatrix.postScale(r, r);
                setImageMatrix(mCurrentImageMatrix);
                float x1 = (float) ((element.getCropX() - getPanZoomX1()) * ratio);
                float y1 = (float) ((element.getCropY() - getPanZoomY1()) * ratio);

                if (x1 != 0 || y1 != 0) {
                    mCurrentImageMatrix.postTranslate(x1, y1);
                    setImageMatrix(mCurrentImageMatrix);
                }
            }
        }
    }

    /**
     * Resets the matrix, stores the element's geometry and reloads the image;
     * isTargetAspectRatioSet is cleared so the reloaded image gets laid out again.
     */
    public void loadOldElement(String src, float cropX, float cropY, float width, float height, double oriImageWidth, double oriImageHeight, float eh, float ew, float upperwaliW, float upperwaliH, float elementScaleX, float elementScaleY) {
        setImageurl(src);
        setFromgallery(false);
        calculateImageHeightWidth(cropX, cropY, width, height, eh, ew, elementScaleX, elementScaleY, upperwaliW, upperwaliH);
        getImageMatrix().reset();
        setImageMatrix(getImageMatrix());
        isTargetAspectRatioSet = false;
        setOrignalWidth(oriImageWidth);
        setOrignalHeight(oriImageHeight);
        setThumbImage(thumbImage);
        execute();
    }

    /**
     * Marks the new image as coming from the gallery and not the placeholder, so execute sends it
     * to the cover-fit target.
     */
    public void updateImage(String src, Long originalImageHeight, Long originalImageWidth, String thumbUrl) {
        this.url = src;
        this.originalImageWidth = originalImageWidth;
        this.originalImageHeight = originalImageHeight;
        this.thumbImage = thumbUrl;
        isFromgallery = true;
        isDefaultImage = false;
        execute();
    }

    /**
     * Stores the filter's name so later loads re-apply it, and applies its color filter now.
     */
    public void setAndApplyFilter(Pair<String, ColorMatrixColorFilter> filter) {
        filterName = filter.first;
        applyFilter(filter.second);
    }

    /**
     * cropWidth*scaleX/(scaleX*getScaleX()) equals cropWidth/getScaleX() whenever scaleX is
     * non-zero, the crop width in image units; 400 at scale 2 gives 200. With scaleX 0 it becomes
     * 0/0, which is NaN. The mask width is divided by scaleX before being passed on.
     */
    public int getImageQuality() {
        float crop = (float) (cropWidth * scaleX / (scaleX * getScaleX()));
        return ImageQualityChecker.with().setOriginalImageWidth(originalImageWidth).setMaskWidthInPdf(actualMWidth / scaleX).setVisibleImageValue(crop).setMinDpi(minDpi).setMaxDpi(maxDpi).checker();
    }

    public FrontPicsyCanvasBuilder isDefaultImage(boolean isDefaultImage) {
        this.isDefaultImage = isDefaultImage;
        return this;

    }

    /**
     * The positions are narrowed to float before multiplication by ratio.
     */
    public FrontPicsyCanvasBuilder setLeftTop(Double leftPosition, Double topPosition) {
        this.left = leftPosition.floatValue();
        this.top = topPosition.floatValue();
        left = left * ratio;
        top = top * ratio;
        return this;
    }

    public FrontPicsyCanvasBuilder setContext(PicsyActivity context) {
        this.context = context;
        return this;
    }

    /**
     * Requires a listener, the checker to be enabled and a crop rectangle with width; runs on
     * every draw, zoom and pinch step.
     */
    private void checkImageQuality() {
        if (gestureWithCropImageViewListener != null && isImageQualityCheckerEnabled && mCropViewRect.width() > 0) {
            gestureWithCropImageViewListener.showImageQualityData(getImageQuality());
        }
    }

    public boolean isNetWorkGone() {
        return networkError;
    }

    Path svgPath;

    /**
     * Recolors the frame outline and redraws at once.
     */
    public void updateRectStorkeColor(int borderColor, int imageQuality) {
        cropFrameColor = borderColor;
        mCropFramePaint.setColor(cropFrameColor);
        this.imageQuality = imageQuality;
        invalidate();
    }


    /**
     * Rotates by the current angle plus 90 about the crop centre, using 0 once that sum passes 360
     * (300 gives 390, so 0), then snaps the image back over the crop.
     */
    public void getRectCorner() {
        float mRotationAngle = getCurrentAngle() + 90;
        mRotationAngle = mRotationAngle > 360 ? 0 : mRotationAngle;

        postRotate(mRotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());

        setImageToWrapCropBounds();

    }


    /**
     * A null drawable makes this a no-op.
     */
    public void applyFilter(ColorMatrixColorFilter filter) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(filter);
        }
    }

    /**
     * Components are fractions of the crop size, so (0.1, 0) moves a 400-wide crop's image 40
     * pixels right.
     */
    public void translateImage(Pair<Float, Float> translate) {
        postTranslate(translate.first * mCropViewRect.width(), translate.second * mCropViewRect.height());
    }

    public void scaleImage(Pair<Float, Float> scale) {
        postScale(scale.first, scale.second);
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * If the drawn image is more than 1 pixel smaller than the crop on either side, or the
     * placeholder is shown, it is rescaled and centred; otherwise its edges are moved onto the
     * crop. A drawn width of 398.5 over a 400-wide crop is below 399, so it rescales.
     */
    public void checkImageSetProperly() {
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        float startX = values[Matrix.MTRANS_X];
        float scaledWidth = values[Matrix.MSCALE_X] * imageWidth;
        float startY = values[Matrix.MTRANS_Y];
        float scaledHeight = values[Matrix.MSCALE_Y] * imageHeight;

        if (scaledWidth < mCropViewRect.width() - 1 || scaledHeight < mCropViewRect.height() - 1 || isDefaultImage) {
            scaleAndFitCenterImage(scaledWidth, scaledHeight);
        } else {
            changeImageToWrapSize();
        }
    }

    /**
     * Finds the cover-fit size for the original image against the rounded mask size, scales from
     * the current drawn size to it, then centres it over the crop. For 1200x800 over a 400x300
     * mask: 300/800 = 0.375 gives 450x300, wide enough, so the height is matched; a drawn height
     * of 150 gives a factor of 2.
     */
    private void scaleAndFitCenterImage(float scaledWidth, float scaledHeight) {
        float imageHeight = originalImageHeight != 0 ? originalImageHeight : this.imageHeight;
        float imageWidth = originalImageWidth != 0 ? originalImageWidth : this.imageWidth;
        boolean fitHeight = true;

        float newScale;
        if (imageWidth > imageHeight) {
            float multiplierWithHeight = Math.round(maskHeight) / imageHeight;
            newScale = multiplierWithHeight;

            if (imageWidth * multiplierWithHeight < maskWidth) {
                fitHeight = false;
                float multiplierWithWidth = Math.round(maskWidth) / imageWidth;
                newScale = multiplierWithWidth;
            }
        } else {
            float multiplierWithWidth = Math.round(maskWidth) / imageWidth;
            newScale = multiplierWithWidth;
            if (imageHeight * multiplierWithWidth < maskHeight) {
                float multiplierWithHeight = Math.round(maskHeight) / imageHeight;
                newScale = multiplierWithHeight;
            } else {
                fitHeight = false;
            }
        }

        float widthOfImage = imageWidth * newScale;
        float heightOfImage = imageHeight * newScale;

        float finalScale = fitHeight ? heightOfImage / scaledHeight : widthOfImage / scaledWidth;
        postScale(finalScale, finalScale);

        // Read after postScale because scaling moves the translation.
        Matrix tempMatrix = getImageMatrix();
        float[] values = new float[9];
        tempMatrix.getValues(values);
        float imageStartX = values[Matrix.MTRANS_X];
        float imageStartY = values[Matrix.MTRANS_Y];

        float newScaleX = widthOfImage - mCropViewRect.width();
        float newScaleY = heightOfImage - mCropViewRect.height();

        newScaleX = newScaleX / 2;
        newScaleY = newScaleY / 2;

        // center the image inside the crop rectangle
        newScaleX = mCropViewRect.left - imageStartX - newScaleX;
        newScaleY = mCropViewRect.top - imageStartY - newScaleY;
        postTranslate(newScaleX, newScaleY);
    }

    public String getFilterName() {
        return this.filterName;
    }

    /**
     * Callbacks for the host screen: loading, shown image, errors, quality values and the quality
     * badge size. Each call site here checks the listener for null first.
     */
    public interface GestureWithCropImageViewListener {
        void displayQualityViewSize(float v, float v1);

        void showError(String message);

        void showData();

        void showLoading();

        void showImageQualityData(int imageQuality);

    }

    public void setPosition(int position) {
        this.position = position;
    }

    FrontPicsyCanvasBuilderInterface listener;

    public FrontPicsyCanvasBuilder setListener(FrontPicsyCanvasBuilderInterface listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Forwards a confirmed single tap with this view's position, when a listener is set.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (listener != null) {
                listener.itemClick(position);
            }
            return super.onSingleTapConfirmed(e);
        }
    }


    /**
     * Forwards an externally computed quality value, but only while a real image URL is set.
     */
    public FrontPicsyCanvasBuilder setImageQuality(int imageQuality) {
        if (gestureWithCropImageViewListener != null && !url.equals("")) {
            gestureWithCropImageViewListener.showImageQualityData(imageQuality);
        }
        return this;
    }

    /**
     * Only with a drawable present, resizes the measured size to the mask's aspect ratio and
     * recomputes ratio. For a mask of 800x600 in a 400x400 view, 600*400/800 = 300 fits, so the
     * height becomes 300; if the result were too tall, the width would shrink instead.
     */
    public void setHeightRatio(float heightRatio) {

        this.heightRatio = heightRatio;
        if (getDrawable() != null) {
            int width = getWidth();
            int height = getHeight();

            if (height == 0) {
                double v = oriMaskHeight;
                v = v * width;
                height = (int) (v / oriMaskWidth);
                setMeasuredDimension(width, height);
            } else {
                double v = oriMaskHeight;
                v = v * width;
                int h = (int) (v / oriMaskWidth);
                if (h > height) {
                    double width1 = oriMaskWidth;
                    width1 = width1 * height;
                    width = (int) (width1 / oriMaskHeight);
                } else {
                    height = h;
                }
                setMeasuredDimension(width, height);
            }
            // MeasureSpec.getSize only masks off the mode bits, so a plain pixel size passes
            // through unchanged.
            calculateRatio(View.MeasureSpec.getSize(width), View.MeasureSpec.getSize(height));
        }
    }

    /**
     * Sets the painted background to -1, opaque white, replaces the mask size in layout units and
     * computes ratio for the given size.
     */
    public void setCustomHeightRatio(float heightRatio, long oriMaskHeight, long oriMaskWidth, int w, int h) {
        backgroundColor = -1;
        this.oriMaskHeight = oriMaskHeight;
        this.oriMaskWidth = oriMaskWidth;
        this.heightRatio = heightRatio;
        Log.e("HeightAndWidth setCustomHeightRatio", "calculateRatio ---- " + getWidth() + " ---- " + getHeight());
        calculateRatio(w, h);
    }

    public interface FrontPicsyCanvasBuilderInterface {
        void itemClick(int position);

    }

    /**
     * Cubic easing curves: t is the elapsed time, b the start, c the total change and d the
     * duration. At the halfway point easeOut gives 0.875c and easeInOut gives 0.5c.
     */
    public static float easeIn(float t, float b, float c, float d) {
        return c * (t /= d) * t * t + b;
    }

    public static float easeInOut(float t, float b, float c, float d) {
        if ((t /= d / 2) < 1) return c / 2 * t * t * t + b;
        return c / 2 * ((t -= 2) * t * t + 2) + b;
    }

    public static float easeOut(float t, float b, float c, float d) {
        return c * ((t = t / d - 1) * t * t + 1) + b;
    }

    /**
     * Holds the view through a WeakReference so a pending post does not keep a discarded view
     * alive.
     */
    private static class WrapCropBoundsRunnable implements Runnable {

        private final WeakReference<FrontPicsyCanvasBuilder> mCropImageView;

        private final long mDurationMs, mStartTime;
        private final float mOldX, mOldY;
        private final float mCenterDiffX, mCenterDiffY;
        private final boolean mWillBeImageInBoundsAfterTranslate;

        boolean wantToNotify;
        private final float mOldScale;
        private final float mDeltaScale;

        public WrapCropBoundsRunnable(FrontPicsyCanvasBuilder cropImageView, long durationMs,
                                      float oldX, float oldY, float centerDiffX, float centerDiffY,
                                      float oldScale, float deltaScale,
                                      boolean wantToNotify, boolean willBeImageInBoundsAfterTranslate) {

            mCropImageView = new WeakReference<>(cropImageView);

            mDurationMs = durationMs;
            mStartTime = System.currentTimeMillis();
            mOldX = oldX;
            mOldY = oldY;
            mCenterDiffX = centerDiffX;
            mCenterDiffY = centerDiffY;
            mOldScale = oldScale;
            mDeltaScale = deltaScale;
            mWillBeImageInBoundsAfterTranslate = willBeImageInBoundsAfterTranslate;
            this.wantToNotify = wantToNotify;
        }

        @Override
        public void run() {

            final FrontPicsyCanvasBuilder cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            final long currentMs = System.currentTimeMillis();
            // Elapsed time is clamped to the duration, so every curve ends at its full change.
            final float currentTime = Math.min(mDurationMs, currentMs - mStartTime);

            final float newX = easeOut(currentTime, 0, mCenterDiffX, mDurationMs);
            final float newY = easeOut(currentTime, 0, mCenterDiffY, mDurationMs);
            final float newScale = easeInOut(currentTime, 0, mDeltaScale, mDurationMs);

            if (currentTime < mDurationMs) {
                // newX is the eased total offset; subtracting how far the centre has already moved
                // since mOldX leaves only this frame's step.
                cropImageView.postTranslate(newX - (cropImageView.mCurrentImageCenter[0] - mOldX), newY - (cropImageView.mCurrentImageCenter[1] - mOldY));
                if (!mWillBeImageInBoundsAfterTranslate) {
                    cropImageView.zoomInImage(mOldScale + newScale, cropImageView.mCropViewRect.centerX(), cropImageView.mCropViewRect.centerY(), wantToNotify);
                }
                // Reposts itself until the image covers the crop or the duration has passed.
                if (!cropImageView.isImageWrapCropBounds()) {
                    cropImageView.post(this);
                }
            }
        }
    }

    /**
     * Animates the zoom by reposting itself each frame; the first run at or past the duration
     * applies nothing more and stops.
     */
    private static class ZoomImageToPosition implements Runnable {

        private final WeakReference<FrontPicsyCanvasBuilder> mCropImageView;

        private final long mDurationMs, mStartTime;

        private final float mOldScale;
        private final float mDeltaScale;
        private final float destX;
        private final float destY;

        boolean wantToNotify;

        public ZoomImageToPosition(FrontPicsyCanvasBuilder cropImageView, long durationMs,
                                   float oldScale, float deltaScale, boolean wantToNotify, float destX, float destY) {
            mCropImageView = new WeakReference<>(cropImageView);
            mStartTime = System.currentTimeMillis();
            mDurationMs = durationMs;
            mOldScale = oldScale;
            mDeltaScale = deltaScale;
            this.destX = destX;
            this.destY = destY;
            this.wantToNotify = wantToNotify;
        }


        @Override
        public void run() {
            final FrontPicsyCanvasBuilder cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            final long currentMs = System.currentTimeMillis();
            final float currentTime = Math.min(mDurationMs, currentMs - mStartTime);

            final float newScale = easeInOut(currentTime, 0, mDeltaScale, mDurationMs);

            if (currentTime < mDurationMs) {
                cropImageView.zoomInImage(mOldScale + newScale, destX, destY, wantToNotify);

                cropImageView.post(this);
            }
        }

    }


}
