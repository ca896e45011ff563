/*
 * Displays one photo inside a print mask, which is either a rectangle or an SVG outline, and
 * paints the view's background color over everything outside that mask while the image is scaled
 * and moved inside it. Callers chain the setters to supply the mask size, margins, image URL and
 * saved crop state. The first changed layout then derives ratio, the factor from those layout
 * units to view pixels, and execute starts a Glide load. When the image arrives, a target resets
 * the image matrix, scales the drawable to the expected size and calls setTargetAspectRatio. That
 * call builds mCropViewRect and the mask path, moves the image to its saved offset and then refits
 * or shifts it so it covers the crop area. The getters divide matrix values by ratio to report
 * offsets, zoom and size in layout units, and checkImageQuality passes a quality score to the
 * listener.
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
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pixplicity.sharp.Sharp;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequests;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.view.APhotoPrintEditing;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.productList.editingFlow.view.views.TransformImageView;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.RectUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Two coordinate spaces meet in this class: layout units from the saved element (mask size,
 * left/top, crop offsets) and view pixels, with ratio converting the first into the second.
 * imageWidth and imageHeight change meaning across a load: before it they hold the expected
 * displayed size in pixels, and after it they hold the drawable's own size while the matrix
 * carries the zoom. Most setters return this so that configuration can be chained before execute.
 */
public class PicsyCanvasBuilder extends TransformImageView {

    private static final int DOUBLE_TAP_ZOOM_DURATION = 200;
    /**
     * Scratch matrix shared by isImageWrapCropBounds and calculateImageIndents; each of them
     * resets it before use, so no rotation carries over from one call to the next.
     */
    private final Matrix mTempMatrix = new Matrix();
    Canvas drawCanvas;
    GestureWithCropImageViewListener gestureWithCropImageViewListener;
    PicsyCanvasBuilderInterface listener;
    float rotationAngle = 0;
    private float mMaxScale;
    private float mMinScale;
    protected ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    protected float mMidPntX, mMidPntY;
    /**
     * A value of -1 means the crop rect size has not been computed yet; setTargetAspectRatio fills
     * these from mCropViewRect before it calls setupCropBounds the second time.
     */
    float leftMargin = -1 , topMargin = -1 , cropRectHeight = -1 ,cropRectWidth = -1;
    boolean firstTime = true;
    private boolean isFromgallery;
    float imageWidth = 0, imageHeight = 0;
    /**
     * The oriMask values drive measuring and the quality view size. maskWidth and maskHeight are
     * the sizes the image is fitted against, and calculateImageHeightWidth can multiply them by
     * the element's zoom. Both pairs are multiplied by ratio once it is known.
     */
    double oriMaskHeight = 0, oriMaskWidth = 0, maskHeight = 0, maskWidth = 0 ;
    double left = 0, top = 0;

    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;
    protected int mThisWidth, mThisHeight;
    private int backColor, backgroundColor;
    /**
     * Stays 1 until calculateRatio runs, so setters called before the first layout store unscaled
     * values that calculateRatio multiplies later.
     */
    float ratio = 1;
    boolean isDrawableNull = false;
    boolean isTargetAspectRatioSet = true;
    /**
     * Used as the fit reference in scaleAndFitCenterImage and as the original width given to the
     * quality checker. These defaults apply only until a setter or a loaded placeholder replaces
     * them.
     */
    long originalImageHeight = 600, originalImageWidth = 600;
    int imageQuality;
    private String filterName, maxDpi, minDpi;
    float cropWidth;
    double scaleX, scaleY;
    private boolean isImageQualityCheckerEnabled = false;
    float oldScale = 0;
    float actualCalculatedImageHeight , actualCalculatedImageWidth;

    private float mTargetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;
    private int mCropGridRowCount, mCropGridColumnCount;
    protected float[] mCropGridCorners;
    private float[] mGridPoints = null;
    private Path mCircularPath = new Path();
    private Paint mDimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Path svgPath;
    private Paint mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsRotateEnabled = false;
    private boolean mIsScaleEnabled = true;
    private int mDoubleTapScaleSteps = 5;
    /**
     * Pixel offset of the image's top-left from the crop rect's top-left. Placement translates by
     * leftMargin - leftMarginDiff; for example, a margin of 40 and a diff of 90 puts the image 50
     * px left of the view edge, so 90 px of it lies left of the crop.
     */
    private float topMarginDiff = 0, leftMarginDiff = 0;
    float actualImageWidth;
    /**
     * The string "false" marks a plain rectangular mask rather than SVG path data. An empty url
     * makes execute load the placeholder image and turns off the quality checks.
     */
    private String maskPath = "false", url = "";
    private boolean networkError = false;

    Runnable mWrapCropBoundsRunnable, mZoomImageToPositionRunnable;

    int viewMaxHeight, viewMaxWidth;
    private int cropFrameColor = Color.WHITE;
    boolean isRatioCalculatedOnHeight = false;

