/*
 * Shows a downloaded or gallery photo inside a rectangular or SVG-path mask, lets it be scaled,
 * and reports its pan and zoom back in mask units. Callers configure it through chained setters
 * (mask geometry, image url, Glide owner, listeners). onLayout then derives a view-to-mask ratio
 * with calculateRatio and calls execute, which loads the image through Glide into simpleTarget or
 * an inline ViewTarget. Those targets set the image matrix, and setTargetAspectRatio builds
 * mCropViewRect and svgPath and positions the image. All getters read scale from matrix entries 0
 * and 4 and translation from entries 2 and 5.
 */
package com.lormevel.picsy.canvas.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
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
 * Relies on the inherited mCropViewRect, mCurrentImageMatrix, mCurrentImageCorners and the
 * postScale/postTranslate/getCurrentScale helpers of TransformImageView for all matrix changes.
 */
public class PicsyPhotoCanvasPreviewBuilder extends TransformImageView {

    /**
     * Content size inside the padding, recomputed in onLayout whenever the layout changes;
     * setupCropBounds and onImageLaidOut compare crop heights against it.
     */
    protected int mThisWidth, mThisHeight;
    private final Matrix mTempMatrix = new Matrix();
    /**
     * Zero is used as a sentinel meaning "take the aspect ratio from the drawable", which
     * onImageLaidOut replaces with the drawable's width divided by its height.
     */
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0;
    Rect clipBounds;
    /**
     * Mask outline parsed from maskPath by Sharp; stays null while maskPath is "false", and
     * drawDimmedLayer then clips with the rectangle instead.
     */
    Path svgPath;
    Canvas drawCanvas;
    /**
     * Drawable kept from the gallery branch of simpleTarget so onImageLaidOut can still size the
     * image when getDrawable() returns null; onLayout clears it on resize to force a reload.
     */
    Drawable glideDrawable;
    /**
     * Glide lifecycle owner; execute prefers this over context, and returns early when both are
     * null.
     */
    Fragment fragmentContext;
    PicsyActivity context;
    BitmapListener bitmapListener;
    GestureWithCropImageViewListener gestureWithCropImageViewListener;
    /**
     * External scale factors used by getImageQuality to convert mask width to PDF units;
     * zoomImageToPosition also writes its scale delta into scaleX.
     */
    double scaleX;
    double scaleY;
    private int backgroundColor;
    private String filterName;
    private final static int DOUBLE_TAP_ZOOM_DURATION = 200;
    /**
     * Rotation in degrees about the crop rect centre, applied in drawDimmedLayer and in
     * setupCropBounds.
     */
    float rotationAngle = 0;
    Matrix matrix;

    Point coordinate;

    /**
     * Set by calculateImageScaleBounds: the minimum is the scale at which the drawable just covers
     * the crop rect and the maximum is three times that.
     */
    private float mMinScale, mMaxScale;
    /**
     * Pivot passed to postScale by ScaleListener.onScale.
     */
    private float mMidPntX, mMidPntY;

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;

    Runnable mWrapCropBoundsRunnable;
    /**
     * Holds the most recently posted ZoomImageToPosition animation.
     */
    Runnable mZoomImageToPositionRunnable;

    /**
     * The value -1 marks "not yet known"; setTargetAspectRatio fills these from the mask, and
     * setupCropBounds checks the crop size for -1.
     */
    float leftMargin = -1, topMargin = -1, cropRectHeight = -1, cropRectWidth = -1;

    /**
     * Both are set to 1 in initCropGridStyle, so the grid is one horizontal and one vertical line
     * through the middle of the crop rect.
     */
    private int mCropGridRowCount, mCropGridColumnCount;

    protected float[] mCropGridCorners;
    /**
     * Routes a load through the gallery branches of simpleTarget and onImageLaidOut and stops
     * setTargetAspectRatio from applying the saved margin offset; calculateImageHeightWidth sets
     * it when the computed width is zero.
     */
    private boolean isFromgallery;
    boolean firstTime = true;

    /**
     * Image size in view pixels; before loading it holds the expected size scaled by ratio, and
     * after loading the intrinsic drawable size, so matrix scale times this value gives the
     * displayed size.
     */
    public float imageWidth = 0, imageHeight = 0;
    /**
     * Expected image size in mask units from calculateImageHeightWidth, before any ratio;
     * getScaleX and getScaleY divide by these.
     */
    public float actualCalculatedImageHeight;
    public float actualCalculatedImageWidth;
    /**
     * Copies of the unscaled expected size that onLayout puts back into imageWidth and imageHeight
     * before the image is reloaded at a new ratio.
     */
    float actImageHeight;
    float actImageWidth;
    float actualImageWidth;

    /**
     * Mask geometry: the actual values are the raw sizes given to setMaskHeightWidht, the ori
     * values are those sizes multiplied by ratio for display, mask sizes define the crop rect, and
     * left/top place it.
     */
    double oriMaskHeight = 0, oriMaskWidth = 0, maskHeight = 0, maskWidth = 0, left = 0, top = 0, actualMaskHeight = 0, actualMWidth = 0;

    /**
     * ratio converts mask units to view pixels and stays 1 until calculateRatio runs; cropWidth is
     * the raw mask width used by getImageQuality.
     */
    float ratio = 1, cropWidth;

    /**
     * Grid line coordinates built lazily by drawCropGrid, four floats per line; updateGridPoints
     * sets it to null so it is rebuilt for a new crop rect.
     */
    private float[] mGridPoints = null;

    private Path mCircularPath = new Path();

    /**
     * Number of equal geometric steps between minimum and maximum scale; with max equal to three
     * times min, each step multiplies the scale by 3^(1/5), about 1.246.
     */
    private int mDoubleTapScaleSteps = 5;

    private Paint mDimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            mCropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * When isTargetAspectRatioSet is false, setTargetAspectRatio runs onImageLaidOut;
     * loadOldElement clears it so a restored element goes through that path.
     */
    boolean isDrawableNull = false, isTargetAspectRatioSet = true;
    private boolean isImageQualityCheckerEnabled;

    float oldScale = 0;
    /**
     * Starts at the sentinel and receives the drawable's aspect ratio in onImageLaidOut the first
     * time a gallery image is laid out.
     */
    private float mTargetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;

    private boolean mIsRotateEnabled = false, mIsScaleEnabled = true;

    /**
     * DPI bounds passed as strings to ImageQualityChecker.
     */
    private String maxDpi, minDpi;

    /**
     * Bitmap of the drawable delivered to the inline target in execute, as produced by
     * drawableToBitmap.
     */
    public Bitmap b;

    /**
     * Color requested through changeColor; copied into backgroundColor when an image arrives so
     * the dimmed area uses it.
     */
    private int backColor;
    /**
     * "false" means a plain rectangular mask; any other value is parsed as SVG path data by Sharp
     * in setTargetAspectRatio.
     */
    private String maskPath = "false";
    /**
     * An empty url means there is no image: execute loads the placeholder, and quality checks in
     * onDraw, zoomInImage, ScaleListener and simpleTarget are skipped.
     */
    private String url = "";

    /**
     * Set only when a load fails for a reason other than a 404 and a listener is registered;
     * execute resets it, and isNetWorkGone reports it.
     */
    private boolean networkError = false;
    /**
     * The int -1 is 0xFFFFFFFF, opaque white, used for the frame paint until updateRectStorkeColor
     * changes it.
     */
    private int cropFrameColor = -1;
    int imageQuality;

    public PicsyPhotoCanvasPreviewBuilder(Context context) {
        super(context);
    }

