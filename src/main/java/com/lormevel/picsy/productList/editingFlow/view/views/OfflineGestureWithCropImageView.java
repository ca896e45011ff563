/*
 * Shows one photo inside a crop region, either a rectangle or an SVG mask path, and lets it be
 * scaled and panned while the view reports its position in mask units. The builder setters give
 * the mask size, URL, turn, filter and flags. A changed layout records the view bounds and calls
 * execute, which loads the image with Glide into one of two targets; each target sets the
 * drawable, scales the image matrix and fits the image to the crop region. Shared fields such as
 * ratio, mCropViewRect, imageWidth/imageHeight and the isFromgallery/isDefaultImage flags carry
 * state between these steps. getPanZoomX1/Y1/X2/Y2 convert the matrix back into mask units, and
 * onDraw draws the frame and reports image quality.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.content.Context;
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
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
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
import com.lormevel.picsy.GlideRequests;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.ScaleImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.RectUtils;

public class OfflineGestureWithCropImageView extends TransformImageView {

    /**
     * Sentinel for mTargetAspectRatio meaning no aspect has been chosen yet; onImageLaidOut
     * replaces it with the drawable's width/height.
     */
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0;
    Context context;
    Fragment fragmentContext;
    double scaleX;
    Drawable glideDrawable;
    Point coordinate;
    Matrix matrix;
    Canvas canvas;
    Rect clipBounds;
    OfflineGestureWithCropImageViewListener offlineGestureWithCropImageViewListener;
    float actualImageWidth;
    float rotationAngle = 0;
    // the quarter turns (degrees) the photo is loaded with: its element's stored turn
    int turn;
    /**
     * Left and top of the crop region inside the view, set by setTargetAspectRatio; -1 until then,
     * so an earlier setupCropBounds builds a rect starting at -1.
     */
    float leftMargin = -1;
    float topMargin = -1;
    /**
     * -1 means setTargetAspectRatio has not stored a crop size yet; setupCropBounds then derives a
     * height from the view width and mTargetAspectRatio.
     */
    float cropRectHeight = -1;//original crop height
    float cropRectWidth = -1;//original crop Width
    /**
     * Cleared the first time drawCropGrid draws the SVG mask path.
     */
    boolean firstTime = true;
    float imageWidth = 0;
    float imageHeight = 0;
    float viewHeight, viewWidth;
    /**
     * Mask size in view pixels after setMaskHeightWidht multiplies it by ratio; actualMaskHeight
     * and actualMWidth keep the unscaled values.
     */
    double maskHeight = 0, maskWidht = 0;
    double actualMaskHeight = 0;
    double actualMWidth = 0;
    /**
     * View pixels per mask unit; the getPanZoom getters divide by it and calculateImageHeightWidth
     * multiplies by it, so saved offsets round-trip between the two scales.
     */
    float ratio = 1;
    /**
     * loadOldElement sets this false so setTargetAspectRatio calls onImageLaidOut; onImageLaidOut
     * sets it from whether the crop rect has a nonzero right edge.
     */
    boolean isTargetAspectRatioSet = true;
    Path svgPath;
    /**
     * Right and bottom edges of the content area in view pixels, used to center the crop region.
     */
    int viewMaxHeight, viewMaxWidth;
    float oldScale = 0;

    /**
     * This method lays out the crop bounds (or the SVG mask path) centered
     * in the view and positions the image inside them.
     */
    public void setTargetAspectRatio() {
        setupCropBounds();
        postInvalidate();
        // Any maskPath other than the literal "false" is parsed as SVG path data and scaled
        // uniformly by the smaller of the two mask scale factors, so the path keeps its shape and
        // fits inside the scaled mask.
        if (!maskPath.equals("false")) {
            svgPath = Sharp.loadPath(maskPath);
            svgPath.computeBounds(mCropViewRect, true);
            Matrix matrix = new Matrix();
            float scalePath;
            float scaleWidth = (float) (maskWidht / actualMWidth);
            float scaleHeight = (float) (maskHeight / actualMaskHeight);
            if (scaleHeight < scaleWidth)
                scalePath = scaleHeight;
            else
                scalePath = scaleWidth;
            matrix.setScale(scalePath, scalePath);
            svgPath.transform(matrix);
            svgPath.computeBounds(mCropViewRect, true);
        }
        // The rect is reset to the mask size at the origin so centering works from a known size;
        // in the rectangle branch below it is rebuilt by setupCropBounds from the margins and the
        // stored crop size.
        mCropViewRect.set(0, 0, (float) maskWidht, (float) maskHeight);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int availableWidth, availableHeight,
                x, y;
        availableWidth = viewMaxWidth - (int) mCropViewRect.width();
        availableHeight = viewMaxHeight - (int) mCropViewRect.height();
        // Integer division centers the crop region: a 1080 px wide area with an 800 px mask gives
        // x = 140.
        x = availableWidth / 2;
        y = availableHeight / 2;
        cropRectHeight = mCropViewRect.height();
        cropRectWidth = mCropViewRect.width();
        float leftPadding = x - mCropViewRect.left;
        float tonForPadding = y - mCropViewRect.top;
        if (svgPath != null) {
            // The path's bounds were computed while the rect started at the origin, so this offset
            // moves it by the same x and y as the centered rectangle.
            svgPath.offset(leftPadding, tonForPadding);
        } else {
            mCropViewRect.set(x, y, (float) maskWidht, (float) maskHeight);
        }
        leftMargin = x;
        topMargin = y;
        setupCropBounds();
        postInvalidate();
        // For a saved placement, moves the image so that it sits leftMarginDiff/topMarginDiff
        // beyond the crop's top-left: with leftMargin 140 and leftMarginDiff 30 the shift is 110
        // px.
        if (!isFromgallery)
            postTranslate(leftMargin - leftMarginDiff, topMargin - topMarginDiff);
        invalidate();
        if (!isTargetAspectRatioSet) {
            onImageLaidOut();
        }
        // Runs last, after the crop rect and translation are final, so the fit is measured against
        // the new bounds.
        setImageToWrapCropBounds();
    }

    /**
     * This method sets the height and width of the crop mask and scales
     * them to fit the given view size.
     *
     * @param height     height of the crop mask
     * @param width      width of the crop mask
     * @param viewHeight height of the view
     * @param viewWidth  width of the view
     */
    public OfflineGestureWithCropImageView setMaskHeightWidht(double height, double width, float viewHeight, float viewWidth) {
        // The ratio comes from the longer mask side; a square mask uses width. Example: mask 100
        // wide and 200 tall in a 300x400 view gives ratio 400/200 = 2 and a scaled mask of
        // 200x400.
        this.maskHeight = height;
        this.actualMWidth = width;
        this.actualMaskHeight = height;
        this.maskWidht = width;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        if (maskHeight > maskWidht) {
            ratio = (float) (viewHeight / maskHeight);
        } else {
            ratio = (float) (viewWidth / maskWidht);
        }
        maskHeight = maskHeight * ratio;
        maskWidht = maskWidht * ratio;
        return this;
    }

    /**
     * Constructor for the OfflineGestureWithCropImageView class.
     *
     * @param context
     */
    public OfflineGestureWithCropImageView(Context context) {
        super(context);
    }

    /**
     * Constructor for the OfflineGestureWithCropImageView class.
     *
     * @param context
     * @param attrs
     */
    public OfflineGestureWithCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * True for a newly picked image with no saved offsets: setTargetAspectRatio then skips
     * restoring a saved pan, onImageLaidOut positions the image and clears it once the crop rect
     * is laid out.
     */
    private boolean isFromgallery;

    /**
     * Constructor for the OfflineGestureWithCropImageView class.
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public OfflineGestureWithCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OfflineGestureWithCropImageView setFromgallery(boolean fromgallery) {
        isFromgallery = fromgallery;
        // A picked gallery image replaces any placeholder, so the default-image handling is turned
        // off as well.
        isDefaultImage = false;
        return this;
    }

    /**
     * This method is used for setScalex
     */
    public OfflineGestureWithCropImageView setScalex(double scalex) {
        this.scaleX = scalex;
        return this;
    }

    public OfflineGestureWithCropImageView setFragmentContext(Fragment fragment) {
        this.fragmentContext = fragment;
        return this;
    }

    public OfflineGestureWithCropImageView setContext(Context context) {
        this.context = context;
        return this;
    }

    private boolean isImageQualityCheckerEnabled;
    private String minDpi, maxDpi;

    public OfflineGestureWithCropImageView setTurn(int turn) {
        this.turn = turn;
        return this;
    }

    public OfflineGestureWithCropImageView setFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    /**
     * This method sets the enable Image Quality Checker
     *
     * @param imageQualityCheckerEnabled boolean detail of image checker enabled.
     */
    public OfflineGestureWithCropImageView setImageQualityCheckerEnabled(boolean imageQualityCheckerEnabled) {
        isImageQualityCheckerEnabled = imageQualityCheckerEnabled;
        // Runs a check right away so the listener gets a quality value without waiting for the
        // next draw.
        checkImageQuality();
        return this;
    }

    /**
     * This method sets the minimum dpi for the image quality checker
     *
     * @param minDpi minimum dpi for the image quality checker
     */
    public OfflineGestureWithCropImageView setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    /**
     * True while the placeholder image is shown; execute then loads an image path from
     * preferences, and quality checks are skipped.
     */
    boolean isDefaultImage = false;

    /**
     * This method is used for set isDefaultImage
     */
    public OfflineGestureWithCropImageView isDefaultImage(boolean isDefaultImage) {
        this.isDefaultImage = isDefaultImage;
        return this;
    }

    /**
     * This method sets the maximum dpi for the image quality checker
     *
     * @param maxDpi maximum dpi for the image quality checker
     */
    public OfflineGestureWithCropImageView setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            // These are the right and bottom content edges in view coordinates, not widths; they
            // become viewMaxWidth/viewMaxHeight for centering the crop region.
            int paddingRight = getWidth() - getPaddingRight();
            int paddingBottom = getHeight() - getPaddingBottom();
            mThisWidth = paddingRight - paddingLeft;
            mThisHeight = paddingBottom - paddingTop;
            viewMaxHeight = paddingBottom;
            viewMaxWidth = paddingRight;
            // Reloads only when the bounds changed, because the mask is centered against the view
            // size.
            execute();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            canvas.save();
            // Kept so the quality-alert drawing, which checkImageQuality reaches outside this
            // method too, has a canvas to draw on; nothing is drawn before the first onDraw.
            this.canvas = canvas;
            drawDimmedLayer(canvas);
            drawCropGrid(canvas);
            checkImageQuality();
            canvas.restore();
        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                FirebaseCrashlytics.getInstance().recordException(new Exception("OfflineGesture Runtime Exception --- " + (e.getMessage() != null ? e.getMessage() : " no message ")));
            } catch (Exception ignored) {
            }
        }
    }

    protected void drawDimmedLayer(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        // The SVG path clip is used only with software rendering; a hardware-accelerated canvas
        // clips the bounding rectangle instead.
        if (!canvas.isHardwareAccelerated() && svgPath != null) {
            canvas.clipPath(svgPath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        // Records the bounds of the region outside the crop area while the clip is still in place.
        clipBounds = canvas.getClipBounds();
        canvas.restore();
    }

    protected void drawCropGrid(Canvas canvas) {
        // Rebuilt only after updateGridPoints nulls the array. With one row and one column it
        // holds 8 floats: one horizontal and one vertical line through the middle; a crop 400 tall
        // starting at top 100 puts the horizontal line at y = 300.
        if (mGridPoints == null && !mCropViewRect.isEmpty()) {
            mGridPoints = new float[(mCropGridRowCount) * 4 + (mCropGridColumnCount) * 4];
            int index = 0;
            for (int i = 0; i < mCropGridRowCount; i++) {
                mGridPoints[index++] = mCropViewRect.left;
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
            // Scale bounds are refreshed on every draw, so they follow the current crop rect and
            // drawable.
            calculateImageScaleBounds(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }

        // The frame follows the mask's shape when a path exists, otherwise it is the crop
        // rectangle.
        if (!(svgPath == null) && !maskPath.equals("false")) {
            if (firstTime) {
                firstTime = false;
            }
            canvas.drawPath(svgPath, mCropFramePaint);
        } else {
            canvas.drawRect(mCropViewRect, mCropFramePaint);
        }
    }

    protected int mThisWidth, mThisHeight;
    private RectF mCropViewRect = new RectF();
    protected float[] mCropGridCorners;
    private int mDimmedColor;
    private Path mCircularPath = new Path();
    private Paint mDimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTargetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;
    private int mCropGridRowCount, mCropGridColumnCount;
    private float[] mGridPoints = null;
    private float mMinScale, mMaxScale;

    protected void processStyledAttributes() {
        // Also runs from setupCropBounds, so the paints are reset each time the crop bounds
        // change.
        mDimmedColor = Color.parseColor("#80ffffff");
        mDimmedStrokePaint.setColor(mDimmedColor);
        mDimmedStrokePaint.setStyle(Paint.Style.STROKE);
        mDimmedStrokePaint.setStrokeWidth(1);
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

    private void initCropGridStyle() {
        int gridColor = Color.parseColor("#80ffffff");
        mCropGridPaint.setStrokeWidth(2);
        mCropGridPaint.setColor(gridColor);
        // One row and one column split the crop rect in halves; drawCropGrid sizes mGridPoints
        // from these counts.
        mCropGridRowCount = 1;
        mCropGridColumnCount = 1;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    public void setupCropBounds() {
        float crHeight;
        // Falls back to the view width divided by the target aspect ratio until
        // setTargetAspectRatio has stored a crop size.
        if (cropRectWidth == -1 || cropRectHeight == -1) {
            crHeight = (int) (mThisWidth / mTargetAspectRatio);
        } else {
            crHeight = cropRectHeight;
        }
        // Both branches build the same rect from the margins and the stored crop width and height.
        if (crHeight > mThisHeight) {
            mCropViewRect.set(leftMargin, topMargin, cropRectWidth + leftMargin, cropRectHeight + topMargin);
        } else {
            mCropViewRect.set(leftMargin, topMargin, cropRectWidth + leftMargin, cropRectHeight + topMargin);
        }
        int x = (int) (mCropViewRect.left + (Math.random() * mCropViewRect.width()));
        int y = (int) (mCropViewRect.top + (Math.random() * mCropViewRect.height()));

        coordinate = new Point(x, y);
        matrix = new Matrix();
        float[] pts = new float[]{coordinate.x, coordinate.y};
        matrix.setRotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        matrix.mapPoints(pts);
        Point corner = new Point((int) pts[0], (int) pts[1]);
        double radians = Math.toRadians((double) rotationAngle);

        updateGridPoints();
        processStyledAttributes();
    }

    /**
     * This method updates the corner points and the circular path of the crop bound RectF
     */
    private void updateGridPoints() {
        mCropGridCorners = RectUtils.getCornersFromRect(mCropViewRect);
        // Nulling the array makes drawCropGrid rebuild the grid lines for the new rect on the next
        // draw.
        mGridPoints = null;
        mCircularPath.reset();
        mCircularPath.addOval(mCropViewRect, Path.Direction.CW);
    }

    private float leftMarginDiff = 0, topMarginDiff = 0;
    private String url = "";
    private int cropFrameColor = 0;
    private String filterName = "";
    private String maskPath;

    /**
     * Checks the image against the crop bounds and fits it to them.
     */
    public void setImageToWrapCropBounds() {
        // Delegates to checkImageSetProperly, which either rescales and centers the image or only
        // pans it to close gaps at the crop edges.
        checkImageSetProperly();
    }


    private void changeImageToWrapSize() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float activeImageLeft = values[Matrix.MTRANS_X];
        float activeImageWidth = imageWidth * values[Matrix.MSCALE_X];
        float activeImageTop = values[Matrix.MTRANS_Y];
        float activeImageHeight = imageHeight * values[Matrix.MSCALE_Y];
        float ActiveRightImage = activeImageLeft + activeImageWidth;
        float activeImageBottom = activeImageTop + activeImageHeight;
        float panOffx = 0;
        float panOffY = 0;
        RectF rectF = new RectF();
        this.getImageMatrix().mapRect(rectF);
        // Only the left gap is closed when both edges show gaps. Example: crop left 140 and image
        // left 160 give a pan of -20; crop right 940 and image right 900 give +40.
        if (activeImageLeft > mCropViewRect.left) {
            panOffx = mCropViewRect.left - activeImageLeft;
        } else if (ActiveRightImage < mCropViewRect.right) {
            panOffx = mCropViewRect.right - ActiveRightImage;
        }
        if (activeImageTop > mCropViewRect.top) {
            panOffY = mCropViewRect.top - activeImageTop;
        } else if (activeImageBottom < mCropViewRect.bottom) {
            panOffY = mCropViewRect.bottom - activeImageBottom;
        }
        postTranslate(panOffx, panOffY);
    }

    @Override
    public void postTranslate(float deltaX, float deltaY) {
        // The view-level translation is applied by the superclass.
        super.postTranslate(deltaX, deltaY);
        float left, top;
        left = leftMargin;
        top = topMargin;
        Matrix matrix = new Matrix();
        matrix.setTranslate(left - Math.abs(getPanZoomX1() * ratio), top - Math.abs(getPanZoomY1() * ratio));
    }

    public void zoomInImage(float scale, float focalX, float focalY) {
        // scale is an absolute target, converted to a relative factor: current 0.5 and target 1.0
        // post-scale by 2. mMaxScale starts at 0, so nothing is zoomed until scale bounds have
        // been computed.
        if (scale <= mMaxScale) {
            postScale(scale / getCurrentScale(), focalX, focalY);
        }
        checkImageQuality();
    }

    private void calculateImageScaleBounds(float drawableWidth, float drawableHeight) {
        // The minimum is the scale at which the drawable covers the crop in both directions; the
        // maximum is ten times that. A 1600x1600 drawable in an 800x400 crop gives 0.5 and 5.
        mMinScale = Math.max(mCropViewRect.width() / drawableWidth, mCropViewRect.height() / drawableHeight);
        mMaxScale = mMinScale * 10;
    }

    /**
     * Left edge of the image relative to the crop's left edge in mask units, negative when the
     * image extends past it. Translation 110, crop left 140 and ratio 2 give -15. A translation of
     * exactly 0 returns 0.
     */
    public float getPanZoomX1() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float activeImageLeft = values[Matrix.MTRANS_X];
        float panOffx = 0;
        RectF rectF = new RectF();
        this.getImageMatrix().mapRect(rectF);
        if (activeImageLeft != 0) {
            panOffx = (activeImageLeft - mCropViewRect.left) / ratio;
        }
        return panOffx;
    }

    /**
     * Same as getPanZoomX1 for the top edge.
     */
    public float getPanZoomY1() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float activeImageTop = values[Matrix.MTRANS_Y];
        float panOffY = 0;
        if (activeImageTop != 0) {
            panOffY = (activeImageTop - mCropViewRect.top) / ratio;
        }
        return panOffY;
    }

    /**
     * Width of the image as currently drawn, in view pixels.
     */
    public float getCurrentImageWidth() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        return imageWidth * values[Matrix.MSCALE_X];
    }

    /**
     * Image width to the right of the crop's left edge, in mask units: drawn width 1000 at ratio 2
     * with X1 = -15 gives 500 - 15 = 485. |X1| + X2 is the whole drawn width, which
     * calculateImageHeightWidth reverses.
     */
    public float getPanZoomX2() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float activeImageWidth = imageWidth * values[Matrix.MSCALE_X];
        float panOffx = 0;
        panOffx = (activeImageWidth / ratio) - Math.abs(getPanZoomX1());
        return panOffx;
    }

    /**
     * Same as getPanZoomX2 for height below the crop's top edge.
     */
    public float getPanZoomY2() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float activeImageHeight = imageHeight * values[Matrix.MSCALE_Y];
        float panOffY = 0;
        panOffY = (activeImageHeight / ratio) - Math.abs(getPanZoomY1());
        return panOffY;
    }

    public OfflineGestureWithCropImageView setMask(String maskPath) {
        this.maskPath = maskPath;
        return this;
    }

    public OfflineGestureWithCropImageView setImageurl(String url) {
        this.url = url;
        return this;
    }

    public OfflineGestureWithCropImageView resetImageMatrix() {
        // Resets the matrix object returned by getImageMatrix in place.
        getImageMatrix().reset();
        return this;
    }

    public OfflineGestureWithCropImageView setBlockTypePdf(boolean isPdf) {
        this.isPdf = isPdf;
        return this;
    }

    boolean isPdf = false;
    /**
     * Target for the branch of execute that loads into defaultImageTarget: the matrix starts from
     * identity and is scaled from the drawable's longer side. A 300x200 drawable in an 800x400
     * mask gets 400/200 = 2, and setImageToWrapCropBounds then fits it to the crop.
     */
    Target<Drawable> defaultImageTarget = new ViewTarget<OfflineGestureWithCropImageView, Drawable>(this) {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            Drawable drawable = resource;
            getImageMatrix().reset();
            mCurrentImageMatrix.reset();
            float widthScale = 0;
            if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                widthScale = (float) (maskHeight / drawable.getIntrinsicHeight());
            } else {
                widthScale = (float) (maskWidht / drawable.getIntrinsicWidth());
            }
            imageHeight = drawable.getIntrinsicHeight();
            imageWidth = drawable.getIntrinsicWidth();
            setImageDrawable(drawable);
            Matrix matrix = getImageMatrix();
            matrix.postScale(widthScale, widthScale);
            setImageMatrix(matrix);
            setImagerGlideDrawable(drawable);
            setImageToWrapCropBounds();
            applyFilter(FilterMatrix.getMatrix(filterName));
            showData();
            checkImageQuality();
        }
    };


    /**
     * Target for saved, placeholder and PDF images. On entry imageWidth/imageHeight hold the saved
     * drawn size from calculateImageHeightWidth; after the load they hold the drawable's size, so
     * the first scale restores the saved size.
     */
    Target<Drawable> simpleTarget = new ViewTarget<OfflineGestureWithCropImageView, Drawable>(this) {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            Drawable drawable = resource;
            actualImageWidth = drawable.getIntrinsicWidth();
            float widthScale = imageHeight / (float) drawable.getIntrinsicHeight();
            if ((imageWidth * widthScale) < maskWidht) {
                widthScale = imageWidth / (float) drawable.getIntrinsicWidth();
            }
            // A placeholder ignores saved sizes and is scaled from its longer side; its intrinsic
            // size becomes the original size used by the quality check.
            if (isDefaultImage) {
                originalImageHeight = drawable.getIntrinsicHeight();
                originalImageWidth = drawable.getIntrinsicWidth();
                if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                    widthScale = (float) (maskHeight / drawable.getIntrinsicHeight());
                } else {
                    widthScale = (float) (maskWidht / drawable.getIntrinsicWidth());
                }
            }
            // PDF blocks fit the whole drawable inside the mask: a 300x200 drawable in an 800x400
            // mask takes 400/200 = 2, since 600 stays under 800.
            if (isPdf) {
                isDefaultImage = false;
                if (drawable.getMinimumWidth() > drawable.getMinimumHeight()) {
                    widthScale = (float) (maskHeight / drawable.getMinimumHeight());
                    if (drawable.getMinimumWidth() * widthScale > maskWidht) {
                        widthScale = (float) (maskWidht / drawable.getMinimumWidth());
                    }
                } else {
                    widthScale = (float) (maskWidht / drawable.getMinimumWidth());
                    if (drawable.getMinimumHeight() * widthScale > maskHeight) {
                        widthScale = (float) (maskHeight / drawable.getMinimumHeight());
                    }
                }
            }
            imageHeight = drawable.getIntrinsicHeight();
            imageWidth = drawable.getIntrinsicWidth();
            setImageDrawable(drawable);
            Matrix matrix = getImageMatrix();
            matrix.postScale(widthScale, widthScale);
            setImageMatrix(matrix);

            viewMaxHeight = getHeight();
            viewMaxWidth = getWidth();

            // For a picked gallery image the drawable is kept for onImageLaidOut, scaled again
            // from its longer side, and its minimum size becomes the working image size.
            if (isFromgallery && !isPdf) {
                if (originalImageWidth == 0) {
                    originalImageWidth = drawable.getMinimumWidth();
                }
                glideDrawable = drawable;
                setImagerGlideDrawable(drawable);
                float scale = 0;
                if (drawable.getMinimumWidth() > drawable.getMinimumHeight()) {
                    scale = (float) (maskHeight / drawable.getMinimumHeight());
                } else {
                    scale = (float) (maskWidht / drawable.getMinimumWidth());
                }
                postScale(scale, scale);
                imageHeight = drawable.getMinimumHeight();
                imageWidth = drawable.getMinimumWidth();
            }
            // Centers the crop region and positions the image only after the drawable and its
            // scale are set.
            setTargetAspectRatio();
            checkImageQuality();
            // Applies the stored filter, since a new drawable has no color filter from before the
            // reload.
            applyFilter(FilterMatrix.getMatrix(filterName));
            showData();
        }
    };

    /**
     * This method load the image in glide
     */
    public OfflineGestureWithCropImageView execute() {
        // Clears the previous image first, so an early return leaves the view empty rather than
        // stale.
        setImageBitmap(null);
        setImageDrawable(null);
        // An unmeasured view defers loading; onLayout calls execute again once the bounds change.
        if (getHeight() <= 0 || getWidth() <= 0)
            return this;
        if (offlineGestureWithCropImageViewListener != null)
            offlineGestureWithCropImageViewListener.showLoading();

        // With no URL, only the view size is recorded after the next layout pass; the listener is
        // removed so it fires once.
        if (url.equals("")) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    viewMaxHeight = getHeight();
                    viewMaxWidth = getWidth();
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return this;
        }

        // Operator precedence makes this (saved size known and not from gallery) or placeholder; a
        // fresh gallery pick goes to defaultImageTarget.
        if (imageWidth > 0 && imageHeight > 0 && !isFromgallery || isDefaultImage) {
            GlideRequests glideApp = fragmentContext != null ? GlideApp.with(fragmentContext) : GlideApp.with(context);
            // The placeholder path comes from preferences, landscape by default and portrait when
            // the mask is taller than wide; PDF blocks always load the URL.
            String add_photo_landscape = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");
            if (maskWidht < maskHeight)
                add_photo_landscape = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");

            glideApp.load(isPdf ? url : (isDefaultImage ? add_photo_landscape : url)).transform(new Rotate(turn))
                    .override(isPdf && isDefaultImage ? Target.SIZE_ORIGINAL : 300, isPdf && isDefaultImage ? Target.SIZE_ORIGINAL : 300).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // A failure whose message contains "404" shows the no-image text; any other
                    // failure reports an empty message. Both then clear the image and grey the
                    // background.
                    if (e != null && e.getLocalizedMessage().contains("404")) {
                        if (offlineGestureWithCropImageViewListener != null) {
                            offlineGestureWithCropImageViewListener.showError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_IMAGE_AVIL));
                        }
                    } else {
                        if (offlineGestureWithCropImageViewListener != null) {
                            offlineGestureWithCropImageViewListener.showError("");
                        }
                    }
                    showData();
                    setBackgroundColor(getResources().getColor(R.color.cardViewBackgroundGrayColor));
                    setImageDrawable(null);
                    // Returning false lets Glide continue its normal failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    return false;
                }
            }).diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(simpleTarget);
        } else {
            GlideRequests glideApp = fragmentContext != null ? GlideApp.with(fragmentContext) : GlideApp.with(context);
            glideApp.load(url).transform(new Rotate(turn)).override(300, 300).diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(
                    defaultImageTarget
            );
        }
        return this;
    }

    /**
     * This method is used for showData
     */
    private void showData() {
        if (offlineGestureWithCropImageViewListener != null) {
            // Passes this view's id so one listener can serve several views.
            offlineGestureWithCropImageViewListener.showData(getId());
        }
    }

    double scaleFactor = 1;

    /**
     * This method is used for calculateImageHeightWidth
     */
    public OfflineGestureWithCropImageView calculateImageHeightWidth(double panOffx1, double panOffx2, double panOffy1, double panOffy2) {
        // Reverses the getPanZoom getters: X1 = -15, X2 = 485 and ratio 2 give a drawn width of
        // 1000 px and a left offset of 30 px. Call after setMaskHeightWidht, which sets ratio.
        imageWidth = (float) (Math.abs(panOffx1) + Math.abs(panOffx2));
        imageHeight = (float) (Math.abs(panOffy1) + Math.abs(panOffy2));
        leftMarginDiff = (float) Math.abs(panOffx1);
        topMarginDiff = (float) Math.abs(panOffy1);
        leftMarginDiff = leftMarginDiff * ratio;
        topMarginDiff = topMarginDiff * ratio;
        imageWidth = imageWidth * ratio;
        imageHeight = imageHeight * ratio;

        // A width of zero means there is no saved placement, so the image is treated as a fresh
        // gallery pick and placeholder.
        isFromgallery = imageWidth == 0;
        isDefaultImage = imageWidth == 0;
        return this;
    }


    @Override
    protected void onImageLaidOut() {
        super.onImageLaidOut();
        // Only a fresh gallery pick is positioned here; saved placements are restored in
        // setTargetAspectRatio.
        if (!isFromgallery)
            return;
        Drawable drawable = getDrawable();
        // Falls back to the drawable kept by simpleTarget when the view has none.
        if (drawable == null && glideDrawable == null) {
            return;
        }
        if (drawable == null) {
            drawable = glideDrawable;
        }
        final float drawableWidth = drawable.getIntrinsicWidth();
        final float drawableHeight = drawable.getIntrinsicHeight();
        if (mTargetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
            mTargetAspectRatio = drawableWidth / drawableHeight;
        }

        // A crop rect with a nonzero right edge counts as laid out, which below also ends the
        // gallery handling.
        isTargetAspectRatioSet = mCropViewRect.right != 0;
        int height = (int) (mThisWidth / mTargetAspectRatio);
        if (height > mThisHeight) {

            mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right, mCropViewRect.bottom);
        } else {
            mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right, mCropViewRect.bottom);
        }
        calculateImageScaleBounds(drawableWidth, drawableHeight);
        setupInitialImagePosition(drawableWidth, drawableHeight);
        // Reports the new scale and angle to the transform listener inherited from
        // TransformImageView.
        if (mTransformImageListener != null) {
            mTransformImageListener.onScale(getCurrentScale());
            mTransformImageListener.onRotate(getCurrentAngle());
        }
        if (isTargetAspectRatioSet) {
            isFromgallery = false;
        }
        setImageToWrapCropBounds();
    }

    private void setupInitialImagePosition(float drawableWidth, float drawableHeight) {
        float cropRectWidth = mCropViewRect.width();
        float cropRectHeight = mCropViewRect.height();
        // Starts from the scale that covers the crop; when a size is known it switches to one that
        // fits inside the mask: 1200x800 in an 800x400 mask gives 400/800 = 0.5, and 600 stays
        // under 800.
        float widthScale = Math.max(mCropViewRect.width() / drawableWidth, mCropViewRect.height() / drawableHeight);
        if (imageWidth != 0 && imageHeight != 0) {
            if (imageWidth > imageHeight) {
                widthScale = (float) (maskHeight / imageHeight);
                if (imageWidth * widthScale > maskWidht) {
                    widthScale = (float) (maskWidht / imageWidth);
                }
            } else {
                widthScale = (float) (maskWidht / imageWidth);
                if (imageHeight * widthScale > maskHeight) {
                    widthScale = (float) (maskHeight / imageHeight);
                }
            }
        }
        // Offsets that center the scaled drawable within the crop rect.
        float tw = (cropRectWidth - drawableWidth * widthScale) / 2.0f + mCropViewRect.left;
        float th = (cropRectHeight - drawableHeight * widthScale) / 2.0f + mCropViewRect.top;
        float[] values = new float[9];
        mCurrentImageMatrix.reset();
        Matrix matrix = getImageMatrix();
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        // The matrix is rebuilt from identity so earlier scales do not compound.
        mCurrentImageMatrix.postScale(widthScale, widthScale);
        setImageMatrix(mCurrentImageMatrix);
        postTranslate(tw, th);
        getImageMatrix().getValues(new float[9]);
        // send a synthetic touch-up event to finish the gesture state
        long downTime = SystemClock.uptimeMillis();
        long eventTime = SystemClock.uptimeMillis();
        int action = MotionEvent.ACTION_UP;
        float x = 0.0f;
        float y = 0.0f;
        int metaState = 0;
        // The up event is stamped 100 ms after its down time.
        MotionEvent motionEvent = MotionEvent.obtain(
                downTime,
                eventTime + 100,
                action,
                x,
                y,
                metaState
        );
        dispatchTouchEvent(motionEvent);
    }

    /**
     * Original pixel size of the photo for the quality check; 600 until set or loaded.
     */
    long originalImageWidth = 600;
    long originalImageHeight = 600;

    public OfflineGestureWithCropImageView setListener(OfflineGestureWithCropImageViewListener offlineGestureWithCropImageViewListener) {
        this.offlineGestureWithCropImageViewListener = offlineGestureWithCropImageViewListener;
        return this;
    }

    public OfflineGestureWithCropImageView setOrignalWidth(double orignalWidth) {
        this.originalImageWidth = (int) orignalWidth;
        return this;
    }

    public OfflineGestureWithCropImageView setOriginalHeight(double originalHeight) {
        this.originalImageHeight = (int) originalHeight;
        return this;
    }


    public void scaleImage(Pair<Float, Float> scaleValue) {
        Matrix matrix = getImageMatrix();
        // Scales about the view origin, so the image also moves; the wrap afterwards restores
        // coverage of the crop.
        matrix.postScale(scaleValue.first, scaleValue.second);
        setImageMatrix(matrix);
        invalidate();
        setImageToWrapCropBounds();
    }

    public void scaleImageFromCenter(ScaleImageData scaleValue) {
        Matrix matrix = getImageMatrix();

        // Scales about the crop's center and does no wrap, so gaps at the crop edges can remain.
        matrix.postScale(scaleValue.getScale(), scaleValue.getScale(), mCropViewRect.centerX(), mCropViewRect.centerY());
        setImageMatrix(matrix);
        invalidate();
    }

    public void translateImage(Pair<Float, Float> translateValue) {
        float[] imageMatrixValue = new float[9];
        Matrix matrix = getImageMatrix();

        matrix.mapPoints(imageMatrixValue);
        // Offsets are fractions of the crop size: 0.1 on an 800 px wide crop moves 80 px.
        matrix.postTranslate(translateValue.first * mCropViewRect.width(), translateValue.second * mCropViewRect.height());
        setImageMatrix(matrix);
        invalidate();
    }


    public void applyFilter(ColorMatrixColorFilter filter) {
        if (getDrawable() != null) {
            // Does nothing when no drawable is set, so call it again after a load.
            getDrawable().setColorFilter(filter);
        }
    }

    /**
     * This method is used for Update Image
     */
    public void updateImage(Element element) {
        // Treats the element's image as a fresh gallery pick and reloads it with its original
        // size.
        this.url = element.getText();
        this.originalImageWidth = element.getOriImageWidth();
        this.originalImageHeight = element.getOriImageHeight();
        isFromgallery = true;
        isDefaultImage = false;
        execute();
    }

    public void setAndApplyFilter(Pair<String, ColorMatrixColorFilter> query) {
        // Stores the name so later loads reapply the same filter.
        filterName = query.first;
        applyFilter(query.second);
    }

    public String getImageUrl() {
        return url;
    }


    public OfflineGestureWithCropImageView setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
        return this;
    }

    private void checkImageQuality() {
        if (offlineGestureWithCropImageViewListener != null) {
            if (isImageQualityCheckerEnabled) {
                if (mCropViewRect.width() > 0) {
                    // Placeholder images are never rated.
                    if (isDefaultImage)
                        return;
                    // The width passed is the drawn image width in mask units (X2 + |X1|),
                    // compared with the mask width and the photo's original width.
                    int imageQuality = ImageQualityChecker.with()
                            .setOriginalImageWidth(originalImageWidth)
                            .setSizeUpdateRatio(scaleFactor)
                            .setMaskWidthInPdf(actualMWidth)
                            .isPhotoBook(true)
                            .setWidthOfImageInPdf(getPanZoomX2() + Math.abs(getPanZoomX1()))
                            .setMinDpi(minDpi)
                            .setMaxDpi(maxDpi)
                            .checker();
                    // The alert icon needs a known original width, but the listener gets the
                    // rating either way.
                    if (originalImageWidth > 0) {
                        displayAlert(imageQuality);
                    }
                    offlineGestureWithCropImageViewListener.showImageQualityData(imageQuality);
                }
            }
        }
    }

    private void displayAlert(int imageQuality) {
        // Only a poor rating draws the icon, and only after onDraw has stored a canvas.
        if (canvas != null && ImageQualityChecker.QUALITY_POOR == imageQuality) {
            displayAlertIcon(R.mipmap.ic_alert_image);
        }
    }

    private void displayAlertIcon(int resourceId) {
        float i = getContext().getResources().getDimension(R.dimen.poor_quality_icon_size);
        int h, w;
        h = (int) i;
        w = (int) i;
        // Uses the smaller icon size when the view is under three icons wide and under three icons
        // tall.
        if (getWidth() < 3 * w && getHeight() < 3 * w) {
            float j = PicsyApplication.getAppContext().getResources().getDimension(R.dimen.poor_quality_icon_size_small);
            h = (int) j;
            w = (int) j;
        }
        final Bitmap bitmapResize = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), resourceId), w, h, false);
        canvas.save();
        // The icon is centered over an SVG mask and placed at the top-right, 5 px in, for a
        // rectangle.
        if (svgPath != null)
            canvas.drawBitmap(bitmapResize, (getWidth() - bitmapResize.getWidth()) / 2.0f, (getHeight() - bitmapResize.getHeight()) / 2.0f, null);
        else
            canvas.drawBitmap(bitmapResize, getWidth() - bitmapResize.getWidth() - 5, 0, null);
        canvas.restore();
    }

    public void updateElementToOriginal(Element element) {
        // Saved full width converted to view pixels: 500 mask units at ratio 2 is 1000 px.
        float width = (float) (Math.abs(element.getPanzoomX1()) + Math.abs(element.getPanzoomX2()));
        width = width * ratio;
        // Saved offsets are compared by absolute value against the current signed offsets. A
        // different URL or turn triggers a full reload; the same URL is rescaled and panned in place.
        if (!url.equals(element.getText()) || turn != element.getTurn() || Math.abs(element.getPanzoomX1()) != getPanZoomX1() || Math.abs(element.getPanzoomX2()) != getPanZoomX2() || Math.abs(element.getPanzoomY1()) != getPanZoomY1() || Math.abs(element.getPanzoomY2()) != getPanZoomY2()) {
            if (!url.equals(element.getText()) || turn != element.getTurn()) {
                setFilterName(element.getSelectedImageStyle());
                setTurn(element.getTurn());
                loadOldElement(element.getText(), element.getPanzoomX1(), element.getPanzoomX2(), element.getPanzoomY1(), element.getPanzoomY2(), element.getOriImageWidth(), element.getOriImageHeight());
            } else {
                // Rescales to the saved width, then pans by the difference in left and top offsets
                // converted to pixels: current width 800 against 1000 gives 1.25.
                float panxscale = width / getCurrentImageWidth();
                mCurrentImageMatrix.postScale(panxscale, panxscale);
                setImageMatrix(mCurrentImageMatrix);
                float offx = (float) ((element.getPanzoomX1() - getPanZoomX1()) * ratio);
                float offy = (float) ((element.getPanzoomY1() - getPanZoomY1()) * ratio);
                if (offx != 0 || offy != 0) {
                    mCurrentImageMatrix.postTranslate(offx, offy);
                    setImageMatrix(mCurrentImageMatrix);
                }
            }
        }
    }

    /**
     * Restores a saved element through a full reload. The gallery flag is cleared before
     * calculateImageHeightWidth, which sets it again if no size was saved.
     */
    public void loadOldElement(String url,
                               double PanzoomX1, double PanzoomX2, double PanzoomY1, double PanzoomY2,
                               Long oriImageWidth, Long oriImageHeight) {
        setImageurl(url);
        setFromgallery(false);
        calculateImageHeightWidth(PanzoomX1, PanzoomX2, PanzoomY1, PanzoomY2);
        getImageMatrix().reset();
        setImageMatrix(getImageMatrix());
        // Makes setTargetAspectRatio call onImageLaidOut after the load.
        isTargetAspectRatioSet = false;
        setOrignalWidth(oriImageWidth.longValue());
        setOriginalHeight(oriImageHeight.longValue());
        execute();
    }


    public void checkImageSetProperly() {
        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float activeImageLeft = values[Matrix.MTRANS_X];
        float activeImageWidth = imageWidth * values[Matrix.MSCALE_X];
        float activeImageTop = values[Matrix.MTRANS_Y];
        float activeImageHeight = imageHeight * values[Matrix.MSCALE_Y];
        // The 1 px tolerance absorbs rounding; smaller images and placeholders are rescaled and
        // centered, others only panned to close edge gaps.
        if (activeImageWidth < mCropViewRect.width() - 1 || activeImageHeight < mCropViewRect.height() - 1 || isDefaultImage) {
            scaleAndFitCenterImage(activeImageWidth);
        } else {
            changeImageToWrapSize();
        }
    }

    private void scaleAndFitCenterImage(float activeImageWidth) {
        // Original image dimensions
        float originalHeight = originalImageHeight != 0 ? originalImageHeight : imageHeight;
        float originalWidth = originalImageWidth != 0 ? originalImageWidth : imageWidth;

        float scale;
        if (isPdf) {
            // PDF blocks: the whole image fits inside the mask
            if (originalWidth > originalHeight) {
                // Math.round returns a long, and dividing it by a float gives a float scale.
                scale = Math.round(maskHeight) / originalHeight;
                if (originalWidth * scale > maskWidht) {
                    scale = Math.round(maskWidht) / originalWidth;
                }
            } else {
                scale = Math.round(maskWidht) / originalWidth;
                if (originalHeight * scale > maskHeight) {
                    scale = Math.round(maskHeight) / originalHeight;
                }
            }
        } else {
            // Other blocks: the image covers the whole mask
            if (originalWidth > originalHeight) {
                // Example: a 4000x3000 photo in an 800x400 mask first gets 400/3000, giving a 533
                // px width; that is short of 800, so it takes 800/4000 = 0.2, drawn 800x600.
                scale = Math.round(maskHeight) / originalHeight;
                if (originalWidth * scale < maskWidht) {
                    scale = Math.round(maskWidht) / originalWidth;
                }
            } else {
                scale = Math.round(maskWidht) / originalWidth;
                if (originalHeight * scale < maskHeight) {
                    scale = Math.round(maskHeight) / originalHeight;
                }
            }
        }

        // Scale dimensions
        float scaledWidth = originalWidth * scale;
        float scaledHeight = originalHeight * scale;

        // Calculate scale adjustment factor
        float scaleAdjustment = scaledWidth / activeImageWidth;

        // Apply scaling
        postScale(scaleAdjustment, scaleAdjustment);

        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float currentTranslateX = values[Matrix.MTRANS_X];
        float currentTranslateY = values[Matrix.MTRANS_Y];
        // Half the overflow on each axis: 800x600 on an 800x400 crop gives 0 and 100, so the top
        // edge ends 100 px above the crop.
        float panOffx = (scaledWidth - mCropViewRect.width()) / 2;
        float panOffy = (scaledHeight - mCropViewRect.height()) / 2;

        // Translate to center the image
        postTranslate(mCropViewRect.left - currentTranslateX - panOffx, mCropViewRect.top - currentTranslateY - panOffy);
    }


    /**
     * Easing equation function for a cubic (t^3) easing in/out:
     * acceleration until halfway, then deceleration.
     *
     * @param time     Current time (in frames or seconds).
     * @param begin    Starting value at time[0].
     * @param change   Change needed in value.
     * @param duration Expected easing duration (in frames or seconds).
     * @return The correct value.
     */
    public static float easeInOut(float time, float begin, float change, float duration) {
        // time becomes the fraction of half the duration; below 1 the first half accelerates, then
        // it shifts by 2 and decelerates. With begin 0, change 100 and duration 1, time 0.25 gives
        // 6.25 and time 0.75 gives 93.75.
        time /= duration / 2.0f;
        if (time < 1) return change / 2 * time * time * time + begin;
        time -= 2;
        return change / 2 * (time * time * time + 2) + begin;
    }

    /**
     * Callbacks for loading, errors, loaded data and quality; every call site checks the listener
     * for null first.
     */
    public interface OfflineGestureWithCropImageViewListener {
        void showLoading();

        void showError(String string);

        void showData(int id);

        void showImageQualityData(int quality);
    }

    public void clearGlideData() {
    }
}
