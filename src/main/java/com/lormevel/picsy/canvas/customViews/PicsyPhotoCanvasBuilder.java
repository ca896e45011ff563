/*
 * Shows one photo inside a mask (a rectangle or an SVG path): it loads the image through Glide,
 * scales it to cover the mask, dims everything outside the mask, and reports pan, crop and scale
 * back in the caller's units. Callers chain setters for mask size, position, URL, flags and
 * listeners. onLayout then fits the mask to the view through calculateRatio, which multiplies the
 * stored geometry by ratio, and calls execute to start the load. The Glide targets reset the image
 * matrix and apply a first scale; simpleTarget then calls setTargetAspectRatio, which builds
 * mCropViewRect, offsets the image by the saved pan and hands off to checkImageSetProperly to
 * rescale or slide it over the crop. Fields in view pixels carry ratio while the getters divide it
 * out, so any new geometry field needs the same multiply and divide points, and a size change in
 * onLayout divides before recalculating.
 */
package com.lormevel.picsy.canvas.customViews;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.bumptech.glide.RequestBuilder;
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
 * Relies on members of TransformImageView not declared here: mCropViewRect, mCurrentImageMatrix,
 * mCurrentImageCorners, mTransformImageListener, and the postScale, postTranslate, postRotate,
 * getCurrentScale and getCurrentAngle helpers. The ImageView image matrix maps drawable pixels to
 * view pixels, and most geometry here reads only its MSCALE and MTRANS entries, so rotation terms
 * are not taken into account.
 */
public class PicsyPhotoCanvasBuilder extends TransformImageView {

    /**
     * Sentinel for mTargetAspectRatio: when onImageLaidOut finds the target ratio equal to this
     * value, it takes the ratio from the drawable's intrinsic width over height instead, so
     * 1200x800 gives 1.5.
     */
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;
    /**
     * Scratch matrix shared by the crop-containment check; each use first resets it and sets a
     * rotation by the negated current angle, so nothing carries over between calls.
     */
    private final Matrix mTempMatrix = new Matrix();
    private static final int DOUBLE_TAP_ZOOM_DURATION = 200;
    /**
     * Element image size after calculateImageHeightWidth multiplied it by the caller's scale but
     * before ratio is applied; getScaleX and getScaleY divide by these, so while they are still 0
     * those getters yield Infinity or NaN.
     */
    public float actualCalculatedImageHeight;
    public float actualCalculatedImageWidth;
    float rotationAngle = 0;

    /**
     * Crop rectangle origin and size in view pixels, recorded by setTargetAspectRatio and read
     * back by setupCropBounds; -1 means no crop size has been recorded yet.
     */
    float leftMargin = -1;
    float topMargin = -1;
    float cropRectHeight = -1;
    float cropRectWidth = -1;

    boolean firstTime = true;

    /**
     * Bitmap of the last drawable delivered to the plain Glide target in execute, the branch
     * without a failure listener.
     */
    public Bitmap b;

    /**
     * Image size that, multiplied by the matrix MSCALE entries, gives the displayed size. Before a
     * load it holds the element size in view pixels from calculateImageHeightWidth; the Glide
     * targets replace it with the drawable's own size.
     */
    public float imageWidth = 0;
    public float imageHeight = 0;
    /**
     * Drawable kept from a gallery load so onLayout and onImageLaidOut can still use it when
     * getDrawable() returns null; onLayout clears it on a size change.
     */
    Drawable glideDrawable;
    Matrix matrix;
    float actualImageWidth;
    float cropWidth;
    Rect clipBounds;
    Point coordinate;
    /**
     * Element size before ratio is applied to imageWidth/imageHeight; onLayout restores
     * imageWidth/imageHeight from these on a size change so calculateRatio can apply the new ratio
     * to clean values.
     */
    float actImageWidth;
    float actImageHeight;
    boolean isDrawableNull = false;
    /**
     * When false, setTargetAspectRatio runs onImageLaidOut after positioning; loadOldElement
     * clears it and onImageLaidOut sets it from whether the crop rectangle has a non-zero right
     * edge.
     */
    boolean isTargetAspectRatioSet = true;
    Runnable mZoomImageToPositionRunnable ;
    float oldScale = 0;
    ErrorListener errorListener;
    Canvas drawCanvas;
    Runnable mWrapCropBoundsRunnable;
    /**
     * Mask geometry in view pixels, multiplied by ratio: oriMask* is the full mask size used for
     * fitting and the quality indicator, mask* the crop rectangle size, and left/top its offset in
     * the view. actualMaskHeight and actualMWidth keep the unscaled values given to
     * setMaskHeightWidht; getImageQuality reads actualMWidth.
     */
    double oriMaskHeight = 0;
    double oriMaskWidth = 0;
    double maskHeight = 0;
    double maskWidth = 0;
    double left = 0;
    double top = 0;
    double actualMaskHeight = 0;
    double actualMWidth = 0;
    /**
     * Factor from caller units to view pixels, set by calculateRatio. Every scaled field is
     * multiplied by it there and divided by it in onLayout before a new ratio is computed, and the
     * pan and crop getters divide by it to report caller units. With ratio 2, a 150-unit mask is
     * stored as 300 px.
     */
    float ratio = 1;
    /**
     * backgroundColor is what drawDimmedLayer paints outside the mask; backColor is the colour
     * requested through changeColor, copied into backgroundColor when an image arrives.
     */
    private int backgroundColor, backColor;
    BitmapListener bitmapListener;
    NewBitmapListener newBitmapListener;
    /**
     * Grid line counts; initCropGridStyle sets both to 1, which puts one horizontal and one
     * vertical line through the middle of the crop rectangle.
     */
    private int mCropGridRowCount;
    private int mCropGridColumnCount;
    protected float[] mCropGridCorners;
    /**
     * Starts equal to SOURCE_IMAGE_ASPECT_RATIO, so the first gallery layout takes the aspect
     * ratio from the image.
     */
    private float mTargetAspectRatio = 0;
    /**
     * Grid line endpoints, built lazily in drawCropGrid; updateGridPoints sets it back to null
     * whenever the crop rectangle is rebuilt.
     */
    private float[] mGridPoints = null;
    private Path mCircularPath = new Path();
    private Paint mDimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private float mMaxScale;
    private float mMinScale;
    private boolean mIsRotateEnabled = false;
    private boolean mIsScaleEnabled = true;
    /**
     * Number of double-tap steps needed to go from the minimum to the maximum scale in
     * getDoubleTapTargetScale.
     */
    private int mDoubleTapScaleSteps = 5;
    /**
     * Content size inside the padding, refreshed in onLayout when the layout changes.
     */
    protected int mThisWidth, mThisHeight;
    private float mMidPntX, mMidPntY;
    /**
     * Offset of the image's top-left corner from the mask origin in view pixels, taken from the
     * element's crop X/Y times its scale (plus left/top in the 12-argument overload) times ratio.
     * setTargetAspectRatio translates the image by the margin minus this value.
     */
    private float topMarginDiff = 0, leftMarginDiff = 0;
    Path svgPath;
    /**
     * The string "false" means no SVG mask, so the crop area is a plain rectangle; any other value
     * is parsed as path data in setTargetAspectRatio.
     */
    private String maskPath = "false";
    /**
     * An empty URL means no image: execute then loads the placeholder, and quality checks and
     * filters are skipped.
     */
    private String url = "";
    /**
     * Set only in the last branch of the failure handler, with a gesture listener registered;
     * cleared at the start of each execute.
     */
    private boolean networkError = false;
    GestureWithCropImageViewListener gestureWithCropImageViewListener;
    private int cropFrameColor = Color.WHITE;
    int imageQuality;
    /**
     * Largest content coordinates: from onLayout this is width or height minus the far padding,
     * and after a load it is the plain view size.
     */
    int viewMaxHeight;
    int viewMaxWidth;
    int widthMeasureSpec;
    int heightMeasureSpec;
    float heightRatio = -1;
    float requiredHeight = -1;
    int originalWidthMeasureSpec = 0;