    /**
     * Target for the main and placeholder loads. It rescales the arriving drawable so that its
     * displayed size matches what calculateImageHeightWidth or calculateRatio stored, then lets
     * setTargetAspectRatio place it.
     */
    ViewTarget simpleTarget = new ViewTarget(this) {
        @Override
        public void onResourceReady(Object resource, Transition glideAnimation) {
            // Resetting first keeps the new scale from compounding with whatever the previous
            // drawable left in the matrix.
            Matrix currentActualMatrix = getImageMatrix();
            currentActualMatrix.reset();
            setImageMatrix(currentActualMatrix);
            backgroundColor = backColor;
            Drawable drawable = (Drawable) resource;
            actualImageWidth = drawable.getIntrinsicWidth();
            // Maps the intrinsic size onto the stored expected size along the axis calculateRatio
            // chose. For example, imageHeight 1000 and an intrinsic height of 500 give a scale of
            // 2.
            float scaleRatio = imageHeight / drawable.getIntrinsicHeight();
            if (!isRatioCalculatedOnHeight) {
                scaleRatio = imageWidth / drawable.getIntrinsicWidth();
            }
            // From here on the matrix holds the zoom, so the stored size becomes the drawable's
            // own size; the edge maths in checkImageSetProperly multiplies matrix scale by these
            // values.
            imageHeight = drawable.getIntrinsicHeight();
            imageWidth = drawable.getIntrinsicWidth();
            // A placeholder covers the mask: a landscape drawable fits its height and a portrait
            // one fits its width. For example, 400x300 in a 200x150 mask gives 150/300 = 0.5.
            if (isDefaultImage) {
                originalImageHeight = drawable.getIntrinsicHeight();
                originalImageWidth = drawable.getIntrinsicWidth();
                if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                    scaleRatio = (float) (maskHeight / drawable.getIntrinsicHeight());
                } else {
                    scaleRatio = (float) (maskWidth / drawable.getIntrinsicWidth());
                }
            }
            setImageDrawable(drawable);
            Matrix currentMatrix = getImageMatrix();
            currentMatrix.postScale(scaleRatio, scaleRatio);
            setImageMatrix(currentMatrix);
            viewMaxHeight = getHeight();
            viewMaxWidth = getWidth();
            // A gallery image keeps glideDrawable so that onImageLaidOut can still reach it. It
            // receives a further cover scale through postScale, computed from the drawable's
            // minimum size, or from its intrinsic size when it is the default image.
            if (isFromgallery) {
                if (originalImageWidth == 0) {
                    originalImageWidth = drawable.getMinimumWidth();
                }
                glideDrawable = drawable;
                setImagerGlideDrawable(drawable);
                float galleryScaleRatio;
                if (drawable.getMinimumWidth() > drawable.getMinimumHeight()) {
                    galleryScaleRatio = (float) (maskHeight / drawable.getMinimumHeight());
                } else {
                    galleryScaleRatio = (float) (maskWidth / drawable.getMinimumWidth());
                }
                if (isDefaultImage) {
                    originalImageHeight = drawable.getIntrinsicHeight();
                    originalImageWidth = drawable.getIntrinsicWidth();
                    if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                        galleryScaleRatio = (float) (maskHeight / drawable.getIntrinsicHeight());
                    } else {
                        galleryScaleRatio = (float) (maskWidth / drawable.getIntrinsicWidth());
                    }
                }
                postScale(galleryScaleRatio, galleryScaleRatio);
                imageHeight = drawable.getMinimumHeight();
                imageWidth = drawable.getMinimumWidth();
            }
            // Placement must follow setImageDrawable and the scaling, because setTargetAspectRatio
            // translates and checks the image against the crop rect.
            setTargetAspectRatio();
            // The filter and the quality score apply only to a real photo, not to the placeholder
            // loaded for an empty url.
            if (!url.equals("")) {
                applyFilter(FilterMatrix.getMatrix(filterName));
                checkImageQuality();
            }
        }
    };

    Activity fragmentContext;
    PicsyActivity context;

    ErrorListener errorListener;

    /**
     * Reports load failures that need the caller to act. Every call is posted to the main looper
     * from the Glide failure callback.
     */
    public interface ErrorListener {
        void loadNewGoogleImage();
        void deleteImage();
        void checkImageUploadInServer();
    }

    /**
     * Receives the loading lifecycle (showLoading, showData, showError) and the image-quality
     * results.
     */
    public interface GestureWithCropImageViewListener {
        void showImageQualityData(int imageQuality);
        void displayQualityViewSize(float width, float height);
        void showError(String loaderError);
        void showLoading();
        void showData();
    }

    /**
     * Receives the position set through setPosition when the view is tapped, or flung inside
     * APhotoPrintEditing.
     */
    public interface PicsyCanvasBuilderInterface {
        void itemClick(int position);
    }

    public PicsyCanvasBuilder setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }


    public PicsyCanvasBuilder(Context context) {
        super(context);
    }

    public PicsyCanvasBuilder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicsyCanvasBuilder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Events go only to mGestureDetector. Returning true keeps this view receiving the rest of
     * each gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return true;
    }


    /**
     * The detectors are created right after the parent's init. onTouchEvent uses mGestureDetector
     * without a null check, so this must run before any touch arrives.
     */
    @Override
    protected void init() {
        super.init();
        setupGestureListeners();
    }


    private void setupGestureListeners() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener(), null, true);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }



    /**
     * Builds the crop area from the current margins and mask size, then places and validates the
     * image. It runs on every load and expects calculateRatio to have already scaled left, top and
     * the mask sizes.
     */
    public void setTargetAspectRatio() {


        setupCropBounds();
        postInvalidate();

        // SVG branch: the path is scaled so that its bounds equal maskWidth x maskHeight. For
        // example, bounds of 100x50 and a mask of 300x200 give scale factors of 3 and 4. Its
        // bounds are then read again into mCropViewRect.
        if (!maskPath.equals("false")) {
            svgPath = Sharp.loadPath(maskPath);
            svgPath.computeBounds(mCropViewRect, true);
            Matrix matrix = new Matrix();
            matrix.setScale((float) maskWidth / mCropViewRect.width(), (float) maskHeight / mCropViewRect.height());
            svgPath.transform(matrix);
            svgPath.computeBounds(mCropViewRect, true);
        } else {
            mCropViewRect.set((float) left, (float) top, (float) (left + maskWidth), (float) (top + maskHeight));
        }

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);


        int deviceLeft = (int) left;
        int deviceTop = (int) top;

        // The crop size is taken from the final bounds; setupCropBounds rebuilds the rect from
        // these values and the margins.
        cropRectHeight = mCropViewRect.height();
        cropRectWidth = mCropViewRect.width();
        // Moves the path so that its bounds start at left/top. For example, bounds starting at x
        // 12 with left 40 give an offset of 28.
        float mPadding1 = deviceLeft - mCropViewRect.left;
        float mPadding2 = deviceTop - mCropViewRect.top;

        if (svgPath != null) {
            svgPath.offset(mPadding1, mPadding2);
        } else {
            mCropViewRect.set((float) (deviceLeft), (float) (deviceTop), (float) (deviceLeft + maskWidth), (float) (deviceTop + maskHeight));
        }
        leftMargin = (float) (deviceLeft);
        topMargin = (float) (deviceTop);
        setupCropBounds();
        postInvalidate();
        // Only a saved element is moved to its stored offset here; gallery images are positioned
        // by onImageLaidOut instead.
        if (!isFromgallery) {
            postTranslate(leftMargin - leftMarginDiff, topMargin - topMarginDiff);
        }

        invalidate();

        // loadOldElement clears isTargetAspectRatioSet, which makes this call onImageLaidOut for
        // the reloaded image.
        if (!isTargetAspectRatioSet) {
            onImageLaidOut();
        }
        if (gestureWithCropImageViewListener != null) {
            gestureWithCropImageViewListener.showData();
        }

        // Refits or shifts the image so that it covers the crop rect now that both are placed.
        setImageToWrapCropBounds(false);
        int rectSize1 = (int) getContext().getResources().getDimension(R.dimen.mediumthumbimagecolwidth);
        if (gestureWithCropImageViewListener != null) {
            // The width terms reduce to oriMaskWidth - rectSize1 and the height terms to
            // oriMaskHeight - rectSize1*50/252, computed in integers. For example, rectSize1 = 126
            // subtracts 25 from the height.
            gestureWithCropImageViewListener.displayQualityViewSize(getWidth() - rectSize1 - (getWidth() - (float) oriMaskWidth), getHeight() - ((rectSize1 * 50) / 252) - (getHeight() - (float) oriMaskHeight));
        }

    }

    /**
     * Truncates toward zero; for example, 10 dp at density 2.75 gives 27 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Stores the mask size both as the original and as the actual PDF width used by the quality
     * checker, then multiplies the current mask fields, the ori fields and, through setLeftTop,
     * left/top by the current ratio.
     */
    public PicsyCanvasBuilder setMaskHeightWidht(double maskHeight, double maskWidth, double left, double top) {
        this.oriMaskHeight = maskHeight;
        this.actualMWidth = maskWidth;
        this.actualMaskHeight = maskHeight;
        this.oriMaskWidth = maskWidth;

        setLeftTop(left, top);

        this.maskHeight = this.maskHeight * ratio;
        this.maskWidth = this.maskWidth * ratio;
        this.oriMaskHeight = this.oriMaskHeight * ratio;
        this.oriMaskWidth = this.oriMaskWidth * ratio;
        return this;
    }

    /**
     * Also clears isDefaultImage, so a gallery image never takes the placeholder fit in
     * checkImageSetProperly unless it is set again afterwards.
     */
    public PicsyCanvasBuilder setFromgallery(boolean fromgallery) {
        isFromgallery = fromgallery;
        isDefaultImage = false;
        return this;

    }

    public PicsyCanvasBuilder setFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    public PicsyCanvasBuilder setScalex(double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public PicsyCanvasBuilder setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public PicsyCanvasBuilder setImageQualityCheckerEnabled(boolean isEnable) {
        isImageQualityCheckerEnabled = isEnable;
        return this;
    }
    public PicsyCanvasBuilder setMinDpi(String min) {
        minDpi = min;
        return this;
    }
    public PicsyCanvasBuilder setMaxDpi(String max) {
        maxDpi = max;
        return this;
    }

    /**
     * Each step multiplies by (max/min)^(1/steps). Because mMaxScale is 3 * mMinScale, that is
     * 3^(1/5) ≈ 1.246, so five steps take the minimum scale to the maximum.
     */
    protected float getDoubleTapTargetScale() {
        return getCurrentScale() * (float) Math.pow(mMaxScale / mMinScale, (1f / mDoubleTapScaleSteps));
    }



    /**
     * Applies pinch zoom around mMidPntX/mMidPntY, refusing further growth once the current scale
     * is past mMaxScale.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();

            // Only enlarging is refused above the maximum; a factor below 1 still shrinks the
            // image back.
            if (getCurrentScale() > mMaxScale && scaleFactor > 1) {
                scaleFactor = mMaxScale;
                return false;
            }

            postScale(scaleFactor, mMidPntX, mMidPntY);
            float gvScale = oldScale;
            oldScale = scaleFactor;
            // Re-scores quality after each scale step, since zoom changes the visible resolution.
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


    private class GestureListener extends GestureDetector.SimpleOnGestureListener {


        /**
         * Reports the tap only after the detector has ruled out a double tap.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            if (listener != null) {
                listener.itemClick(position);
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // A fling counts as a selection only when the hosting activity is the editing screen.
            if (context instanceof APhotoPrintEditing) {
                if (listener != null) {
                    listener.itemClick(position);
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }

    }


    /**
     * On a changed layout, the inner size and the limits are recorded first. If an image already
     * exists, the matrix is rebuilt from the current scale and the saved offset; otherwise the
     * ratio is derived and the first load starts.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingRight = getWidth() - getPaddingRight();
            int paddingBottom = getHeight() - getPaddingBottom();
            mThisWidth = paddingRight - paddingLeft;
            mThisHeight = paddingBottom - paddingTop;
            viewMaxHeight = paddingBottom;
            viewMaxWidth = paddingRight;
            // Keeps the zoom across the relayout but reapplies the translation, because the
            // margins may have changed.
            if (getDrawable() != null || glideDrawable != null) {
                float tempCurrentScale = getCurrentScale();
                Matrix matrix = getImageMatrix();
                matrix.reset();
                setImageMatrix(matrix);
                postScale(tempCurrentScale, tempCurrentScale);
                postTranslate(leftMargin - leftMarginDiff, topMargin - topMarginDiff);
                setImageToWrapCropBounds(false);
            } else {
                // The ratio has to be known before execute, because the load branches and targets
                // use the ratio-scaled sizes.
                calculateRatio(getWidth(), getHeight());
                execute();
            }
        }
    }

    /**
     * Picks the largest factor at which the mask fits inside width x height. For example, a
     * 300x200 mask in 900x500 tries 500/200 = 2.5, and 750 fits within 900, so the ratio is 2.5
     * and based on height; in 600x500, 750 exceeds 600, so the ratio becomes 600/300 = 2, based on
     * width.
     */
    private void calculateRatio(int width, int height) {

        if (oriMaskWidth >= oriMaskHeight && height != 0) {
            ratio = (float) (height / oriMaskHeight);
            isRatioCalculatedOnHeight = true;
            if ((ratio * oriMaskWidth) > width) {
                ratio = (float) (width / oriMaskWidth);
                isRatioCalculatedOnHeight = false;
            }
        } else {
            ratio = (float) (width / oriMaskWidth);
            isRatioCalculatedOnHeight = false;
            if ((ratio * oriMaskHeight) > height) {
                ratio = (float) (height / oriMaskHeight);
                isRatioCalculatedOnHeight = true;
            }
        }
        // Every stored size and offset is multiplied in place, so each call scales them again;
        // setHeightRatio and setCustomHeightRatio first reset the ori sizes or work on freshly
        // measured values.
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
    }

    /**
     * This method takes Canvas object as an argument to draw image, grid & overlays on it.
     *
     * @param canvas - for drawing
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // A RuntimeException while drawing is printed and swallowed, so a bad path or matrix does
        // not end the frame with a crash.
        try {
            super.onDraw(canvas);
            drawDimmedLayer(canvas);
            drawCropGrid(canvas);
            drawCanvas = canvas;
            // Quality is re-scored on every frame for a real photo, so it follows pans and zooms
            // without separate hooks.
            if (!url.equals("")) {
                checkImageQuality();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    Drawable glideDrawable;
    /**
     * This method draws dimmed area around the crop bounds.
     *
     * @param canvas - valid canvas object
     */
    Rect clipBounds ;

    /**
     * Paints backgroundColor everywhere except the crop area, rotated with rotationAngle around
     * the crop centre; save and restore undo the rotation and the clip for the later drawing.
     */
    protected void drawDimmedLayer(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        // The SVG outline is used as the clip only on a software canvas; a hardware-accelerated
        // canvas clips out the bounding rect instead.
        if (!canvas.isHardwareAccelerated() && svgPath != null) {
            canvas.clipPath(svgPath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE);
        }
        setBackgroundColor(backgroundColor);
        canvas.drawColor(backgroundColor);
        clipBounds = canvas.getClipBounds();
        canvas.restore();
    }

    /**
     * This method computes the grid points (horizontal lines first, then vertical lines)
     * and draws the mask outline when an SVG mask is set.
     *
     * @param canvas - valid canvas object
     */
    protected void drawCropGrid(Canvas canvas) {
        // Grid lines are built lazily and cached until updateGridPoints clears them. With one row
        // and one column, a (0,0,200,100) rect gives a horizontal line at y 50 from x 0 to 200 and
        // a vertical line at x 100 from y 0 to 100.
        if (mGridPoints == null && !mCropViewRect.isEmpty()) {
            mGridPoints = new float[(mCropGridRowCount) * 4 + (mCropGridColumnCount) * 4];
            int index = 0;
            for (int i = 0; i < mCropGridRowCount; i++) {
                mGridPoints[index++] = mCropViewRect.left;
                mGridPoints[index++] = (mCropViewRect.height() * (((float) i + 1.0f) / (mCropGridRowCount + 1))) + mCropViewRect.top;
                mGridPoints[index++] = mCropViewRect.right;
                mGridPoints[index++] = (mCropViewRect.height() * (((float) i + 1.0f) / (mCropGridRowCount + 1))) + mCropViewRect.top;
            }
            for (int i = 0; i < mCropGridColumnCount; i++) {
                mGridPoints[index++] = (mCropViewRect.width() * (((float) i + 1.0f) / (mCropGridColumnCount + 1))) + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.top;
                mGridPoints[index++] = (mCropViewRect.width() * (((float) i + 1.0f) / (mCropGridColumnCount + 1))) + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.bottom;
            }
        }
        // Scale limits are recomputed on each draw from the current drawable, so they follow
        // changes to the crop rect.
        if (getDrawable() != null) {
            calculateImageScaleBounds(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }
        // The mask outline is stroked with mCropFramePaint, whose color updateRectStorkeColor can
        // change.
        if (svgPath != null && !maskPath.equals("false")) {
            if (firstTime) {
                firstTime = false;
            }
            canvas.drawPath(svgPath, mCropFramePaint);
        } else {
            RectF b = new RectF(0, 0, (float) oriMaskWidth, (float) oriMaskHeight);
        }
    }

    /**
     * Rebuilds every paint from fields. Because setupCropBounds calls this each time, a border
     * color stays only if it is stored in cropFrameColor.
     */
    protected void processStyledAttributes() {
        mDimmedStrokePaint.setColor(Color.parseColor("#ffffff"));
        mDimmedStrokePaint.setStyle(Paint.Style.STROKE);
        mDimmedStrokePaint.setStrokeWidth(0);

        initCropFrameStyle();
        initCropGridStyle();
    }


    private void initCropFrameStyle() {
        int cropFrameStrokeSize = 6;
        int cropGridCornerSize = 18;

        mCropFramePaint.setStrokeWidth(cropFrameStrokeSize);
        mCropFramePaint.setColor(cropFrameColor);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setAntiAlias(true);

        mCropFrameCornersPaint.setStrokeWidth(cropGridCornerSize);
        mCropFrameCornersPaint.setColor(cropFrameColor);
        mCropFrameCornersPaint.setStyle(Paint.Style.STROKE);
    }

    private void initCropGridStyle() {
        int cropGridStrokeSize = 2;
        int mCropGridColor = Color.parseColor("#80ffffff");
        // One row and one column give a single horizontal and a single vertical line through the
        // centre of the crop rect.
        int mCropGridRowCount = 1;
        int mCropGridColumnCount = 1;

        mCropGridPaint.setStrokeWidth(cropGridStrokeSize);
        mCropGridPaint.setColor(mCropGridColor);
        this.mCropGridRowCount = mCropGridRowCount;
        this.mCropGridColumnCount = mCropGridColumnCount;
    }

    Point coordinate;

    Matrix matrix ;

    /**
     * This method places the crop bounds at the current margins and refreshes the grid points and paints.
     */
    public void setupCropBounds() {

        float currentCropRectHeight = cropRectHeight;
        // With the size still at -1, a height is derived from the view width and the target aspect
        // ratio.
        if (cropRectWidth == -1 || currentCropRectHeight == -1) {
            currentCropRectHeight = (int) (mThisWidth / mTargetAspectRatio);
        }


        if (currentCropRectHeight > mThisHeight) {
            mCropViewRect.set(leftMargin, topMargin,
                    leftMargin + cropRectWidth,
                    topMargin + cropRectHeight);
        } else {
            mCropViewRect.set(leftMargin, topMargin,
                    leftMargin + cropRectWidth, topMargin + cropRectHeight);
        }

        int x = (int) (mCropViewRect.left + Math.random() * (mCropViewRect.width()));
        int y = (int) (mCropViewRect.top + Math.random() * (mCropViewRect.height()));
        coordinate = new Point(x, y);

        matrix = new Matrix();
        float[] points = new float[2];
        points[0] = coordinate.x;
        points[1] = coordinate.y;
        matrix.setRotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        matrix.mapPoints(points);
        Point rotatedPoint = new Point((int) points[0], (int) points[1]);
        double cosRotation = Math.cos(-Math.toRadians(rotationAngle));
        double sinRotation = Math.sin(-Math.toRadians(rotationAngle));
        float cx = mCropViewRect.centerX();
        float cy = mCropViewRect.centerY();
        int rotatedX = (int) (cx - cosRotation * (rotatedPoint.x - cx) - sinRotation * (rotatedPoint.y - cy));
        int rotatedY = (int) (cy - sinRotation * (rotatedPoint.x - cx) + cosRotation * (rotatedPoint.y - cy));
        Point rotatedPoint2 = new Point(rotatedX, rotatedY);


        Rect rect = new Rect((int) (rotatedPoint.x - (cropRectWidth / 2)), (int) (rotatedPoint.y - (cropRectHeight / 2)),
                (int) (rotatedPoint.x - (cropRectWidth / 2)), (int) (rotatedPoint.y + (cropRectHeight / 2)));

        // Must follow any change to mCropViewRect, otherwise the cached grid and corners keep the
        // old rectangle.
        updateGridPoints();

        processStyledAttributes();
    }

    /**
     * Clearing mGridPoints forces drawCropGrid to rebuild the lines from the new rect.
     */
    private void updateGridPoints() {
        mCropGridCorners = RectUtils.getCornersFromRect(mCropViewRect);
        mGridPoints = null;
        mCircularPath.reset();
        mCircularPath.addOval(mCropViewRect, Path.Direction.CW);
    }

    public void setImageToWrapCropBounds() {
        setImageToWrapCropBounds(true);
    }

    /**
     * Both overloads end in checkImageSetProperly; the animate flag does not change the path
     * taken.
     */
    public void setImageToWrapCropBounds(boolean animate) {

        checkImageSetProperly();

    }

    /**
     * Only translates, with no scaling: it moves the nearer uncovered edge onto the crop edge.
     * checkImageSetProperly calls it only once the image is at least as large as the crop rect.
     */
    private void changeImageToWrapSize() {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        final float currentX = matrixValues[2];
        final float currentScaleX = matrixValues[Matrix.MSCALE_X];
        final float currentImageWidth = currentScaleX * imageWidth;
        final float currentY = matrixValues[5];
        final float currentScaleY = matrixValues[Matrix.MSCALE_Y];
        final float currentImageHeight = currentScaleY * imageHeight;
        float currentX1 = currentX + currentImageWidth;
        final float currentY1 = currentY + currentImageHeight;
        RectF rectF = new RectF();
        getImageMatrix().mapRect(rectF);
        // If the left edge sits inside the crop it is pulled left, otherwise a short right edge is
        // pushed right. For example, an image at x 55 with crop left 40 gives a deltaX of -15.
        float deltaX = currentX > mCropViewRect.left ? mCropViewRect.left - currentX : currentX1 < mCropViewRect.right ? mCropViewRect.right - currentX1 : 0;
        float deltaY = currentY > mCropViewRect.top ? mCropViewRect.top - currentY : currentY1 < mCropViewRect.bottom ? mCropViewRect.bottom - currentY1 : 0;
        // The shift is expressed as a fraction of the crop size and translateImage multiplies it
        // back, so -15 / 300 = -0.05 becomes -15 px again.
        Pair<Float, Float> pair = Pair.create(deltaX / mCropViewRect.width(), deltaY / mCropViewRect.height());
        translateImage(pair);

    }


    /**
     * Applies the delta only when the extent computed from the matrix covers the crop rect on all
     * four sides; otherwise the matrix is left untouched.
     */
    private void updateOnlyAcceptableData(float deltaX, float deltaY) {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        final float currentX = matrixValues[2];
        final float currentScaleX = currentX * imageWidth;
        final float currentY = matrixValues[5];
        final float currentScaleY = currentY * imageHeight;
        final float currentY2 = currentY + currentScaleY;
        float currentX2 = currentX + currentScaleX;
        boolean isWrapped = true;
        RectF rectF = new RectF();
        getImageMatrix().mapRect(rectF);
        if (currentX <= mCropViewRect.left) {
            isWrapped = true;
            if (currentX2 >= mCropViewRect.right) {
                isWrapped = true;
            } else {
                isWrapped = false;
            }
        } else {
            isWrapped = false;
        }
        if (currentY <= mCropViewRect.top) {
            if (currentY2 >= mCropViewRect.bottom) {
                isWrapped = isWrapped && true;
            } else {
                isWrapped = false;
            }
        } else {
            isWrapped = false;
        }
        if (isWrapped) {
            postTranslate(deltaX, deltaY);
            mCurrentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(mCurrentImageMatrix);
        }
    }

    protected boolean isImageWrapCropBounds() {
        return isImageWrapCropBounds(mCurrentImageCorners);
    }

    /**
     * Un-rotates the image corners and the crop corners by the current angle and compares their
     * bounding rects, so a rotated image is tested in its own upright frame.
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
        return RectUtils.trapToRect(unrotatedImageCorners).contains(RectUtils.trapToRect(unrotatedCropBoundsCorners));
    }


    /**
     * Gap on each edge between the image and the crop area in the un-rotated frame: a positive
     * left/top value means the image starts inside the crop, and a negative right/bottom value
     * means it ends short.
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
        // Only uncovered gaps are kept. For example, an image left edge 10 px right of the crop's
        // left edge gives indents[0] = 10, while overhangs become 0.
        indents[0] = deltaLeft > 0 ? deltaLeft : 0;
        indents[1] = deltaTop > 0 ? deltaTop : 0;
        indents[2] = deltaRight < 0 ? deltaRight : 0;
        indents[3] = deltaBottom < 0 ? deltaBottom : 0;
        // The four values are mapped as two points, (left, top) and (right, bottom), back into the
        // view's rotation.
        mTempMatrix.reset();
        mTempMatrix.setRotate(getCurrentAngle());
        mTempMatrix.mapPoints(indents);
        return indents;
    }

    /**
     * Turns an absolute target scale into a relative factor. For example, a current scale of 1.5
     * and a target of 2 post 1.333 about the given centre. Targets above mMaxScale are ignored,
     * but quality is still re-checked.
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
     * The minimum is the smaller zoom that still covers the crop on both axes. For example, a
     * 300x200 crop and a 1200x600 drawable give max(0.25, 0.333) = 0.333, with a maximum of 1.0.
     */
    private void calculateImageScaleBounds(float drawableWidth, float drawableHeight) {
        mMinScale = Math.max(mCropViewRect.width() / drawableWidth, mCropViewRect.height() / drawableHeight);
        mMaxScale = mMinScale * 3;
    }

    /**
     * Clamps the target to the maximum and animates the change in scale, not the target itself,
     * from the current value.
     */
    protected void zoomImageToPosition(float scale, float centerX, float centerY, long durationMs) {
        if (scale > mMaxScale) {
            scale = mMaxScale;
        }

        float oldScale = getCurrentScale();
        float deltaScale = scale - oldScale;

        mZoomImageToPositionRunnable = new ZoomImageToPosition(this, durationMs, oldScale, deltaScale, true, centerX, centerY);
        post(mZoomImageToPositionRunnable);
    }


    /**
     * Offset of the image's left edge from the crop's left edge in layout units. For example, x 20
     * with crop left 50 and ratio 2 gives -15. A translation of exactly 0 reports 0.
     */
    public float getPanZoomX1() {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        final float currentX = matrixValues[2];
        final float currentScaleX = matrixValues[Matrix.MSCALE_X];
        final float currentScaleY = matrixValues[Matrix.MSCALE_Y];
        final float currentY = matrixValues[5];
        RectF rectF = new RectF();
        currentImageMatrix.mapRect(rectF);
        if (currentX != 0) {
            return (currentX - mCropViewRect.left) / ratio;
        }
        return 0;
    }

    /**
     * The same offset negated and divided by this view's getScaleX, giving the crop start at the
     * element's base zoom.
     */
    public float getCropX() {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        final float currentX = matrixValues[2];
        final float currentScaleX = matrixValues[Matrix.MSCALE_X];
        final float currentScaleY = matrixValues[Matrix.MSCALE_Y];
        final float currentY = matrixValues[5];

        RectF rectF = new RectF();
        currentImageMatrix.mapRect(rectF);

        if (currentX != 0) {
            return -(currentX - mCropViewRect.left) / ratio / getScaleX();
        }
        return 0;
    }

    public float getPanZoomY1() {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        final float currentY = matrixValues[5];
        RectF rectF = new RectF();

        if (currentY != 0) {
            return (currentY - mCropViewRect.top) / ratio;
        }
        return 0;
    }

    public float getCropY() {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        final float currentY = matrixValues[5];
        if (currentY != 0) {
            return -(currentY - mCropViewRect.top) / ratio / getScaleY();
        }
        return 0;
    }

    /**
     * Displayed width in layout units divided by actualCalculatedImageWidth. For example, a matrix
     * scale of 0.5 on width 1200 gives 600 px, ratio 2 turns that into 300, and over 300 the
     * result is 1.0. This replaces View's own scaleX getter for every caller.
     */
    @Override
    public float getScaleX() {

        float[] matrixValues = new float[9];
        getImageMatrix().getValues(matrixValues);
        final float currentScaleX = matrixValues[Matrix.MSCALE_X] * imageWidth;
        return (currentScaleX / ratio) / actualCalculatedImageWidth;
    }

    @Override
    public float getScaleY() {
        float[] matrixValues = new float[9];
        getImageMatrix().getValues(matrixValues);
        final float currentScaleY = matrixValues[Matrix.MSCALE_Y] * imageHeight;
        return (currentScaleY / ratio) / actualCalculatedImageHeight;
    }

    public float getCurrentImageWidth() {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        final float currentX = matrixValues[2];
        final float currentScaleX = matrixValues[Matrix.MSCALE_X];
        final float currentImageWidth = currentScaleX * imageWidth;
        return currentImageWidth;
    }


    /**
     * Width of the image to the right of the crop's left edge, in layout units: the displayed
     * width / ratio minus |X1|.
     */
    public float getPanZoomX2() {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        final float currentX = matrixValues[2];
        final float currentScaleX = matrixValues[Matrix.MSCALE_X];
        final float currentImageWidth = currentScaleX * imageWidth;
        return (currentImageWidth / ratio) - Math.abs(getPanZoomX1());
    }

    public float getPanZoomY2() {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        final float currentY = matrixValues[5];
        final float currentScaleY = matrixValues[Matrix.MSCALE_Y];
        final float currentImageHeight = currentScaleY * imageHeight;
        return (currentImageHeight / ratio) - Math.abs(getPanZoomY1());
    }

    public PicsyCanvasBuilder setMask(String mask) {
        maskPath = mask;
        return this;
    }

    public PicsyCanvasBuilder setImageurl(String url) {
        this.url = url;
        return this;
    }


    public PicsyCanvasBuilder setFragmentContext(Activity context) {
        fragmentContext = context;
        return this;
    }


    /**
     * Always stores the color for the next load, but repaints at once only for a non-zero color
     * with an image present.
     */
    public PicsyCanvasBuilder changeColor(int color) {
        this.backColor = color;
        if (color != 0 && getDrawable() != null) {
            backgroundColor = this.backColor;
            invalidate();
        }
        return this;
    }

    /**
     * Reloads the image for the current url and flags. Nothing happens before the view has a size,
     * which is why onLayout calls this after calculateRatio.
     */
    public PicsyCanvasBuilder execute() {


        if (getHeight() > 0 || getWidth() > 0) {

            setImageDrawable(null);
            setImageBitmap(null);
            Matrix matrix1 = getImageMatrix();
            matrix1.reset();
            setImageMatrix(matrix1);

            networkError = false;
            if (gestureWithCropImageViewListener != null) {
                gestureWithCropImageViewListener.showLoading();
            }

            // Requests are bound to fragmentContext when it is set, otherwise to the activity
            // context.
            GlideRequests glideRequests = fragmentContext != null ? GlideApp.with(fragmentContext) : GlideApp.with(context);

            if (!url.equals("")) {
                // The saved-element path, with a known expected size and not from the gallery, and
                // the placeholder path both go to simpleTarget; gallery images and images without
                // a stored size use the cover-fit target below.
                if ((imageWidth > 0.0f && imageHeight > 0.0f && !isFromgallery) || isDefaultImage) {
                    glideRequests.load(url)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // The failure checks run in order: a message containing 404, a
                                    // FileNotFoundException root cause, an HttpException root
                                    // cause with 404, then any root cause with 403. If root causes
                                    // exist but none has 403, no callback runs. Only the final
                                    // else flags a network error.
                                    if (e != null && e.getLocalizedMessage().contains("404")) {
                                        gestureWithCropImageViewListener.showError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_IMAGE_AVAILABLE));
                                        // Listener calls are posted to the main looper because
                                        // Glide may report failures off that thread.
                                        new Handler(Looper.getMainLooper()) {
                                        }
                                                .post(new Runnable() {
                                                    public void run() {
                                                        if (errorListener != null) {
                                                            errorListener.checkImageUploadInServer();
                                                        }
                                                    }
                                                });
                                    } else if (errorListener != null && e != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof FileNotFoundException) {
                                        new Handler(Looper.getMainLooper()) {
                                        }.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (errorListener != null) {
                                                    errorListener.checkImageUploadInServer();
                                                }
                                            }
                                        });
                                    } else if (errorListener != null && e != null && e.getRootCauses() != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof HttpException && ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404) {
                                        new Handler(Looper.getMainLooper()) {
                                        }.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (errorListener != null) {
                                                    errorListener.checkImageUploadInServer();
                                                }

                                            }
                                        });


                                    } else if (errorListener != null && e != null && e.getRootCauses() != null && !e.getRootCauses().isEmpty()) {
                                        // Scans every root cause and stops at the first 403,
                                        // triggering the listener's reload callback only once.
                                        for (int i = 0; i < e.getRootCauses().size(); i++) {
                                            if (e.getRootCauses().get(i) instanceof HttpException && ((HttpException) e.getRootCauses().get(i)).getStatusCode() == 403) {
                                                new Handler(Looper.getMainLooper()) {
                                                }
                                                        .post(new Runnable() {
                                                            public void run() {
                                                                if (errorListener != null) {
                                                                    errorListener.loadNewGoogleImage();
                                                                }
                                                            }
                                                        });
                                                break;
                                            }
                                        }
                                    } else {
                                        if (gestureWithCropImageViewListener != null) {
                                            networkError = true;
                                            gestureWithCropImageViewListener.showError("");
                                        }
                                    }


                                    // Clears the failed image to a grey card color; returning
                                    // false leaves Glide's normal failure handling to run on the
                                    // target.
                                    setBackgroundColor(getResources().getColor(R.color.cardViewBackgroundGrayColor));
                                    setImageDrawable(null);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    // Returning false lets Glide deliver the drawable to
                                    // simpleTarget.
                                    return false;
                                }
                            })
                            .diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                            .into(simpleTarget);
                } else {
                    // The cover-fit target scales the image so that the mask is fully covered. For
                    // example, 800x600 in a 400x400 mask uses 400/600 = 0.667, which gives a width
                    // of 533, so no correction is needed.
                    GlideApp.with(fragmentContext).load(url)
                            .diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                            .into(new ViewTarget(this) {

                                public void onResourceReady(Object resource, Transition glideAnimation) {
                                    backgroundColor = backColor;
                                    Drawable drawable = (Drawable) resource;
                                    Matrix currentActualMatrix = getImageMatrix();
                                    currentActualMatrix.reset();
                                    mCurrentImageMatrix.reset();
                                    float scaleRatio;
                                    if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                                        scaleRatio = (float) (maskHeight / drawable.getIntrinsicHeight());
                                        if ((drawable.getIntrinsicWidth() * scaleRatio) < maskWidth) {
                                            scaleRatio = (float) (maskWidth / drawable.getIntrinsicWidth());
                                        }

                                    } else {
                                        scaleRatio = (float) (maskWidth / drawable.getIntrinsicWidth());
                                        if ((drawable.getIntrinsicHeight() * scaleRatio) < maskHeight) {
                                            scaleRatio = (float) (maskHeight / drawable.getIntrinsicHeight());
                                        }
                                    }
                                    imageHeight = drawable.getIntrinsicHeight();
                                    imageWidth = drawable.getIntrinsicWidth();

                                    setImageDrawable((Drawable) resource);
                                    Matrix currentMatrix = getImageMatrix();
                                    currentMatrix.postScale(scaleRatio, scaleRatio);
                                    setImageMatrix(currentMatrix);
                                    setImagerGlideDrawable((Drawable) resource);

                                    // Refitting uses the new intrinsic size set just above, so the
                                    // order here matters.
                                    setImageToWrapCropBounds();
                                    applyFilter(FilterMatrix.getMatrix(filterName));
                                    if (gestureWithCropImageViewListener != null) {
                                        gestureWithCropImageViewListener.showData();
                                    }

                                }
                            });

                }


            } else if (url.equals("")) {
                // With no url, the placeholder for the mask's orientation is read from preferences
                // and marked as the default image, so checkImageSetProperly always refits it.
                isDefaultImage = true;
                if (maskWidth > maskHeight) {
                    glideRequests.load(PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "")).into(simpleTarget);

                } else {
                    glideRequests.load(PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "")).into(simpleTarget);

                }
            } else {
                getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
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
     * Only the first two arguments affect the result.
     */
    private float calculateHeightWithZoom(float imageHeight1, float scaleY, float maskHeight, float viewHeight) {


        return imageHeight1 * scaleY;
    }

    private float calculateWidthWithZoom(float imageWidth1, float scaleX, float maskWidth, float viewWidth) {


        return imageWidth1 * scaleX;
    }


    /**
     * Prepares the stored sizes and offsets of a saved element before execute loads it. The
     * argument order must match the call in loadOldElement.
     */
    public PicsyCanvasBuilder calculateImageHeightWidth(float x1, float HeightX, float y1, float HeightY, float imageHeight1, float imageWidth1, float scaleX, float scaleY, float viewWidth, float viewHeight) {
        backgroundColor = Color.WHITE;
        cropWidth = HeightX;
        Log.e("Issueeeee", "calculateImageHeightWidth   X1 :- " + x1 + " Y1 :-  " + y1);
        // With no url, the mask fills the view inset by left/top on both sides, at unit zoom.
        if (url.equals("")) {

            HeightX = (float) ((viewWidth - (left * 2)));
            HeightY = (float) ((viewHeight - (top * 2)));
            maskWidth = HeightX;
            maskHeight = HeightY;
            imageWidth1 = viewWidth;
            imageHeight1 = viewHeight;
            scaleX = 1;
            scaleY = 1;
        }
        // actualCalculated sizes keep the zoomed size before ratio, so getScaleX and getScaleY can
        // compare against it later.
        actualCalculatedImageWidth = imageWidth = calculateWidthWithZoom(imageWidth1, scaleX, HeightX, viewWidth);
        maskWidth = HeightX * scaleX;
        maskHeight = HeightY * scaleY;
        actualCalculatedImageHeight = imageHeight = calculateHeightWithZoom(imageHeight1, scaleY, HeightY, viewHeight);
        // For example, x1 = -30, scaleX 1.5 and ratio 2 give leftMarginDiff = 90 px.
        leftMarginDiff = Math.abs(x1 * scaleX);
        topMarginDiff = Math.abs(y1 * scaleY);
        leftMarginDiff = leftMarginDiff * ratio;
        topMarginDiff = topMarginDiff * ratio;
        imageWidth = imageWidth * ratio;
        imageHeight = imageHeight * ratio;
        maskHeight = maskHeight * ratio;
        maskWidth = maskWidth * ratio;
        // A zero width after scaling turns the element into a gallery image and the default image
        // together.
        this.isFromgallery = imageWidth == 0.0f;
        this.isDefaultImage = (imageWidth == 0.0f);
        return this;
    }

    /**
     * Cubic ease in and out, where end is the total change. For example, with duration 200, t 100
     * returns start + end/2 and t 200 returns start + end.
     */
    public static float easeInOut(float time, float start, float end, float duration) {
        float normalk = time / (duration / 2);
        if (normalk < 1) {
            return end / 2 * normalk * normalk * normalk + start;
        }
        normalk -= 2;
        return end / 2 * (normalk * normalk * normalk + 2) + start;
    }

    /**
     * Cubic ease out: t 0 returns start and t = duration returns start + end.
     */
    public static float easeOut(float time, float start, float end, float duration) {
        float normalk = time / duration;
        normalk = normalk - 1;
        return end * (normalk * normalk * normalk + 1) + start;
    }


    /**
     * Cubic ease in, from start at t 0 to start + end at t = duration.
     */
    public static float easeIn(float time, float start, float end, float duration) {
        float normal = time / duration;
        return end * normal * normal * normal + start;
    }


    /**
     * Runs the initial placement only for gallery images, falling back to glideDrawable when the
     * view holds no drawable.
     */
    @Override
    protected void onImageLaidOut() {
        super.onImageLaidOut();

        if (isFromgallery) {

            Drawable drawable = getDrawable();
            if (drawable == null && glideDrawable == null) {
                return;
            } else {
                if (drawable == null) {
                    drawable = glideDrawable;
                }
            }

            float drawableWidth = drawable.getIntrinsicWidth();
            float drawableHeight = drawable.getIntrinsicHeight();

            // An unset target aspect ratio takes the drawable's own ratio.
            if (mTargetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
                mTargetAspectRatio = drawableWidth / drawableHeight;
            }

            // A crop rect with a non-zero right edge counts as already laid out, which later
            // clears isFromgallery so the initial placement does not repeat.
            isTargetAspectRatioSet = mCropViewRect.right != 0;

            int height = (int) (mThisWidth / mTargetAspectRatio);
            if (height > mThisHeight) {
                int width = (int) (mThisHeight * mTargetAspectRatio);
                int halfDiff = (mThisWidth - width) / 2;
                mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right, mCropViewRect.bottom);
            } else {
                int halfDiff = (mThisHeight - height) / 2;
                mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right, mCropViewRect.bottom);
            }

            // Scale limits must be set before positioning so that later zooms are clamped against
            // this drawable.
            calculateImageScaleBounds(drawableWidth, drawableHeight);
            setupInitialImagePosition(drawableWidth, drawableHeight);

            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getCurrentScale());
                mTransformImageListener.onRotate(getCurrentAngle());
            }

            if (isTargetAspectRatioSet) {
                isFromgallery = false;
            }
            setImageToWrapCropBounds();

        }
    }


    /**
     * Scales the image to cover the crop and centres it. For example, a 300x200 crop at (50,40)
     * with a 600x600 drawable uses 0.5, which gives 300x300 at (50,-10).
     */
    private void setupInitialImagePosition(float drawableWidth, float drawableHeight) {

        final float cropRectWidth = mCropViewRect.width();
        final float cropRectHeight = mCropViewRect.height();

        final float widthCropAspectRatio = cropRectWidth / drawableWidth;
        final float heightCropAspectRatio = cropRectHeight / drawableHeight;

        float currentScale, deltaX, deltaY;

        // The larger of the two ratios is the one that covers both axes.
        currentScale = widthCropAspectRatio > heightCropAspectRatio ? widthCropAspectRatio : heightCropAspectRatio;

        deltaX = (cropRectWidth - drawableWidth * currentScale) / 2;

        deltaY = (cropRectHeight - drawableHeight * currentScale) / 2;

        deltaX += mCropViewRect.left;
        deltaY += mCropViewRect.top;

        mCurrentImageMatrix.reset();

        Matrix matrix = getImageMatrix();
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        final float currentX = matrixValues[2];
        float temp = currentX;
        mCurrentImageMatrix.postScale(currentScale, currentScale);

        setImageMatrix(mCurrentImageMatrix);
        postTranslate(deltaX, deltaY);
        matrix = getImageMatrix();
        matrixValues = new float[9];
        matrix.getValues(matrixValues);
        final float currentX1 = matrixValues[2];
        temp = currentX1;

        long eventDuration = 100; // difference in ms between the down time and the event time
        // Sends a synthetic ACTION_UP at (0,0) through dispatchTouchEvent, which reaches
        // mGestureDetector via onTouchEvent.
        MotionEvent motionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis() + eventDuration,
                MotionEvent.ACTION_UP,
                0.0f,
                0.0f,
                0
        );

        dispatchTouchEvent(motionEvent);
    }

    public PicsyCanvasBuilder setListener(GestureWithCropImageViewListener listener) {
        this.gestureWithCropImageViewListener = listener;
        return this;
    }

    /**
     * Undoes the ratio on the matrix, resets the crop rect and shifts the image by half its
     * displayed size minus the view centre, scaled back by ratio.
     */
    public void resizeImageandRect() {
        Matrix currentActualMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentActualMatrix.getValues(matrixValues);
        final float currentScaleX = matrixValues[Matrix.MSCALE_X] * imageWidth;
        final float currentScaleY = matrixValues[Matrix.MSCALE_Y] * imageHeight;
        float currentX = (viewMaxWidth / 2);
        float currentY = (viewMaxHeight / 2);
        currentActualMatrix.postScale(1 / ratio, 1 / ratio);
        setImageMatrix(currentActualMatrix);
        // RectF.set takes right and bottom here, so maskWidth and maskHeight act as coordinates,
        // not sizes.
        mCropViewRect.set((float) left, (float) top, (float) maskWidth, (float) maskHeight);
        postTranslate((currentScaleX / 2 - currentX) / ratio, ((currentScaleY / 2) - currentY) / ratio);
        postInvalidate();
        invalidate();
    }


    /**
     * Returns true when the image leaves part of the crop rect uncovered. Values are rounded to
     * two decimals, with 1 px of tolerance on the left and top and 5 px on the bottom and right.
     */
    public boolean checkImageIsNotPerfect() {
        Matrix matrix = getImageMatrix();
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float currentX = matrixValues[2];
        final float currentScaleX = matrixValues[Matrix.MSCALE_X];
        float currentX2 = currentX + (currentScaleX * imageWidth);
        float currentY1 = matrixValues[5];
        final float currentScaleY1 = matrixValues[Matrix.MSCALE_Y];
        float currentY2 = currentY1 + (currentScaleY1 * imageHeight);


        // Infinite or NaN edges, for example from a zero scale, are replaced with 0 before
        // BigDecimal, which would throw on them.
        if (Double.isInfinite(currentY2) || Double.isNaN(currentY2)) {
            currentY2 = 0;
        }
        if (Double.isInfinite(currentX2) || Double.isNaN(currentX2)) {
            currentX2 = 0;
        }


        if (Double.isInfinite(currentX) || Double.isNaN(currentX)) {
            currentX = 0;
        }

        if (Double.isInfinite(currentY1) || Double.isNaN(currentY1)) {
            currentY1 = 0;
        }
        float currentY = new BigDecimal(currentY2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        currentX2 = new BigDecimal(currentX2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float cropstartX1 = new BigDecimal(currentX).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float cropStartY1 = new BigDecimal(currentY1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float cropEndX1 = new BigDecimal(mCropViewRect.left).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float cropEndY1 = new BigDecimal(mCropViewRect.top).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float cropEndY2 = new BigDecimal(mCropViewRect.right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float cropEndX2 = new BigDecimal(mCropViewRect.bottom).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        boolean isNotSet = false;

        float cropX = cropEndX1 - cropstartX1;
        float cropY = cropEndY1 - cropStartY1;
        float cropW = cropEndX2 - currentY;
        float cropH = cropEndY2 - currentX2;

        Log.e("CropError", "startX :- " + cropstartX1 + "  cropStartX:- " + cropEndX1 + "  Math.abs(cropStartX - startX):- " + Math.abs(cropX)
                + "\n startY :- " + cropStartY1 + "  cropStartY:- " + cropEndY1 + "  Math.abs(cropStartY - startY):- " + Math.abs(cropY)
                + "\n endY :- " + currentY + " cropEndY :- " + cropEndX2 + " Math.abs(cropEndY - endY) :- " + Math.abs(cropW)
                + "\n endX :- " + currentX2 + " cropEndX :- " + cropEndY2 + " Math.abs(cropEndX - endX) :- " + Math.abs(cropH));

        // Fails when the image starts inside the crop by more than 1 px or ends short by more than
        // 5 px. For example, an image left edge of 41.3 against a crop left of 40 returns true.
        if ((cropstartX1 > cropEndX1 && Math.abs(cropX) > 1) || (cropStartY1 > cropEndY1 && Math.abs(cropY) > 1) || (currentY < cropEndX2 && Math.abs(cropW) > 5) || (currentX2 < cropEndY2 && Math.abs(cropH) > 5)) {
            isNotSet = true;
        }
        if (isNotSet) {
            try {
                float temp = Math.round(Math.abs(cropX));
                temp = Math.round(Math.abs(cropY));
                temp = Math.round(Math.abs(cropW));
                temp = Math.round(Math.abs(cropH));
            } catch (Exception e) {
            }
        }

        return isNotSet;
    }

    /**
     * Chooses between a full refit and a simple shift, based on whether the displayed image is big
     * enough to cover the crop rect.
     */
    public void checkImageSetProperly() {
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        float currentX = matrixValues[2];
        final float currentScaleX = matrixValues[Matrix.MSCALE_X];
        final float currentImageWidth = currentScaleX * imageWidth;
        float currentY = matrixValues[5];
        final float currentScaleY = matrixValues[Matrix.MSCALE_Y];
        final float currentImageHeight = currentScaleY * imageHeight;

        // An image smaller than the crop by more than 1 px on either axis, or any placeholder, is
        // refitted from its original size; otherwise it is only translated.
        if (currentImageWidth < mCropViewRect.width() - 1 || currentImageHeight < mCropViewRect.height() - 1 || isDefaultImage) {
            scaleAndFitCenterImage(currentImageWidth, currentImageHeight);
        } else {
            changeImageToWrapSize();
        }
    }

    /**
     * Cover-fits the original size to the rounded mask size, scales the current image by the ratio
     * needed to reach it, then centres it on the crop. The local ratio shadows the field.
     */
    private void scaleAndFitCenterImage(float currentImageWidth, float currentImageHeight) {
        float height = originalImageHeight != 0 ? originalImageHeight : imageHeight;
        float width = originalImageWidth != 0 ? originalImageWidth : imageWidth;
        boolean isHeight = true;
        float fitRatio;
        if (width > height) {
            // For example, 4000x3000 in a 300x200 mask: 200/3000 gives a width of 266.7, which is
            // under 300, so the width drives the fit at 0.075, giving 300x225.
            fitRatio = Math.round(maskHeight) / height;
            if (width * fitRatio < maskWidth) {
                isHeight = false;
                fitRatio = Math.round(maskWidth) / width;

            }
        } else {
            fitRatio = Math.round(maskWidth) / width;
            if (height * fitRatio < maskHeight) {
                fitRatio = Math.round(maskHeight) / height;

            } else {
                isHeight = false;
            }
        }

        float fitHeight = height * fitRatio;
        float fitWidth = width * fitRatio;
        float ratio = 0;
        // The axis that set the fit gives the relative scale. For example, a current displayed
        // width of 600 against a fit width of 300 posts 0.5.
        if (isHeight) {
            ratio = fitHeight / currentImageHeight;
        } else {
            ratio = fitWidth / currentImageWidth;
        }

        postScale(ratio, ratio);
        Matrix currentImageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        currentImageMatrix.getValues(matrixValues);
        float tempX = matrixValues[2];
        float tempY = matrixValues[5];
        // The overflow is split evenly, so 225 against a crop height of 200 puts the top 12.5 px
        // above the crop.
        float diffX = fitWidth - mCropViewRect.width();
        float diffY = fitHeight - mCropViewRect.height();
        postTranslate(mCropViewRect.left - tempX - diffX / 2, mCropViewRect.top - tempY - diffY / 2);
    }


    /**
     * The cast to int drops any fraction before the value is stored.
     */
    public PicsyCanvasBuilder setOrignalWidth(double originalImageWidth) {
        this.originalImageWidth = (int) originalImageWidth;
        return this;
    }

    public PicsyCanvasBuilder setOrignalHeight(double originalImageHeight) {
        this.originalImageHeight = (int) originalImageHeight;
        return this;
    }

    public long getOriginalImageWidth() {
        return originalImageWidth;
    }

    public long getOriginalImageHeight() {
        return originalImageHeight;
    }

    public PicsyCanvasBuilder setDeviceDPI(int deviceDPI) {
        this.deviceDPI = deviceDPI;
        return this;
    }

    int deviceDPI = 300;


    /**
     * Saves the current offsets as pixel margin diffs so that the next placement through
     * setTargetAspectRatio or onLayout can restore them.
     */
    public void updateX1Y1() {
        leftMarginDiff = Math.abs(getPanZoomX1()) * ratio;
        topMarginDiff = Math.abs(getPanZoomY1()) * ratio;
        getImageMatrix().reset();
    }

    /**
     * Brings the view back in line with a saved element: a different source reloads it, while the
     * same source with different offsets is rescaled to the element width and shifted.
     */
    public void updateElementToOriginal(PhotoPrintElement photoPrintElement) {


        float newImageWidth = photoPrintElement.getWidth().floatValue() * ratio;


        if (!url.equals(photoPrintElement.getSrc()) || (Math.abs(photoPrintElement.getCropX().doubleValue()) != getPanZoomX1() || Math.abs(photoPrintElement.getCropY().doubleValue()) != getPanZoomY1())) {

            if (!url.equals(photoPrintElement.getSrc())) {
                loadOldElement(photoPrintElement.getSrc(), photoPrintElement.getCropX().floatValue(), photoPrintElement.getCropY().floatValue(), photoPrintElement.getWidth().floatValue(), photoPrintElement.getHeight().floatValue(), photoPrintElement.getOriImageWidth().floatValue(), photoPrintElement.getOriImageHeight().floatValue(), photoPrintElement.getEh().floatValue(), photoPrintElement.getEw().floatValue(), photoPrintElement.getUpperwaliW().floatValue(), photoPrintElement.getUpperwaliH().floatValue(), photoPrintElement.getScaleX().floatValue(), photoPrintElement.getScaleY().floatValue());

            } else {
                // For example, an element width of 300 at ratio 2 wants 600 px; with a current
                // width of 500 the scale is 1.2.
                float currentImageWidth = getCurrentImageWidth();
                float scale = newImageWidth / currentImageWidth;
                mCurrentImageMatrix.postScale((scale), (scale));
                setImageMatrix(mCurrentImageMatrix);

                // The offset difference in layout units becomes pixels through ratio.
                float deltaX = (float) ((photoPrintElement.getCropX() - getPanZoomX1()) * ratio);
                float deltaY = (float) ((photoPrintElement.getCropY() - getPanZoomY1()) * ratio);
                if (deltaX != 0 || deltaY != 0) {
                    mCurrentImageMatrix.postTranslate(deltaX, deltaY);
                    setImageMatrix(mCurrentImageMatrix);
                }
            }
        }

    }

    /**
     * Resets the flags, the sizes and the matrix for a saved element, then loads it.
     * calculateImageHeightWidth must run before execute because it sets imageWidth and
     * isFromgallery, which choose execute's branch.
     */
    public void loadOldElement(String imageUrl, float deltaX, float deltaY, float newWidth, float newHeight, double orignalWidth, double orignalHeight, float oldMaskHeight, float oldMaskWidth, float oldLeftMargin, float oldTopMargin, float scaleX, float scaleY) {
        setImageurl(imageUrl);

        setFromgallery(false);

        calculateImageHeightWidth(deltaX, deltaY, newWidth, newHeight, oldMaskHeight, oldMaskWidth, scaleX, scaleY, oldLeftMargin, oldTopMargin);
        getImageMatrix().reset();
        setImageMatrix(getImageMatrix());
        // Clearing this makes setTargetAspectRatio call onImageLaidOut once the reloaded image
        // arrives.
        isTargetAspectRatioSet = false;

        setOrignalWidth(orignalWidth);
        setOrignalHeight(orignalHeight);
        setThumbImage(thumbImage);
        execute();
    }

    /**
     * Marks the new image as from the gallery and not the default, so execute uses the cover-fit
     * target.
     */
    public void updateImage(String imageUrl, Long orignalHeight, Long orignalWidth, String thumbImage) {
        this.url = imageUrl;
        this.originalImageWidth = orignalWidth;
        this.originalImageHeight = orignalHeight;
        this.thumbImage = thumbImage;
        this.isFromgallery = true;
        this.isDefaultImage = false;
        execute();
    }


    /**
     * Scores quality only when a listener exists, the checker is on and the crop rect has a width.
     */
    protected void checkImageQuality() {
        if (gestureWithCropImageViewListener != null && isImageQualityCheckerEnabled && mCropViewRect.width() > 0) {
            gestureWithCropImageViewListener.showImageQualityData(getImageQuality());
        }
    }

    public void setAndApplyFilter(final Pair<String, ColorMatrixColorFilter> filter) {
        filterName = filter.first;
        applyFilter(filter.second);
    }

    /**
     * The visible value reduces to cropWidth / getScaleX() when scaleX is non-zero. For example,
     * 300 at a zoom of 1.5 gives 200.
     */
    public int getImageQuality() {
        return ImageQualityChecker.with().setOriginalImageWidth(originalImageWidth)
                .setMaskWidthInPdf(actualMWidth).setVisibleImageValue((float) (cropWidth * scaleX / (scaleX * getScaleX()))).setMinDpi(minDpi).setMaxDpi(maxDpi).checker();
    }

    public PicsyCanvasBuilder setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
        return this;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    String thumbImage;
    public PicsyCanvasBuilder isDefaultImage(boolean isDefaultImage) {
        this.isDefaultImage = isDefaultImage;
        return this;
    }

    /**
     * Multiplied by the current ratio. Before the first layout the ratio is 1, and calculateRatio
     * scales left and top later.
     */
    public PicsyCanvasBuilder setLeftTop(Double left, Double top) {
        this.left = left.floatValue();
        this.top = top.floatValue();
        this.left = this.left * ratio;
        this.top = this.top * ratio;
        return this;
    }

    double actualMaskHeight = 0, actualMWidth = 0;
    boolean isDefaultImage = false;


    public PicsyCanvasBuilder setContext(PicsyActivity context) {
        this.context = context;
        return this;
    }

    public boolean isNetWorkGone() {
        return networkError;
    }

    public void clearGlideCall() {
    }

    /**
     * Storing the color in cropFrameColor keeps it when processStyledAttributes rebuilds the
     * paints.
     */
    public void updateRectStorkeColor(int borderColor, int quality) {
        cropFrameColor = borderColor;
        mCropFramePaint.setColor(borderColor);
        imageQuality = quality;
        invalidate();
    }
    /**
     * Passes the current angle + 90 to postRotate about the crop centre, with any value above 360
     * becoming 0. For example, 280 becomes 370 and then 0.
     */
    public void getRectCorner() {
        float angle = getCurrentAngle()+90;
        if(angle > 360){
            angle = 0;
        }
        postRotate(angle, mCropViewRect.centerX(), mCropViewRect.centerY());
        setImageToWrapCropBounds();
    }
    /**
     * The filter goes on the current drawable, so it has to be reapplied after each load; with no
     * drawable this does nothing.
     */
    public void applyFilter(ColorMatrixColorFilter colorMatrixColorFilter) {
        if (getDrawable() != null) {
            getDrawable().setColorFilter(colorMatrixColorFilter);
        }
    }

    /**
     * The pair holds fractions of the crop size. For example, (0.1, -0.05) on a 300x200 crop moves
     * the image by 30 and -10 px.
     */
    public void translateImage(Pair<Float, Float> pair) {
        postTranslate(pair.first * mCropViewRect.width(), pair.second * mCropViewRect.height());
    }

    public void scaleImage(Pair<Float, Float> pair) {
        postScale(pair.first, pair.second);
    }


    public String getUrl() {
        return url;
    }

    public String getFilterName() {
        return filterName;
    }

    int position;

    public void setPosition(int position) {
        this.position = position;
    }


    public PicsyCanvasBuilder setListener(PicsyCanvasBuilderInterface listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Forwards an externally computed quality value, but only for a real photo.
     */
    public PicsyCanvasBuilder setImageQuality(int imageQuality) {
        if (gestureWithCropImageViewListener != null && !url.equals("")) {
            gestureWithCropImageViewListener.showImageQualityData(imageQuality);
        }
        return this;

    }

    float heightRatio = -1;

    /**
     * Re-fits the view to the mask aspect. For example, width 600 and a 300x200 mask want a height
     * of 400; if the view is only 350 high, the height becomes 350 and the width 525. The ratio is
     * then derived again.
     */
    public void setHeightRatio(float ratio) {
        heightRatio = ratio;

        if (getDrawable() != null) {
            int nHeight = 0;
            int nWidth = getWidth();
            if (getHeight() == 0) {
                nHeight = (int) (nWidth * oriMaskHeight / oriMaskWidth);
                setMeasuredDimension(nWidth, nHeight);
            } else {
                nHeight = (int) (nWidth * oriMaskHeight / oriMaskWidth);
                if (nHeight > getHeight()) {
                    nHeight = getHeight();
                    nWidth = (int) (nHeight * oriMaskWidth / oriMaskHeight);
                }
                setMeasuredDimension(nWidth, nHeight);
            }
            // MeasureSpec.getSize keeps only the size bits, which leaves these plain pixel values
            // unchanged.
            calculateRatio(MeasureSpec.getSize(nWidth), MeasureSpec.getSize(nHeight));
        }
    }

    /**
     * Works like setHeightRatio but takes new ori mask sizes and uses the specs saved by the last
     * onMeasure instead of the current size.
     */
    public void setCustomHeightRatio(float ratio, double oHeight, double oWidth) {
        this.oriMaskHeight = oHeight ;
        this.oriMaskWidth = oWidth ;
        heightRatio = ratio;
        if (getDrawable() != null) {
            int nHeight = 0;
            int nWidth = widthMeasureSpec;
            if (heightMeasureSpec == 0) {
                nHeight = (int) (MeasureSpec.getSize(nWidth) * oHeight / oWidth);
                setMeasuredDimension(MeasureSpec.getSize(nWidth), nHeight);
            } else {
                nHeight = (int) (MeasureSpec.getSize(nWidth) * oHeight / oWidth);
                if (nHeight > MeasureSpec.getSize(heightMeasureSpec)) {
                    nHeight = MeasureSpec.getSize(heightMeasureSpec);
                    nWidth = (int) (nHeight * oWidth / oHeight);
                }
                setMeasuredDimension(nWidth, nHeight);
            }
            calculateRatio(MeasureSpec.getSize(nWidth), MeasureSpec.getSize(nHeight));
        }
    }
    int widthMeasureSpec , heightMeasureSpec ;
    /**
     * Sizes the view to the mask aspect from the width spec. The specs are saved for
     * setCustomHeightRatio.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.widthMeasureSpec = widthMeasureSpec ;
        this.heightMeasureSpec = heightMeasureSpec ;
        // A height spec of 0 gives no limit, so the height follows the width alone. Otherwise the
        // height is capped at the available height and the width shrinks to keep the aspect.
        if (heightMeasureSpec == 0) {
            setMeasuredDimension(widthMeasureSpec, (int) (MeasureSpec.getSize(widthMeasureSpec) * oriMaskHeight / oriMaskWidth));
        } else {
            int nHeight = (int) (MeasureSpec.getSize(widthMeasureSpec) * oriMaskHeight / oriMaskWidth);
            if (nHeight > MeasureSpec.getSize(heightMeasureSpec)) {
                nHeight = MeasureSpec.getSize(heightMeasureSpec);
                widthMeasureSpec = (int) (nHeight * oriMaskWidth / oriMaskHeight);
            }
            setMeasuredDimension(widthMeasureSpec,nHeight);
        }
    }

    /**
     * Animates the zoom from the old scale towards the target scale around a fixed point.
     */
    private static class ZoomImageToPosition implements Runnable {

        private final WeakReference<PicsyCanvasBuilder> mCropImageView;
        private final long mStartTime;
        private final long mDurationMs;
        private final float mOldScale;
        private final float mDeltaScale;
        private final float mDestX;
        private final float mDestY;
        boolean wantToNotify;

        public ZoomImageToPosition(PicsyCanvasBuilder cropImageView, long durationMs, float oldScale, float deltaScale, boolean wantToNotify, float destX, float destY) {
            mCropImageView = new WeakReference<>(cropImageView);
            mStartTime = System.currentTimeMillis();
            mDurationMs = durationMs;
            mOldScale = oldScale;
            mDeltaScale = deltaScale;
            mDestX = destX;
            mDestY = destY;
            this.wantToNotify = wantToNotify;
        }

        @Override
        public void run() {
            PicsyCanvasBuilder cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            long now = System.currentTimeMillis();
            // Elapsed time is capped at the duration. The runnable re-posts itself each frame
            // until that time is reached, and stops early if the view has been collected.
            float currentMs = Math.min(mDurationMs, now - mStartTime);
            float newScale = easeInOut(currentMs, 0, mDeltaScale, mDurationMs);

            if (currentMs < mDurationMs) {
                cropImageView.zoomInImage(mOldScale + newScale, mDestX, mDestY, wantToNotify);
                cropImageView.post(this);
            }
        }
    }

    /**
     * Animates the image back so that it covers the crop bounds.
     */
    private static class WrapCropBoundsRunnable implements Runnable {

        private final WeakReference<PicsyCanvasBuilder> mCropImageView;
        private final long mDurationMs, mStartTime;
        private final float mOldX, mOldY;
        private final float mCenterDiffX, mCenterDiffY;
        private final float mOldScale;
        private final float mDeltaScale;
        private final boolean mWillBeImageInBoundsAfterTranslate;
        boolean wantToNotify;

        public WrapCropBoundsRunnable(PicsyCanvasBuilder cropImageView, long durationMs, float oldX, float oldY, float centerDiffX, float centerDiffY, float oldScale, float deltaScale, boolean wantToNotify, boolean willBeImageInBoundsAfterTranslate) {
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
            PicsyCanvasBuilder cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            long now = System.currentTimeMillis();
            float currentMs = Math.min(mDurationMs, now - mStartTime);

            float newX = easeOut(currentMs, 0, mCenterDiffX, mDurationMs);
            float newY = easeOut(currentMs, 0, mCenterDiffY, mDurationMs);
            float newScale = easeInOut(currentMs, 0, mDeltaScale, mDurationMs);

            if (currentMs < mDurationMs) {
                // Moves by the eased target offset minus the distance already travelled since the
                // start, so each frame adds only the difference.
                cropImageView.postTranslate(newX - (cropImageView.mCurrentImageCenter[0] - mOldX), newY - (cropImageView.mCurrentImageCenter[1] - mOldY));
                if (!mWillBeImageInBoundsAfterTranslate) {
                    cropImageView.zoomInImage(mOldScale + newScale, cropImageView.mCropViewRect.centerX(), cropImageView.mCropViewRect.centerY(), wantToNotify);
                }
                // Keeps animating only while the image still fails to cover the crop rect, which
                // can end before the duration does.
                if (!cropImageView.isImageWrapCropBounds()) {
                    cropImageView.post(this);
                }
            }
        }
    }
}