    public PicsyPhotoCanvasPreviewBuilder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicsyPhotoCanvasPreviewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true claims every touch sequence for this view; events go to mGestureDetector,
     * whose listener keeps the default tap and fling behaviour.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);

        return true;
    }


    /**
     * Adds the gesture detectors once the base class has run its own setup.
     */
    @Override
    protected void init() {
        super.init();
        setupGestureListeners();
    }

    private void setupGestureListeners() {
        // A null handler uses the calling thread's looper, and the last argument tells the
        // detector to ignore multi-touch.
        mGestureDetector = new GestureDetector(getContext(), new GestureListener(), null, true);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    /**
     * View size seen by the previous onLayout; a difference tells onLayout that the ratio must be
     * recomputed and the image reloaded.
     */
    int oldWidth = 0, oldHeight = 0;

    /**
     * Also clears isDefaultImage, so a gallery image is never fitted as the placeholder.
     */
    public PicsyPhotoCanvasPreviewBuilder setFromgallery(boolean fromgallery) {
        isFromgallery = fromgallery;

        isDefaultImage = false;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setFilterName(String name) {
        filterName = name;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setScalex(double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setImageQualityCheckerEnabled(boolean enabled) {
        this.isImageQualityCheckerEnabled = enabled;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    /**
     * Builds the crop area from the mask and places the image in it, called from simpleTarget
     * after an image is set. It parses and scales the SVG outline or sets a rectangle, shifts the
     * outline to the stored left/top, records those as margins, rebuilds the crop bounds, moves
     * the image by the saved offset, then snaps the image to the crop rect and reports the quality
     * view size.
     */
    public void setTargetAspectRatio() {

        // This first pass uses the margins and crop size from any earlier call and refreshes the
        // grid and paints before the mask is re-read.
        setupCropBounds();
        postInvalidate();
        if (!maskPath.equals("false")) {
            // The path's bounds are written into mCropViewRect, then the path is scaled so its
            // bounds become maskWidth by maskHeight; for example bounds 100 by 50 with a 300 by
            // 150 mask give scale 3 on both axes.
            svgPath = Sharp.loadPath(maskPath);
            svgPath.computeBounds(mCropViewRect, true);
            Matrix matrix = new Matrix();
            float scaleX = (float) maskWidth / mCropViewRect.width();
            float scaleY = (float) maskHeight / mCropViewRect.height();
            matrix.setScale(scaleX, scaleY);
            // Scaling is about the origin, so the bounds' left and top move too, which is why the
            // outline is offset to left/top below.
            svgPath.transform(matrix);
            svgPath.computeBounds(mCropViewRect, true);
        } else {
            mCropViewRect.set((float) (left), (float) (top), (float) (left + maskWidth), (float) (top + maskHeight));
        }
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The stored left/top are truncated to whole pixels before being used as the crop origin.
        int tempRandomX = (int) left, tempRandomY = (int) top;

        cropRectHeight = mCropViewRect.height();
        cropRectWidth = mCropViewRect.width();

        // Shift the mask outline so that it starts at the stored left/top position
        float barLengthH = tempRandomX - mCropViewRect.left;
        float barLengthV = tempRandomY - mCropViewRect.top;
        // For an SVG mask the outline moves by the difference between the target origin and its
        // current bounds, so its bounds start at left/top; for a rectangle the rect is rebuilt at
        // the truncated origin.
        if (svgPath != null) {
            svgPath.offset(barLengthH, barLengthV);
        } else {
            mCropViewRect.set((float) tempRandomX, (float) tempRandomY, (float) maskWidth + tempRandomX, (float) maskHeight + tempRandomY);
        }

        // These margins are what setupCropBounds uses as the crop rect origin.
        leftMargin = tempRandomX;
        topMargin = tempRandomY;

        Log.e("FrameIssueee", "topMarginDiff :----- " + topMarginDiff + " ---- " + topMargin);

        // Second pass: with margins and crop size now set, the crop rect becomes (leftMargin,
        // topMargin, leftMargin + width, topMargin + height) and the grid cache and oval follow
        // it.
        setupCropBounds();
        postInvalidate();

        if (!isFromgallery) {
            // Lines up the part of the image at leftMarginDiff/topMarginDiff with the crop origin;
            // for example leftMargin 20 and leftMarginDiff 50 move the image 30 pixels left.
            // Gallery images skip this because onImageLaidOut centres them.
            postTranslate(leftMargin - leftMarginDiff, (topMargin - topMarginDiff));
        }

        invalidate();
        if (!isTargetAspectRatioSet) {
            onImageLaidOut();

        }
        if (gestureWithCropImageViewListener != null)
            gestureWithCropImageViewListener.showData();

        // Runs checkImageSetProperly, which either refits the image to cover the crop rect or
        // nudges it so no edge leaves a gap.
        setImageToWrapCropBounds(false);

        // The reported size reduces to oriMaskWidth - dpValue and oriMaskHeight - dpValue * 50 /
        // 252; for example width 1000, mask 800 and dpValue 60 give 740.
        float offsetSize = getContext().getResources().getDimension(com.lormevel.picsy.R.dimen.mediumthumbimagecolwidth);
        int dpValue = (int) offsetSize;

        if (gestureWithCropImageViewListener != null) {
            gestureWithCropImageViewListener.displayQualityViewSize((float) (getWidth() - dpValue - (getWidth() - oriMaskWidth)),
                    (float) (getHeight() - ((dpValue * 50) / 252) - (getHeight() - oriMaskHeight)));
        }
        Log.e("FrameIssueee", getImageMatrix().toString());
    }


    /**
     * Uses the system display density and truncates; 10 dp at density 2.75 gives 27 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Keeps the raw sizes in actualMaskHeight/actualMWidth and scales the others by the current
     * ratio, which is still 1 if called before the first layout.
     */
    public PicsyPhotoCanvasPreviewBuilder setMaskHeightWidht(double maskHeight, double maskWidth, double left, double top) {

        oriMaskHeight = maskHeight;
        oriMaskWidth = maskWidth;
        actualMaskHeight = maskHeight;
        actualMWidth = maskWidth;
        setLeftTop(left, top);

        this.maskHeight = maskHeight * ratio;
        this.maskWidth = maskWidth * ratio;

        oriMaskHeight *= ratio;
        oriMaskWidth *= ratio;
        return this;
    }

    /**
     * Multiplies the current scale by (max/min)^(1/steps); with max three times min and 5 steps,
     * five successive targets go from minimum to maximum scale.
     */
    protected float getDoubleTapTargetScale() {
        return getCurrentScale() * (float) Math.pow(mMaxScale / mMinScale, 1.0f / mDoubleTapScaleSteps);
    }

    /**
     * On a layout change this refreshes the content size; if the view size changed it divides the
     * scaled geometry by the old ratio and drops the drawable so execute reloads at a new ratio,
     * otherwise it keeps only the current uniform scale and re-sends the bitmap to the listener.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.e("FrameIssueee", getWidth() + " ---- " + getHeight());
        if (changed) {
            int paddingLeft, paddingTop;
            paddingLeft = getPaddingLeft();
            paddingTop = getPaddingTop();
            int paddingRight = getWidth() - getPaddingRight();
            int paddingBottom = getHeight() - getPaddingBottom();

            mThisWidth = paddingRight - paddingLeft;
            mThisHeight = paddingBottom - paddingTop;
            viewMaxHeight = getHeight() - getPaddingBottom();
            viewMaxWidth = getWidth() - getPaddingRight();

            // The view size changed: undo the previous ratio and reload the image
            if (oldWidth != getWidth() || oldHeight != getHeight()) {
                oriMaskWidth /= ratio;
                oriMaskHeight /= ratio;
                maskWidth /= ratio;
                maskHeight /= ratio;
                this.left /= ratio;
                this.top /= ratio;
                leftMarginDiff /= ratio;
                topMarginDiff /= ratio;
                imageWidth = actImageWidth;
                imageHeight = actImageHeight;
                setImageDrawable(null);
                glideDrawable = null;
                getImageMatrix().reset();
            }

            // After a resize both are null because they were cleared above, so the image is always
            // reloaded in that case.
            if (getDrawable() == null && glideDrawable == null) {
                calculateRatio(getWidth(), getHeight());
                execute();
            } else {
                // Translation is discarded here: the matrix is reset and only the current scale is
                // reapplied.
                float scale = getCurrentScale();
                Matrix matrix = getImageMatrix();
                matrix.reset();
                setImageMatrix(matrix);
                postScale(scale, scale);
                if (bitmapListener != null) {
                    bitmapListener.getBitmap(drawableToBitmap(getDrawable()), getScaleRatio(), getWidth(), getHeight(), leftMarginDiff, topMarginDiff, (float) (leftMarginDiff + maskWidth), (float) (topMarginDiff + maskHeight));
                }
            }

            // Lets checkImageSetProperly refit or shift the image for the new size.
            setImageToWrapCropBounds(false);
        }

        oldWidth = getWidth();
        oldHeight = getHeight();
    }

    private float leftMarginDiff = 0f, topMarginDiff = 0f;

    /**
     * Picks one factor that fits the whole mask inside the view, then scales every stored length
     * by it. For a 400 by 600 mask in a 1080 by 1200 view, the width gives 2.7, but 600 * 2.7 =
     * 1620 exceeds 1200, so the height gives ratio 2.0 and isRatioCalculatedOnHeight is true.
     * Nothing changes when either mask side is not positive.
     */
    private void calculateRatio(int width, int height) {
        if (!(oriMaskWidth <= 0 || oriMaskHeight <= 0)) {

            // Portrait masks and a zero height try the width first; other masks try the height
            // first, and each falls back to the other side when the mask would overflow.
            if (oriMaskWidth < oriMaskHeight || height == 0) {
                ratio = (float) (width / oriMaskWidth);
                isRatioCalculatedOnHeight = false;
                if (ratio * oriMaskHeight > height) {
                    ratio = (float) (height / oriMaskHeight);
                    isRatioCalculatedOnHeight = true;
                }
            } else {
                ratio = (float) (height / oriMaskHeight);
                isRatioCalculatedOnHeight = true;
                if (ratio * oriMaskWidth > width) {
                    ratio = (float) (width / oriMaskWidth);
                    isRatioCalculatedOnHeight = false;
                }
            }
            // A zero width yields ratio 0, which would collapse all geometry, so it falls back to
            // 1.
            if (ratio == 0) {
                ratio = 1;
            }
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

            Log.e("FrameIssueee", "calculate Ratio :- " + oriMaskWidth + " --- " + oriMaskHeight + " --- " + maskWidth + " --- " + maskHeight + " --- " + left + " --- " + top + " --- " + leftMarginDiff + " --- " + topMarginDiff + " --- " + imageWidth + " --- " + imageHeight + " ---- " + ratio + " --- " + getWidth() + " ---- " + getHeight());
        }
    }

    /**
     * Draws the image through the base class, fills the area outside the crop shape and draws the
     * outline. It reruns the quality check on every draw when a url is set, and any
     * RuntimeException during drawing is printed instead of propagated.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        try {
            super.onDraw(canvas);

            drawDimmedLayer(canvas);
            drawCropGrid(canvas);
            drawCanvas = canvas;

            if (!url.equals(""))
                checkImageQuality();

        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        }
    }

    public PicsyPhotoCanvasPreviewBuilder isDefaultImage(boolean isDefault) {
        isDefaultImage = isDefault;
        return this;
    }

    /**
     * The given position is multiplied by the current ratio; for example left 10 with ratio 2
     * stores 20.
     */
    public PicsyPhotoCanvasPreviewBuilder setLeftTop(Double left, Double top) {
        this.left = left.floatValue();
        this.top = top.floatValue();
        this.left *= ratio;
        this.top *= ratio;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setContext(PicsyActivity context) {
        this.context = context;
        return this;
    }

    /**
     * Replaces the display mask size without applying ratio, so the next calculateRatio treats
     * these values as mask units.
     */
    public void setCustomHeightRatio(double mHeight, double mWidth) {
        oriMaskHeight = mHeight;
        oriMaskWidth = mWidth;
    }

    /**
     * Registers the listener that onLayout and simpleTarget give the bitmap, scale and crop
     * geometry to.
     */
    public PicsyPhotoCanvasPreviewBuilder getBitmapListener(BitmapListener bitmapListener) {
        this.bitmapListener = bitmapListener;
        return this;
    }

    /**
     * Fills everything outside the crop shape with backgroundColor and sets the view background to
     * the same color. The DIFFERENCE clip removes the crop rect or SVG outline from the drawable
     * area; the path clip is used only on software canvases, and hardware-accelerated canvases use
     * the rectangle.
     */
    protected void drawDimmedLayer(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        if (canvas.isHardwareAccelerated() || svgPath == null) {
            canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE);
        } else {
            canvas.clipPath(svgPath, Region.Op.DIFFERENCE);
        }
        setBackgroundColor(backgroundColor);
        canvas.drawColor(backgroundColor);
        // Records the clip bounds in effect while filling, before restore drops the clip.
        clipBounds = canvas.getClipBounds();
        canvas.restore();

    }

    /**
     * Builds the grid line cache for the current crop rect, recomputes the scale bounds from the
     * drawable, and strokes the SVG outline when a path mask is set.
     */
    protected void drawCropGrid(Canvas canvas) {
        if (mGridPoints == null && !mCropViewRect.isEmpty()) {
            // Each grid line takes four floats (x0, y0, x1, y1); with one row and one column a
            // 100..300 by 50..250 crop rect gives a horizontal line at y 150 and a vertical line
            // at x 200.
            mGridPoints = new float[(mCropGridRowCount) * 4 + (mCropGridColumnCount) * 4];

            int index = 0;
            for (int i = 0; i < mCropGridRowCount; i++) {
                mGridPoints[index++] = mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.height() * (((float) i + 1.0f) / (float) (mCropGridRowCount + 1)) + mCropViewRect.top;
                mGridPoints[index++] = mCropViewRect.right;
                mGridPoints[index++] = mCropViewRect.height() * (((float) i + 1.0f) / (float) (mCropGridRowCount + 1)) + mCropViewRect.top;
            }
            for (int i = 0; i < mCropGridColumnCount; i++) {
                mGridPoints[index++] = mCropViewRect.width() * (((float) i + 1.0f) / (float) (mCropGridColumnCount + 1)) + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.top;
                mGridPoints[index++] = mCropViewRect.width() * (((float) i + 1.0f) / (float) (mCropGridColumnCount + 1)) + mCropViewRect.left;
                mGridPoints[index++] = mCropViewRect.bottom;
            }
        }
        // Scale bounds are recalculated on every draw so they follow the current crop rect and
        // drawable.
        if (getDrawable() != null) {
            calculateImageScaleBounds(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }

        if (svgPath != null && !maskPath.equals("false")) {
            if (firstTime) {
                firstTime = false;
            }

            // The outline is stroked with the frame paint, 6 px wide in cropFrameColor.
            canvas.drawPath(svgPath, mCropFramePaint);

        } else {
            RectF newRect = new RectF(0f, 0f, (float) oriMaskWidth, (float) oriMaskHeight);
        }
    }

    /**
     * Re-applies all paint settings; setupCropBounds calls this on every crop update, so
     * cropFrameColor changes are picked up then.
     */
    protected void processStyledAttributes() {

        mDimmedStrokePaint.setColor(Color.parseColor("#ffffff"));
        mDimmedStrokePaint.setStyle(Paint.Style.STROKE);
        mDimmedStrokePaint.setStrokeWidth(0f);

        initCropFrameStyle();
        initCropGridStyle();
    }

    private void initCropFrameStyle() {
        mCropFramePaint.setStrokeWidth(6);
        mCropFramePaint.setColor(cropFrameColor);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setAntiAlias(true);

        mCropFrameCornersPaint.setStrokeWidth(18);
        mCropFrameCornersPaint.setColor(cropFrameColor);
        mCropFrameCornersPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 0x80 alpha gives half-transparent white grid lines.
     */
    private void initCropGridStyle() {
        int color = Color.parseColor("#80ffffff");
        mCropGridPaint.setStrokeWidth(2);
        mCropGridPaint.setColor(color);
        mCropGridRowCount = 1;
        mCropGridColumnCount = 1;
    }

    /**
     * Sets the crop rect from leftMargin/topMargin and cropRectWidth/cropRectHeight, then
     * refreshes corners, grid cache, oval and paints. Both height branches set the same rect. It
     * also stores a random point inside the crop rect in coordinate and a rotation about the crop
     * centre in matrix.
     */
    public void setupCropBounds() {
        float height;
        if (cropRectWidth == -1 || cropRectHeight == -1) {
            // Before the crop size is known the height comes from the aspect ratio; a ratio of 0
            // gives float infinity, which the int cast turns into Integer.MAX_VALUE.
            height = (int) (mThisWidth / mTargetAspectRatio);
        } else {
            height = cropRectHeight;
        }

        if (height > mThisHeight) {
            mCropViewRect.set(leftMargin, topMargin, leftMargin + cropRectWidth, topMargin + cropRectHeight);
        } else {
            mCropViewRect.set(leftMargin, topMargin, leftMargin + cropRectWidth, topMargin + cropRectHeight);
        }

        // Math.random() is in [0, 1), so the point lies inside the crop rect, left and top edges
        // inclusive.
        int tempRandomX = (int) (mCropViewRect.left + Math.random() * mCropViewRect.width());
        int tempRandomY = (int) (mCropViewRect.top + Math.random() * mCropViewRect.height());
        coordinate = new Point(tempRandomX, tempRandomY);
        matrix = new Matrix();
        float point[] = {coordinate.x, coordinate.y};
        // Rotates the point by rotationAngle about the crop centre; with the angle at 0 the point
        // is unchanged.
        matrix.setRotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        matrix.mapPoints(point);
        Point newPoint = new Point((int) point[0], (int) point[1]);
        double radians = Math.toRadians(rotationAngle);


        // Rotates the same point by the opposite angle using the explicit rotation formula about
        // the crop centre.
        float newX1Point = (float) (mCropViewRect.centerX() + (tempRandomX - mCropViewRect.centerX()) * Math.cos(-radians) - (tempRandomY - mCropViewRect.centerY()) * Math.sin(-radians));
        float newY1Point = (float) (mCropViewRect.centerY() + (tempRandomX - mCropViewRect.centerX()) * Math.sin(-radians) + (tempRandomY - mCropViewRect.centerY()) * Math.cos(-radians));

        float oldCenterX = mCropViewRect.centerX();
        float oldCenterY = mCropViewRect.centerY();

        Rect rect = new Rect((int) (newPoint.x - cropRectWidth / 2),
                (int) (newPoint.y - cropRectHeight / 2),
                (int) (newPoint.x - cropRectWidth / 2),
                (int) (newPoint.y + cropRectHeight / 2));
        updateGridPoints();

        processStyledAttributes();
    }

    /**
     * Setting mGridPoints to null makes drawCropGrid rebuild the grid lines for the new rect on
     * the next draw.
     */
    private void updateGridPoints() {
        mCropGridCorners = RectUtils.getCornersFromRect(mCropViewRect);
        mGridPoints = null;
        mCircularPath.reset();
        mCircularPath.addOval(mCropViewRect, Path.Direction.CW);
    }

    /**
     * Both overloads run checkImageSetProperly.
     */
    public void setImageToWrapCropBounds() {
        setImageToWrapCropBounds(true);
    }

    public void setImageToWrapCropBounds(boolean animate) {
        checkImageSetProperly();
    }

    /**
     * Moves the image so its edges cover the crop rect on each axis. Edges come from the matrix
     * translation plus scale times image size; the left or top gap is checked before the right or
     * bottom one. For example, crop left 100 and image left 120 give deltaX -20.
     */
    private void changeImageToWrapSize() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        float right = (left + (values[0] * imageWidth));
        float originY = values[5];
        float top = originY;
        float bottom = (top + (values[4] * imageHeight));
        RectF transformedImageRect = new RectF();
        getImageMatrix().mapRect(transformedImageRect);

        float deltaY = 0, deltaX = 0;

        if (left > mCropViewRect.left) {
            deltaX = mCropViewRect.left - left;
        } else if (right < mCropViewRect.right) {
            deltaX = mCropViewRect.right - right;
        }

        if (originY > mCropViewRect.top) {
            deltaY = mCropViewRect.top - originY;
        } else if (bottom < mCropViewRect.bottom) {
            deltaY = mCropViewRect.bottom - bottom;
        }

        // The deltas become fractions of the crop size because translateImage multiplies them
        // back; -20 over a 400-pixel crop width is -0.05, which moves the image 20 pixels left.
        float deltaWidthScale = deltaX / mCropViewRect.width();
        float deltaHeightScale = deltaY / mCropViewRect.height();

        translateImage(Pair.create(deltaWidthScale, deltaHeightScale));
        Log.e("FrameIssueee", "changeImageToWrapSize :- " + getImageMatrix().toString());
    }

    /**
     * Moves the image by the given delta only when the edge tests for both axes pass; otherwise it
     * returns without moving anything.
     */
    private void updateOnlyAcceptableData(float deltaX, float deltaY) {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        float right = (left + (imageWidth * left));
        float originY = values[5];
        float top = originY;
        float bottom = (top + (imageHeight * top));
        RectF transformedImageRect = new RectF();
        getImageMatrix().mapRect(transformedImageRect);

        boolean deltaXFlag = true, deltaYFlag = true;

        if (left > mCropViewRect.left || right < mCropViewRect.right) {
            deltaXFlag = false;
        }

        if (originY > mCropViewRect.top || bottom < mCropViewRect.bottom) {
            deltaYFlag = false;
        }
        if (!deltaXFlag || !deltaYFlag) {
            return;
        }

        // The translation goes through postTranslate and is also applied to mCurrentImageMatrix,
        // which then becomes the image matrix.
        postTranslate(deltaX, deltaY);
        mCurrentImageMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(mCurrentImageMatrix);
    }

    protected boolean isImageWrapCropBounds() {
        return isImageWrapCropBounds(mCurrentImageCorners);
    }

    /**
     * Undoes the current rotation on copies of both corner sets so an axis-aligned containment
     * test works; the result is true when the crop rect's bounding box lies inside the image's
     * bounding box.
     */
    protected boolean isImageWrapCropBounds(float[] imageCorners) {
        mTempMatrix.reset();
        mTempMatrix.setRotate(-getCurrentAngle());
        float[] unrotatedImageCorners = Arrays.copyOf(imageCorners, imageCorners.length);
        mTempMatrix.mapPoints(unrotatedImageCorners);

        float[] unrotatedCropBoundsCorners = RectUtils.getCornersFromRect(mCropViewRect);
        mTempMatrix.mapPoints(unrotatedCropBoundsCorners);

        RectUtils.trapToRect(unrotatedImageCorners);
        RectUtils.trapToRect(unrotatedCropBoundsCorners);
        return RectUtils.trapToRect(unrotatedImageCorners).contains(RectUtils.trapToRect(unrotatedCropBoundsCorners));
    }


    /**
     * Returns the gaps between image and crop rect in unrotated space: positive left/top values
     * where the image starts inside the crop rect, negative right/bottom values where it ends
     * short. For example, image 110..500 against crop 100..480 gives left indent 10 and right
     * indent 0.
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
        // mapPoints treats the four values as two points, (left, top) and (right, bottom), and
        // rotates them back to screen space.
        mTempMatrix.mapPoints(indents);

        return indents;
    }

    /**
     * Applies the factor target/current so the resulting scale equals the target; for example
     * current 1.5 and target 2 post a factor of about 1.333. Targets above mMaxScale are ignored,
     * and the quality check still runs when a url is set.
     */
    public void zoomInImage(float scale, float centerX, float centerY, boolean notify) {
        if (scale <= mMaxScale) {
            if (notify) {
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
     * Uses the larger of the two axis ratios so the image covers the crop rect; a 400 by 300 crop
     * rect and 800 by 400 drawable give 0.5 and 0.75, so min 0.75 and max 2.25.
     */
    private void calculateImageScaleBounds(float drawableWidth, float drawableHeight) {
        float minScale = Math.max(mCropViewRect.width() / drawableWidth, mCropViewRect.height() / drawableHeight);
        mMinScale = minScale;
        mMaxScale = minScale * 3;
    }

    /**
     * Clamps the target to the maximum and posts an animation that starts from the current scale
     * and adds the delta over durationMs.
     */
    protected void zoomImageToPosition(float scale, float centerX, float centerY, long durationMs) {
        if (scale > mMaxScale) {
            scale = mMaxScale;
        }
        float oldScale = getCurrentScale();
        float deltaScale = scale - oldScale;
        scaleX = deltaScale;
        post(mZoomImageToPositionRunnable = new ZoomImageToPosition(this, durationMs, oldScale, deltaScale, true, centerX, centerY));
    }

    /**
     * Distance from the crop rect's left edge to the image's left edge, converted to mask units;
     * translation -150, crop left 50 and ratio 2 give -100. A translation of exactly 0 returns 0
     * whatever the crop position.
     */
    public float getPanZoomX1() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        RectF transformedImageRect = new RectF();
        Matrix updatedMatrix = m;
        updatedMatrix.mapRect(transformedImageRect);
        if (left != 0) {
            if (left < 0) {
                return ((left - mCropViewRect.left) / ratio);
            } else {
                return ((left - mCropViewRect.left) / ratio);
            }
        } else {
            return 0;
        }
    }

    /**
     * Negated crop offset in mask units divided by the zoom from getScaleX; translation -150, crop
     * left 50, ratio 2 and scale 1.25 give 80.
     */
    public float getCropX() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        RectF transformedImageRect = new RectF();
        Matrix updatedMatrix = m;
        updatedMatrix.mapRect(transformedImageRect);
        if (left != 0) {
            return -(left - mCropViewRect.left) / ratio / getScaleX();
        } else {
            return 0;
        }
    }

    /**
     * Vertical form of getPanZoomX1, using matrix entry 5 and the crop top.
     */
    public float getPanZoomY1() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float originY = values[5];
        float top = originY;

        if (top != 0) {
            return ((top - mCropViewRect.top) / ratio);
        } else {
            return 0;
        }
    }

    /**
     * Vertical form of getCropX, divided by getScaleY.
     */
    public float getCropY() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float originY = values[5];
        float top = originY;

        if (top != 0) {
            return -(top - mCropViewRect.top) / ratio / getScaleY();
        } else {
            return 0;
        }
    }

    /**
     * Overrides View.getScaleX, so any caller of the view's own scale property gets this value. It
     * is displayed width in mask units over the expected width; imageWidth 1000, matrix scale 0.6,
     * ratio 2 and expected 250 give 1.2, and an expected width of 0 gives infinity or NaN.
     */
    @Override
    public float getScaleX() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        return ((imageWidth * values[0]) / ratio / actualCalculatedImageWidth);
    }

    /**
     * Height form of getScaleX, also overriding the View property.
     */
    @Override
    public float getScaleY() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        return ((imageHeight * values[4]) / ratio / actualCalculatedImageHeight);
    }

    /**
     * Displayed image width in view pixels: horizontal matrix scale times imageWidth.
     */
    public float getCurrentImageWidth() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        return (values[0] * imageWidth);
    }

    /**
     * Horizontal matrix scale; callers use it as the single uniform scale.
     */
    public float getScaleRatio() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        return values[0];
    }

    public float getCurrentImageHeight() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float originY = values[5];
        float top = originY;
        return (values[4] * imageHeight);
    }

    /**
     * Displayed width in mask units minus the magnitude of the left offset; 1200 pixels at ratio 2
     * is 600, and with X1 of -100 the result is 500.
     */
    public float getPanZoomX2() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        Matrix updatedMatrix = m;
        return ((values[0] * imageWidth) / ratio) - Math.abs(getPanZoomX1());
    }

    /**
     * Vertical form of getPanZoomX2, from matrix entry 4 and getPanZoomY1.
     */
    public float getPanZoomY2() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        float originY = values[5];
        float top = originY;

        return ((values[4] * imageHeight) / ratio) - Math.abs(getPanZoomY1());
    }

    public PicsyPhotoCanvasPreviewBuilder setMask(String mask) {
        maskPath = mask;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setImageurl(String mImage) {
        this.url = mImage;
        return this;
    }

    /**
     * Writes the same field as setContext.
     */
    public PicsyPhotoCanvasPreviewBuilder setFragmentContext(PicsyActivity display) {
        context = display;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setFragment(Fragment fragment) {
        fragmentContext = fragment;

        return this;
    }

    /**
     * The color is always stored, but it is applied at once only when it is non-zero and a
     * drawable is showing; otherwise the next image load applies it.
     */
    public PicsyPhotoCanvasPreviewBuilder changeColor(int color) {
        backColor = color;
        if (color != 0) {
            if (getDrawable() != null) {
                backgroundColor = backColor;
                invalidate();
            }
        }
        return this;
    }

    /**
     * Starts loading the image for the current url. It needs a Glide owner and a view that is not
     * zero-sized on both axes. A url with a known expected size (and not from the gallery), or a
     * default image, goes to simpleTarget with a failure listener; other urls go to an inline
     * target that fits the image to cover the mask; an empty url loads the placeholder into
     * simpleTarget.
     */
    public void execute() {
        if (context == null && fragmentContext == null) {
            return;
        }

        // Returns only when both width and height are at most 0; a view with one positive side
        // still loads.
        if (getHeight() <= 0 && getWidth() <= 0) {
            return;
        }

        // Drawable and matrix are cleared first so a new load never starts from the previous
        // image's transform.
        setImageDrawable(null);
        setImageBitmap(null);
        Matrix matrix = getImageMatrix();
        matrix.reset();
        setImageMatrix(matrix);
        networkError = false;
        if (gestureWithCropImageViewListener != null)
            gestureWithCropImageViewListener.showLoading();

        GlideRequests mRequestManager;
        // Glide.with(fragment) ties the request to that fragment's lifecycle, and the activity
        // owner is used only when no fragment was set.
        if (fragmentContext != null) {
            mRequestManager = GlideApp.with(fragmentContext);
        } else {
            mRequestManager = GlideApp.with(context);
        }
        if (!url.equals("")) {
            if ((imageWidth > 0 && imageHeight > 0 && !isFromgallery) || isDefaultImage) {
                mRequestManager.load(url).
                        listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // A message containing "404" shows the "no image available"
                                // constant; any other failure sets networkError and shows an empty
                                // message, both only when a listener exists. The view then turns
                                // gray and drops its drawable.
                                if (e != null && e.getLocalizedMessage().contains("404")) {
                                    if (gestureWithCropImageViewListener != null) {
                                        gestureWithCropImageViewListener.showError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_IMAGE_AVAILABLE));
                                    }
                                } else if (gestureWithCropImageViewListener != null) {
                                    networkError = true;
                                    gestureWithCropImageViewListener.showError("");
                                }
                                setBackgroundColor(getResources().getColor(com.lormevel.picsy.R.color.cardViewBackgroundGrayColor));
                                setImageDrawable(null);
                                // Returning false lets Glide go on to notify the target of the
                                // failure.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide deliver the resource to simpleTarget
                                // as usual.
                                return false;
                            }
                        }).diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(simpleTarget);
            } else {
                mRequestManager.load(url).diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                        .into(new ViewTarget<PicsyPhotoCanvasPreviewBuilder, Drawable>(this) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                b = drawableToBitmap(resource);
                                backgroundColor = backColor;

                                Drawable drawable = resource;

                                float fitScale = 1;
                                getImageMatrix().reset();
                                mCurrentImageMatrix.reset();
                                // Scale so the image covers the whole mask
                                if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                                    fitScale = (float) (maskHeight / (float) (drawable.getIntrinsicHeight()));
                                    if (drawable.getIntrinsicWidth() * fitScale < maskWidth) {
                                        fitScale = (float) (maskWidth / drawable.getIntrinsicWidth());
                                    }
                                } else {
                                    fitScale = (float) (maskWidth / (float) (drawable.getIntrinsicWidth()));
                                    if (drawable.getIntrinsicHeight() * fitScale < maskHeight) {
                                        fitScale = (float) (maskHeight / drawable.getIntrinsicHeight());
                                    }
                                }

                                // From here imageWidth/imageHeight are the intrinsic size, so
                                // matrix scale times size is the displayed size.
                                imageHeight = drawable.getIntrinsicHeight();
                                imageWidth = drawable.getIntrinsicWidth();

                                setImageDrawable(drawable);
                                Matrix matrix = getImageMatrix();
                                matrix.postScale(fitScale, fitScale);
                                setImageMatrix(matrix);
                                setImagerGlideDrawable(drawable);
                                setImageToWrapCropBounds();
                                // Reapplies the remembered filter so a reloaded image keeps its
                                // color effect.
                                applyFilter(FilterMatrix.getMatrix(filterName));
                                if (gestureWithCropImageViewListener != null)
                                    gestureWithCropImageViewListener.showData();
                            }
                        });

            }
        } else {
            if (url.equals("")) {
                isDefaultImage = true;
                // Loads the placeholder image path stored under the "add_photo" preference, with
                // an empty string as the default.
                mRequestManager.load(PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo", "")).into(simpleTarget);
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
    }

    boolean isRatioCalculatedOnHeight = false;
    int viewMaxHeight, viewMaxWidth;

    /**
     * Returns the drawable's own bitmap when it has one, so the caller shares that instance. Other
     * drawables are rendered into a new ARGB_8888 bitmap at intrinsic size, or 1 by 1 when they
     * report no size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        }

        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole canvas so the drawable fills the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Turns stored element geometry into expected sizes in view pixels. The expected width is
     * imageWidth times imageRight and the height imageTop times imageBottom; the mask is scaled by
     * imageRight/imageBottom and then by ratio. For example imageWidth 500, imageRight 1.2 and
     * ratio 2 give 600 in actualCalculatedImageWidth and 1200 in this.imageWidth. The background
     * becomes white.
     */
    public PicsyPhotoCanvasPreviewBuilder calculateImageHeightWidth(float cropPlateMinX, float maskWidth, float cropMinY, float maskHeight, float imageTop, float imageWidth, float imageRight, float imageBottom, float newLeft, float newTop) {
        backgroundColor = Color.WHITE;
        this.cropWidth = maskWidth;
        Log.e("Issueeeee", "calculateImageHeightWidth   X1 :- " + cropPlateMinX + " Y1 :-  " + cropMinY);

        // Without an image url the mask fills the given area at scale 1
        if (url.equals("")) {
            // Without a url, the mask is the given area (newLeft by newTop) minus twice the stored
            // left/top, and the scale factors are forced to 1; newLeft 600 with left 20 gives a
            // mask width of 560.
            maskWidth = (float) (newLeft - left * 2);
            maskHeight = (float) (newTop - top * 2);
            this.maskWidth = maskWidth;
            this.maskHeight = maskHeight;
            imageWidth = newLeft;
            imageTop = newTop;
            imageRight = 1;
            imageBottom = 1;
        }
        float calculatedWidth = calculateWidthWithZoom(imageWidth, imageRight, maskWidth, newLeft);

        this.imageWidth = calculatedWidth;
        this.actImageWidth = calculatedWidth;
        this.actualCalculatedImageWidth = calculatedWidth;
        this.maskWidth = maskWidth * imageRight;
        this.maskHeight = maskHeight * imageBottom;
        float calculatedHeight = calculateHeightWithZoom(imageTop, imageBottom, maskHeight, newTop);
        this.imageHeight = calculatedHeight;
        this.actImageHeight = calculatedHeight;
        this.actualCalculatedImageHeight = calculatedHeight;
        // The crop origin is stored as a positive distance scaled the same way as the mask, so
        // setTargetAspectRatio can subtract it from the margins.
        leftMarginDiff = Math.abs(cropPlateMinX * imageRight);
        topMarginDiff = Math.abs(cropMinY * imageBottom);
        leftMarginDiff = leftMarginDiff * ratio;
        topMarginDiff = topMarginDiff * ratio;

        this.imageWidth *= ratio;
        this.imageHeight *= ratio;

        this.maskHeight *= ratio;
        this.maskWidth *= ratio;

        // A zero expected width means no known size, so the load is treated as a gallery and
        // default image.
        isFromgallery = this.imageWidth == 0;
        isDefaultImage = this.imageWidth == 0;

        Log.e("FrameIssueee", cropPlateMinX + " --- " + maskWidth + " --- " + cropMinY + " --- " + maskHeight + " --- " + imageTop + " --- " + imageWidth + " --- " + imageRight + " --- " + imageBottom + " --- " + newLeft + " --- " + newTop + " ---- " + ratio);

        return this;
    }

    /**
     * Returns the product of the first two arguments; the other two do not affect the result.
     */
    private float calculateHeightWithZoom(float newTop, float imageRight, float maskHeight, float imageBottom) {
        return newTop * imageRight;
    }

    /**
     * Returns the product of the first two arguments; the other two do not affect the result.
     */
    private float calculateWidthWithZoom(float newLeft, float imageWidth, float maskWidth, float imageBottom) {
        return newLeft * imageWidth;
    }

    boolean isDefaultImage = false;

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
            // A crop rect whose right edge is not 0 counts as laid out, which later clears
            // isFromgallery so the gallery placement is not repeated.
            isTargetAspectRatioSet = this.mCropViewRect.right != SOURCE_IMAGE_ASPECT_RATIO;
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
     * Scales the image by the larger axis ratio so it covers the crop rect and centres it. For a
     * 400 by 300 crop at (100, 100) and an 800 by 800 drawable the scale is 0.5, the image is 400
     * by 400, and it is placed at (100, 50).
     */
    private void setupInitialImagePosition(float drawableWidth, float drawableHeight) {
        float cropRectWidth = mCropViewRect.width();
        float cropRectHeight = mCropViewRect.height();
        float widthScale = Math.max(mCropViewRect.width() / drawableWidth, mCropViewRect.height() / drawableHeight);
        float tempLeft = mCropViewRect.left + (cropRectWidth - drawableWidth * widthScale) / 2;
        float tempTop = mCropViewRect.top + (cropRectHeight - drawableHeight * widthScale) / 2;
        mCurrentImageMatrix.reset();

        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        float originY = values[5];
        float top = originY;

        // mCurrentImageMatrix is reset and scaled before becoming the image matrix, so the
        // translation below starts from a pure scale.
        mCurrentImageMatrix.postScale(widthScale, widthScale);
        setImageMatrix(mCurrentImageMatrix);
        postTranslate(tempLeft, tempTop);

        Matrix mf = getImageMatrix();
        float[] values2 = new float[9];
        mf.getValues(values2);
        float left2 = values2[2];
        float top2 = values2[5];
        // A synthetic ACTION_UP at (0, 0) goes through dispatchTouchEvent to onTouchEvent and the
        // gesture detector.
        MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0, 0, 0);
        dispatchTouchEvent(motionEvent);
    }

    /**
     * Animates the image scale towards a target value around a given point.
     */
   private static class ZoomImageToPosition implements Runnable {

        /**
         * A weak reference lets a pending animation stop silently once the view is collected
         * instead of keeping it alive.
         */
        private final WeakReference<PicsyPhotoCanvasPreviewBuilder> mCropImageView;
        private final long mDurationMs, mStartTime;
        private final float mOldScale, mDeltaScale;
        private final float mDestX, mDestY;
        boolean wantToNotify;

        public ZoomImageToPosition(PicsyPhotoCanvasPreviewBuilder cropImageView, long durationMs,
                                   float oldScale, float deltaScale, boolean wantToNotify, float destX, float destY) {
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
            PicsyPhotoCanvasPreviewBuilder cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }
            long now = System.currentTimeMillis();
            // Elapsed time is capped at the duration; with a 200 ms duration at 100 ms, easeInOut
            // gives half of the delta.
            float currentMs = Math.min(mDurationMs, now - mStartTime);
            float newScale = easeInOut(currentMs, 0, mDeltaScale, mDurationMs);
            if (currentMs < mDurationMs) {
                // Each frame sets an absolute target scale (start plus eased delta) and reposts
                // itself until the duration has elapsed.
                cropImageView.zoomInImage(mOldScale + newScale, mDestX, mDestY, wantToNotify);
                cropImageView.post(this);
            }
        }

    }

    /**
     * This method is wrapping image so that filled area is always equal or bigger than crop bounds rectangle.
     * Scale animation is included.
     */
    private static class WrapCropBoundsRunnable implements Runnable {

        /**
         * Held weakly for the same reason as in ZoomImageToPosition: a collected view ends the
         * animation.
         */
        private final WeakReference<PicsyPhotoCanvasPreviewBuilder> mCropImageView;

        private final long mDurationMs, mStartTime;
        private final float mOldX, mOldY;
        private final float mCenterDiffX, mCenterDiffY;
        private final float mOldScale, mDeltaScale;
        boolean wantToNotify;
        private final boolean mWillBeImageInBoundsAfterTranslate;

        public WrapCropBoundsRunnable(PicsyPhotoCanvasPreviewBuilder cropImageView, long durationMs,
                                      float oldX, float oldY, float centerDiffX, float centerDiffY,
                                      float oldScale, float deltaScale, boolean wantToNotify, boolean willBeImageInBoundsAfterTranslate) {
            mCropImageView = new WeakReference<>(cropImageView);

            mDurationMs = durationMs;
            mStartTime = System.currentTimeMillis();
            mOldX = oldX;
            mOldY = oldY;
            mCenterDiffX = centerDiffX;
            mCenterDiffY = centerDiffY;
            mOldScale = oldScale;
            mDeltaScale = deltaScale;
            this.wantToNotify = wantToNotify;
            mWillBeImageInBoundsAfterTranslate = willBeImageInBoundsAfterTranslate;
        }

        @Override
        public void run() {
            PicsyPhotoCanvasPreviewBuilder cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }
            long now = System.currentTimeMillis();
            float currentMs = Math.min(mDurationMs, now - mStartTime);
            // Translation eases out and scale eases in and out over the same duration.
            float newX = easeOut(currentMs, 0, mCenterDiffX, mDurationMs);
            float newY = easeOut(currentMs, 0, mCenterDiffY, mDurationMs);
            float newScale = easeInOut(currentMs, 0, mDeltaScale, mDurationMs);
            if (currentMs < mDurationMs) {
                // Moves by the eased offset minus how far the image centre has already moved since
                // the start, so each frame lands on the eased position instead of adding up.
                cropImageView.postTranslate(newX - (cropImageView.mCurrentImageCenter[0] - mOldX), newY - (cropImageView.mCurrentImageCenter[1] - mOldY));
                // Scale changes only when translation alone will not bring the image back over the
                // crop rect.
                if (!mWillBeImageInBoundsAfterTranslate) {
                    cropImageView.zoomInImage(mOldScale + newScale, cropImageView.mCropViewRect.centerX(), cropImageView.mCropViewRect.centerY(), wantToNotify);
                }

                // Stops reposting as soon as the image covers the crop rect, even before the
                // duration ends.
                if (!cropImageView.isImageWrapCropBounds()) {
                    cropImageView.post(this);
                }
            }
        }
    }

    /**
     * Receives url loads with a known size and the placeholder. It scales the drawable to the
     * expected display size along the axis calculateRatio used, re-sends the bitmap, refits
     * gallery images to the mask, then runs setTargetAspectRatio to build the crop rect and
     * position the image, and finally reapplies the filter and quality check.
     */
    ViewTarget simpleTarget = new ViewTarget<PicsyPhotoCanvasPreviewBuilder, Drawable>(this) {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

            Matrix m = getImageMatrix();
            // The matrix is reset first so the new scale is not multiplied onto a previous image's
            // transform.
            m.reset();
            setImageMatrix(m);

            backgroundColor = backColor;
            Drawable drawable = resource;


            actualImageWidth = drawable.getIntrinsicWidth();
            // Scale is expected size over intrinsic size; an expected width of 1200 with an
            // intrinsic width of 2400 gives 0.5.
            float fitScale1 = imageHeight / (float) (drawable.getIntrinsicHeight());
            Log.e("FrameIssueee", "simpleTarget :- " + imageHeight + " ---- " + drawable.getIntrinsicHeight() + " ---- " + fitScale1);
            if (!isRatioCalculatedOnHeight) {
                fitScale1 = imageWidth / (float) (drawable.getIntrinsicWidth());
            }

            Log.e("FrameIssueee", "simpleTarget :- " + imageWidth + " ---- " + drawable.getIntrinsicWidth() + " --- " + fitScale1);
            // After the scale is computed, the sizes switch to intrinsic so matrix scale times
            // size is the displayed size.
            imageHeight = drawable.getIntrinsicHeight();
            imageWidth = drawable.getIntrinsicWidth();
            if (isDefaultImage) {
                originalImageHeight = drawable.getIntrinsicHeight();
                originalImageWidth = drawable.getIntrinsicWidth();
                // Default images are scaled along their shorter side; a 600 by 400 placeholder on
                // a 300 by 300 mask uses 300/400 = 0.75.
                fitScale1 = drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight() ? (float) (maskHeight / drawable.getIntrinsicHeight()) : (float) (maskWidth / drawable.getIntrinsicWidth());
            }
            setImageDrawable(drawable);
            Matrix matrix = getImageMatrix();
            matrix.postScale(fitScale1, fitScale1);
            setImageMatrix(matrix);
            Log.e("ImageHeightIssue", "CanvasBuilder :- " + getCurrentImageHeight() + " --- " + topMarginDiff + " --- " + getHeight() + " --- " + fitScale1 + " --- " + ((float) getHeight() + topMarginDiff));
            if (bitmapListener != null) {
                bitmapListener.getBitmap(drawableToBitmap(drawable), fitScale1, getWidth(), getHeight(), leftMarginDiff, topMarginDiff, (float) (leftMarginDiff + maskWidth), (float) (topMarginDiff + maskHeight));
            }
            viewMaxHeight = getHeight();
            viewMaxWidth = getWidth();

            if (isFromgallery) {
                float oriWidth, oriHeight;
                if (originalImageWidth == 0) {
                    originalImageWidth = drawable.getMinimumWidth();
                }
                glideDrawable = drawable;
                setImagerGlideDrawable(drawable);
                // Drawable.getMinimumWidth by default returns the intrinsic width or 0. This
                // factor is multiplied onto fitScale1 already in the matrix.
                float fitScale = glideDrawable.getMinimumWidth() > glideDrawable.getMinimumHeight() ? (float) (maskHeight / glideDrawable.getMinimumHeight()) : (float) (maskWidth / glideDrawable.getMinimumWidth());
                if (isDefaultImage) {
                    originalImageHeight = drawable.getIntrinsicHeight();
                    originalImageWidth = drawable.getIntrinsicWidth();
                    fitScale = drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight() ? (float) (maskHeight / drawable.getIntrinsicHeight()) : (float) (maskWidth / drawable.getIntrinsicWidth());
                }
                postScale(fitScale, fitScale);
                oriWidth = glideDrawable.getMinimumWidth();
                oriHeight = glideDrawable.getMinimumHeight();

                imageHeight = oriHeight;
                imageWidth = oriWidth;
            }
            // Must run after the matrix is set, because it shifts the image by the saved margin
            // offset and then snaps it to the crop bounds.
            setTargetAspectRatio();

            if (!url.equals("")) {
                applyFilter(FilterMatrix.getMatrix(filterName));
                checkImageQuality();
            }
        }
    };

    public PicsyPhotoCanvasPreviewBuilder setListener(GestureWithCropImageViewListener listener) {
        gestureWithCropImageViewListener = listener;
        return this;
    }

    /**
     * Receives load state: showLoading when execute starts, showData once the image is placed,
     * showError on failure, displayQualityViewSize from setTargetAspectRatio, and
     * showImageQualityData with each ImageQualityChecker result.
     */
    public interface GestureWithCropImageViewListener {
        void showLoading();

        void showData();

        void showError(String message);

        void displayQualityViewSize(float width, float height);

        void showImageQualityData(int quality);
    }

    /**
     * Called from onLayout when relaying out an existing drawable and from simpleTarget after a
     * load, with the bitmap, scale, view size and crop rect edges in view pixels.
     */
    public interface BitmapListener {
        void getBitmap(Bitmap bitmap, float scaleRatio, int thisWidth, float getHeight, float leftMarginDiff, float topMarginDiff, float right, float bottom);
    }

    /**
     * Scales the image back by 1/ratio and resets the crop rect from left, top, maskWidth and
     * maskHeight, then shifts by half the displayed size minus half the view size over ratio;
     * width 1200, view 1000 and ratio 2 give a 50-pixel shift.
     */
    public void resizeImageandRect() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float w = values[0] * imageWidth;
        float h = values[4] * imageHeight;

        float differenceX = viewMaxWidth / 2;
        float differenceY = viewMaxHeight / 2;

        m.postScale(1 / ratio, 1 / ratio);
        setImageMatrix(m);
        mCropViewRect.set((float) left, (float) top, (float) maskWidth, (float) maskHeight);

        postTranslate((w / 2 - differenceX) / ratio, (h / 2 - differenceY) / ratio);
        postInvalidate();
        invalidate();
    }

    /**
     * Returns true when the image leaves a visible gap in the crop rect, after rounding edges to
     * two decimals. Left and top allow 1 pixel and right and bottom 5; crop right 500 with image
     * right 496 passes, while crop left 100 with image left 102 fails.
     */
    public boolean checkImageIsNotPerfect() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        float originY = values[5];
        float right = (left + (values[0] * imageWidth));
        float bottom = (originY + (values[4] * imageHeight));

        // NaN or infinite values are replaced by 0 because the BigDecimal constructor throws
        // NumberFormatException for them.
        if (Double.isInfinite(bottom) || Double.isNaN(bottom)) {
            bottom = 0;
        }
        if (Double.isInfinite(right) || Double.isNaN(right)) {
            right = 0;
        }
        if (Double.isInfinite(left) || Double.isNaN(left)) {
            left = 0;
        }
        if (Double.isInfinite(originY) || Double.isNaN(originY)) {
            originY = 0;
        }

        bottom = new BigDecimal(bottom).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        right = new BigDecimal(right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        left = new BigDecimal(left).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        originY = new BigDecimal(originY).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

        float cropStartX = new BigDecimal(mCropViewRect.left).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float cropStartY = new BigDecimal(mCropViewRect.top).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float cropEndX = new BigDecimal(mCropViewRect.right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float cropEndY = new BigDecimal(mCropViewRect.bottom).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

        // The image leaves a gap inside the crop rect beyond the tolerance
        boolean checkimg = (left > cropStartX && (Math.abs(cropStartX - left) > 1)) ||
                (originY > cropStartY && (Math.abs(cropStartY - originY) > 1)) ||
                (bottom < cropEndY && (Math.abs(cropEndY - bottom) > 5)) ||
                (right < cropEndX && (Math.abs(cropEndX - right) > 5));
        Log.e("CropError", "startX :- " + left + "  cropStartX:- " + cropStartX + "  Math.abs(cropStartX - startX):- " + Math.abs(cropStartX - left) + "\n startY :- " + originY + "  cropStartY:- " + cropStartY + "  Math.abs(cropStartY - startY):- " + Math.abs(cropStartY - originY) + "\n endY :- " + bottom + " cropEndY :- " + cropEndY + " Math.abs(cropEndY - endY) :- " + Math.abs(cropEndY - bottom) + "\n endX :- " + right + " cropEndX :- " + cropEndX + " Math.abs(cropEndX - endX) :- " + Math.abs(cropEndX - right));
        if (checkimg) {
            try {
                double gallery = Math.abs(Math.abs(cropStartX - left) + Math.abs(cropStartY - originY) + Math.abs(cropEndY - bottom) + Math.abs(cropEndX - right));
            } catch (Exception e) {
            }
        }
        return checkimg;
    }

    /**
     * Original pixel size of the source image, 600 by 600 until set; scaleAndFitCenterImage and
     * getImageQuality read it.
     */
    long originalImageWidth = 600L, originalImageHeight = 600L;

    public PicsyPhotoCanvasPreviewBuilder setOrignalWidth(double width) {
        // The value is truncated to an int before being stored.
        this.originalImageWidth = (int) width;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setOrignalHeight(double height) {
        this.originalImageHeight = (int) height;
        return this;
    }

    public PicsyPhotoCanvasPreviewBuilder setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
        return this;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    String thumbImage;

    public String getUrl() {
        return url;
    }

    public long getOriginalImageWidth() {
        return originalImageWidth;
    }

    public long getOriginalImageHeight() {
        return originalImageHeight;
    }

    int deviceDPI = 300;

    public PicsyPhotoCanvasPreviewBuilder setDeviceDPI(int mDpi) {
        deviceDPI = mDpi;
        return this;
    }

    /**
     * Stores the current pan offset, converted back to view pixels, as the margin offset and
     * resets the matrix, so setTargetAspectRatio and the bitmap listener see that offset.
     */
    public void updateX1Y1() {
        leftMarginDiff = Math.abs(getPanZoomX1()) * ratio;
        topMarginDiff = Math.abs(getPanZoomY1()) * ratio;
        getImageMatrix().reset();

    }

    /**
     * Restores an element's saved state. A different source reloads it through loadOldElement; the
     * same source with another crop rescales so the displayed width equals element width times
     * ratio, then translates by the crop difference times ratio. For example width 300 at ratio 2
     * targets 600, and 800 pixels now shown gives 0.75.
     */
    public void updateElementToOriginal(PhotoPrintElement element) {
        float newWidth = element.getWidth().floatValue() * ratio;
        if (!url.equals(element.getSrc()) || Math.abs(element.getCropX()) != getPanZoomX1() || Math.abs(element.getCropY()) != getPanZoomY1()) {
            if (!url.equals(element.getSrc())) {
                loadOldElement(element.getSrc(), element.getCropX().floatValue(), element.getCropY().floatValue(), element.getWidth().floatValue(), element.getHeight().floatValue(), element.getOriImageWidth().floatValue(), element.getOriImageHeight().floatValue(), element.getEh().floatValue(), element.getEw().floatValue(), element.getUpperwaliW().floatValue(), element.getUpperwaliH().floatValue(), element.getScaleX().floatValue(), element.getScaleY().floatValue());
            } else {
                float newCurrentWidth = newWidth / getCurrentImageWidth();
                mCurrentImageMatrix.postScale(newCurrentWidth, newCurrentWidth);
                setImageMatrix(mCurrentImageMatrix);
                float translateX = (float) ((element.getCropX() - getPanZoomX1()) * ratio);
                float translateY = (float) ((element.getCropY() - getPanZoomY1()) * ratio);
                if (translateX != 0 || translateY != 0) {
                    mCurrentImageMatrix.postTranslate(translateX, translateY);
                    setImageMatrix(mCurrentImageMatrix);
                }
            }

        }
    }

    /**
     * Arguments reach calculateImageHeightWidth in its parameter order: x1 as cropPlateMinX,
     * importedWidth as maskWidth, y1 as cropMinY, importedHeight as maskHeight, width as imageTop,
     * height as imageWidth, scaleX as imageRight, scaleY as imageBottom, upperwaliW as newLeft and
     * upperwaliH as newTop.
     */
    public void loadOldElement(String url, float x1, float y1, float importedWidth, float importedHeight, double oriImageWidth, double oriImageHeight, float width, float height,
                               float upperwaliW, float upperwaliH, float scaleX, float scaleY) {
        setImageurl(url);
        setFromgallery(false);
        calculateImageHeightWidth(x1, importedWidth, y1, importedHeight, width, height, scaleX, scaleY, upperwaliW, upperwaliH);
        getImageMatrix().reset();
        setImageMatrix(getImageMatrix());
        // Clearing the flag makes setTargetAspectRatio run onImageLaidOut once this load lands.
        isTargetAspectRatioSet = false;
        setOrignalWidth(oriImageWidth);
        setOrignalHeight(oriImageHeight);
        setThumbImage(thumbImage);
        execute();
    }

    /**
     * Setting isFromgallery and clearing isDefaultImage sends execute to the inline ViewTarget,
     * which fits the new image to cover the mask.
     */
    public void updateImage(String url, Long height, Long width, String thumb) {

        this.url = url;
        originalImageWidth = width;
        originalImageHeight = height;
        thumbImage = thumb;

        isFromgallery = true;

        isDefaultImage = false;
        execute();

    }

    /**
     * The name is kept so later loads can fetch the same matrix from FilterMatrix and reapply it.
     */
    public void setAndApplyFilter(Pair<String, ColorMatrixColorFilter> filter) {
        filterName = filter.first;
        applyFilter(filter.second);
    }

    /**
     * Gives ImageQualityChecker the original width, the mask width in PDF units (actualMWidth /
     * scaleX) and the visible width, which reduces to cropWidth / getScaleX() when scaleX is
     * non-zero; cropWidth 300 at zoom 1.5 gives 200.
     */
    public int getImageQuality() {
        ImageQualityChecker imageQualityChecker = ImageQualityChecker.with()
                .setOriginalImageWidth(originalImageWidth)
                .setMaskWidthInPdf(actualMWidth / this.scaleX)
                .setVisibleImageValue((float) (cropWidth * this.scaleX / (this.scaleX * getScaleX())))
                .setMinDpi(minDpi)
                .setMaxDpi(maxDpi);

        return imageQualityChecker.checker();
    }

    public boolean isNetWorkGone() {
        return networkError;
    }

    /**
     * The frame paint changes immediately, and since processStyledAttributes also reads
     * cropFrameColor, later crop updates keep the color.
     */
    public void updateRectStorkeColor(int color, int quality) {
        cropFrameColor = color;
        mCropFramePaint.setColor(cropFrameColor);
        imageQuality = quality;
        invalidate();
    }

    /**
     * Passing null to Drawable.setColorFilter removes any filter; nothing happens when no drawable
     * is set.
     */
    public void applyFilter(ColorMatrixColorFilter filter) {
        if (getDrawable() != null) {
            getDrawable().setColorFilter(filter);
        }
    }

    /**
     * Values are fractions of the crop size; (0.1, -0.05) on a 400 by 300 crop rect moves the
     * image 40 right and 15 up.
     */
    public void translateImage(Pair<Float, Float> data) {
        postTranslate(data.first * mCropViewRect.width(), data.second * mCropViewRect.height());
    }

    /**
     * Factors are passed unchanged and may differ per axis, though the other methods read width
     * scale from entry 0 and height scale from entry 4.
     */
    public void scaleImage(Pair<Float, Float> data) {
        postScale(data.first, data.second);
    }

    /**
     * Chooses between refitting and nudging. A displayed size more than 2 pixels smaller than the
     * crop rect on either axis, or a default image, triggers scaleAndFitCenterImage; otherwise
     * changeImageToWrapSize shifts the image. With a 400-pixel crop width, 397 refits and 399
     * nudges.
     */
    public void checkImageSetProperly() {

        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float left = values[2];
        float originY = values[5];
        float w = (values[0] * imageWidth);
        float h = (values[4] * imageHeight);

        if (w < (mCropViewRect.width() - 2) || h < (mCropViewRect.height() - 2) || isDefaultImage) {
            Log.e("FrameIssueee", "scaleAndFitCenterImage");
            scaleAndFitCenterImage(w, h);
        } else {
            Log.e("FrameIssueee", "changeImageToWrapSize");
            changeImageToWrapSize();
        }

    }

    /**
     * Fits the image to cover the mask and centres it on the crop rect. orgImageWidth holds
     * originalImageHeight and orgImageHeight holds originalImageWidth, and the formulas below use
     * those names. For an original 600 by 800 image on a 300 by 300 mask, fitScale is 300/600 =
     * 0.5, giving newImageWidth 300 and newImageHeight 400.
     */
    private void scaleAndFitCenterImage(float currentImageWidth, float currentImageHeight) {
        float orgImageWidth = originalImageHeight != 0 ? originalImageHeight : imageHeight;
        float orgImageHeight = originalImageWidth != 0 ? originalImageWidth : imageWidth;
        boolean isImageHeightMax = orgImageHeight > orgImageWidth;
        float fitScale = 1;

        if (orgImageHeight > orgImageWidth) {
            fitScale = Math.round(maskHeight) / orgImageWidth;
            if (orgImageHeight * fitScale < maskWidth) {
                fitScale = Math.round(maskWidth) / orgImageHeight;
                isImageHeightMax = false;
            } else {
                isImageHeightMax = true;
            }

        } else {
            fitScale = Math.round(maskWidth) / orgImageHeight;

            if (orgImageWidth * fitScale < maskHeight) {
                fitScale = Math.round(maskHeight) / orgImageWidth;
                isImageHeightMax = true;
            } else {
                isImageHeightMax = false;
            }
        }
        float newImageWidth = orgImageHeight * fitScale;
        float newImageHeight = orgImageWidth * fitScale;
        // Converts the fitted size into a factor relative to the current displayed size along the
        // axis that set the fit.
        float imageSetScalle = isImageHeightMax ? newImageHeight / currentImageHeight : newImageWidth / currentImageWidth;
        postScale(imageSetScalle, imageSetScalle);
        Matrix m = getImageMatrix();
        float[] values1 = new float[9];
        m.getValues(values1);
        float left = values1[2];
        float originY = values1[5];

        // Center the scaled image over the crop rect
        float leftDiff = (newImageWidth - mCropViewRect.width()) / 2;
        float topDiff = (newImageHeight - mCropViewRect.height()) / 2;

        // Translation is relative to the position read after scaling, so the image's left/top
        // lands at the crop origin minus the overhang.
        postTranslate((mCropViewRect.left - left - leftDiff), (mCropViewRect.top - originY - topDiff));
    }

    /**
     * Cubic ease-in where t is elapsed time, b the start value, c the total change and d the
     * duration; halfway it gives b + c/8.
     */
    public static float easeIn(float t, float b, float c, float d) {
        return c * (t /= d) * t * t + b;
    }

    /**
     * Cubic ease-in-out; the first half accelerates and the second decelerates, and at t = d/2 it
     * gives exactly b + c/2.
     */
    public static float easeInOut(float t, float b, float c, float d) {
        if ((t /= d / 2) < 1)
            return c / 2 * t * t * t + b;
        return c / 2 * ((t -= 2) * t * t + 2) + b;
    }

    /**
     * Cubic ease-out; at t = d/2 the term is (-0.5)^3 + 1 = 0.875, so it gives b + 0.875c.
     */
    public static float easeOut(float t, float b, float c, float d) {
        return c * ((t = t / d - 1) * t * t + 1) + b;
    }

    /**
     * Taps and flings keep the default detector behaviour.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onFling(e1, e2, distanceX, distanceY);
        }

    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is relative to the previous scale event, so it is posted as an
            // incremental scale about mMidPntX/mMidPntY.
            float scaleFactor = detector.getScaleFactor();
            // Do not zoom in beyond the maximum scale
            if (getCurrentScale() > mMaxScale && scaleFactor > 1) {
                scaleFactor = mMaxScale;
                return false;
            }
            postScale(scaleFactor, mMidPntX, mMidPntY);

            oldScale = scaleFactor;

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

    /**
     * Runs only with a registered listener, the checker enabled and a crop rect that has width, so
     * no quality value is computed for an unlaid crop area.
     */
    private void checkImageQuality() {
        if (gestureWithCropImageViewListener != null && isImageQualityCheckerEnabled && mCropViewRect.width() > 0) {
            int tempQuality;
            tempQuality = getImageQuality();
            gestureWithCropImageViewListener.showImageQualityData(tempQuality);
        }
    }


}