    /**
     * Builder-style setter; like the other setters it returns this, so calls can be chained before
     * layout triggers execute.
     */
    public PicsyPhotoCanvasBuilder setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }


    public PicsyPhotoCanvasBuilder(Context context) {
        super(context);
    }

    public PicsyPhotoCanvasBuilder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicsyPhotoCanvasBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the gesture detector for taps and flings. Returning true keeps this
        // view receiving the rest of each gesture.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void init() {
        // Runs the superclass setup first and then creates the detectors, which must exist before
        // onTouchEvent is called.
        super.init();
        setupGestureListeners();
    }

    private void setupGestureListeners() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener(), null, true);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    /**
     * Builds the crop rectangle from the mask settings, moves the image into place relative to it
     * and fits it. simpleTarget calls it after the drawable and its first scale are set, so the
     * image matrix already maps the drawable to the element size when the translation here is
     * added.
     */
    public void setTargetAspectRatio() {
        // First pass uses the margins and crop size from the previous call, or the -1 defaults.
        setupCropBounds();
        postInvalidate();

        // With an SVG mask the parsed path is scaled so its bounds become maskWidth by maskHeight.
        // The scale is about the origin, so the path's offset scales too: bounds of 100x50 with a
        // 300x150 mask give factors 3 and 3. The final bounds land in mCropViewRect.
        if (!maskPath.equals("false")) {
            svgPath = Sharp.loadPath(maskPath);
            svgPath.computeBounds(mCropViewRect, true);
            Matrix mapMatrix = new Matrix();
            mapMatrix.setScale(
                    ((float) (maskWidth)) / mCropViewRect.width(),
                    ((float) (maskHeight)) / mCropViewRect.height());
            svgPath.transform(mapMatrix);
            svgPath.computeBounds(mCropViewRect, true);
        } else {
            // Rectangular mask: the crop rectangle is the mask size placed at left/top.
            mCropViewRect.set((float) left,
                    (float) top,
                    (float) (left + maskWidth),
                    (float) (top + maskHeight));
        }
        WindowManager windowManager = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // The crop origin is the stored left/top, truncated to whole pixels.
        int newCropX, newCropY;
        if (!isFromgallery) {
            newCropX = (int) left;
            newCropY = (int) top;
        } else {
            newCropX = (int) left;
            newCropY = (int) top;
        }
        // Recorded so setupCropBounds rebuilds the same size at the new origin.
        cropRectHeight = mCropViewRect.height();
        cropRectWidth = mCropViewRect.width();

        // Shift that moves the mask's top-left to the new origin; the SVG path is offset by it,
        // while the rectangle is simply rebuilt there.
        float xDiff = newCropX - mCropViewRect.left;
        float yDiff = newCropY - mCropViewRect.top;
        if (svgPath != null)
            svgPath.offset(xDiff, yDiff);
        else
            mCropViewRect.set(newCropX, newCropY, (float) maskWidth + newCropX, (float) maskHeight + newCropY);

        leftMargin = newCropX;
        topMargin = newCropY;
        Log.e("FrameIssueee", "topMarginDiff :----- " + topMarginDiff + " ---- " + topMargin);
        // Rebuilds mCropViewRect from the margins and recorded size, which also resets the grid
        // points and frame paints.
        setupCropBounds();
        postInvalidate();
        // For non-gallery images this keeps the element's pan: the image, whose left edge starts
        // at 0, moves by the margin minus leftMarginDiff. With left 20 and leftMarginDiff 50 it
        // moves by -30, so it starts 50 px left of the mask edge.
        if (!isFromgallery)
            postTranslate(leftMargin - leftMarginDiff, topMargin - topMarginDiff);
        invalidate();
        // Runs only after loadOldElement cleared the flag; onImageLaidOut itself acts only for
        // gallery images.
        if (!isTargetAspectRatioSet)
            onImageLaidOut();
        if (gestureWithCropImageViewListener != null)
            gestureWithCropImageViewListener.showData();
        // Hands off to checkImageSetProperly, which rescales the image to cover the crop or slides
        // it to close gaps.
        setImageToWrapCropBounds(false);
        int qualityIndicatorSize = (int) getContext().getResources().getDimension(R.dimen.mediumthumbimagecolwidth);
        // The expressions reduce to oriMaskWidth minus the indicator size, and oriMaskHeight minus
        // size*50/252 in integer arithmetic; a size of 252 subtracts 50 from the height.
        if (gestureWithCropImageViewListener != null)
            gestureWithCropImageViewListener.displayQualityViewSize(
                    (float) (getWidth() - qualityIndicatorSize - (getWidth() - oriMaskWidth)),
                    (float) (getHeight() - ((qualityIndicatorSize * 50) / 252) - (getHeight() - oriMaskHeight)));
        Log.e("FrameIssueee", getImageMatrix().toString());
    }


    public static int dpToPx(int dp) {
        // Converts with the system density and truncates: 10 dp at density 2.625 gives 26 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Stores the unscaled mask size in actualMaskHeight/actualMWidth and copies times the current
     * ratio in the mask fields; setLeftTop scales left/top the same way. Before the first layout
     * ratio is 1, so these hold the raw values until calculateRatio multiplies them. With ratio 2,
     * a 100x50 mask becomes 200x100.
     */
    public PicsyPhotoCanvasBuilder setMaskHeightWidht(double maskHeight, double maskWidth, double left, double top) {
        this.oriMaskHeight = maskHeight;
        this.oriMaskWidth = maskWidth;
        actualMaskHeight = maskHeight;
        actualMWidth = maskWidth;
        oriMaskHeight = maskHeight;
        oriMaskWidth = maskWidth;
        this.maskHeight = maskHeight;
        this.maskWidth = maskWidth;
        setLeftTop(left, top);
        this.maskHeight *= ratio;
        this.maskWidth *= ratio;

        this.oriMaskHeight *= ratio;
        this.oriMaskWidth *= ratio;
        return this;
    }

    private boolean isFromgallery;

    /**
     * Marks the image as a gallery pick and clears the placeholder flag, so execute uses the
     * cover-scaling target unless isDefaultImage is set again.
     */
    public PicsyPhotoCanvasBuilder setFromgallery(boolean fromgallery) {
        isFromgallery = fromgallery;
        isDefaultImage = false;
        return this;
    }


    private boolean isImageQualityCheckerEnabled;

    /**
     * Name looked up through FilterMatrix.getMatrix when a load finishes.
     */
    public PicsyPhotoCanvasBuilder setFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    public PicsyPhotoCanvasBuilder setScalex(double scalex) {
        this.scaleX = scalex;
        return this;
    }

    /**
     * Element scale from the caller. getImageQuality reads this field, and zoomImageToPosition
     * also overwrites it with a scale delta.
     */
    double scaleX;

    public PicsyPhotoCanvasBuilder setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    double scaleY;

    /**
     * When false, checkImageQuality reports nothing.
     */
    public PicsyPhotoCanvasBuilder setImageQualityCheckerEnabled(boolean isImageQualityCheckerEnabled) {
        this.isImageQualityCheckerEnabled = isImageQualityCheckerEnabled;
        return this;
    }

    /**
     * Passed as given to ImageQualityChecker in getImageQuality.
     */
    private String minDpi;
    private String maxDpi;

    public PicsyPhotoCanvasBuilder setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public PicsyPhotoCanvasBuilder setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    /**
     * This method calculates target scale for double-tap gesture.
     * The calculation is based on the current scale and overall scale range.
     *
     * @return the scale to be set on next double-tap gesture
     */
    protected float getDoubleTapTargetScale() {
        // Multiplies the current scale by the step-th root of the scale range: min 1, max 3 and 5
        // steps give a factor of 3^0.2, about 1.246.
        return getCurrentScale() * (float) Math.pow(mMaxScale / mMinScale, 1.0f / mDoubleTapScaleSteps);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.e("DisplayIssue", "onLayout :-  ---- " + this.hashCode() + left + " --- " + top + " --- " + right + " --- " + bottom + " ---- " + getWidth() + " --- " + getHeight());
        if (changed) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingRight = getWidth() - getPaddingRight();
            int paddingBottom = getHeight() - getPaddingBottom();
            mThisWidth = paddingRight - paddingLeft;
            mThisHeight = paddingBottom - paddingTop;
            viewMaxHeight = paddingBottom;
            viewMaxWidth = paddingRight;
            // On a real size change, divides the old ratio out of every scaled field and drops the
            // image and its matrix, so calculateRatio below applies a fresh ratio and execute
            // reloads at the new scale. With ratio 2, a 400 px mask returns to 200, and a new
            // ratio of 1.5 makes it 300.
            if ((oldWidth != getWidth()) || (oldHeight != getHeight())) {
                oriMaskWidth = oriMaskWidth / ratio;
                oriMaskHeight = oriMaskHeight / ratio;
                maskWidth = maskWidth / ratio;
                maskHeight = maskHeight / ratio;
                this.left = this.left / ratio;
                this.top = this.top / ratio;
                leftMarginDiff = leftMarginDiff / ratio;
                topMarginDiff = topMarginDiff / ratio;
                imageWidth = actImageWidth;
                imageHeight = actImageHeight;
                setImageDrawable(null);
                glideDrawable = null;
                getImageMatrix().reset();
            }
            // No image yet: fit the mask to the view and start the load. Otherwise hand the
            // current bitmap, matrix scale and margins to bitmapListener.
            if (getDrawable() == null && glideDrawable == null) {
                calculateRatio(getWidth(), getHeight());
                execute();
            } else {
                if (bitmapListener != null)
                    bitmapListener.getBitmap(drawableToBitmap(getDrawable() != null ? getDrawable() : glideDrawable), getScaleRatio(),
                            getWidth(), getHeight(), leftMarginDiff, topMarginDiff, (float) (maskWidth + leftMarginDiff), (float) (maskHeight + topMarginDiff), ratio);
            }
            setImageToWrapCropBounds(false);

        } else {
            // Unchanged layout: reports only a drawable with a positive intrinsic size, so
            // drawableToBitmap never falls back to a 1x1 bitmap here.
            if (newBitmapListener != null) {
                if (getDrawable() != null) {
                    if (getDrawable().getIntrinsicWidth() > 0 && getDrawable().getIntrinsicHeight() > 0) {
                        newBitmapListener.getBitmap(drawableToBitmap(getDrawable()), getScaleRatio(),
                                getWidth(), getHeight(), leftMarginDiff, topMarginDiff, (float) (maskWidth + leftMarginDiff), (float) (maskHeight + topMarginDiff));
                    }
                }
            }
        }
        // Remembered for the next size comparison; setCustomHeightRatio also writes these so its
        // own sizing does not count as a change.
        oldWidth = getWidth();
        oldHeight = getHeight();
    }

    /**
     * Chooses ratio so the mask fits inside the view with its aspect kept. A mask at least as wide
     * as tall is fitted on height first and falls back to width if too wide; a taller mask is
     * fitted on width first. View 1000x600 with mask 500x400 gives 600/400 = 1.5 (750 wide, fits).
     * Mask 300x600 gives 1000/300 ≈ 3.33, then 2000 is too tall, so 600/600 = 1.
     */
    private void calculateRatio(int getWidth, int getHeight) {
        // A zero or negative mask leaves ratio and all fields as they are.
        if (oriMaskWidth <= 0 || oriMaskHeight <= 0)
            return;
        // A zero view height sends a wide mask to the width branch.
        if (!(oriMaskWidth < oriMaskHeight) && getHeight != 0) {
            ratio = (float) (getHeight / oriMaskHeight);
            isRatioCalculatedOnHeight = true;
            if ((ratio * oriMaskWidth) > getWidth) {
                ratio = (float) (getWidth / oriMaskWidth);
                isRatioCalculatedOnHeight = false;
            }
        } else {
            ratio = (float) (getWidth / oriMaskWidth);
            isRatioCalculatedOnHeight = false;
            if ((ratio * oriMaskHeight) > getHeight) {
                ratio = (float) (getHeight / oriMaskHeight);
                isRatioCalculatedOnHeight = true;
            }
        }
        // A zero ratio, for example from a zero view width, falls back to 1 so later divisions by
        // ratio stay finite.
        if (ratio == 0)
            ratio = 1;

        // Every scaled field is multiplied here, so a second call without first dividing by the
        // old ratio compounds the scale; onLayout divides before calling.
        oriMaskWidth *= ratio;
        oriMaskHeight *= ratio;
        maskWidth *= ratio;
        maskHeight *= ratio;
        left *= ratio;
        top *= ratio;
        leftMarginDiff *= ratio;
        topMarginDiff *= ratio;
        imageWidth *= ratio;
        imageHeight *= ratio;


        Log.e("FrameIssueee", "calculate Ratio :- " + oriMaskWidth + " --- " + oriMaskHeight + " --- " + maskWidth + " --- " +
                maskHeight + " --- " + left + " --- " + top + " --- " + leftMarginDiff + " --- " + topMarginDiff + " --- " + imageWidth
                + " --- " + imageHeight + " ---- " + ratio + " --- " + getWidth() + " ---- " + getHeight());

    }

    /**
     * Records which axis calculateRatio fitted, so simpleTarget rescales the drawable on that same
     * axis.
     */
    boolean isRatioCalculatedOnHeight = false;
    int oldWidth = 0, oldHeight = 0;

    /**
     * Target for the placeholder and for element images whose size is known: scales the drawable
     * so its size matches imageWidth/imageHeight, then hands positioning to setTargetAspectRatio.
     */
    ViewTarget simpleTarget = new ViewTarget(this) {
        @Override
        public void onResourceReady(Object resource, Transition transition) {
            // Starts from identity so the scales below are absolute, not added to an earlier
            // image's matrix.
            Matrix imageMatrix = getImageMatrix();
            imageMatrix.reset();
            setImageMatrix(imageMatrix);
            backgroundColor = backColor;
            Drawable drawable = (Drawable) resource;
            actualImageWidth = drawable.getIntrinsicWidth();
            // Factor that maps the drawable's intrinsic size onto the element size in view pixels,
            // on the axis the ratio was fitted on: an element 600 px wide and a 1200 px drawable
            // give 0.5.
            float scaleResetRatio = imageHeight / drawable.getIntrinsicHeight();
            Log.e("FrameIssueee", "simpleTarget :- " + imageHeight + " ---- " + drawable.getIntrinsicHeight() + " ---- " + scaleResetRatio);
            if (!isRatioCalculatedOnHeight) {
                scaleResetRatio = imageWidth / drawable.getIntrinsicWidth();
            }
            Log.e("FrameIssueee", "simpleTarget :- " + imageWidth + " ---- " + drawable.getIntrinsicWidth() + " --- " + scaleResetRatio);
            // From here imageWidth/imageHeight are intrinsic, so MSCALE times them is the
            // displayed size.
            imageHeight = drawable.getIntrinsicHeight();
            imageWidth = drawable.getIntrinsicWidth();
            // The placeholder ignores the element size and covers the mask: wider images match the
            // mask height, others the mask width. An 800x400 drawable in a 300x300 mask gets
            // 300/400 = 0.75, i.e. 600x300.
            if (isDefaultImage) {
                originalImageHeight = drawable.getIntrinsicHeight();
                originalImageWidth = drawable.getIntrinsicWidth();
                if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                    scaleResetRatio = (float) (maskHeight / drawable.getIntrinsicHeight());
                } else {
                    scaleResetRatio = (float) (maskWidth / drawable.getIntrinsicWidth());
                }
            }
            setImageDrawable(drawable);
            Matrix scaledMatrix = getImageMatrix();
            scaledMatrix.postScale(scaleResetRatio, scaleResetRatio);
            setImageMatrix(scaledMatrix);
            Log.e("ImageHeightIssue", "CanvasBuilder :- " + getCurrentImageHeight() + " --- " + topMarginDiff + " --- " + getHeight()
                    + " --- " + scaleResetRatio + " --- " + (getHeight() + topMarginDiff));
            // Arguments are the bitmap, the factor, the view size, the margin diffs, the mask size
            // plus margin diffs, and ratio.
            if (bitmapListener != null)
                bitmapListener.getBitmap(drawableToBitmap(drawable), scaleResetRatio, getWidth(), getHeight(),
                        leftMarginDiff, topMarginDiff, (float) (maskWidth + leftMarginDiff), (float) (maskHeight + topMarginDiff), ratio);
            viewMaxHeight = getHeight();
            viewMaxWidth = getWidth();
            // Gallery images are kept in glideDrawable and get a further cover scale from their
            // minimum size (the intrinsic size for the placeholder); after that
            // imageWidth/imageHeight take the minimum size.
            if (isFromgallery) {
                if (originalImageWidth == 0)
                    originalImageWidth = drawable.getMinimumWidth();
                glideDrawable = drawable;
                setImagerGlideDrawable(drawable);
                float initialScale;
                if (drawable.getMinimumWidth() > drawable.getMinimumHeight()) {
                    initialScale = (float) (maskHeight / drawable.getMinimumHeight());
                } else {
                    initialScale = (float) (maskWidth / drawable.getMinimumWidth());
                }
                if (isDefaultImage) {
                    originalImageHeight = drawable.getIntrinsicHeight();
                    originalImageWidth = drawable.getIntrinsicWidth();
                    if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                        initialScale = (float) (maskHeight / drawable.getIntrinsicHeight());
                    } else {
                        initialScale = (float) (maskWidth / drawable.getIntrinsicWidth());
                    }
                }
                postScale(initialScale, initialScale);
                imageHeight = drawable.getMinimumHeight();
                imageWidth = drawable.getMinimumWidth();
            }
            // Builds the crop rectangle and translates the image relative to it; this must follow
            // the scaling above.
            setTargetAspectRatio();
            // Filter and quality apply only to a real image, not to the placeholder.
            if (!url.equals("")) {
                applyFilter(FilterMatrix.getMatrix(filterName));
                checkImageQuality();
            }
        }
    };


    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            drawDimmedLayer(canvas);
            drawCropGrid(canvas);
            if (isFrameAvailable) {
                // Decoded from resources on every draw, scaled uniformly by maskWidth over its
                // width, and drawn from the canvas origin.
                Bitmap maskBitmap = BitmapFactory.decodeResource(PicsyApplication.getAppContext().getResources(), frameId);
                float scaleWidth = ((float) maskWidth / maskBitmap.getWidth());
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleWidth);
                Paint maskedPaint = new Paint();
                maskedPaint.setAntiAlias(true);
                maskedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(maskBitmap, matrix, maskedPaint);
            }
            drawCanvas = canvas;

            // Quality is re-evaluated on every draw while a real image is shown.
            if (!url.equals("")) {
                checkImageQuality();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates about the crop centre and clips away the mask area: the rectangle when hardware
     * accelerated or without an SVG path, otherwise the path. The rest is filled with
     * backgroundColor. clipBounds keeps the clip bounds before the canvas is restored.
     */
    protected void drawDimmedLayer(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        if (canvas.isHardwareAccelerated() || svgPath == null)
            canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE);
        else
            canvas.clipPath(svgPath, Region.Op.DIFFERENCE);
        // Also sets the view background, so the area behind the image matches the fill.
        setBackgroundColor(backgroundColor);
        canvas.drawColor(backgroundColor);
        clipBounds = canvas.getClipBounds();
        canvas.restore();
    }

    /**
     * Builds grid line endpoints when missing, refreshes the scale bounds from the drawable, and
     * strokes the SVG mask outline with the frame paint.
     */
    protected void drawCropGrid(Canvas canvas) {
        if (mGridPoints == null && !mCropViewRect.isEmpty()) {
            // Four floats (x0, y0, x1, y1) per line. With one row and one column over 0,0-300,200,
            // this gives a horizontal line at y=100 from x=0 to 300 and a vertical line at x=150
            // from y=0 to 200.
            mGridPoints = new float[((mCropGridRowCount + mCropGridColumnCount) * 2 * 2)];
            int index = 0;
            for (int i = 0; i < mCropGridRowCount; i++) {
                mGridPoints[index++] = mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.height() * (((float) i + 1.0f) / ((float) (mCropGridRowCount + 1))) + mCropViewRect.top;
                mGridPoints[index++] = mCropViewRect.right;
                mGridPoints[index++] = mCropViewRect.height() * (((float) i + 1.0f) / ((float) (mCropGridRowCount + 1))) + mCropViewRect.top;
            }
            for (int i2 = 0; i2 < mCropGridColumnCount; i2++) {
                mGridPoints[index++] = mCropViewRect.width() * (((float) i2 + 1.0f) / ((float) (mCropGridColumnCount + 1))) + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.top;
                mGridPoints[index++] = mCropViewRect.width() * (((float) i2 + 1.0f) / ((float) (mCropGridColumnCount + 1))) + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.bottom;
            }
        }
        // Scale limits follow the current crop size on every draw, so they track changes to the
        // crop rectangle.
        if (getDrawable() != null) {
            calculateImageScaleBounds(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }
        // Only an SVG mask gets an outline.
        if (svgPath != null && !maskPath.equals("false")) {
            if (firstTime) {
                firstTime = false;
            }
            canvas.drawPath(svgPath, mCropFramePaint);

        } else {
            RectF masking = new RectF(0, 0, (float) oriMaskWidth, (float) oriMaskHeight);
        }
    }

    /**
     * Configures the dimmed stroke, crop frame and crop grid paints.
     */
    protected void processStyledAttributes() {

        // Stroke width 0 draws hairlines, one pixel wide regardless of canvas scale.
        mDimmedStrokePaint.setColor(Color.parseColor("#ffffff"));
        mDimmedStrokePaint.setStyle(Paint.Style.STROKE);
        mDimmedStrokePaint.setStrokeWidth(0);

        initCropFrameStyle();
        initCropGridStyle();
    }

    private void initCropFrameStyle() {
        // Uses cropFrameColor, so a colour set through updateRectStorkeColor survives the repeated
        // calls from setupCropBounds.
        mCropFramePaint.setStrokeWidth(6);
        mCropFramePaint.setColor(cropFrameColor);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setAntiAlias(true);
        mCropFrameCornersPaint.setStrokeWidth(18);
        mCropFrameCornersPaint.setColor(cropFrameColor);
        mCropFrameCornersPaint.setStyle(Paint.Style.STROKE);

    }

    private void initCropGridStyle() {
        int gridCropWidth = 2;
        // Half-transparent white (alpha 0x80).
        int gridColorWhite = Color.parseColor("#80ffffff");
        mCropGridPaint.setStrokeWidth(gridCropWidth);
        mCropGridPaint.setColor(gridColorWhite);
        mCropGridRowCount = 1;
        mCropGridColumnCount = 1;
    }


    /**
     * Sets mCropViewRect from leftMargin/topMargin and cropRectWidth/cropRectHeight, then resets
     * the grid points and reapplies the paints. With an unset crop size (-1), the rectangle ends 1
     * px before its origin on each axis.
     */
    public void setupCropBounds() {
        int height = 0;
        if (cropRectWidth == -1 || cropRectHeight == -1)
            height = (int) (mThisWidth / mTargetAspectRatio);
        else
            height = (int) cropRectHeight;
        if (height > mThisHeight) {
            mCropViewRect.set(leftMargin, topMargin, leftMargin + cropRectWidth, topMargin + cropRectHeight);
        } else {
            mCropViewRect.set(leftMargin, topMargin, leftMargin + cropRectWidth, topMargin + cropRectHeight);
        }
        int minimum_x = (int) mCropViewRect.left;
        int maximum_x = (int) (minimum_x + mCropViewRect.width());
        int minimum_y = (int) mCropViewRect.top;
        int maximum_y = (int) (mCropViewRect.top + mCropViewRect.height());
        int random_x = (int) (mCropViewRect.left + (Math.random() * mCropViewRect.width()));
        int random_y = (int) (mCropViewRect.top + (Math.random() * mCropViewRect.height()));
        coordinate = new Point(random_x, random_y);
        matrix = new Matrix();
        float[] pts = new float[2];
        pts[0] = coordinate.x;
        pts[1] = coordinate.y;
        matrix.setRotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        matrix.mapPoints(pts);
        Point rotatedPoint = new Point((int) pts[0], (int) pts[1]);
        double ang = Math.toRadians(rotationAngle);
        int x1 = (int) (((mCropViewRect.centerX() + Math.cos(-ang) * (minimum_x - mCropViewRect.centerX())) - (Math.sin(-ang) * (minimum_y - mCropViewRect.centerY()))));
        int y1 = (int) (((mCropViewRect.centerY() + Math.sin(-ang) * (minimum_x - mCropViewRect.centerX())) + (Math.cos(-ang) * (minimum_y - mCropViewRect.centerY()))));
        int x4 = (int) (((mCropViewRect.centerX() + Math.cos(-ang) * (maximum_x - mCropViewRect.centerX())) - (Math.sin(-ang) * (minimum_y - mCropViewRect.centerY()))));
        int y4 = (int) (((mCropViewRect.centerY() + Math.sin(-ang) * (maximum_x - mCropViewRect.centerX())) + (Math.cos(-ang) * (minimum_y - mCropViewRect.centerY()))));
        int x3 = (int) (((mCropViewRect.centerX() + Math.cos(-ang) * (minimum_x - mCropViewRect.centerX())) - (Math.sin(-ang) * (maximum_y - mCropViewRect.centerY()))));
        int y3 = (int) (((mCropViewRect.centerY() + Math.sin(-ang) * (minimum_x - mCropViewRect.centerX())) + (Math.cos(-ang) * (maximum_y - mCropViewRect.centerY()))));
        int x2 = (int) (((mCropViewRect.centerX() + Math.cos(-ang) * (maximum_x - mCropViewRect.centerX())) - (Math.sin(-ang) * (maximum_y - mCropViewRect.centerY()))));
        int y2 = (int) (((mCropViewRect.centerY() + Math.sin(-ang) * (maximum_x - mCropViewRect.centerX())) + (Math.cos(-ang) * (maximum_y - mCropViewRect.centerY()))));
        Rect bounds = new Rect((int) (rotatedPoint.x - (cropRectWidth / 2)), (int) (rotatedPoint.y - (cropRectHeight / 2)), (int) (rotatedPoint.x - (cropRectWidth / 2)), (int) (rotatedPoint.y + (cropRectHeight / 2)));
        // Grid points are rebuilt on the next draw; paint styles are re-initialised every time
        // this runs.
        updateGridPoints();
        processStyledAttributes();

    }

    private void updateGridPoints() {
        // Caches the corners, forces drawCropGrid to rebuild the grid lines, and keeps an oval
        // path matching the rectangle.
        mCropGridCorners = RectUtils.getCornersFromRect(mCropViewRect);
        mGridPoints = null;
        mCircularPath.reset();
        mCircularPath.addOval(mCropViewRect, Path.Direction.CW);
    }

    public void setImageToWrapCropBounds() {
        // Both overloads end in checkImageSetProperly, which either rescales the image or slides
        // it to cover the crop rectangle.
        setImageToWrapCropBounds(true);
    }

    public void setImageToWrapCropBounds(boolean animate) {
        checkImageSetProperly();
    }


    /**
     * Slides the image the least amount that closes a gap on each axis. The image bounds come from
     * the matrix translation plus scale times imageWidth/imageHeight. If the left edge is inside
     * the crop the image moves left; otherwise, if the right edge is inside, it moves right; the
     * vertical axis works the same. Crop left 20 and image left 35 give deltaX -15.
     */
    private void changeImageToWrapSize() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[Matrix.MTRANS_X];
        float right = left + values[Matrix.MSCALE_X] * imageWidth;

        float top = values[Matrix.MTRANS_Y];
        float bottom = top + values[Matrix.MSCALE_Y] * imageHeight;

        RectF rect11 = new RectF();
        getImageMatrix().mapRect(rect11);
        float deltaX = 0, deltaY = 0;
        if (left > mCropViewRect.left) {
            deltaX = mCropViewRect.left - left;
        } else if (right < mCropViewRect.right) {
            deltaX = mCropViewRect.right - right;
        }

        if (top > mCropViewRect.top) {
            deltaY = mCropViewRect.top - top;
        } else if (bottom < mCropViewRect.bottom) {
            deltaY = mCropViewRect.bottom - bottom;
        }

        // translateImage multiplies the fractions by the crop size again, so -15 over a 300 px
        // crop becomes -0.05 and then -15 px.
        translateImage(Pair.create(deltaX / mCropViewRect.width(), deltaY / mCropViewRect.height()));
        Log.e("FrameIssueee", "changeImageToWrapSize :- " + getImageMatrix().toString());
    }


    private void updateOnlyAcceptableData(float deltaX, float deltaY) {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[Matrix.MTRANS_X];
        float right = imageWidth * left + left;
        float top = values[Matrix.MTRANS_Y];
        float bottom = imageHeight * top + top;
        RectF rect11 = new RectF();
        getImageMatrix().mapRect(rect11);
        boolean isHorizontalClear = false, isVerticalClear = false;
        if (!(left > mCropViewRect.left) && !(right < mCropViewRect.right)) {
            isHorizontalClear = true;
        }
        if (!(top > mCropViewRect.top) && !(bottom < mCropViewRect.bottom)) {
            isVerticalClear = true;
        }
        if (!(isHorizontalClear && isVerticalClear)) {
            return;
        }
        postTranslate(deltaX, deltaY);
        mCurrentImageMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(mCurrentImageMatrix);
    }

    protected boolean isImageWrapCropBounds() {
        // Checks against the corner array kept by the superclass.
        return isImageWrapCropBounds(mCurrentImageCorners);
    }

    /**
     * Undoes the current rotation on both the image corners and the crop corners, takes the
     * bounding rectangle of each and tests containment; at angle 0 this is plain rectangle
     * containment. The input array is copied, so the caller's corners stay unchanged.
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
        unrotatedImageRect = RectUtils.trapToRect(unrotatedImageCorners);
        unrotatedCropRect = RectUtils.trapToRect(unrotatedCropBoundsCorners);
        boolean isInBoundaries = unrotatedImageRect.contains(unrotatedCropRect);
        return isInBoundaries;
    }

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

        float[] indents = {
                deltaLeft > 0 ? deltaLeft : 0,
                deltaTop > 0 ? deltaTop : 0,
                deltaRight < 0 ? deltaRight : 0,
                deltaBottom < 0 ? deltaBottom : 0
        };

        mTempMatrix.reset();
        mTempMatrix.setRotate(getCurrentAngle());
        mTempMatrix.mapPoints(indents);
        return indents;
    }

    /**
     * Converts the absolute target scale into a relative factor: at scale 1.2, a target of 1.5
     * posts 1.25 about the given centre. Targets above mMaxScale are ignored, but the quality
     * check still runs.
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
     * The minimum scale is the smallest factor that still covers the crop on both axes, and the
     * maximum is three times that. Crop 300x200 with a 1200x600 drawable gives max(0.25, 0.333) =
     * 0.333 and a maximum of 1.0. A zero drawable dimension makes the result infinite.
     */
    private void calculateImageScaleBounds(float drawableWidth, float drawableHeight) {
        float minScale = Math.max(mCropViewRect.width() / drawableWidth,
                mCropViewRect.height() / drawableHeight);
        float maxScale = minScale * 3;
        mMinScale = minScale;
        mMaxScale = maxScale;
    }

    /**
     * Clamps to mMaxScale, stores the scale change in scaleX (also read by getImageQuality), and
     * posts an animation that eases from the current scale to the target.
     */
    protected void zoomImageToPosition(float scale, float centerX, float centerY, long durationMs) {

        if (scale > mMaxScale) {
            scale = mMaxScale;
        }

        float oldScale = getCurrentScale();
        float deltaScale = scale - oldScale;
        scaleX = deltaScale;
        post(mZoomImageToPositionRunnable = new ZoomImageToPosition(this, durationMs,
                oldScale, deltaScale, true, centerX, centerY));

    }

    /**
     * Frame-by-frame zoom animation. It holds the view weakly so a queued runnable does not keep
     * it alive. Each run applies the eased scale for the elapsed time, then re-posts itself while
     * the elapsed time is below the duration.
     */
    private static class ZoomImageToPosition implements Runnable {

        private final WeakReference<PicsyPhotoCanvasBuilder> mCropImageView;

        private final long mDurationMs, mStartTime;
        private final float mOldScale, mDeltaScale;
        private final float mDestX, mDestY;
        boolean wantToNotify;

        public ZoomImageToPosition(PicsyPhotoCanvasBuilder cropImageView, long durationMs,
                                   float oldScale, float deltaScale, boolean wantToNotify,
                                   float destX, float destY) {

            mCropImageView = new WeakReference<PicsyPhotoCanvasBuilder>(cropImageView);

            // Timing starts at construction, so any delay before the first run counts toward the
            // duration.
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
            PicsyPhotoCanvasBuilder cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            long now = System.currentTimeMillis();
            // Elapsed time is capped at the duration so easeInOut never overshoots the delta.
            float currentMs = Math.min(mDurationMs, now - mStartTime);
            float newScale = easeInOut(currentMs, 0, mDeltaScale, mDurationMs);
            if (currentMs < mDurationMs) {
                cropImageView.zoomInImage(mOldScale + newScale, mDestX, mDestY, wantToNotify);
                cropImageView.post(this);
            }
        }
    }

    /**
     * Horizontal offset of the image's left edge from the crop's left edge, in caller units:
     * translation -60, crop left 20 and ratio 2 give -40. A translation of exactly 0 returns 0
     * whatever the crop position.
     */
    public float getPanZoomX1() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        m.mapRect(new RectF());
        if (x1 != 0)
            return ((x1 - mCropViewRect.left) / ratio);
        else return 0;
    }

    /**
     * The same offset negated and divided by getScaleX, giving the crop start in the element's own
     * image units: with -40 above and getScaleX 2, it returns 20.
     */
    public float getCropX() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        m.mapRect(new RectF());
        if (x1 != 0)
            return -((x1 - mCropViewRect.left) / ratio) / getScaleX();
        else return 0;
    }

    /**
     * Vertical counterpart of getPanZoomX1, with the same zero rule.
     */
    public float getPanZoomY1() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float y1 = values[Matrix.MTRANS_Y];
        if (y1 != 0)
            return ((y1 - mCropViewRect.top) / ratio);
        else return 0;
    }

    public float getCropY() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float y1 = values[Matrix.MTRANS_Y];
        if (y1 != 0)
            return -((y1 - mCropViewRect.top) / ratio) / getScaleY();
        else return 0;
    }

    /**
     * Overrides View.getScaleX, so any caller of that property gets this image scale instead. It
     * is the displayed width in caller units over the element width: MSCALE 0.5, imageWidth 1200,
     * ratio 2 and actualCalculatedImageWidth 300 give 0.5*1200/2/300 = 1.0.
     */
    @Override
    public float getScaleX() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return (values[Matrix.MSCALE_X] * imageWidth) / ratio / actualCalculatedImageWidth;
    }

    /**
     * Vertical counterpart of getScaleX; it also overrides the View property.
     */
    @Override
    public float getScaleY() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return (values[Matrix.MSCALE_Y] * imageHeight) / ratio / actualCalculatedImageHeight;
    }

    /**
     * Displayed width in view pixels, from the matrix X scale only.
     */
    public float getCurrentImageWidth() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        return (values[Matrix.MSCALE_X] * imageWidth);
    }

    /**
     * Raw matrix X scale, passed to the bitmap listeners.
     */
    public float getScaleRatio() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        return (values[Matrix.MSCALE_X]);
    }

    public float getCurrentImageHeight() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        return (values[Matrix.MSCALE_Y] * imageHeight);
    }

    /**
     * Displayed width in caller units minus the absolute left offset, i.e. how far the image
     * extends right of the crop's left edge: width 1000 px, ratio 2 and X1 -40 give 460.
     */
    public float getPanZoomX2() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        return ((values[Matrix.MSCALE_X] * imageWidth) / (ratio)) - (Math.abs(getPanZoomX1()));
    }


    /**
     * Vertical counterpart of getPanZoomX2.
     */
    public float getPanZoomY2() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float y1 = values[Matrix.MTRANS_Y];
        return ((values[Matrix.MSCALE_Y] * imageHeight) / (ratio)) - (Math.abs(getPanZoomY1()));
    }

    /**
     * Path data for the SVG mask; passing "false" keeps a rectangle.
     */
    public PicsyPhotoCanvasBuilder setMask(String maskPath) {
        this.maskPath = maskPath;
        return this;
    }

    public PicsyPhotoCanvasBuilder setImageurl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Preferred over context when execute picks the Glide request scope; execute does nothing if
     * both are null.
     */
    Activity fragmentContext;

    public PicsyPhotoCanvasBuilder setFragmentContext(Activity context) {
        this.fragmentContext = context;
        return this;
    }

    /**
     * Stores the colour for the next load. If an image is already shown and the colour is
     * non-zero, it is applied and redrawn at once. A 0 is still stored and copied into
     * backgroundColor when the next image arrives.
     */
    public PicsyPhotoCanvasBuilder changeColor(int backColor) {
        this.backColor = backColor;
        if (backColor != 0) {
            if (this.getDrawable() == null) {

            } else {
                backgroundColor = backColor;
                this.invalidate();
            }

        }
        return this;
    }

    /**
     * Starts an image load. It needs a context or fragmentContext and a positive width or height;
     * it then clears the current image and matrix, resets networkError and shows the loading
     * state.
     */
    public void execute() {
        if (context == null && fragmentContext == null) {
        } else {
            if (getHeight() <= 0 && getWidth() <= 0) {
            } else {
                setImageDrawable(null);
                setImageBitmap(null);
                Matrix matrix = getImageMatrix();
                matrix.reset();
                setImageMatrix(matrix);
                networkError = false;
                if (gestureWithCropImageViewListener != null)
                    gestureWithCropImageViewListener.showLoading();
                GlideRequests glideRequests;
                if (fragmentContext != null) {
                    glideRequests = GlideApp.with(fragmentContext);
                } else {
                    glideRequests = GlideApp.with(context);
                }
                // The condition groups as (known element size and not from gallery) or
                // placeholder. Those go to simpleTarget with a failure listener; gallery images
                // and elements without a size use a target that cover-scales the drawable.
                if (!url.equals("")) {
                    if (imageWidth > 0 && imageHeight > 0 && !isFromgallery || isDefaultImage) {
                        glideRequests.load(url)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        if (e != null && e.getLocalizedMessage().contains("404")) {
                                            if (gestureWithCropImageViewListener != null)
                                                gestureWithCropImageViewListener.showError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_IMAGE_AVAILABLE));
                                            new Handler(Looper.getMainLooper()) {
                                            }.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (errorListener != null)
                                                        errorListener.checkImageUploadInServer();
                                                }
                                            });
                                        } else if (errorListener != null && e != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof FileNotFoundException) {
                                            new Handler(Looper.getMainLooper()) {
                                            }.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (errorListener != null)
                                                        errorListener.checkImageUploadInServer();
                                                }
                                            });
                                        } else if (errorListener != null && e != null && e.getRootCauses() != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof HttpException && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404)) {
                                            new Handler(Looper.getMainLooper()) {
                                            }.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (errorListener != null)
                                                        errorListener.checkImageUploadInServer();
                                                }
                                            });
                                        } else if (errorListener != null && e != null && e.getRootCauses() != null && !e.getRootCauses().isEmpty()) {
                                            for (int i = 0; i < e.getRootCauses().size(); i++) {
                                                if (e.getRootCauses().get(i) instanceof HttpException && (((HttpException) e.getRootCauses().get(i)).getStatusCode() == 403)) {
                                                    new Handler(Looper.getMainLooper()) {
                                                    }.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (errorListener != null)
                                                                errorListener.loadNewGoogleImage();
                                                        }
                                                    });
                                                    break;
                                                }
                                            }
                                        } else if (gestureWithCropImageViewListener != null) {
                                            // Reached only when no branch above matched. With an
                                            // errorListener and any root cause this branch is
                                            // never reached, because the previous branch matches
                                            // those even without a 403.
                                            networkError = true;
                                            gestureWithCropImageViewListener.showError("");
                                        }
                                        // The view turns grey and loses its image on any failure;
                                        // returning false lets Glide also notify the target.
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
                        // HTTP URLs keep the downloaded source in the disk cache; other URLs, such
                        // as local files, skip it.
                        RequestBuilder<Drawable> glideRequest = glideRequests.load(url)
                                .diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE);
                        // Cover scale: a wider drawable is fitted to the mask height and widened
                        // to the mask width if it falls short; otherwise the reverse. 1200x800 in
                        // a 300x300 mask gives 300/800 = 0.375, i.e. 450x300; 600x1200 in 400x300
                        // gives 400/600 ≈ 0.667, i.e. 400x800.
                        glideRequest.into(new ViewTarget(this) {
                            @Override
                            public void onResourceReady(Object resource, Transition transition) {
                                // Converted before scaling; for a BitmapDrawable this is its own
                                // backing bitmap.
                                b = drawableToBitmap((Drawable) resource);
                                backgroundColor = backColor;
                                Drawable bitmap = (Drawable) resource;
                                getImageMatrix().reset();
                                mCurrentImageMatrix.reset();
                                float scaleResetRatio;
                                if (bitmap.getIntrinsicWidth() > bitmap.getIntrinsicHeight()) {
                                    scaleResetRatio = (float) (maskHeight / bitmap.getIntrinsicHeight());
                                    if ((scaleResetRatio * bitmap.getIntrinsicWidth()) < maskWidth) {
                                        scaleResetRatio = (float) (maskWidth / bitmap.getIntrinsicWidth());
                                    }
                                } else {
                                    scaleResetRatio = (float) (maskWidth / bitmap.getIntrinsicWidth());
                                    if ((scaleResetRatio * bitmap.getIntrinsicHeight()) < maskHeight) {
                                        scaleResetRatio = (float) (maskHeight / bitmap.getIntrinsicHeight());
                                    }
                                }

                                imageHeight = bitmap.getIntrinsicHeight();
                                imageWidth = bitmap.getIntrinsicWidth();
                                setImageDrawable(bitmap);
                                Matrix matrix1 = getImageMatrix();
                                matrix1.postScale(scaleResetRatio, scaleResetRatio);
                                setImageMatrix(matrix1);
                                setImagerGlideDrawable(bitmap);
                                // This target positions the image only through
                                // setImageToWrapCropBounds and does not call setTargetAspectRatio.
                                setImageToWrapCropBounds();
                                applyFilter(FilterMatrix.getMatrix(filterName));
                                if (gestureWithCropImageViewListener != null)
                                    gestureWithCropImageViewListener.showData();

                            }
                        });
                    }
                } else {
                    if (url.equals("")) {
                        // The placeholder URL comes from preferences under "add_photo"; whatever
                        // is stored there is passed to Glide as is.
                        isDefaultImage = true;
                        glideRequests.load(PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo", ""))
                                .into(simpleTarget);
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
            }
        }
    }


    /**
     * Returns a BitmapDrawable's own bitmap, not a copy, so changes to it affect the drawable.
     * Other drawables are drawn into a new ARGB_8888 bitmap at intrinsic size, or 1x1 when a
     * dimension is zero or negative. setBounds here also changes the drawable's own bounds.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Converts a saved element into view pixels before loading. Image size and mask size are
     * multiplied by the element scale and then by ratio, and the pan offset becomes
     * |X1*scaleX|*ratio: X1 -40, scaleX 1.5 and ratio 2 give leftMarginDiff 120. With an empty
     * URL, the placeholder fills the view inside the left/top margins at scale 1.
     */
    public PicsyPhotoCanvasBuilder calculateImageHeightWidth(float X1, float cropWidth, float Y1, float cropHeight, float imageHeight, float imageWidth, float scaleX, float scaleY, float viewMaxWidth, float viewMaxHeight) {


        backgroundColor = Color.WHITE;
        this.cropWidth = cropWidth;
        Log.e("Issueeeee", "calculateImageHeightWidth   X1 :- " + X1 + " Y1 :-  " + Y1);
        if (url.equals("")) {
            // Uses the stored left/top fields, which are already in view pixels.
            cropWidth = (float) (viewMaxWidth - (left * 2));
            cropHeight = (float) (viewMaxHeight - (top * 2));
            maskWidth = cropWidth;
            maskHeight = cropHeight;
            imageWidth = viewMaxWidth;
            imageHeight = viewMaxHeight;
            scaleX = 1.0f;
            scaleY = 1.0f;
        }
        float getScaleX = calculateWidthWithZoom(imageWidth, scaleX, cropWidth, viewMaxWidth);
        this.imageWidth = getScaleX;
        this.actualCalculatedImageWidth = getScaleX;
        this.actImageWidth = getScaleX;
        this.maskWidth = cropWidth * scaleX;
        this.maskHeight = cropHeight * scaleY;
        float getScaleY = calculateHeightWithZoom(imageHeight, scaleY, cropHeight, viewMaxHeight);
        this.imageHeight = getScaleY;
        this.actualCalculatedImageHeight = getScaleY;
        this.actImageHeight = getScaleY;
        this.leftMarginDiff = Math.abs(X1 * scaleX);
        this.topMarginDiff = Math.abs(Y1 * scaleY);
        this.leftMarginDiff = this.leftMarginDiff * ratio;
        this.topMarginDiff = this.topMarginDiff * ratio;
        this.imageWidth *= ratio;
        this.imageHeight *= ratio;
        this.maskHeight *= ratio;
        this.maskWidth *= ratio;


        // A resulting width of 0 marks the element as having no image and sets both the
        // placeholder and gallery flags; any other width clears both.
        isDefaultImage = isFromgallery = this.imageWidth == 0f ? true : false;
        Log.e("FrameIssueee", X1 + " --- " + cropWidth + " --- " + Y1 + " --- " + cropHeight + " --- " + imageHeight + " --- "
                + imageWidth + " --- " + scaleX + " --- " + scaleY + " --- " + viewMaxWidth + " --- "
                + viewMaxHeight + " ---- " + ratio);

        return this;
    }

    /**
     * Same conversion, but uses the given left/top for the empty-URL margins and adds them to the
     * pan offset before ratio: X1 -40, scaleX 1.5, left 10 and ratio 2 give 2*(60+10) = 140.
     */
    public PicsyPhotoCanvasBuilder calculateImageHeightWidth(float X1, float cropWidth, float Y1, float cropHeight, float imageHeight, float imageWidth, float scaleX, float scaleY, float viewMaxWidth, float viewMaxHeight, float left, float top) {


        backgroundColor = Color.WHITE;
        this.cropWidth = cropWidth;
        Log.e("Issueeeee", "calculateImageHeightWidth   X1 :- " + X1 + " Y1 :-  " + Y1);
        if (url.equals("")) {
            cropWidth = viewMaxWidth - (left * 2);
            cropHeight = viewMaxHeight - (top * 2);
            maskWidth = cropWidth;
            maskHeight = cropHeight;
            imageWidth = viewMaxWidth;
            imageHeight = viewMaxHeight;
            scaleX = 1.0f;
            scaleY = 1.0f;
        }
        float getScaleX = calculateWidthWithZoom(imageWidth, scaleX, cropWidth, viewMaxWidth);
        this.imageWidth = getScaleX;
        this.actualCalculatedImageWidth = getScaleX;
        this.actImageWidth = getScaleX;
        this.maskWidth = cropWidth * scaleX;
        this.maskHeight = cropHeight * scaleY;
        float getScaleY = calculateHeightWithZoom(imageHeight, scaleY, cropHeight, viewMaxHeight);
        this.imageHeight = getScaleY;
        this.actualCalculatedImageHeight = getScaleY;
        this.actImageHeight = getScaleY;
        this.leftMarginDiff = (Math.abs(X1 * scaleX)) + left;
        this.topMarginDiff = (Math.abs(Y1 * scaleY)) + top;
        this.leftMarginDiff = this.leftMarginDiff * ratio;
        this.topMarginDiff = this.topMarginDiff * ratio;
        this.imageWidth *= ratio;
        this.imageHeight *= ratio;
        this.maskHeight *= ratio;
        this.maskWidth *= ratio;


        isDefaultImage = isFromgallery = this.imageWidth == 0f ? true : false;
        Log.e("FrameIssueee", X1 + " --- " + cropWidth + " --- " + Y1 + " --- " + cropHeight + " --- " + imageHeight + " --- "
                + imageWidth + " --- " + scaleX + " --- " + scaleY + " --- " + viewMaxWidth + " --- "
                + viewMaxHeight + " ---- " + ratio);

        return this;
    }

    /**
     * Returns height times scaleY.
     */
    private float calculateHeightWithZoom(float height, float scaleY, float maskWidth, float viewMaxHeight) {
        float newHeight = 0;
        newHeight = height * scaleY;
        return newHeight;
    }


    /**
     * Returns width times scaleX.
     */
    private float calculateWidthWithZoom(float width, float scaleX, float maskHeight, float viewMaxWidth) {
        float newWidth = 0;
        newWidth = width * scaleX;
        return newWidth;
    }

    /**
     * Cubic easing: change * (t/d)^3 + start.
     */
    public static float easeIn(float currentTime, float startValue, float changeInValue, float duration) {
        return changeInValue * (currentTime /= duration) * currentTime * currentTime + startValue;
    }

    /**
     * Cubic ease-in for the first half of the duration and ease-out for the second. With duration
     * 200 and change 1: t=50 gives 0.5*0.5^3 = 0.0625; t=150 gives 0.5*((-0.5)^3+2) = 0.9375;
     * t=200 gives 1.
     */
    public static float easeInOut(float currentTime, float startValue, float changeInValue, float duration) {
        currentTime /= duration / 2;
        if (currentTime < 1) {
            return changeInValue / 2 * currentTime * currentTime * currentTime + startValue;
        }
        currentTime -= 2;
        return changeInValue / 2 * (currentTime * currentTime * currentTime + 2) + startValue;
    }

    /**
     * Cubic ease-out: at half the duration it returns start plus 0.875 of the change.
     */
    public static float easeOut(float currentTime, float startValue, float changeInValue, float duration) {
        return changeInValue * ((currentTime = currentTime / duration - 1) * currentTime * currentTime + 1) + startValue;
    }

    @Override
    protected void onImageLaidOut() {
        super.onImageLaidOut();
        if (isFromgallery) {
            Drawable drawable = getDrawable();

            if (drawable == null && glideDrawable == null) {
                return;
            }
            if (drawable == null) {
                drawable = glideDrawable;
            }

            float drawableWidth = drawable.getIntrinsicWidth();
            float drawableHeight = drawable.getIntrinsicHeight();
            if (mTargetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
                mTargetAspectRatio = drawableWidth / drawableHeight;
            }
            // A crop rectangle with right edge 0 has not been built yet, so the flag stays false
            // and a later setTargetAspectRatio calls this again.
            isTargetAspectRatioSet = mCropViewRect.right == 0 ? false : true;
            int height = (int) (mThisWidth / mTargetAspectRatio);
            if (height > mThisHeight) {
                int width = (int) (mThisHeight * mTargetAspectRatio);
                int halfDiff = (mThisWidth - width) / 2;
                mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right, mCropViewRect.bottom);
            } else {
                int halfDiff = (mThisHeight - height) / 2;
                mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right, mCropViewRect.bottom);
            }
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
     * This method setups Bitmap position in the cropping rectangle (mCropRect) while loading an image
     * so it fits into cropping bounds and not to be displayed outside of them.
     * For {@link #onImageLaidOut()} only
     *
     * @param drawableWidth  - image resolution width
     * @param drawableHeight - image resolution height
     */
    private void setupInitialImagePosition(float drawableWidth, float drawableHeight) {
        // Crop 300x200 at (20,30) with a 1200x600 drawable: scale max(0.25, 0.333) = 0.333 gives
        // 400x200, so tw = (300-400)/2+20 = -30 and th = 30, centring the overflow.
        float cropRectWidth = mCropViewRect.width();
        float cropRectHeight = mCropViewRect.height();
        float widthScale = mCropViewRect.width() / drawableWidth;
        float heightScale = mCropViewRect.height() / drawableHeight;
        float initialMinScale = Math.max(widthScale, heightScale);

        float tw = (cropRectWidth - drawableWidth * initialMinScale) / 2.0f + mCropViewRect.left;
        float th = (cropRectHeight - drawableHeight * initialMinScale) / 2.0f + mCropViewRect.top;

        mCurrentImageMatrix.reset();
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float new_x = values[2];

        // The scale is set on a fresh mCurrentImageMatrix and applied before the translation, so
        // the offsets are in view pixels.
        mCurrentImageMatrix.postScale(initialMinScale, initialMinScale);

        setImageMatrix(mCurrentImageMatrix);
        postTranslate(tw, th);
        Matrix matrixOld = getImageMatrix();
        float[] valuesNew = new float[9];
        matrixOld.getValues(valuesNew);
        float new_x1 = valuesNew[2];
        long uptime = SystemClock.uptimeMillis();
        // A synthetic ACTION_UP at (0,0) passes through dispatchTouchEvent into onTouchEvent and
        // the gesture detector.
        dispatchTouchEvent(MotionEvent.obtain(uptime, uptime + 100, MotionEvent.ACTION_UP, 0, 0, 0));
    }


    private static class WrapCropBoundsRunnable implements Runnable {

        private final WeakReference<PicsyPhotoCanvasBuilder> mCropImageView;

        private final long mDurationMs, mStartTime;
        private final float mOldX, mOldY;
        private final float mCenterDiffX, mCenterDiffY;
        private final float mOldScale, mDeltaScale;
        private final boolean mWillBeImageInBoundsAfterTranslate;
        boolean wantToNotify;

        public WrapCropBoundsRunnable(PicsyPhotoCanvasBuilder cropImageView,
                                      long durationMs,
                                      float oldX, float oldY,
                                      float centerDiffX, float centerDiffY,
                                      float oldScale, float deltaScale, boolean wantToNotify,
                                      boolean willBeImageInBoundsAfterTranslate) {

            mCropImageView = new WeakReference<PicsyPhotoCanvasBuilder>(cropImageView);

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

            PicsyPhotoCanvasBuilder cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            long now = System.currentTimeMillis();
            float currentMs = Math.min(mDurationMs, now - mStartTime);

            float newX = easeOut(currentMs, 0, mCenterDiffX, mDurationMs);
            float newY = easeOut(currentMs, 0, mCenterDiffY, mDurationMs);
            float newScale = easeInOut(currentMs, 0, mDeltaScale, mDurationMs);

            if (currentMs < mDurationMs) {
                cropImageView.postTranslate((newX - (cropImageView.mCurrentImageCenter[0] - mOldX)), (newY - (cropImageView.mCurrentImageCenter[1] - mOldY)));
                if (!mWillBeImageInBoundsAfterTranslate) {
                    cropImageView.zoomInImage(mOldScale + newScale, cropImageView.mCropViewRect.centerX(), cropImageView.mCropViewRect.centerY(), wantToNotify);
                }
                if (!cropImageView.isImageWrapCropBounds()) {
                    cropImageView.post(this);
                }
            }
        }
    }

    /**
     * Registers the gesture and crop callbacks; an overload below takes the item-click interface.
     */
    public PicsyPhotoCanvasBuilder setListener(GestureWithCropImageViewListener listener) {
        this.gestureWithCropImageViewListener = listener;
        return this;
    }

    /**
     * Undoes the ratio on the image matrix by scaling 1/ratio about the origin, then resets the
     * crop rectangle from the stored left/top and mask fields. Finally it shifts the image by half
     * its displayed size minus the view centre, divided by ratio.
     */
    public void resizeImageandRect() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float width = values[Matrix.MSCALE_X] * imageWidth;
        float height = values[Matrix.MSCALE_Y] * imageHeight;
        float centerImageX = viewMaxWidth / 2;
        float centerImageY = viewMaxHeight / 2;
        matrix.postScale(1 / ratio, 1 / ratio);
        setImageMatrix(matrix);
        mCropViewRect.set((float) left, (float) top, (float) maskWidth, (float) maskHeight);
        postTranslate(((width / 2 - centerImageX) / ratio), ((height / 2 - centerImageY) / ratio));
        postInvalidate();
        invalidate();
    }

    /**
     * Compares image edges, taken from the matrix translation and scale, with the crop edges after
     * rounding both to two decimals (half-even); NaN or infinite edges count as 0. Left and top
     * tolerate 1 px, right and bottom 5 px: an image left edge at 21.5 against a crop at 20 is
     * flagged, while an image right edge at 297 against a crop at 300 is not.
     */
    public boolean checkImageIsNotPerfect() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[Matrix.MTRANS_X];
        float right = left + values[Matrix.MSCALE_X] * imageWidth;
        float top = values[Matrix.MTRANS_Y];
        float bottom = top + values[Matrix.MSCALE_Y] * imageHeight;
        bottom = Double.isInfinite(bottom) || Double.isNaN(bottom) ? 0 : bottom;
        right = Double.isInfinite(right) || Double.isNaN(right) ? 0 : right;
        left = Double.isInfinite(left) || Double.isNaN(left) ? 0 : left;
        top = Double.isInfinite(top) || Double.isNaN(top) ? 0 : top;
        Float bottom1 = new BigDecimal(bottom).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        Float right1 = new BigDecimal(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        Float left1 = new BigDecimal(left).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        Float top1 = new BigDecimal(top).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

        Float lftNew = new BigDecimal(mCropViewRect.left).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        Float topNew = new BigDecimal(mCropViewRect.top).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        Float rghtNew = new BigDecimal(mCropViewRect.right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        Float bottomNew = new BigDecimal(mCropViewRect.bottom).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

        float lefterror = Math.abs(lftNew - left1);
        float topError = Math.abs(topNew - top1);
        float bottomError = Math.abs(bottomNew - bottom1);
        float rghtError = Math.abs(rghtNew - right1);

        Log.e("CropError", "startX :- " + left1 + "  cropStartX:- " + lftNew + "  Math.abs(cropStartX - startX):- "
                + lefterror + "\n startY :- " + top1 + "  cropStartY:- " + topNew
                + "  Math.abs(cropStartY - startY):- " + topError + "\n endY :- " + bottom1
                + " cropEndY :- " + bottomNew + " Math.abs(cropEndY - endY) :- " + bottomError
                + "\n endX :- " + right1 + " cropEndX :- " + rghtNew + " Math.abs(cropEndX - endX) :-" +
                " " + rghtError);

        // true when an image edge has moved inside the crop rectangle
        boolean checkImageInsideRect =
                (((left1 > lftNew && lefterror > 1) || (top1 > topNew) && topError > 1 ||
                        (bottom1 < bottomNew && bottomError > 5) || (right1 < rghtNew && rghtError > 5)));

        return checkImageInsideRect;
    }

    /**
     * Stored as a truncated integer.
     */
    public PicsyPhotoCanvasBuilder setOrignalWidth(double orignalWidth) {
        this.originalImageWidth = (int) orignalWidth;
        return this;
    }

    public PicsyPhotoCanvasBuilder setOrignalHeight(double orignalHeight) {
        this.originalImageHeight = (int) orignalHeight;
        return this;
    }

    public PicsyPhotoCanvasBuilder setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
        return this;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    String thumbImage;

    public long getOriginalImageWidth() {
        return originalImageWidth;
    }

    /**
     * Defaults used by scaleAndFitCenterImage and getImageQuality until setters or a load replace
     * them.
     */
    long originalImageWidth = 600;
    long originalImageHeight = 600;

    public long getOriginalImageHeight() {
        return originalImageHeight;
    }


    int deviceDPI = 300;

    public PicsyPhotoCanvasBuilder setDeviceDPI(int dpi) {
        this.deviceDPI = dpi;
        return this;
    }

    /**
     * Saves the current pan as margin diffs in view pixels and resets the image matrix, so the
     * next setTargetAspectRatio reproduces the offset: X1 -40 with ratio 2 gives 80.
     */
    public void updateX1Y1() {
        leftMarginDiff = Math.abs(getPanZoomX1()) * ratio;
        topMarginDiff = Math.abs(getPanZoomY1()) * ratio;
        getImageMatrix().reset();
    }

    /**
     * Restores an element. A different source is reloaded fully through loadOldElement; otherwise
     * the image is rescaled to the original width and moved by the offset difference. Original
     * width 200, ratio 2 and a displayed width of 500 give a factor of 0.8.
     */
    public void updateElementToOriginal(PhotoPrintElement originalElement) {
        float newWidth = originalElement.getWidth().floatValue() * ratio;
        if (!url.equals(originalElement.getSrc()) || Math.abs(originalElement.getCropX().doubleValue()) != getPanZoomX1() || Math.abs(originalElement.getCropY().doubleValue()) != getPanZoomY1()) {
            if (!url.equals(originalElement.getSrc())) {
                loadOldElement(originalElement.getSrc(), originalElement.getCropX().floatValue(),
                        originalElement.getCropY().floatValue(),
                        originalElement.getWidth().floatValue(),
                        originalElement.getHeight().floatValue(),
                        originalElement.getOriImageWidth().floatValue(),
                        originalElement.getOriImageHeight().floatValue(),
                        originalElement.getEh().floatValue(),
                        originalElement.getEw().floatValue(),
                        originalElement.getUpperwaliW().floatValue(),
                        originalElement.getUpperwaliH().floatValue(), originalElement.getScaleX().floatValue(), originalElement.getScaleY().floatValue()
                );
            } else {
                float scaleResetRatio = newWidth / getCurrentImageWidth();
                mCurrentImageMatrix.postScale(scaleResetRatio, scaleResetRatio);
                setImageMatrix(mCurrentImageMatrix);
                // Offset differences are in caller units and become view pixels through ratio.
                float move_horizontal = (float) ((originalElement.getCropX() - getPanZoomX1()) * (ratio));
                float move_vertical = (float) ((originalElement.getCropY() - getPanZoomY1()) * (ratio));
                if (move_horizontal != 0f || move_vertical != 0f) {
                    mCurrentImageMatrix.postTranslate(move_horizontal, move_vertical);
                    setImageMatrix(mCurrentImageMatrix);
                }
            }
        }
    }

    /**
     * Maps the element fields onto calculateImageHeightWidth: crop X/Y and size, element
     * height/width as the image size, the scales, and the wall size as the view size. Clearing
     * isTargetAspectRatioSet makes the next setTargetAspectRatio run onImageLaidOut.
     */
    public void loadOldElement(String url, float cropX, float cropY, float width,
                               float height, double oriImageWidth, double oriImageHeight,
                               float elementHeight, float elementWidth, float wallWidth, float wallHeight, float scaleX, float scaleY) {

        setImageurl(url)
                .setFromgallery(false)
                .calculateImageHeightWidth(cropX, width, cropY, height, elementHeight, elementWidth, scaleX, scaleY, wallWidth, wallHeight);
        getImageMatrix().reset();
        setImageMatrix(getImageMatrix());
        isTargetAspectRatioSet = false;

        setOrignalWidth(oriImageWidth)
                .setOrignalHeight(oriImageHeight)
                .setThumbImage(thumbImage).execute();

    }

    /**
     * Switches to a newly picked image; execute then takes the cover-scaling branch because the
     * gallery flag is set and the placeholder flag is cleared.
     */
    public void updateImage(String src, Long height, Long width, String thumbimage) {
        setImageurl(src);
        originalImageWidth = width;
        originalImageHeight = height;
        setThumbImage(thumbimage);
        setFromgallery(true);
        isDefaultImage = false;
        execute();
    }

    private String filterName;

    /**
     * Remembers the filter name so later loads reapply the same matrix, then applies the filter to
     * the current drawable.
     */
    public void setAndApplyFilter(Pair<String, ColorMatrixColorFilter> matrix) {
        filterName = matrix.first;
        applyFilter(matrix.second);
    }


    /**
     * Quality inputs are the original image width, the mask width in output units (actualMWidth /
     * scaleX) and the visible image span (cropWidth*scaleX)/(scaleX*getScaleX()), which equals
     * cropWidth / getScaleX() when scaleX is non-zero.
     */
    public int getImageQuality() {
        return ImageQualityChecker.with()
                .setOriginalImageWidth(originalImageWidth)
                .setMaskWidthInPdf((actualMWidth / scaleX))
                .setVisibleImageValue((float) (((cropWidth * scaleX) / (scaleX * getScaleX()))))
                .setMinDpi(minDpi)
                .setMaxDpi(maxDpi)
                .checker();
    }

    boolean isDefaultImage = false;

    public PicsyPhotoCanvasBuilder isDefaultImage(boolean defaultImage) {
        this.isDefaultImage = defaultImage;
        return this;
    }

    /**
     * Multiplied by the current ratio, which is 1 before the first layout; on a size change
     * onLayout divides these and calculateRatio multiplies them again.
     */
    public PicsyPhotoCanvasBuilder setLeftTop(Double left, Double top) {
        this.left = left.floatValue();
        this.top = top.floatValue();
        this.left *= ratio;
        this.top *= ratio;
        return this;
    }

    int frameId;
    boolean isFrameAvailable = false;

    public PicsyPhotoCanvasBuilder setContext(PicsyActivity context) {
        this.context = context;
        return this;
    }

    PicsyActivity context;

    /**
     * Turns on the frame overlay in onDraw; the resource is then decoded on every draw.
     */
    public PicsyPhotoCanvasBuilder setFrameId(int frameId) {
        this.frameId = frameId;
        this.isFrameAvailable = true;
        return this;
    }

    /**
     * Receives itemClick with the stored position on single taps and on flings.
     */
    PicsyCanvasBuilderInterface listener;

    public interface PicsyCanvasBuilderInterface {
        void itemClick(int position);
    }

    /**
     * Registers the listener despite the name; onLayout and simpleTarget call it.
     */
    public PicsyPhotoCanvasBuilder getBitmapListener(BitmapListener listener) {
        this.bitmapListener = listener;
        return this;
    }

    public PicsyPhotoCanvasBuilder getNewBitmapListener(NewBitmapListener listener) {
        this.newBitmapListener = listener;
        return this;
    }

    /**
     * Arguments as passed here: bitmap, scale (the matrix X scale or the target's reset factor),
     * view width and height, left/top margin diffs, mask size plus margin diffs, and ratio.
     */
    public interface BitmapListener {
        void getBitmap(Bitmap bitmap, float scaleX, int oriMaskWidth, float oriMaskHeight, float maskWidth, float maskHeight, float tempWidth, float tempHeight, float ratio);
    }

    /**
     * Same arguments without ratio; called only from onLayout when the layout is unchanged.
     */
    public interface NewBitmapListener {
        void getBitmap(Bitmap bitmap, float scaleX, int oriMaskWidth, float oriMaskHeight, float maskWidth, float maskHeight, float tempWidth, float tempHeight);
    }

    public interface GestureWithCropImageViewListener {
        void displayQualityViewSize(float width, float height);

        void showData();

        void showError(String message);

        void showImageQualityData(int imageQuality);

        void showLoading();
    }

    /**
     * Single taps report itemClick; flings do so only when the context is an APhotoPrintEditing.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (listener != null)
                listener.itemClick(position);
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (context instanceof APhotoPrintEditing) {
                if (listener != null) {
                    listener.itemClick(position);
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Refuses further enlargement once the scale exceeds mMaxScale. Returning false tells
            // ScaleGestureDetector the event was not handled, so it keeps accumulating the factor.
            // Otherwise the factor is applied about mMidPntX/mMidPntY.
            float scaleFactor = detector.getScaleFactor();
            if (getCurrentScale() > mMaxScale && scaleFactor > 1) {
                scaleFactor = mMaxScale;
                return false;
            } else {
                postScale(scaleFactor, mMidPntX, mMidPntY);
            }
            float oldValue = oldScale;
            oldScale = scaleFactor;
            if (!url.equals(""))
                checkImageQuality();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public PicsyPhotoCanvasBuilder setListener(PicsyCanvasBuilderInterface listener) {
        this.listener = listener;
        return this;
    }

    private void checkImageQuality() {
        // Reports quality only with a gesture listener registered, the checker enabled and a crop
        // rectangle of positive width.
        if (gestureWithCropImageViewListener != null && isImageQualityCheckerEnabled && mCropViewRect.width() > 0) {
            gestureWithCropImageViewListener.showImageQualityData(getImageQuality());
        }
    }

    public PicsyPhotoCanvasBuilder setImageQuality(int imageQuality) {
        // Pushes a quality value computed elsewhere; skipped for the placeholder.
        if (gestureWithCropImageViewListener != null && !url.equals(""))
            gestureWithCropImageViewListener.showImageQualityData(imageQuality);
        return this;
    }

    public boolean isNetWorkGone() {
        return networkError;
    }

    public void updateRectStorkeColor(int color, int qualityType) {
        // Both cropFrameColor and the paint are updated, because setupCropBounds reapplies the
        // frame style from cropFrameColor.
        this.cropFrameColor = color;
        mCropFramePaint.setColor(color);
        imageQuality = qualityType;
        invalidate();
    }

    public void getRectCorner() {
        // At 270 degrees the target of 360 is kept and the image turns 90; at 300 the target of
        // 390 becomes 0, so it turns back by 300.
        float newAngle = (getCurrentAngle() + 90);
        if (newAngle > 360) newAngle = 0;
        // The target is the current angle plus 90, and values above 360 reset to 0. The rotation
        // applied is the difference from the current angle.
        postRotate(newAngle - getCurrentAngle(), mCropViewRect.centerX(), mCropViewRect.centerY());
        setImageToWrapCropBounds();
    }

    public void applyFilter(ColorMatrixColorFilter colorMatrixColorFilter) {
        // Affects only the drawable currently set; a null filter removes any colour filter.
        if (getDrawable() != null) {
            getDrawable().setColorFilter(colorMatrixColorFilter);
        }
    }

    public interface ErrorListener {

        void deleteImage();

        void checkImageUploadInServer();

        void loadNewGoogleImage();
    }

    public void clearGlideCall() {

    }

    public void translateImage(Pair<Float, Float> postValue) {
        // Pair values are fractions of the crop size: 0.1 on a 300 px wide crop moves 30 px.
        postTranslate((postValue.first * mCropViewRect.width()), (postValue.second * mCropViewRect.height()));
    }

    public void scaleImage(Pair<Float, Float> postValue) {
        postScale(postValue.first, postValue.second);
    }

    public String getUrl() {
        return url;
    }

    public void checkImageSetProperly() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);

        float left = values[Matrix.MTRANS_X];
        float width = values[Matrix.MSCALE_X] * imageWidth;
        float top = values[Matrix.MTRANS_Y];
        float height = values[Matrix.MSCALE_Y] * imageHeight;

        // If the displayed image is more than 2 px smaller than the crop on either axis, or is the
        // placeholder, it is rescaled and centred; otherwise it is only slid to close gaps. A 297
        // px wide image on a 300 px crop is rescaled; a 299 px one is not.
        if ((width < mCropViewRect.width() - 2)
                || (height < mCropViewRect.height() - 2) || isDefaultImage) {
            Log.e("FrameIssueee", "scaleAndFitCenterImage");
            scaleAndFitCenterImage(width, height);
        } else {
            Log.e("FrameIssueee", "changeImageToWrapSize");
            changeImageToWrapSize();
        }

    }

    /**
     * Computes the cover size of the original image for the mask, scales the current displayed
     * size to it on the axis that matched the mask, and centres the overflow. Original 1200x800
     * with a 300x300 mask gives 300/800 = 0.375, i.e. 450x300, matched on height; a current height
     * of 150 gives a factor of 2.
     */
    private void scaleAndFitCenterImage(float width, float height) {
        boolean isOldHeightLarger = true;
        float origHeight, origWidth, outScale;

        // The original size falls back to imageWidth/imageHeight when set to 0.
        origHeight = originalImageHeight != 0 ? originalImageHeight : imageHeight;
        origWidth = originalImageWidth != 0 ? originalImageWidth : imageWidth;
        if (origWidth > origHeight) {
            outScale = (Math.round(maskHeight)) / origHeight;
            if ((origWidth * outScale) < (maskWidth)) {
                outScale = (Math.round(maskWidth)) / origWidth;
                isOldHeightLarger = false;
            }
        } else {
            outScale = (Math.round(maskWidth)) / origWidth;
            double tempHeight = origHeight * outScale;
            if (tempHeight < (maskHeight)) {
                outScale = (Math.round(maskHeight)) / origHeight;
            } else {
                isOldHeightLarger = false;
            }
        }
        float newWidth = origWidth * outScale;
        float newHeight = origHeight * outScale;

        float scale = isOldHeightLarger ? (newHeight / height) : (newWidth / width);

        postScale(scale, scale);
        // The translation is read after the scale, so the final move is measured from where the
        // scale left the image.
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[Matrix.MTRANS_X];
        float top = values[Matrix.MTRANS_Y];

        float xDiff = ((newWidth - mCropViewRect.width()) / 2f);
        float yDiff = ((newHeight - mCropViewRect.height()) / 2f);

        // Places the image's top-left at the crop origin minus half the overflow: an image 450
        // wide on a 300 crop starts 75 px left of the crop.
        postTranslate(((mCropViewRect.left - left) - xDiff), ((mCropViewRect.top - top) - yDiff));
    }


    public String getFilterName() {
        return filterName;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
    }

    /**
     * Sets a measured size that keeps the mask aspect within the current view size, then
     * recomputes the ratio from the laid-out size (getWidth/getHeight, not the measured one).
     * Width 1000, height 800 and a 400x300 mask give 1000x750.
     */
    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        int width = getWidth();
        int height = getHeight();
        if (height == 0) {
            setMeasuredDimension(width, (int) (width * oriMaskHeight / oriMaskWidth));
        } else {
            int scaledHeight = (int) (width * oriMaskHeight / oriMaskWidth);
            if (scaledHeight > height) {
                width = (int) (height * oriMaskWidth / oriMaskHeight);
            } else {
                height = scaledHeight;
            }
            setMeasuredDimension(width, height);
        }
        calculateRatio(getWidth(), getHeight());
    }

    /**
     * Sizes the view to the mask aspect, capped at requiredHeight: width 1000 and a 300x600 mask
     * want a height of 2000, so with requiredHeight 800 it becomes 400x800. With a laid-out
     * height, it also stores the size in oldWidth/oldHeight and sets the measured dimension;
     * calculateRatio then uses the laid-out size.
     */
    public void setCustomHeightRatio(float heightRatio, double oriMaskHeight, double oriMaskWidth, float requiredHeight) {
        Log.e("DisplayIssue", "setCustomHeightRatio start :-  ---- " + hashCode() + heightRatio + " --- " + oriMaskHeight + " --- "
                + oriMaskWidth + " --- " + requiredHeight + " ---- " + View.MeasureSpec.getSize(widthMeasureSpec)
                + " --- " + View.MeasureSpec.getSize(heightMeasureSpec));
        this.oriMaskHeight = oriMaskHeight;
        this.oriMaskWidth = oriMaskWidth;
        this.heightRatio = heightRatio;
        this.requiredHeight = requiredHeight;
        int height = getHeight();
        int width = getWidth();
        int newHeight;
        if (View.MeasureSpec.getSize(height) == 0) {
            newHeight = (int) (View.MeasureSpec.getSize(width) * oriMaskHeight / oriMaskWidth);
            if (newHeight > requiredHeight) {
                width = (int) (requiredHeight * oriMaskWidth / oriMaskHeight);
                newHeight = (int) requiredHeight;
            }
        } else {
            newHeight = (int) (View.MeasureSpec.getSize(width) * oriMaskHeight / oriMaskWidth);
            if (newHeight > requiredHeight) {
                width = (int) (requiredHeight * oriMaskWidth / oriMaskHeight);
                newHeight = (int) requiredHeight;
            }
            oldHeight = newHeight;
            oldWidth = width;
            setMeasuredDimension(width, newHeight);
        }
        Log.e("DisplayIssue", "setCustomHeightRatio end :-  ---- " + hashCode() + heightRatio + " --- " + oriMaskHeight + " --- "
                + oriMaskWidth + " --- " + requiredHeight + " ---- " + View.MeasureSpec.getSize(width) + " --- "
                + View.MeasureSpec.getSize(newHeight) + " --- " + getWidth() + " --- " + getHeight());
        calculateRatio(getWidth(), getHeight());
    }

    /**
     * Acts only with an image set: fits the mask aspect into the given sizes, deriving the height
     * from the width when heightSpec is 0, and recomputes the ratio for that size. The sizes are
     * read through MeasureSpec.getSize.
     */
    public void setCustomRatio(float heightRatio, double oriMaskHeight, double oriMaskWidth, int widthSpec, int heightSpec) {
        this.oriMaskHeight = oriMaskHeight;
        this.oriMaskWidth = oriMaskWidth;
        this.heightRatio = heightRatio;
        // These remap the widthMeasureSpec field, which is separate from the widthSpec parameter
        // used below.
        if (widthMeasureSpec == 855) {
            widthMeasureSpec = 975;
        }
        if (widthMeasureSpec == 183) {
            widthMeasureSpec = 303;
        }
        if (widthMeasureSpec == 196) {
            widthMeasureSpec = 316;
        }
        if (widthMeasureSpec == 198) {
            widthMeasureSpec = 318;
        }
        if (getDrawable() != null) {
            if (heightSpec == 0) {
                heightSpec = (int) (View.MeasureSpec.getSize(widthSpec) * oriMaskHeight / oriMaskWidth);
                setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), heightSpec);
            } else {
                int scaledHeight = (int) (View.MeasureSpec.getSize(widthSpec) * oriMaskHeight / oriMaskWidth);
                if (scaledHeight > View.MeasureSpec.getSize(heightSpec)) {
                    widthSpec = (int) (View.MeasureSpec.getSize(heightSpec) * oriMaskWidth / oriMaskHeight);
                } else {
                    heightSpec = scaledHeight;
                }
                setMeasuredDimension(widthSpec, heightSpec);
            }
            calculateRatio(View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.getSize(heightSpec));
        }
    }
}
