/*
 * A crop editor view that loads a photo with Glide into a crop frame sized from a mask, which is a
 * rectangle or, when the mask string is not "false", an svg outline. It lets the user pan, pinch,
 * double-tap and optionally rotate the photo, and reports where the photo sits relative to the
 * frame in mask units. Setup runs through chained setters. Then onLayout computes ratio (view
 * pixels per mask unit), scales the mask and stored sizes by it and calls execute, whose Glide
 * target sets the drawable, scales the image matrix and calls setTargetAspectRatio to centre the
 * crop rect and place the image. Scroll, pinch and finger-up events are forwarded to
 * scaleInterface as fractions of the crop rect, while translateImage, scaleImage and
 * scaleImageFromCenter change the image matrix directly. Placement ends in checkImageSetProperly,
 * and the getPanZoom getters divide the image's on-screen bounds by ratio to give the offsets that
 * calculateImageHeightWidth and updateElementToOriginal read back.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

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
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pixplicity.sharp.Sharp;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.ScaleImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.RectUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Arrays;

public class GestureWithCropImageView extends TransformImageView {
    float actualImageWidth;
    /**
     * Sentinel value for mTargetAspectRatio: while the target ratio equals it, onImageLaidOut
     * replaces it with the drawable's own width divided by its height.
     */
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0;
    /**
     * Length in milliseconds of the animated zoom started by a double tap; it is passed to
     * ZoomImageToPosition.
     */
    private static final int DOUBLE_TAP_ZOOM_DURATION = 200;
    String thumbImage;
    Runnable mZoomImageToPositionRunnable;
    Runnable mWrapCropBoundsRunnable;
    double scaleX;
    // temporary matrix used to un-rotate the image and crop rect corners
    private final Matrix mTempMatrix = new Matrix();
    /**
     * Last known view width, taken in onLayout (minus right padding), in simpleTarget and in the
     * empty-URL layout listener; setTargetAspectRatio centres the crop rect inside it.
     */
    int viewMaxWidth;
    float rotationAngle = 0;
    // the quarter turns (degrees) the photo is loaded with: its element's stored turn
    int turn;
    int viewMaxHeight;
    /**
     * Left edge of the crop rect in view pixels, computed by setTargetAspectRatio; -1 until the
     * first placement.
     */
    float leftMargin = -1;
    float topMargin = -1;
    /**
     * Crop rect size in view pixels copied from the scaled mask; -1 marks "not yet computed" for
     * setupCropBounds.
     */
    float cropRectHeight = -1, cropRectWidth = -1;
    /**
     * isImageLoaded is set when a Glide target has delivered its drawable, and onTouchEvent
     * ignores all touches until then.
     */
    boolean firstTime = true, isImageLoaded;
    /**
     * Drawable kept from a gallery load; onImageLaidOut falls back to it when getDrawable() is
     * null, and onLayout treats "both null" as the first layout.
     */
    Drawable glideDrawable;
    Canvas drawCanvas;
    /**
     * Unscaled image size that the image matrix scale multiplies to give the on-screen size;
     * before a load it holds the saved pan/zoom extent times ratio, after a load the drawable's
     * size, and rotate() swaps the two.
     */
    float imageWidth = 0, imageHeight = 0;
    /**
     * maskWidht and maskHeight are the on-screen mask size (already multiplied by ratio);
     * actualMWidth and actualMaskHeight keep the values as passed to setMaskHeightWidht, in mask
     * units.
     */
    double maskHeight = 0.0f, maskWidht = 0.0f, actualMaskHeight = 0.0f, actualMWidth = 0.0f;
    /**
     * Outline of an svg mask, parsed by Sharp, scaled to the mask size and offset onto the crop
     * rect; it stays null for a rectangular mask.
     */
    Path svgPath;
    /**
     * View pixels per mask unit. onLayout sets it so the mask fits the view less 60dp of width and
     * 100dp of height, and getPanZoom values divide by it to return mask units.
     */
    float ratio = 1;
    int imageQuality;
    float oldScale = 0f;
    /**
     * Records which mask side fixed ratio; simpleTarget uses it to pick whether the stored height
     * or the stored width sets the initial image scale.
     */
    boolean isRatioCalculatedOnHeight = false;
    /**
     * Midpoint of the first two pointers, refreshed on every multi-touch event and used as the
     * pivot for pinch scaling and rotation.
     */
    private float mMidPntX, mMidPntY;
    Matrix matrix;
    /**
     * Content size of the view with all four paddings removed.
     */
    protected int mThisWidth, mThisHeight;
    protected float[] mCropGridCorners;
    /**
     * Upper cap on the image scale for zooms and pinches; together with mMinScale it also sets the
     * double-tap zoom step.
     */
    private float mMaxScale = 3f,
            mMinScale = 1.f;
    private float mTargetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;
    /**
     * Cached grid line segments as x1,y1,x2,y2 quadruples; null means drawCropGrid must rebuild
     * them from the current crop rect.
     */
    private float[] mGridPoints = null;
    /**
     * Oval inscribed in the crop rect, rebuilt by updateGridPoints whenever the rect changes.
     */
    private Path mCircularPath = new Path();
    private Paint mDimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector mGestureDetector;
    // its one ScaleGesture Detector so we can use it for pinch scaling.
    private ScaleGestureDetector mScaleDetector;
    private RotationGestureDetector mRotateDetector;
    /**
     * Rotation gestures are off by default, so the rotate detector receives events only after
     * setRotateEnabled(true).
     */
    private boolean mIsRotateEnabled = false;
    private boolean mIsScaleEnabled = true;
    /**
     * Number of double taps needed to go from mMinScale to mMaxScale; see getDoubleTapTargetScale.
     */
    private int mDoubleTapScaleSteps = 5;
    private int mCropGridRowCount, mCropGridColumnCount, mDimmedColor;
    /**
     * Glide target used when a saved on-screen size exists for a non-gallery image, or for a
     * default image; it scales the drawable to match the saved size and then lays out the crop
     * frame.
     */
    ViewTarget simpleTarget = new ViewTarget(this) {
        @Override
        public void onResourceReady(Object o, Transition transition) {
            Drawable resource = (Drawable) o;
            actualImageWidth = resource.getIntrinsicWidth();
            // Initial scale maps the drawable onto the stored on-screen size along the side that
            // fixed ratio; for example, a stored width of 2700 and an intrinsic width of 3000 give
            // 0.9.
            float width = imageHeight / resource.getIntrinsicHeight();
            if (!isRatioCalculatedOnHeight) {
                width = imageWidth / resource.getIntrinsicWidth();
            }
            // The intrinsic size replaces the stored size, so scale times imageWidth now yields
            // the on-screen width that later bound checks read.
            imageHeight = resource.getIntrinsicHeight();
            imageWidth = resource.getIntrinsicWidth();

            setImageDrawable(resource);

            // The scale is appended to the matrix the view holds after setImageDrawable, then
            // written back so the change takes effect.
            Matrix matrix = getImageMatrix();
            matrix.postScale(width, width);
            setImageMatrix(matrix);

            viewMaxHeight = getHeight();
            viewMaxWidth = getWidth();

            // Gallery images get a scale that covers the mask: a landscape photo matches mask
            // height and any other matches mask width. For example, 4000x3000 in a 900x1200 mask
            // gives 1200/3000 = 0.4. The value is sent to scaleInterface instead of being applied
            // here.
            if (isFromgallery) {
                // The original width is filled from the drawable only if no width was supplied
                // beforehand.
                if (originalImageWidth == 0) {
                    originalImageWidth = resource.getMinimumWidth();
                }

                glideDrawable = resource;
                setImagerGlideDrawable(resource);

                float scale;

                if (resource.getMinimumWidth() > resource.getMinimumHeight()) {
                    scale = (float) (maskHeight / resource.getMinimumHeight());
                } else {
                    scale = (float) (maskWidht / resource.getMinimumWidth());
                }
                if (scaleInterface != null) {
                    scaleInterface.onScale(scale, scale);
                }
                imageHeight = resource.getMinimumHeight();
                imageWidth = resource.getMinimumWidth();
            }

            // Order matters: the crop rect is placed first, then the saved filter is applied and
            // quality is checked, and isImageLoaded is set last so touches start only after
            // placement.
            setTargetAspectRatio();
            applyFilter(FilterMatrix.getMatrix(filterName));
            checkImageQuality();
            isImageLoaded = true;
        }
    };
    /**
     * Pixel distance the image reaches left of and above the crop rect, taken from saved pan
     * offsets times ratio; after the image matrix is reset, it is used to translate the image back
     * into place.
     */
    private float topMarginDiff = 0, leftMarginDiff = 0;
    private String maskPath;
    private String url = "";
    /**
     * filterName is kept so every load can re-apply the same color filter; minDpi and maxDpi go
     * unchanged to ImageQualityChecker.
     */
    private String filterName, minDpi, maxDpi;
    boolean isDefaultImage = false;
    /**
     * Pixel size of the source photo, read by the quality check and by scaleAndFitCenterImage; 600
     * is used until a caller or a gallery load sets it.
     */
    long originalImageWidth = 600;
    long originalImageHeight = 600;
    private boolean isFromgallery;
    boolean isDrawableNull = false;
    int deviceDPI = 300;
    /**
     * Set when a load fails for a reason other than a 404 while a listener is set; execute clears
     * it at the start of each load.
     */
    private boolean networkError = false;
    Fragment fragmentContext;
    GestureWithCropImageViewListener gestureWithCropImageViewListener;
    private int cropFrameColor = Color.WHITE;
    Rect clipBounds;

    /**
     * False while a saved element is being reloaded, which makes setTargetAspectRatio run
     * onImageLaidOut; onImageLaidOut sets it to whether the crop rect has a nonzero right edge.
     */
    boolean isTargetAspectRatioSet = true;
    private boolean isImageQualityCheckerEnabled;

    Point coordinate;

    public GestureWithCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public GestureWithCropImageView(Context context) {
        super(context);
    }

    /**
     * @return - actual image quality according {@link ImageQualityChecker}
     */
    public int getActualImageQuality() {
        return imageQuality;
    }



    public GestureWithCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean isScaleEnabled() {
        return mIsScaleEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        mIsScaleEnabled = scaleEnabled;
    }

    public boolean isRotateEnabled() {
        return mIsRotateEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        mIsRotateEnabled = rotateEnabled;
    }

    public int getDoubleTapScaleSteps() {
        return mDoubleTapScaleSteps;
    }

    public void setDoubleTapScaleSteps(int doubleTapScaleSteps) {
        mDoubleTapScaleSteps = doubleTapScaleSteps;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Before any image is loaded, false is returned so touches pass to views underneath.
        if (!isImageLoaded) {
            return false;
        }

        // The tap and scroll detector sees every event, while the pinch detector is fed only
        // events with two or more pointers.
        mGestureDetector.onTouchEvent(event);

        // The pointer midpoint is stored before the detectors run, so onScale and onRotation read
        // the pivot of the current event.
        if (event.getPointerCount() > 1) {
            mMidPntX = (event.getX(0) + event.getX(1)) / 2;
            mMidPntY = (event.getY(0) + event.getY(1)) / 2;
        }

        if (mIsScaleEnabled && event.getPointerCount() > 1) {
            mScaleDetector.onTouchEvent(event);
        }

        if (mIsRotateEnabled) {
            mRotateDetector.onTouchEvent(event);
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // On the last finger up, scaleInterface is asked to re-fit the image and quality is
            // re-evaluated; every other action returns true so the view keeps receiving the
            // gesture stream.
            case MotionEvent.ACTION_UP:
                if (scaleInterface != null) {
                    scaleInterface.setImageToWrapCropBounds(false);
                }

                checkImageQuality();

                return false;
        }

        return true;
    }

    @Override
    protected void init() {
        // Detectors are built after the base initialization.
        super.init();
        setupGestureListeners();
    }


    /**
     * Adds gesture listeners.
     */
    private void setupGestureListeners() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener(), null, true);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        mRotateDetector = new RotationGestureDetector(new RotateListener());
    }

    /**
     * Sets up the crop rect from the mask size and svg path and centers it in the view.
     */
    public void  setTargetAspectRatio() {
        // setupCropBounds first runs with the previous margins, and again at the end once new
        // margins are known.
        setupCropBounds();
        postInvalidate();

        // A mask string of "false" means a plain rectangle; otherwise the svg path is parsed and
        // scaled by the smaller of the two on-screen to mask-unit ratios, so it fits inside the
        // mask. For example, 900/300 and 1200/400 both give a scale of 3.
        if (!maskPath.equals("false")) {
            svgPath = Sharp.loadPath(maskPath);

            svgPath.computeBounds(mCropViewRect, true);
            Matrix matrix = new Matrix();
            float widthScale = (float) (maskWidht / actualMWidth);
            float heightScale = (float) (maskHeight / actualMaskHeight);
            float scale = heightScale < widthScale ? heightScale : widthScale;
            matrix.setScale(scale, scale);
            svgPath.transform(matrix);

            svgPath.computeBounds(mCropViewRect, true);
        }

        // The crop rect is reset to the origin with the on-screen mask size, so the offset
        // computed below equals the margins themselves.
        mCropViewRect.set(0, 0, (float) maskWidht, (float) maskHeight);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // Free space is halved to centre the frame; vertically, 100 px is removed first, which
        // lifts the frame 50 px above centre. For example, a 1080x1920 view with a 900x1200 mask
        // gives left (1080-900)/2 = 90 and top (1920-1200-100)/2 = 310.
        int leftMargin = viewMaxWidth - Math.round(mCropViewRect.width());
        int topMargin = viewMaxHeight - Math.round(mCropViewRect.height());

        leftMargin = leftMargin - 0;
        topMargin = topMargin - 100;

        leftMargin = leftMargin / 2;
        topMargin = topMargin / 2;

        cropRectHeight = mCropViewRect.height();
        cropRectWidth = mCropViewRect.width();

        float dx, dy;
        dx = leftMargin - mCropViewRect.left;
        dy = topMargin - mCropViewRect.top;

        // The svg outline is moved onto the margins; for a rectangle mask the rect is set here,
        // and setupCropBounds below rebuilds it from the margins and the stored crop size.
        if (svgPath != null) {
            svgPath.offset(dx, dy);
        } else {
            mCropViewRect.set(leftMargin, topMargin, (float) maskWidht, (float) maskHeight);

        }

        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        setupCropBounds();
        postInvalidate();

        // A saved image is translated so its left edge lies leftMarginDiff pixels left of the crop
        // rect (and topMarginDiff pixels above it), restoring the saved pan; gallery images are
        // placed by onImageLaidOut instead.
        if (!isFromgallery) {
            postTranslate(this.leftMargin - leftMarginDiff, this.topMargin - topMarginDiff);
        }
        invalidate();

        // Reloading a saved element clears this flag in loadOldElement, so the initial placement
        // runs here.
        if (!isTargetAspectRatioSet) {
            onImageLaidOut();
        }
        if (gestureWithCropImageViewListener != null) {
            gestureWithCropImageViewListener.showData();
        }

        setImageToWrapCropBounds(false);
        // The quality badge area ends at the crop rect's right edge minus the thumbnail column
        // width, and at its bottom minus that width scaled by 50/252. For example, a 120 px column
        // and a rect right of 990 give 870, and the height offset is 120*50/252 = 23 after integer
        // division.
        Resources resources = getContext().getResources();
        int pixelSize = (int) resources.getDimension(R.dimen.mediumthumbimagecolwidth);
        int paddingHeight = ((pixelSize * 50) / 252);
        float width = getWidth() - pixelSize - (getWidth() - mCropViewRect.right);
        float height = getHeight() - paddingHeight - (getHeight() - mCropViewRect.bottom);
        this.gestureWithCropImageViewListener.displayQualityViewSize(width, height);


    }

    /**
     * Converts with the system display density and truncates; for example, 60dp at density 2.75
     * gives 165 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The raw values are kept as mask units; the on-screen values are multiplied by ratio as it
     * stands at call time, which is 1 before onLayout, and onLayout then multiplies maskWidht and
     * maskHeight by the computed ratio.
     */
    public GestureWithCropImageView setMaskHeightWidht(double maskHeight, double maskWidht) {
        this.maskHeight = maskHeight;
        this.actualMWidth = maskWidht;

        this.actualMaskHeight = maskHeight;
        this.maskWidht = maskWidht;

        this.maskHeight = ratio * maskHeight;
        this.maskWidht = ratio * maskWidht;
        return this;
    }

    public GestureWithCropImageView setFromgallery(boolean fromgallery) {
        // Choosing between gallery and saved image also clears the default-image flag, which would
        // otherwise force the simpleTarget path in execute.
        isFromgallery = fromgallery;
        isDefaultImage = false;
        return this;
    }

    public GestureWithCropImageView setFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    public GestureWithCropImageView setTurn(int turn) {
        this.turn = turn;
        return this;
    }

    /** The loaded turn and the quarter turns made here since (rotate), 0 to 270: what the element stores. */
    public int getTurn() {
        // The double modulo keeps negative angles in range; for example, turn 90 with a current
        // angle of -90 gives 0, and turn 270 with 180 gives 450 % 360 = 90.
        return ((turn + Math.round(getCurrentAngle())) % 360 + 360) % 360;
    }

    public GestureWithCropImageView setScalex(double scalex) {
        this.scaleX = scalex;
        return this;
    }

    /**
     * @param imageQualityCheckerEnabled - value to set {@link #isImageQualityCheckerEnabled}
     * @return - current gestureWithCropImage instance
     */
    public GestureWithCropImageView setImageQualityCheckerEnabled(boolean imageQualityCheckerEnabled) {
        isImageQualityCheckerEnabled = imageQualityCheckerEnabled;
        return this;
    }

    public GestureWithCropImageView setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public GestureWithCropImageView setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }


    protected float getDoubleTapTargetScale() {
        // Each double tap multiplies the current scale by (max/min)^(1/steps); with 3, 1 and 5
        // steps that is about 1.246, and zoomImageToPosition caps the result at mMaxScale.
        return getCurrentScale() * (float) Math.pow(mMaxScale / mMinScale, 1.0f / mDoubleTapScaleSteps);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Work is done only when the size changed; viewMaxWidth and viewMaxHeight keep the left
        // and top padding but drop the right and bottom padding.
        if (changed) {
            int thisWidth = getWidth() - getPaddingRight();
            int thisHeight = getHeight() - getPaddingBottom();
            mThisWidth = thisWidth - getPaddingLeft();
            mThisHeight = thisHeight - getPaddingTop();

            viewMaxHeight = thisHeight;
            viewMaxWidth = thisWidth;
            // On the first sized layout, with no image yet, ratio fits the mask into the view less
            // 60dp and 100dp. For example, 900x1620 free pixels and a 300x400 mask give 900/300 =
            // 3, and 3*400 = 1200 fits, so the width-based ratio stands.
            if (getDrawable() == null && glideDrawable == null) {
                int availableWidth = getWidth() - dpToPx(60);
                int availableHeight = getHeight() - dpToPx(100);

                if (maskWidht < maskHeight) {
                    this.ratio = (float) (availableWidth / maskWidht);
                    isRatioCalculatedOnHeight = false;
                    if (ratio * maskHeight > availableHeight) {
                        this.ratio = (float) (availableHeight / maskHeight);
                        isRatioCalculatedOnHeight = true;
                    }

                } else {
                    this.ratio = (float) (availableHeight / maskHeight);
                    isRatioCalculatedOnHeight = true;
                    if (ratio * maskWidht > availableWidth) {
                        this.ratio = (float) (availableWidth / maskWidht);
                        isRatioCalculatedOnHeight = false;
                    }
                }
                // Mask size, stored pan offsets and stored image size are converted to view pixels
                // together, and the image load starts now that the view has a size.
                this.maskWidht *= ratio;
                this.maskHeight *= ratio;

                leftMarginDiff *= ratio;
                topMarginDiff *= ratio;
                imageWidth *= ratio;
                imageHeight *= ratio;

                execute();
            } else {
                // Later layouts with an image present reset the matrix, send the previous scale to
                // scaleInterface, re-apply the stored pan offset and re-fit the image.
                float currentScale = getCurrentScale();
                Matrix imageMatrix = getImageMatrix();
                imageMatrix.reset();
                setImageMatrix(imageMatrix);

                if (scaleInterface != null) {
                    scaleInterface.onScale(currentScale, currentScale);
                }

                postTranslate(this.leftMargin - leftMarginDiff, this.topMargin - topMarginDiff);
                setImageToWrapCropBounds(false);
            }
            return;
        }
    }


    /**
     * Draws the image, the dimmed area around the crop bounds and the crop frame.
     *
     * @param canvas - valid canvas obj
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order is image, dimming outside the frame, then frame outline; runtime failures
        // are printed and reported to Crashlytics instead of propagating, and a failure while
        // reporting is ignored.
        try {
            super.onDraw(canvas);
            drawDimmedLayer(canvas);
            drawCropGrid(canvas);
            this.drawCanvas = canvas;
            // Image quality is re-evaluated on every frame drawn.
            checkImageQuality();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            try {
                String message = " no message ";
                if (ex.getMessage() != null) {
                    message = ex.getMessage();
                }
                FirebaseCrashlytics.getInstance().recordException(new Exception("GestureWith Runtime Exception --- " + message));
            } catch (Exception ignored) {
            }
        }
    }

    protected void drawDimmedLayer(Canvas canvas) {

        // The canvas is rotated about the crop centre and clipped to everything outside the crop
        // area, so drawColor dims only the surroundings; the svg clip is used only on software
        // canvases, and hardware canvases fall back to the rect.
        canvas.save();
        canvas.rotate(rotationAngle,
                mCropViewRect.centerX(), mCropViewRect.centerY());
        if (canvas.isHardwareAccelerated() || svgPath == null) {
            canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE);
        } else {
            canvas.clipPath(svgPath, Region.Op.DIFFERENCE);
        }

        canvas.drawColor(mDimmedColor);

        // The clip bounds are kept before restore, which undoes both the rotation and the clip.
        clipBounds = canvas.getClipBounds();
        canvas.restore();
    }

    protected void drawCropGrid(Canvas canvas) {
        // Grid points are built lazily: each line takes four floats at fraction (i+1)/(count+1) of
        // the rect. With one row and one column, that gives 8 floats for a middle horizontal line
        // and a middle vertical line; for example, top 310 and height 1200 put the row at y 910.
        if (mGridPoints == null && !mCropViewRect.isEmpty()) {

            mGridPoints = new float[(mCropGridRowCount) * 4 + (mCropGridColumnCount) * 4];
            int index = 0;
            for (int i = 0; i < mCropGridRowCount; i++) {
                mGridPoints[index++] = mCropViewRect.left;
                mGridPoints[index++] = (mCropViewRect.height() * (((float) i + 1.0f) / (float) (mCropGridRowCount + 1)))
                        + mCropViewRect.top;
                mGridPoints[index++] = mCropViewRect.right;
                mGridPoints[index++] = (mCropViewRect.height() * (((float) i + 1.0f) / (float) (mCropGridRowCount + 1)))
                        + mCropViewRect.top;
            }
            for (int i = 0; i < mCropGridColumnCount; i++) {
                mGridPoints[index++] = (mCropViewRect.width() * (((float) i + 1.0f) / (float) (mCropGridColumnCount + 1)))
                        + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.top;
                mGridPoints[index++] = (mCropViewRect.width() * (((float) i + 1.0f) / (float) (mCropGridColumnCount + 1)))
                        + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.bottom;
            }
        }

        if (getDrawable() != null) {
            calculateImageScaleBounds(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }

        // An svg mask is outlined along its path; otherwise the crop rect is stroked.
        if (svgPath != null && !maskPath.equals("false")) {
            if (firstTime) {
                firstTime = false;
            }

            canvas.drawPath(svgPath, mCropFramePaint);

        } else {
            canvas.drawRect(mCropViewRect, mCropFramePaint);

        }
    }

    protected void processStyledAttributes() {
        // Dim color and grid color are a half-transparent white.
        mDimmedColor = Color.parseColor("#80ffffff");
        mDimmedStrokePaint.setColor(mDimmedColor);
        mDimmedStrokePaint.setStyle(Paint.Style.STROKE);
        mDimmedStrokePaint.setStrokeWidth(1.0f);

        initCropFrameStyle();
        initCropGridStyle();
    }

    private void initCropFrameStyle() {
        // The frame paint takes cropFrameColor, so a color set by updateRectStorkeColor survives
        // this re-initialisation, which runs on every setupCropBounds.
        mCropFramePaint.setStrokeWidth(6);
        mCropFramePaint.setColor(cropFrameColor);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setAntiAlias(true);
        mCropFrameCornersPaint.setStrokeWidth(18);
        mCropFrameCornersPaint.setColor(cropFrameColor);
        mCropFrameCornersPaint.setStyle(Paint.Style.STROKE);

    }

    private void initCropGridStyle() {
        int gridColor = Color.parseColor("#80ffffff");
        mCropGridPaint.setStrokeWidth(2);
        mCropGridPaint.setColor(gridColor);
        // One row and one column produce a single centre cross in the grid.
        mCropGridRowCount = 1;
        mCropGridColumnCount = 1;
    }

    /**
     * Sets {@link #mCropViewRect} to correct position.
     */
    public void setupCropBounds() {

        // The rect is built from the stored margins and crop size, so setTargetAspectRatio must
        // set those first for the position to be current.
        float cropRectHeight = this.cropRectHeight;
        if (cropRectWidth == -1 || cropRectHeight == -1) {
            cropRectHeight = (int) ((float) mThisWidth / mTargetAspectRatio);
        }

        if (cropRectHeight > mThisHeight) {
            mCropViewRect.set(leftMargin, topMargin, leftMargin + cropRectWidth, topMargin + this.cropRectHeight);
        } else {
            mCropViewRect.set(leftMargin, topMargin, leftMargin + cropRectWidth, topMargin + this.cropRectHeight);
        }

        // random point inside the crop rect, rotated around the crop rect center
        int x, y;
        x = (int) (mCropViewRect.left + Math.random() * mCropViewRect.width());
        y = (int) (mCropViewRect.top + Math.random() * mCropViewRect.height());

        coordinate = new Point(x, y);

        matrix = new Matrix();
        float[] fArray = new float[2];
        fArray[0] = coordinate.x;
        fArray[1] = coordinate.y;

        matrix.setRotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        matrix.mapPoints(fArray);
        Point point = new Point((int) fArray[0], (int) fArray[1]);
        double mRadians = Math.toRadians(rotationAngle);
        double xPrime = mCropViewRect.centerX() +
                ((point.x - mCropViewRect.centerX()) * Math.cos(-mRadians)) +
                ((mCropViewRect.centerY() - point.y) * Math.sin(-mRadians));
        double yPrime = mCropViewRect.centerY() +
                ((point.x - mCropViewRect.centerX()) * Math.sin(-mRadians)) -
                ((mCropViewRect.centerY() - point.y) * Math.cos(-mRadians));

        Rect newRect = new Rect((int) (point.x - (cropRectWidth / 2)), (int) (point.y - (this.cropRectHeight / 2)), (int) (point.x - (cropRectWidth / 2)), (int) (point.y + (this.cropRectHeight / 2)));

        // Every call refreshes corners and the oval and re-initialises all paints from their
        // fields.
        updateGridPoints();

        processStyledAttributes();

    }


    /**
     * Updates the crop corners and resets the grid points and the circular path.
     */
    private void updateGridPoints() {
        mCropGridCorners = RectUtils.getCornersFromRect(mCropViewRect);

        // Clearing the grid points makes the next drawCropGrid rebuild them for the new rect.
        mGridPoints = null;
        mCircularPath.reset();
        mCircularPath.addOval(mCropViewRect, Path.Direction.CW);
    }

    /**
     * Fits the image to {@link #mCropViewRect}.
     */
    public void setImageToWrapCropBounds() {
        // Both overloads end in checkImageSetProperly, which rescales or shifts the image to fill
        // the crop rect.
        setImageToWrapCropBounds(true);
    }

    public void setImageToWrapCropBounds(boolean animate) {
        checkImageSetProperly();
    }

    /**
     * The image's on-screen box is read from the matrix translation plus scale times stored size.
     * A gap on the left or top pulls the image back to that edge; otherwise a gap on the right or
     * bottom pushes it out. For example, transX 120 against a crop left of 90 gives -30.
     */
    private void changeImageToWrapSize() {
        final Matrix imageMatrix = getImageMatrix();
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float scalex = values[Matrix.MSCALE_X];
        float transY = values[Matrix.MTRANS_Y];
        float scaley = values[Matrix.MSCALE_Y];

        float imageWidth = scalex * this.imageWidth;
        float imageHeight = scaley * this.imageHeight;

        float x, y;
        y = transY + imageHeight;
        x = transX + imageWidth;

        float centerDiffX = 0, centerDiffY = 0;
        RectF imgRect = new RectF();
        getImageMatrix().mapRect(imgRect);
        if (transX > mCropViewRect.left) {//x axis
            centerDiffX = mCropViewRect.left - transX;
        } else if (x < mCropViewRect.right) {
            centerDiffX = mCropViewRect.right - x;
        }

        if (transY > mCropViewRect.top) {//y axis
            centerDiffY = mCropViewRect.top - transY;
        } else if (y < mCropViewRect.bottom) {
            centerDiffY = (mCropViewRect.bottom - y);
        }


        // offsets are passed relative to the crop rect size
        translateImage(Pair.create(centerDiffX / mCropViewRect.width(), centerDiffY / mCropViewRect.height()));

    }

    private void updateOnlyAcceptableData(float x, float y) {
        final Matrix imageMatrix = getImageMatrix();
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        float imageWidth = this.imageWidth * transX;
        float imageHeight = this.imageHeight * transY;

        float x1, y1;
        y1 = transY + imageHeight;
        x1 = transX + imageWidth;

        RectF imgRect = new RectF();
        getImageMatrix().mapRect(imgRect);

        // The move goes ahead only when none of the four edge tests finds a gap: left and top at
        // or before the crop edges, and x1 and y1 at or after its right and bottom.
        boolean flag = !(transX > mCropViewRect.left) && !(x1 < mCropViewRect.right)
                && !(transY > mCropViewRect.top) && !(y1 < mCropViewRect.bottom);

        if (!flag) {
            return;
        }

        // scaleInterface receives the move as fractions of the crop size, while this view's matrix
        // takes it in pixels.
        if (scaleInterface != null) {
            scaleInterface.postTranslate(x / mCropViewRect.width(), y / mCropViewRect.height());
        }
        mCurrentImageMatrix.postTranslate(x, y);
        super.setImageMatrix(mCurrentImageMatrix);
    }

    /**
     * Checks if image wraps crop bounds after transformations.
     *
     * @return - TRUE if it wraps crop bounds, FALSE - otherwise
     */
    protected boolean isImageWrapCropBounds() {
        // Uses the image corners tracked by the base class for the current matrix.
        return isImageWrapCropBounds(mCurrentImageCorners);
    }

    /**
     * First, un-rotate image and crop retangle (simulate not rotated image view).
     * Second, check if down-scaled image wrap crop retangle in not rotated mode.
     *
     * @param imageCorners - corners of not rotated image
     * @return - TRUE if image corners wrap crop bounds
     */
    protected boolean isImageWrapCropBounds(float[] imageCorners) {
        mTempMatrix.reset();
        // Both shapes are rotated back by the current angle, so an axis-aligned containment test
        // on their bounding boxes decides coverage.
        mTempMatrix.setRotate(-getCurrentAngle());

        float[] unrotatedImageCorners = Arrays.copyOf(imageCorners, imageCorners.length);
        mTempMatrix.mapPoints(unrotatedImageCorners);

        float[] unrotatedCropBoundsCorners = RectUtils.getCornersFromRect(mCropViewRect);
        mTempMatrix.mapPoints(unrotatedCropBoundsCorners);

        return RectUtils.trapToRect(unrotatedImageCorners).contains(RectUtils.trapToRect(unrotatedCropBoundsCorners));
    }

    /**
     * This methods calculates image indents for current image and crop rectangle.
     * It is used to recover image position when it does not fill crop retangle.
     *
     * @return - float array with the indents [left, top, right, bottom], rotated by the current angle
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

        // Positive left or top deltas and negative right or bottom deltas are gaps; the others
        // become 0. For example, an image left of 100 against a crop left of 90 gives 10, and a
        // right of 980 against 990 gives -10.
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
        // mapPoints treats the four indents as two points, (left, top) and (right, bottom), and
        // rotates them back into screen orientation.
        mTempMatrix.mapPoints(indents);

        return indents;
    }

    /**
     * This method scales image to the given scale related to given (x,y) point.
     */
    public void zoomInImage(float deltaScale, float px, float py, boolean wantToNotify) {
        // deltaScale is the target absolute scale; a target above mMaxScale is ignored. With
        // notify, scaleInterface gets the relative factor (1.5 over a current 1.2 gives 1.25) and
        // the pivot as crop fractions; without it, the matrix is scaled directly.
        if (deltaScale <= mMaxScale) {
            if (wantToNotify) {
                if (scaleInterface != null) {
                    scaleInterface.scaleFromCenter(deltaScale / getCurrentScale(),
                            px / mCropViewRect.width(), py / mCropViewRect.height());
                }

            } else {
                postScale(deltaScale / getCurrentScale(), px, py);
            }
        }
        checkImageQuality();
    }

    /**
     * This method scales image to given scale related to given (x,y) point.
     */
    protected void zoomImageToPosition(float scale, float x, float y, long durationMs) {
        // The target is clamped to mMaxScale, and the animation runs one frame per post through
        // ZoomImageToPosition, which routes every step through scaleInterface.
        if (scale > mMaxScale) {
            scale = mMaxScale;
        }

        final float currentScale = getCurrentScale();
        final float deltaScale = scale - currentScale;

        post(mZoomImageToPositionRunnable = new ZoomImageToPosition(this, durationMs, currentScale,
                deltaScale, true, x, y));
    }


    public float getPanZoomX1() {
        Matrix matrix = getImageMatrix();

        float[] values = new float[9];
        matrix.getValues(values);
        // The image's left edge minus the crop left, in mask units; it is negative when the image
        // extends left of the frame. For example, 60 - 90 = -30 px at ratio 3 gives -10, and an
        // edge exactly at 0 returns 0.
        float transX = getImageBounds().left;

        RectF rectF = new RectF();
        matrix.mapRect(rectF);
        if (transX != 0) {
            return (transX - mCropViewRect.left) / ratio;
        } else {
            return 0;
        }
    }

    public float getPanZoomY1() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        // Same as getPanZoomX1 for the vertical axis: the image's top minus the crop top, divided
        // by ratio.
        float transY = getImageBounds().top;


        if (transY != 0) {
            return (transY - mCropViewRect.top) / ratio;
        } else {
            return 0;
        }
    }

    public float getCurrentImageWidth() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float scalex = values[Matrix.MSCALE_X];
        // Stored width times the matrix x scale gives the on-screen width used by
        // updateElementToOriginal.
        return imageWidth * scalex;
    }

    public float getCurrentImageHeight() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float scaley = values[Matrix.MSCALE_Y];
        return imageHeight * scaley;
    }

    public float getPanZoomX2() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float scalex = values[Matrix.MSCALE_X];
        // Image width in mask units minus |x1|, that is, the distance from the crop's left edge to
        // the image's right edge; for example, 2700/3 - 10 = 890.
        return (getImageBounds().width() / ratio) - Math.abs(getPanZoomX1());
    }

    public float getPanZoomY2() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float transY = values[Matrix.MTRANS_Y];
        float scaley = values[Matrix.MSCALE_Y];
        return (getImageBounds().height() / ratio) - Math.abs(getPanZoomY1());
    }

    public GestureWithCropImageView setMask(String maskPath) {
        // The string "false" selects a rectangular crop; any other value is parsed by Sharp as svg
        // path data.
        this.maskPath = maskPath;
        return this;
    }


    public GestureWithCropImageView setImageurl(String url) {
        this.url = url;
        return this;
    }

    /*
    is ratio is calculated on Height or width
     */
    public GestureWithCropImageView setRatioCalculatedOnHeight(boolean ratioCalculatedOnHeight) {
        // The image matrix is reset along with the flag, so the next load starts from an identity
        // transform.
        getImageMatrix().reset();
        isRatioCalculatedOnHeight = ratioCalculatedOnHeight;
        return this;
    }

    //method to initialize Glide Context
    public GestureWithCropImageView setFragmentContext(Fragment context) {
        fragmentContext = context;
        return this;
    }

    //Method to load the image with Glide into the view
    public GestureWithCropImageView execute() {
        // Does nothing while the view has no size; onLayout calls this again once it does.
        if (getHeight() > 0 && getWidth() > 0) {
            networkError = false;
            if (gestureWithCropImageViewListener != null) {
                gestureWithCropImageViewListener.showLoading();
            }

            if (!url.equals("")) {

                // A saved on-screen size for a non-gallery image, or a default image, goes to
                // simpleTarget; any other image goes to the cover-fit target below. Both apply the
                // stored turn, and only http URLs use Glide's source-data disk cache.
                if ((imageWidth > 0 && imageHeight > 0 && !isFromgallery) || isDefaultImage) {
                    GlideApp.with(fragmentContext).load(url).transform(new Rotate(turn)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A failure whose message mentions 404 shows the no-image text; any
                            // other failure marks a network error and shows an empty message.
                            // Either way the view turns gray and loses its drawable, and returning
                            // false leaves Glide's own failure handling in place.
                            if (e != null && e.getLocalizedMessage().contains("404")) {
                                gestureWithCropImageViewListener.showError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_IMAGE_AVIL));
                            } else {
                                if (gestureWithCropImageViewListener != null) {
                                    networkError = true;
                                    gestureWithCropImageViewListener.showError("");
                                }
                            }
                            setBackgroundColor(getResources().getColor(R.color.cardViewBackgroundGrayColor));
                            setImageDrawable(null);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets the target still receive the resource.
                            return false;
                        }
                    }).diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(simpleTarget);
                } else {

                    GlideApp.with(fragmentContext).load(url).transform(new Rotate(turn)).diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(new ViewTarget(GestureWithCropImageView.this) {
                        @Override
                        public void onResourceReady(Object o, Transition transition) {
                            // Both matrices are reset, and then the cover scale is chosen: a
                            // landscape image first matches mask height, widening if width falls
                            // short, and a portrait image matches width first. For example,
                            // 4000x3000 into 900x1200 gives 0.4, which makes it 1600x1200.
                            Drawable resource = (Drawable) o;
                            Matrix matrix = getImageMatrix();
                            matrix.reset();

                            mCurrentImageMatrix.reset();

                            float width;
                            if (resource.getIntrinsicWidth() > resource.getIntrinsicHeight()) {
                                width = (float) (maskHeight / resource.getIntrinsicHeight());
                                if ((width * resource.getIntrinsicWidth()) < maskWidht) {
                                    width = (float) (maskWidht / resource.getIntrinsicWidth());
                                }
                            } else {
                                width = (float) (maskWidht / resource.getIntrinsicWidth());
                                if ((width * resource.getIntrinsicHeight()) < maskHeight) {
                                    width = (float) (maskHeight / resource.getIntrinsicHeight());
                                }
                            }

                            imageHeight = resource.getIntrinsicHeight();
                            imageWidth = resource.getIntrinsicWidth();

                            setImageDrawable(resource);
                            matrix = getImageMatrix();
                            matrix.postScale(width, width);
                            setImageMatrix(matrix);

                            setImagerGlideDrawable(resource);

                            double dx = Math.abs(GestureWithCropImageView.this.imageWidth - maskWidht);
                            double dy = Math.abs(GestureWithCropImageView.this.imageHeight - maskHeight);

                            // After fitting, the saved filter is re-applied and the listener told
                            // the image is shown, before touches are enabled.
                            setImageToWrapCropBounds();
                            applyFilter(FilterMatrix.getMatrix(filterName));
                            if (gestureWithCropImageViewListener != null) {
                                gestureWithCropImageViewListener.showData();
                            }
                            isImageLoaded = true;
                        }
                    });

                }

            } else {
                // With no URL, only the view size is recorded at the next global layout, and the
                // listener removes itself after that first call.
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

    /*
    Calculates the image size and margin offsets from the pan/zoom values,
    scaled by the view ratio
     */
    public GestureWithCropImageView calculateImageHeightWidth(double x1, double x2, double y1, double y2) {

        // Saved offsets become on-screen sizes; for example, x1 -10, x2 890 and ratio 3 give
        // imageWidth 2700 and leftMarginDiff 30. A zero width marks the image as a gallery or
        // default image, since nothing saved exists.
        imageWidth = (float) (Math.abs(x1) + Math.abs(x2));
        imageHeight = (float) (Math.abs(y1) + Math.abs(y2));
        leftMarginDiff = (float) Math.abs(x1);
        topMarginDiff = (float) Math.abs(y1);
        leftMarginDiff *= ratio;
        topMarginDiff *= ratio;
        imageWidth *= ratio;
        imageHeight *= ratio;
        isFromgallery = imageWidth == 0;
        isDefaultImage = isFromgallery;
        return this;

    }

    /**
     * Callback for rotation events.
     */
    private class RotateListener extends RotationGestureDetector.SimpleOnRotationGestureListener {
        @Override
        public boolean onRotation(RotationGestureDetector rotationDetector) {
            // Rotates by the detector's angle about the pointer midpoint, then re-fits the image
            // to the frame.
            postRotate(rotationDetector.getAngle(), mMidPntX, mMidPntY);
            setImageToWrapCropBounds();
            Log.e("RotatioValue", "" + getCurrentAngle());
            return true;
        }
    }


    @Override
    protected void onImageLaidOut() {
        super.onImageLaidOut();
        // Only gallery images are placed here; a saved image keeps the placement made by
        // setTargetAspectRatio.
        if (isFromgallery) {
            Drawable drawable = getDrawable();

            if (drawable == null && glideDrawable == null) {
                return;
            }

            if (drawable == null) {
                drawable = glideDrawable;
            }

            // Uses the drawable's intrinsic size as the base for the cover fit below.
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();

            if (mTargetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
                mTargetAspectRatio = w / h;
            }

            // Set scale aspect ratio flag
            isTargetAspectRatioSet = (mCropViewRect.right != 0);

            int tempCropRectHeight = (int) ((float) mThisWidth / mTargetAspectRatio);
            if (tempCropRectHeight > mThisHeight) {
                int cropRectHeight = (mThisWidth - (int) ((float) mThisHeight * mTargetAspectRatio)) / 2;
                mCropViewRect.set(mCropViewRect.left,
                        mCropViewRect.top,
                        mCropViewRect.right,
                        mCropViewRect.bottom);
            } else {
                int cropRectHeight = (mThisHeight - tempCropRectHeight) / 2;
                mCropViewRect.set(mCropViewRect.left,
                        mCropViewRect.top,
                        mCropViewRect.right,
                        mCropViewRect.bottom);
            }

            calculateImageScaleBounds(w, h);
            setupInitialImagePosition(w, h);
            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getCurrentScale());
                mTransformImageListener.onRotate(getCurrentAngle());
            }

            // Once the crop rect exists, the gallery flag is cleared so later layouts treat the
            // image as placed.
            if (isTargetAspectRatioSet) {
                isFromgallery = false;
            }

            setImageToWrapCropBounds();

        }
    }

    private void setupInitialImagePosition(float w, float h) {
        float cropRectWidth = mCropViewRect.width();
        float cropRectHeight = mCropViewRect.height();

        // The larger of the two crop-to-image ratios covers the frame, and the diffs centre it.
        // For example, crop 900x1200 at (90,310) and image 4000x3000 give 0.4, so 1600x1200 lands
        // at diffX -260 and diffY 310.
        float factor = (Math.max(mCropViewRect.width() / w, mCropViewRect.height() / h));
        float diffX = (cropRectWidth - w * factor) / 2 + mCropViewRect.left;
        float diffY = (cropRectHeight - h * factor) / 2 + mCropViewRect.top;
        mCurrentImageMatrix.reset();

        Matrix matrix = getImageMatrix();

        float[] values = new float[9];
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        mCurrentImageMatrix.postScale(factor, factor);
        super.setImageMatrix(mCurrentImageMatrix);
        postTranslate(diffX, diffY);
        matrix = getImageMatrix();
        values = new float[9];
        matrix.getValues(values);
        transX = values[Matrix.MTRANS_X];

        // A synthetic finger-up is dispatched so onTouchEvent asks scaleInterface to re-fit and
        // refreshes quality, as after a real gesture.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);
        dispatchTouchEvent(event);


    }

    public GestureWithCropImageView setListener(GestureWithCropImageViewListener listener) {
        this.gestureWithCropImageViewListener = listener;
        return this;
    }


    /*
    Scales the image and the crop rect back from the view ratio
     */

    public void resizeImageandRect() {
        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float scalex = values[Matrix.MSCALE_X];
        float scaley = values[Matrix.MSCALE_Y];

        float imageWidth = scalex * this.imageWidth;
        float imageHeight = scaley * this.imageHeight;

        float centerImageX = imageWidth / 2;
        float centerImageY = imageHeight / 2;
        float centerVeiwX = viewMaxWidth / 2;
        float centerViewY = viewMaxHeight / 2;

        // Dividing by ratio returns the image to mask units; for example, a scale of 0.9 at ratio
        // 3 becomes 0.3.
        matrix.postScale((1 / this.ratio), 1 / this.ratio);
        setImageMatrix(matrix);

        // The svg is re-parsed and the mask size divided by ratio, so the crop rect becomes the
        // mask size at the origin.
        if (!maskPath.equals("false")) {
            svgPath = Sharp.loadPath(maskPath);
            maskWidht = maskWidht / ratio;
            maskHeight = maskHeight / ratio;
            RectF rect = new RectF();
            svgPath.computeBounds(rect, true);
            Matrix matrix1 = new Matrix();
            float widthScale = (float) maskWidht / mCropViewRect.width();
            float heightScale = (float) maskHeight / mCropViewRect.height();
            float scale = heightScale < widthScale ? heightScale : widthScale;
            matrix1.setScale(scale, scale);
            svgPath.transform(matrix1);

            svgPath.computeBounds(mCropViewRect, true);
        }

        mCropViewRect.set(0, 0, (float) maskWidht, (float) maskHeight);
        // The image is shifted by the offset between its centre and the view centre, also in mask
        // units.
        postTranslate((centerImageX - centerVeiwX) / ratio, (centerImageY - centerViewY) / ratio);
        postInvalidate();
        invalidate();

    }

    public boolean checkImageIsNotPerfect() {
        RectF imageBounds = getImageBounds();
        float transX = imageBounds.left;
        float transY = imageBounds.top;
        float height = imageBounds.bottom;
        float width = imageBounds.right;

        // Non-finite values become 0, and all edges are rounded to two decimals half-even before
        // comparison, so tiny float noise does not count.
        if (Double.isInfinite(height) || Double.isNaN(height)) {
            height = 0;
        }

        if (Double.isInfinite(width) || Double.isNaN(width)) {
            width = 0;
        }

        if (Double.isInfinite(transX) || Double.isNaN(transX)) {
            transX = 0;
        }

        if (Double.isInfinite(transY) || Double.isNaN(transY)) {
            transY = 0;
        }

        BigDecimal bigDecimalHeight = new BigDecimal(height);
        bigDecimalHeight = bigDecimalHeight.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        height = bigDecimalHeight.floatValue();

        BigDecimal widthBigDecimal = new BigDecimal(width);
        widthBigDecimal = widthBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        width = widthBigDecimal.floatValue();

        BigDecimal transXBigDecimal = new BigDecimal(transX);
        transXBigDecimal = transXBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        transX = transXBigDecimal.floatValue();

        BigDecimal transYBigDecimal = new BigDecimal(transY);
        transYBigDecimal = transYBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        transY = transYBigDecimal.floatValue();

        BigDecimal cropLeftBigDecimal = new BigDecimal(mCropViewRect.left);
        cropLeftBigDecimal = cropLeftBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float cropLeft = cropLeftBigDecimal.floatValue();

        BigDecimal cropTopBigDecimal = new BigDecimal(mCropViewRect.top);
        cropTopBigDecimal = cropTopBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float cropTop = cropTopBigDecimal.floatValue();

        BigDecimal cropRightBigDecimal = new BigDecimal(mCropViewRect.right);
        cropRightBigDecimal = cropRightBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float cropRight = cropRightBigDecimal.floatValue();

        BigDecimal cropBottomBigDecimal = new BigDecimal(mCropViewRect.bottom);
        cropBottomBigDecimal = cropBottomBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float cropBottom = cropBottomBigDecimal.floatValue();


        Log.e("CropError", "startX :- " + transX + "  cropStartX:- " + cropLeft + "  Math.abs(cropStartX - startX):- " + Math.abs(cropLeft - transX)
                + "\n startY :- " + transY + "  cropStartY:- " + cropTop + "  Math.abs(cropStartY - startY):- " + Math.abs(cropTop - transY)
                + "\n endY :- " + height + " cropEndY :- " + cropBottom + " Math.abs(cropEndY - endY) :- " + Math.abs(cropBottom - height)
                + "\n endX :- " + width + " cropEndX :- " + cropRight + " Math.abs(cropEndX - endX) :- " + Math.abs(cropRight - width));

        // A left or top gap counts beyond 1 px, and a right or bottom gap only beyond 5 px; for
        // example, image left 91.5 against crop 90 gives 1.5 and fails. The height and width
        // variables hold the bottom and right edges.
        boolean imageIsNotPerfect = ((transX > cropLeft && Math.abs(cropLeft - transX) > 1) || (transY > cropTop && Math.abs(cropTop - transY) > 1) || (height < cropBottom && Math.abs(cropBottom - height) > 5) || (width < cropRight && Math.abs(cropRight - width) > 5));

        // A misplaced image is reported to Crashlytics, and any exception while reporting is
        // ignored.
        if (imageIsNotPerfect) {
            try {
                String message = "startX :- " + transX + "  cropStartX:- " + cropLeft + "  Math.abs(cropStartX - startX):- " + Math.abs(cropLeft - transX)
                        + "\n startY :- " + transY + "  cropStartY:- " + cropTop + "  Math.abs(cropStartY - startY):- " + Math.abs(cropTop - transY)
                        + "\n endY :- " + height + " cropEndY :- " + cropBottom + " Math.abs(cropEndY - endY) :- " + Math.abs(cropBottom - height)
                        + "\n endX :- " + width + " cropEndX :- " + cropRight + " Math.abs(cropEndX - endX) :- " + Math.abs(cropRight - width);
                FirebaseCrashlytics.getInstance().recordException(new Exception("Image is not set properly --- " + message));

            } catch (Exception ignored) {
            }
        }

        //return if image is not set properly
        return imageIsNotPerfect;

    }

    /**
     * The image's box on screen: the drawable (before it is loaded, the stored size) mapped by the
     * image matrix, so a quarter-turned image gives its turned box.
     */
    private RectF getImageBounds() {
        Drawable drawable = getDrawable();
        RectF bounds = drawable == null ? new RectF(0, 0, imageWidth, imageHeight)
                : new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        return bounds;
    }

    public GestureWithCropImageView setOrignalWidth(double width) {
        originalImageWidth = (int) width;
        return this;
    }

    public GestureWithCropImageView setOrignalHeight(double height) {
        originalImageHeight = (int) height;
        return this;
    }

    public GestureWithCropImageView setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
        return this;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public long getOriginalImageWidth() {
        return originalImageWidth;
    }

    public long getOriginalImageHeight() {
        return originalImageHeight;
    }

    public GestureWithCropImageView setDeviceDPI(int deviceDPI) {
        this.deviceDPI = deviceDPI;
        return this;
    }

    //this method update the x1 and y1
    public void updateX1Y1() {
        // Stores the current pan offsets in pixels and resets the matrix, so the next layout or
        // placement translates the image back by these amounts.
        leftMarginDiff = Math.abs(getPanZoomX1()) * ratio;
        topMarginDiff = Math.abs(getPanZoomY1()) * ratio;
        getImageMatrix().reset();
    }

    public GestureWithCropImageView setScaleListener(ScaleInterface listener) {
        this.scaleInterface = listener;
        return this;
    }

    /**
     * The filter is applied first in every case. A different URL or turn reloads the saved element.
     * Otherwise the image is rescaled so its width equals the saved width times ratio, then
     * shifted by the pan difference in pixels.
     */
    public void updateElementToOriginal(Element element) {
        // The saved width in on-screen pixels is |x1| + |x2| times ratio; for example, 900 mask
        // units at ratio 3 give 2700.
        float width = (float) (Math.abs(element.getPanzoomX1()) + Math.abs(element.getPanzoomX2()));
        originalImageWidth = element.getOriImageWidth();
        originalImageHeight = element.getOriImageHeight();
        float scalex = width * this.ratio;
        applyFilter(FilterMatrix.getMatrix(element.getSelectedImageStyle()));
        // The saved absolute values are compared against the signed current getters, and any
        // difference triggers a restore.
        if (!url.equals(element.getText()) || getTurn() != element.getTurn()
                || Math.abs(element.getPanzoomX1()) != getPanZoomX1()
                || Math.abs(element.getPanzoomX2()) != getPanZoomX2()
                || Math.abs(element.getPanzoomY1()) != getPanZoomY1()
                || Math.abs(element.getPanzoomY2()) != getPanZoomY2()) {

            // A different URL or turn needs a fresh load; otherwise the current image is rescaled
            // in place.
            if (!url.equals(element.getText()) || getTurn() != element.getTurn()){
                turn = element.getTurn();
                loadOldElement(element.getText(), element.getPanzoomX1(), element.getPanzoomX2(), element.getPanzoomY1(), element.getPanzoomY2(), element.getOriImageWidth(), element.getOriImageHeight(), element.getThumbImage());
            } else {
                // The matrix is scaled about the origin by saved width over current width, for
                // example 2700/2400 = 1.125, then shifted by the pan difference times ratio.
                float scale = scalex / getCurrentImageWidth();
                mCurrentImageMatrix.postScale(scale, scale);

                super.setImageMatrix(mCurrentImageMatrix);
                float v = (float) ((element.getPanzoomX1() - getPanZoomX1()) * ratio);
                float v1 = (float) ((element.getPanzoomY1() - getPanZoomY1()) * ratio);
                if (v != 0 || v1 != 0) {
                    mCurrentImageMatrix.postTranslate(v, v1);
                    super.setImageMatrix(mCurrentImageMatrix);

                }
            }
        }


    }

    public void loadOldElement(String url1, double x1, double x2, double y1, double y2, double oriImageWidth, double oriImageHeight, String thumbImage){

        // Order matters: calculateImageHeightWidth may set the gallery flag again, the matrix
        // reset and the cleared isTargetAspectRatioSet prepare a fresh placement, and execute
        // starts the load last.
        setImageurl(url1);
        setFromgallery(false);
        calculateImageHeightWidth(x1, x2, y1, y2);
        getImageMatrix().reset();

        super.setImageMatrix(getImageMatrix());
        isTargetAspectRatioSet = false;
        setOrignalWidth(oriImageWidth);
        setOrignalHeight(oriImageHeight);
        setThumbImage(thumbImage);
        execute();

    }


    public void updateImage(String url, Long originalImageHeight, Long originalImageWidth, String thumbImage) {
        this.url = url;
        this.originalImageWidth = originalImageWidth;
        this.originalImageHeight = originalImageHeight;
        this.thumbImage = thumbImage;
        // A newly picked photo is marked as a gallery photo with no default flag, so execute uses
        // the cover-fit target.
        isFromgallery = true;
        isDefaultImage = false;

        execute();
    }

    public void setAndApplyFilter(Pair<String, ColorMatrixColorFilter> pair) {
        // The name is stored so later loads re-apply the same filter through FilterMatrix.
        this.filterName = pair.first;
        applyFilter(pair.second);
    }

    //method to get the actual image Quality according to Dpi of the image
    public int getImageQuality() {
        // The image width in the mask is x2 + |x1|, the scaled image width in mask units, compared
        // with the original pixel width and the mask width under the DPI limits.
        imageQuality = ImageQualityChecker.with()
                .setOriginalImageWidth(originalImageWidth)
                .setSizeUpdateRatio(scaleFactor)
                .setMaskWidthInPdf(actualMWidth)
                .isPhotoBook(true)
                .setWidthOfImageInPdf(((getPanZoomX2() + Math.abs(getPanZoomX1()))))
                .setMinDpi(minDpi)
                .setMaxDpi(maxDpi)
                .checker();
        return imageQuality;
    }

    public GestureWithCropImageView isDefaultImage(boolean defaultImage) {
        isDefaultImage = defaultImage;
        return this;
    }

    /**
     * Animates re-fitting: each frame computes the eased offset from the start and subtracts how
     * far the image centre has already moved, so the total motion follows the curve. Zooming is
     * added when the translation alone will not cover the frame.
     */
    private static class WrapCropBoundsRunnable implements Runnable {

        private final WeakReference<GestureWithCropImageView> mCropImageView;
        private final long mDurationMs, mStartTime;

        private final float mOldX, mOldY;
        private final float mCenterDiffX, mCenterDiffY;
        private final float mOldScale;
        private final float mDeltaScale;
        private final boolean mWillBeImageInBoundsAfterTranslate;
        /**
         * Never set by the constructor, so it stays false and zoom steps apply directly to this
         * view's matrix.
         */
        boolean wantToNotify;

        public WrapCropBoundsRunnable(GestureWithCropImageView cropImageView,
                                      long durationMs,
                                      float oldX, float oldY,
                                      float centerDiffX, float centerDiffY,
                                      float oldScale, float deltaScale,
                                      boolean willBeImageInBoundsAfterTranslate) {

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
        }

        @Override
        public void run() {
            GestureWithCropImageView cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            final long now = System.currentTimeMillis();
            // Elapsed time is capped at the duration, and frames stop once it is reached.
            final float currentMs = Math.min(mDurationMs, now - mStartTime);

            final float newX = easeOut(currentMs, 0, mCenterDiffX, mDurationMs);
            final float newY = easeOut(currentMs, 0, mCenterDiffY, mDurationMs);
            final float newScale = easeInOut(currentMs, 0, mDeltaScale, mDurationMs);

            if (currentMs < mDurationMs) {
                cropImageView.postTranslate(newX - (cropImageView.mCurrentImageCenter[0] - mOldX),
                        newY - (cropImageView.mCurrentImageCenter[1] - mOldY));
                if (!mWillBeImageInBoundsAfterTranslate) {
                    cropImageView.zoomInImage(mOldScale + newScale, cropImageView.mCropViewRect.centerX(),
                            cropImageView.mCropViewRect.centerY(), wantToNotify);
                }
                // Reposts itself only while the image still fails to cover the crop rect.
                if (!cropImageView.isImageWrapCropBounds()) {
                    cropImageView.post(this);
                }
            }
        }
    }

    /**
     * Animates the scale from mOldScale by mDeltaScale around a fixed point, posting one frame per
     * step until the duration has passed.
     */
    private static class ZoomImageToPosition implements Runnable {

        private final WeakReference<GestureWithCropImageView> mCropImageView;

        private final long mDurationMs, mStartTime;

        private final float mOldScale;
        private final float mDeltaScale;
        private final float mDestX;
        private final float mDestY;
        boolean wantToNotify;

        public ZoomImageToPosition(GestureWithCropImageView cropImageView,
                                   long durationMs,
                                   float oldScale, float deltaScale,
                                   boolean wantToNotify,
                                   float destX, float destY) {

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
            GestureWithCropImageView cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            final long now = System.currentTimeMillis();
            final float currentMs = Math.min(mDurationMs, now - mStartTime);

            final float newScale = easeInOut(currentMs, 0, mDeltaScale, mDurationMs);

            if (currentMs < mDurationMs) {
                // Each step sends an absolute target scale, and zoomInImage turns it into a factor
                // relative to the current scale.
                cropImageView.zoomInImage(mOldScale + newScale, mDestX, mDestY, wantToNotify);
                cropImageView.post(this);
            }
        }
    }

    public static float easeOut(float time, float start, float end, float duration) {

        // Cubic ease-out from start to start + end; at half the duration it has covered 87.5
        // percent, since (-0.5)^3 + 1 = 0.875.
        return end * ((time = time / duration - 1.f) * time * time + 1.f) + start;
    }

    public static float easeIn(float time, float start, float end, float duration) {

        return end * (time /= duration) * time * time + start;
    }

    public static float easeInOut(float time, float start, float end, float duration) {

        // The first half accelerates cubically up to end/2 and the second half decelerates
        // symmetrically, so at half the duration the value is exactly start + end/2.
        if ((time /= duration / 2.f) < 1.f) return end / 2.f * time * time * time + start;

        return end / 2.f * ((time -= 2.f) * time * time + 2.f) + start;
    }

    //Method to scale and rotate Image automatically according to svg Shape
    public void setImageToWrapCropBoundsTest(boolean animate) {
        // Acts only once the bitmap is laid out and the image fails to cover the frame. If
        // centring would cover it, a smaller shift by the indents is used instead; otherwise the
        // scale grows until the image covers the rotated crop box.
        if (mBitmapLaidOut && !isImageWrapCropBounds()) {
            float currentX = mCurrentImageCenter[0];
            float currentY = mCurrentImageCenter[1];
            float currentScale = getCurrentScale();

            float deltaX = mCropViewRect.centerX() - currentX;
            float deltaY = mCropViewRect.centerY() - currentY;
            float deltaScale = 0;

            mTempMatrix.reset();
            mTempMatrix.setTranslate(deltaX, deltaY);

            final float[] currentImageCorners = Arrays.copyOf(mCurrentImageCorners, mCurrentImageCorners.length);
            mTempMatrix.mapPoints(currentImageCorners);

            boolean willImageWrapCropBoundsAfterTranslate = isImageWrapCropBounds(currentImageCorners);

            if (willImageWrapCropBoundsAfterTranslate) {
                final float[] imageIndents = calculateImageIndents();
                deltaX = -(imageIndents[0] + imageIndents[2]);
                deltaY = -(imageIndents[1] + imageIndents[3]);
            } else {
                RectF tempCurrentImageRect = new RectF(mCropViewRect);
                mTempMatrix.reset();
                mTempMatrix.setRotate(getCurrentAngle());
                mTempMatrix.mapRect(tempCurrentImageRect);

                final float[] currentImageSides = RectUtils.getRectSidesFromCorners(mCurrentImageCorners);

                // For example, a 900 px crop box against an 800 px image side at scale 1 gives
                // 1.125, so deltaScale is 0.125.
                deltaScale = Math.max(tempCurrentImageRect.width() / currentImageSides[0],
                        tempCurrentImageRect.height() / currentImageSides[1]);
                deltaScale = deltaScale * currentScale - currentScale;
            }

            // Animated re-fitting takes 500 ms; the immediate path zooms through scaleInterface
            // instead of scaling locally.
            if (animate) {
                post(mWrapCropBoundsRunnable = new WrapCropBoundsRunnable(this,
                        500, currentX, currentY, deltaX, deltaY, currentScale, deltaScale, willImageWrapCropBoundsAfterTranslate));

            } else {
                postTranslate(deltaX, deltaY);
                if (!willImageWrapCropBoundsAfterTranslate) {
                    zoomInImage(currentScale + deltaScale, mCropViewRect.centerX(), mCropViewRect.centerY(), true);
                }
            }
        }
    }

    public void rotate() {
        // A quarter turn about the crop centre; the stored width and height are swapped because
        // the bound checks multiply them by the matrix's axis scales.
        postRotate(90f, mCropViewRect.centerX(), mCropViewRect.centerY());
        Log.e("imageWidthHeight", imageWidth + " ---- " + imageHeight);
        float temp = imageWidth;
        imageWidth = imageHeight;
        imageHeight = temp;
        Log.e("imageWidthHeight", imageWidth + " ---- " + imageHeight);
        setImageToWrapCropBoundsTest(true);
    }

    public void clearGlideCall(){
    }


    public GestureWithCropImageView setScaleFactor(double scaleFactor) {
        // Passed to ImageQualityChecker as the size update ratio.
        this.scaleFactor = scaleFactor;
        return this;
    }

    //default value of scale factor
    double scaleFactor = 1.00;

    //check the quality of the image according to the image quality checker data
    private void checkImageQuality() {
        // Runs only with a listener, with checking enabled and once the crop rect has width.
        if (gestureWithCropImageViewListener != null && isImageQualityCheckerEnabled && mCropViewRect.width() > 0) {
            gestureWithCropImageViewListener.showImageQualityData(getImageQuality());
        }
    }

    public boolean isNetWorkGone() {
        return networkError;
    }


    public void updateRectStorkeColor(int imageStrokeColor, int imageQuality) {

        // Keeping the color in cropFrameColor lets initCropFrameStyle restore it whenever the
        // paints are re-initialised.
        this.cropFrameColor = imageStrokeColor;
        mCropFramePaint.setColor(imageStrokeColor);

        this.imageQuality = imageQuality;
        invalidate();
    }

    public void getRectCorner() {
        float angle = getCurrentAngle() + 90;
        // The image is rotated by the current angle plus 90 as a further relative rotation; for
        // example, at 90 it turns by 180 more, and a sum above 360 turns by 0.
        postRotate(angle > 360 ? 0 : angle, mCropViewRect.centerX(), mCropViewRect.centerY());
        setImageToWrapCropBounds();
    }

    public void applyFilter(ColorMatrixColorFilter filter) {
        // Does nothing without a drawable, so loads apply the filter again once their drawable is
        // set.
        if (getDrawable() != null) {
            getDrawable().setColorFilter(filter);
        }
    }

    // translation values are relative to the crop rect size
    public void translateImage(Pair<Float, Float> pair) {
        // Fractions are multiplied by the crop size; for example, 0.1 on a 900 px wide rect moves
        // 90 px.
        postTranslate(pair.first * mCropViewRect.width(), pair.second * mCropViewRect.height());
    }

    public void scaleImage(Pair<Float, Float> pair) {
        postScale(pair.first, pair.second);
    }

    public void scaleImageFromCenter(ScaleImageData data) {
        postScale(data.getScale(), data.getpX(), data.getpY());
    }

    private void calculateImageScaleBounds(float width, float height) {
    }


    // handles double tap and scroll gestures on the image
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // check the image bounds contains the x1,y1
            Matrix matrix = getImageMatrix();
            float[] values = new float[9];
            matrix.getValues(values);
            float transX = values[Matrix.MTRANS_X];
            float transY = values[Matrix.MTRANS_Y];
            float scalex = values[Matrix.MSCALE_X];
            float scaley = values[Matrix.MSCALE_Y];

            float imageWidth = scalex * GestureWithCropImageView.this.imageWidth;
            float imageHeight = scaley * GestureWithCropImageView.this.imageHeight;


            // The image box comes from the matrix translation and the stored size times the axis
            // scales.
            RectF bounds = new RectF(transX, transY,
                    transX + imageWidth, transY + imageHeight);
            boolean contains = bounds.contains(e.getX(), e.getY());

            if (contains) {
                zoomImageToPosition(getDoubleTapTargetScale(), e.getX(), e.getY(), DOUBLE_TAP_ZOOM_DURATION);
                setImageToWrapCropBounds(false);
            }
            checkImageQuality();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scaleInterface != null) {
                // The detector's distances are the previous position minus the current one, so
                // negating gives the finger's motion, expressed as crop fractions.
                scaleInterface.postTranslate(
                        -distanceX / mCropViewRect.width(), -distanceY / mCropViewRect.height());
            }
            return true;
        }
    }

    // scales the svg shape and the image inside that shape
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // Past mMaxScale, further zooming in is refused by returning false; the detector then
            // keeps measuring from the last accepted span, while zooming out still passes.
            if (getCurrentScale() > mMaxScale && scaleFactor > 1) {
                scaleFactor = mMaxScale;
                return false;
            }

            if (scaleInterface != null) {
                // The pinch factor and the midpoint as crop fractions go to scaleInterface; the
                // image matrix is not scaled here.
                scaleInterface.scaleFromCenter(scaleFactor, mMidPntX / mCropViewRect.width(), mMidPntY / mCropViewRect.height());
            }


            float temp = oldScale;
            oldScale = scaleFactor;
            checkImageQuality();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);

        }
    }

    public String getUrl() {
        return url;
    }

    public void checkImageSetProperly() {

        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float scalex = values[Matrix.MSCALE_X];
        float transY = values[Matrix.MTRANS_Y];
        float scaley = values[Matrix.MSCALE_Y];

        float tempImageWidth = scalex * this.imageWidth;
        float tempImageHeight = scaley * this.imageHeight;

        // A scaled image smaller than the crop rect by more than 1 px in either direction, or any
        // default image, is rescaled and centred; otherwise it is only shifted to close edge gaps.
        if ((tempImageWidth) < (mCropViewRect.width() - 1) || (tempImageHeight) < (mCropViewRect.height() - 1) || isDefaultImage) {

            scaleAndFitCenterImage(tempImageWidth, tempImageHeight);

        } else {

            changeImageToWrapSize();

        }

    }

    private void scaleAndFitCenterImage(float tempImageWidth, float tempImageHeight) {
        boolean isHorizontal = false;
        // For a 90 or 270 degree turn, the original sizes are swapped so the aspect ratio matches
        // the turned bitmap.
        boolean turned = getTurn() % 180 != 0;
        long oriHeight = turned ? originalImageWidth : originalImageHeight;
        long oriWidth = turned ? originalImageHeight : originalImageWidth;
        // Uses the original photo size, or the stored size when the original is 0, to pick a cover
        // scale. For example, 4000x3000 into 900x1200 uses 1200/3000 = 0.4, which gives 1600x1200
        // matched on height.
        float height = oriHeight != 0 ? oriHeight : imageHeight;
        float width = oriWidth != 0 ? oriWidth : imageWidth;
        float scale;
        if (width > height) {
            scale = (float) Math.round(maskHeight) / height;
            isHorizontal = true;
            if ((scale * width) < maskWidht) {
                isHorizontal = false;
                scale = (float) Math.round(maskWidht) / width;
            }
        } else {
            scale = (float) Math.round(maskWidht) / width;
            if ((scale * height) < maskHeight) {
                isHorizontal = true;
                scale = (float) Math.round(maskHeight) / height;
            }
        }

        //set the image fit to center according to orientation
        height = scale * height;
        width = scale * width;

        float scaleImageWithGesture = ((isHorizontal) ? height / tempImageHeight : width / tempImageWidth);
        // The matrix is scaled about the origin by target size over current size along the matched
        // side; for example, a current height of 1000 against a target of 1200 gives 1.2.
        postScale((isHorizontal) ? height / tempImageHeight : width / tempImageWidth,
                (isHorizontal) ? height / tempImageHeight : width / tempImageWidth);
        Matrix matrix1 = getImageMatrix();
        float[] values1 = new float[9];
        matrix1.getValues(values1);
        float transX1 = values1[Matrix.MTRANS_X];
        float transY1 = values1[Matrix.MTRANS_Y];

        float diffX = (width - mCropViewRect.width()) / 2;
        float diffY = (height - mCropViewRect.height()) / 2;

        // After scaling, the image is moved so its centre meets the crop centre; with the example,
        // it is shifted (1600-900)/2 = 350 px left of the crop's left edge.
        postTranslate(mCropViewRect.left - transX1 - diffX, mCropViewRect.top - transY1 - diffY);
    }

    public String getFilterName() {
        return filterName;
    }

    /**
     * Callbacks to the host: showLoading when a load starts, showData after the image is placed,
     * showError on failure, showImageQualityData for each quality check, and
     * displayQualityViewSize with the quality badge area.
     */
    public interface GestureWithCropImageViewListener {
        void showLoading();

        void showData();

        void showError(String error);

        void showImageQualityData(int imageQuality);

        void displayQualityViewSize(float right, float bottom);
    }

}
