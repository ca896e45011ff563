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
import android.graphics.PorterDuff;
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
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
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
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.ScaleImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.RectUtils;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Arrays;

/**
 * This class adds crop feature, scale, rotation and gestures to {@link TransformImageView}.
 */
public class OfflineEdittingGestureWithCropImageView extends TransformImageView {

    /**
     * Length in milliseconds of the double-tap zoom animation run by ZoomImageToPosition.
     */
    private static final int DOUBLE_TAP_ZOOM_DURATION = 200;
    /**
     * When mTargetAspectRatio equals this value, onImageLaidOut takes the aspect ratio from the
     * drawable's intrinsic size.
     */
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0;
    /**
     * Scratch matrix shared by isImageWrapCropBounds and calculateImageIndents; each of them
     * resets it before use, so neither may run inside the other.
     */
    private final Matrix mTempMatrix = new Matrix();
    /**
     * Content size of the view without padding, set in onLayout; setupCropBounds and
     * onImageLaidOut compare heights against it.
     */
    protected int mThisWidth, mThisHeight;
    /**
     * Angle in degrees used to rotate the dimmed layer's clip and the crop-centre point mapping in
     * setupCropBounds.
     */
    float rotationAngle = 0;
    // the quarter turns (degrees) the photo is loaded with: its element's stored turn
    int turn;
    /**
     * Image size in mask units, taken from the pan-zoom values before multiplying by ratio;
     * onLayout copies these back into imageWidth and imageHeight when the view size changes, so
     * they can be rescaled for the new ratio.
     */
    float actualImageWidth, actualImageHeight;
    /**
     * leftMargin and topMargin place the crop rect inside the view; the crop size stays -1 until
     * setTargetAspectRatio measures it, and setupCropBounds checks for that -1.
     */
    float leftMargin = -1, topMargin = -1, cropRectHeight = -1, cropRectWidth = -1;
    /**
     * Random point inside the crop rect, chosen anew on each setupCropBounds call.
     */
    Point coordinate;
    /**
     * Mask outline parsed by Sharp from maskPath, scaled to the mask size and offset onto the crop
     * rect; while it is null, the frame and the dimmed clip use the plain rectangle.
     */
    Path svgPath;
    boolean firstTime = true;
    /**
     * Size that the image matrix scale multiplies to give the on-screen size; before a load this
     * is the pan-zoom size times ratio, and after a load it is the drawable's size.
     */
    float imageWidth = 0, imageHeight = 0;
    /**
     * Mask size in view pixels: the size given to setMaskHeightWidht multiplied by ratio.
     */
    double maskHeight = 0, maskWidht = 0;
    /**
     * Mask size as passed to setMaskHeightWidht, unscaled; setTargetAspectRatio divides the scaled
     * size by it to get the path scale.
     */
    double actualMaskHeight = 0, actualMWidth = 0;
    /**
     * View pixels per mask unit. Example: a 1080x1920 view at density 3 loses 150 px to the 50dp
     * margin; a 400x600 mask is narrower than tall, so ratio = 930 / 400 = 2.325, and 600 * 2.325
     * = 1395 fits within 1770.
     */
    float ratio = 1;
    boolean isDrawableNull = false;
    /**
     * loadOldElement clears this so that setTargetAspectRatio runs onImageLaidOut; onImageLaidOut
     * then sets it once the crop rect has a right edge.
     */
    boolean isTargetAspectRatioSet = true;
    /**
     * Scale factor from the most recent pinch step, written by ScaleListener.
     */
    float oldScale = 0;
    /**
     * Rotation matrix about the crop centre, rebuilt by setupCropBounds.
     */
    Matrix matrix;
    double scaleX;
    OfflineGestureWithCropImageViewListener offlineGestureWithCropImageViewListener;
    private ErrorListener errorListener;
    /**
     * Glide lifecycle owner; it must be set before execute is called with a non-empty url.
     */
    Fragment fragmentContext;
    /**
     * SVG path data parsed by Sharp; the string "false" means a rectangular mask. It must be
     * non-null before setTargetAspectRatio, drawCropGrid or resizeImageandRect run, because each
     * of them calls equals on it.
     */
    private String maskPath;
    /**
     * Key passed to FilterMatrix.getMatrix after each load, so the chosen filter is reapplied to a
     * freshly loaded drawable.
     */
    private String filterName;
    Runnable mWrapCropBoundsRunnable, mZoomImageToPositionRunnable = null;
    Canvas canvas;
    Canvas drawCanvas;
    /**
     * Bounds of the dimmed-layer clip, captured during the last drawDimmedLayer call.
     */
    Rect clipBounds;
    private String minDpi, maxDpi;
    private boolean isImageQualityCheckerEnabled;
    /**
     * Corner coordinates of the crop rect from RectUtils, refreshed by updateGridPoints.
     */
    protected float[] mCropGridCorners;
    /**
     * Size within which the crop rect is centred: onLayout sets it to the content size plus left
     * and top padding, simpleTarget sets it to the full view size, and an empty-url execute sets
     * it after the next layout.
     */
    int viewMaxHeight;
    int viewMaxWidth;
    /**
     * Scale bounds recomputed on every draw from the crop rect and the drawable; the minimum is
     * the scale at which the drawable just covers the crop rect, and the maximum is three times
     * that.
     */
    private float mMinScale;
    private float mMaxScale;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private RotationGestureDetector mRotateDetector;
    /**
     * Midpoint of the first two pointers, recorded in onTouch before the detectors run;
     * RotateListener uses it as the rotation pivot.
     */
    private float mMidPntX, mMidPntY;
    /**
     * Number of inner grid lines in each direction; initCropGridStyle sets both to 1.
     */
    private int mCropGridRowCount, mCropGridColumnCount;
    /**
     * Stays 0 until onImageLaidOut replaces it with the drawable's width-to-height ratio.
     */
    private float mTargetAspectRatio = 0;
    /**
     * Endpoints of the grid lines, four floats per line, built lazily in drawCropGrid; setting it
     * to null forces a rebuild for a new crop rect.
     */
    private float[] mGridPoints = null;
    /**
     * Oval inscribed in the crop rect, rebuilt by updateGridPoints.
     */
    private Path mCircularPath = new Path();
    private Paint mDimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            mCropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDimmedColor;
    /**
     * Rotation starts disabled and pinch scaling enabled; onTouch feeds the matching detector only
     * when its flag is set.
     */
    private boolean mIsRotateEnabled = false, mIsScaleEnabled = true;
    /**
     * Number of double taps needed to go from the minimum to the maximum scale;
     * getDoubleTapTargetScale uses it as a root.
     */
    private int mDoubleTapScaleSteps = 5;
    /**
     * Distance in view pixels by which the stored image's top and left edges lie before the crop
     * rect (the absolute pan-zoom Y1 and X1 times ratio); setTargetAspectRatio subtracts them from
     * the margins when placing a restored image.
     */
    private float topMarginDiff = 0;
    private float leftMarginDiff = 0;
    /**
     * An empty string means there is no image; execute then only records the view size after the
     * next layout.
     */
    private String url = "";
    /**
     * Set when a load failure is reported through showError and cleared at the start of every
     * execute; isNetWorkGone reports it.
     */
    private boolean networkError = false;

    /**
     * Frame colour kept so that processStyledAttributes, which runs on every setupCropBounds call,
     * reapplies the colour set by updateRectStorkeColor.
     */
    private int cropFrameColor = 0;

    /**
     * View size at the previous layout; onLayout compares against it to spot a size change and
     * rescale everything for the new ratio.
     */
    int oldWidth = 0, oldHeight = 0;
    /**
     * Quality value that setTargetAspectRatio forwards to showImageQualityData.
     */
    int imageQuality;
    Paint mBitmapPaint1 = new Paint();
    /**
     * When set, execute loads the placeholder image from preferences instead of url, and
     * checkImageSetProperly always refits and centres the image.
     */
    boolean isDefaultImage = false;

    public OfflineEdittingGestureWithCropImageView(Context context) {
        super(context);
    }

    public OfflineEdittingGestureWithCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineEdittingGestureWithCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    /**
     * Touches reach the detectors only through this method, so the host must forward every event
     * here; the detectors must already exist, which init ensures.
     */
    public void onTouch(MotionEvent event) {
        int action = event.getAction();

        // The midpoint is updated before the detectors run, so a rotation step in the same event
        // pivots around the current finger positions.
        if (event.getPointerCount() > 1) {
            mMidPntX = (event.getX(0) + event.getX(1)) / 2;
            mMidPntY = (event.getY(0) + event.getY(1)) / 2;
        }

        // Scroll and double tap are always handled, even when scaling and rotation are disabled.
        mGestureDetector.onTouchEvent(event);

        if (mIsScaleEnabled) {
            mScaleDetector.onTouchEvent(event);
        }

        if (mIsRotateEnabled) {
            mRotateDetector.onTouchEvent(event);
        }

        // Only ACTION_UP, the last finger leaving the screen, triggers the wrap check; lifting one
        // of several fingers does not.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                setImageToWrapCropBounds(false);
                break;
        }
    }

    /**
     * Runs the superclass setup first, then builds the three detectors that onTouch depends on.
     */
    @Override
    protected void init() {
        super.init();
        setupGestureListeners();
    }

    private void setupGestureListeners() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener(), null, true);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        mRotateDetector = new RotationGestureDetector(new RotateListener());
    }

    /**
     * Called by simpleTarget after the drawable is set. It fits the mask path, centres the crop
     * rect in the view, moves a restored image by its stored offsets, snaps it to cover the rect,
     * and reports the quality badge area and value to the listener.
     */
    public void setTargetAspectRatio() {
        // Force recalculate the crop bounds.
        setupCropBounds();
        postInvalidate();
        // The path is scaled by the smaller of the two size ratios so that it keeps its shape and
        // fits within the mask box; when the mask size is unchanged since setMaskHeightWidht, both
        // ratios equal ratio.
        if (!maskPath.equals("false")) {
            svgPath = Sharp.loadPath(maskPath);
            // computeBounds writes into mCropViewRect only temporarily; the rect is reset to the
            // mask size below.
            svgPath.computeBounds(mCropViewRect, true);
            Matrix matrix = new Matrix();
            float p3 = (float) (maskWidht / actualMWidth);
            float p4 = (float) (maskHeight / actualMaskHeight);
            matrix.setScale(p4 < p3 ? p4 : p3, p4 < p3 ? p4 : p3);
            svgPath.transform(matrix);
            svgPath.computeBounds(mCropViewRect, true);
        }

        // The rect is first placed at the origin with the scaled mask size, so its left and top
        // are 0 in the centring maths that follows.
        mCropViewRect.set(0, 0, (float) maskWidht, (float) maskHeight);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int cx = 0;
        int cy = 0;
        // Free space around the mask, halved to centre it. Example: viewMaxWidth 1080 and crop
        // width 930 leave 150, so cx = 75.
        int restWid = viewMaxWidth - (int) mCropViewRect.width();
        int restHeight = viewMaxHeight - (int) mCropViewRect.height();
        cx = restWid / 2;
        cy = restHeight / 2;
        int diffLeft = 0;
        int diffTop = 0;
        cropRectHeight = (mCropViewRect.height());
        cropRectWidth = (mCropViewRect.width());
        // Because the rect's left and top are 0 after the reset, these offsets equal cx and cy;
        // they move the path onto the centred position.
        diffLeft = (int) (cx - mCropViewRect.left);
        diffTop = (int) (cy - mCropViewRect.top);

        // In both cases, setupCropBounds below rebuilds the rect from leftMargin, topMargin and
        // the crop size measured just above.
        if (svgPath != null)
            svgPath.offset(diffLeft, diffTop);
        else mCropViewRect.set(cx, cy, (float) maskWidht, (float) maskHeight);
        leftMargin = cx;
        topMargin = cy;
        setupCropBounds();
        postInvalidate();
        // For a restored element, the image's left edge is moved leftMarginDiff to the left of the
        // crop rect. Example: leftMargin 75 and leftMarginDiff 232.5 give a shift of -157.5, so
        // the crop shows the image from 232.5 px in.
        if (!isFromgallery)
            postTranslate(leftMargin - leftMarginDiff, topMargin - topMarginDiff);

        invalidate();
        // After loadOldElement this runs the laid-out hook once; that hook returns early unless
        // isFromgallery is set.
        if (!isTargetAspectRatioSet) {
            onImageLaidOut();
        }
        if (offlineGestureWithCropImageViewListener != null) {
            offlineGestureWithCropImageViewListener.showData();
        }
        // Snaps the image so that it covers the crop rect after the offset placement.
        setImageToWrapCropBounds(false);

        // The getWidth and getHeight terms cancel, so the reported size is the crop right minus
        // dimenWidth and the crop bottom minus dimenWidth * 50 / 252. Example: right 1005, bottom
        // 1657 and dimenWidth 252 give 753 and 1607.
        int dimenWidth = (int) getContext().getResources().getDimension(R.dimen.mediumthumbimagecolwidth);
        if (offlineGestureWithCropImageViewListener != null) {
            this.offlineGestureWithCropImageViewListener.displayQualityViewSize(getWidth() - dimenWidth - (getWidth() - mCropViewRect.right), getHeight() - ( (dimenWidth * 50) / 252 )- (getHeight() - mCropViewRect.bottom));
        }
        this.setImageQuality(imageQuality);
    }

    /**
     * Uses the system display density and truncates. Example: 50dp at density 2.75 gives 137 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    public OfflineEdittingGestureWithCropImageView imageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
        return this;
    }

    /**
     * Parameters come in height-then-width order. While the view is unmeasured, ratio keeps its
     * previous value (1 at first), and onLayout later recomputes it for the real size.
     */
    public OfflineEdittingGestureWithCropImageView setMaskHeightWidht(double maskHeight, double maskWidth) {
        this.maskHeight = maskHeight;
        this.maskWidht = maskWidth;
        this.actualMWidth = maskWidth;
        this.actualMaskHeight = maskHeight;
        if (getWidth() > 0 && getHeight() > 0) {
            // A portrait mask is fitted to the width first and then clamped by the height; any
            // other mask is fitted to the height first and then clamped by the width, so both
            // sides stay within the view less 50dp.
            if (maskWidht < maskHeight) {
                ratio = (float) ((getWidth()-dpToPx(50)) / maskWidht);
                if (ratio * maskHeight > (getHeight()-dpToPx(50))) {
                    ratio = (float) ((getHeight()-dpToPx(50)) / maskHeight);
                }
            } else {
                ratio = (float) ((getHeight()-dpToPx(50)) / maskHeight);
                if (ratio * maskWidht > (getWidth()-dpToPx(50))) {
                    ratio = (float) ((getWidth()-dpToPx(50)) / maskWidht);
                }
            }
        }
        // From here on, the mask size is held in view pixels.
        this.maskHeight = maskHeight * ratio;
        this.maskWidht = maskWidth * ratio;

        return this;

    }

    /**
     * True for a newly chosen photo that has no stored pan offsets; onImageLaidOut then
     * centre-crops it, and setTargetAspectRatio skips the stored-offset shift.
     */
    private boolean isFromgallery = false;

    /**
     * Choosing a new photo also clears the placeholder mode.
     */
    public OfflineEdittingGestureWithCropImageView setFromgallery(boolean fromgallery) {
        isFromgallery = fromgallery;
        isDefaultImage = false;
        return this;
    }

    public OfflineEdittingGestureWithCropImageView setScalex(double sx) {
        this.scaleX = sx;
        return this;
    }

    public OfflineEdittingGestureWithCropImageView setImageQualityCheckerEnabled(boolean isEnabled) {
        isImageQualityCheckerEnabled = isEnabled;
        return this;
    }

    public OfflineEdittingGestureWithCropImageView setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public OfflineEdittingGestureWithCropImageView setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }


    /**
     * Each double tap multiplies the scale by the steps-th root of max/min. With max = 3 * min and
     * 5 steps, that is 3^0.2, about 1.246.
     */
    protected float getDoubleTapTargetScale() {
        return getCurrentScale() * (float) Math.pow(mMaxScale / mMinScale, 1.0f / mDoubleTapScaleSteps);
    }

    /**
     * On a size change, the old ratio is undone on the mask, the offsets and the image size, and
     * the drawable is dropped; with no drawable left, ratio is recomputed for the new size,
     * everything is rescaled, and execute reloads the image.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);

        if (changed) {

            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int w = getWidth() - getPaddingLeft() - getPaddingRight();
            int h = getHeight() - getPaddingTop() - getPaddingBottom();

            mThisWidth = w;
            mThisHeight = h;
            // The left and top padding are added back, so centring in setTargetAspectRatio happens
            // in view coordinates.
            viewMaxHeight = h + paddingTop;
            viewMaxWidth = w + paddingLeft;

            // oldWidth starts at 0, so the first layout with a real size also takes this branch;
            // if the mask was set before measuring, ratio is still 1 and the division changes
            // nothing.
            if (oldWidth != getWidth() || oldHeight != getHeight()) {

                maskWidht = maskWidht / ratio;
                maskHeight = maskHeight / ratio;

                leftMarginDiff = leftMarginDiff / ratio;
                topMarginDiff = topMarginDiff / ratio;

                // Restores the unscaled pan-zoom image size, which is multiplied by the new ratio
                // below.
                imageWidth = actualImageWidth;
                imageHeight = actualImageHeight;

                // Clearing both drawables makes the next check pass, which forces a reload at the
                // new scale.
                setImageDrawable(null);
                glideDrawable = null;
                getImageMatrix().reset();
            }

            // Same fitting rule as setMaskHeightWidht, applied to the unscaled mask for the
            // current view size.
            if (getDrawable() == null && glideDrawable == null) {
                if (maskWidht < maskHeight) {
                    ratio = (float) ((getWidth()-dpToPx(50)) / maskWidht);
                    if (ratio * maskHeight > (getHeight()-dpToPx(50))) {
                        ratio = (float) ((getHeight()-dpToPx(50)) / maskHeight);
                    }
                } else {
                    ratio = (float) ((getHeight()-dpToPx(50)) / maskHeight);
                    if (ratio * maskWidht > (getWidth()-dpToPx(50))) {
                        ratio = (float) ((getWidth()-dpToPx(50)) / maskWidht);
                    }
                }

                maskWidht = maskWidht * ratio;
                maskHeight = maskHeight * ratio;

                leftMarginDiff = leftMarginDiff * ratio;
                topMarginDiff = topMarginDiff * ratio;

                imageWidth = imageWidth * ratio;
                imageHeight = imageHeight * ratio;

                // Reloads the image; with an empty url this only records the view size after the
                // next layout.
                execute();
            }

        }
        // Recorded after every layout, changed or not, so the next call can compare sizes.
        oldWidth = getWidth();
        oldHeight = getHeight();
    }

    /**
     * Draws the image, the dimmed surround and the frame; any RuntimeException is printed and sent
     * to Crashlytics instead of propagating, and the inner catch keeps a reporting failure from
     * escaping as well.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            drawDimmedLayer(canvas);
            drawCropGrid(canvas);
            drawCanvas = canvas;
        } catch (RuntimeException rex) {
            rex.printStackTrace();
            try {
                FirebaseCrashlytics.getInstance().recordException(new Exception("OfflineEditting Runtime Exception --- " + (rex.getMessage() != null ? rex.getMessage() : " no message ")));
            } catch (Exception ex) {

            }
        }

    }

    /**
     * Recolours everything outside the crop shape: SRC_IN keeps the destination alpha, so pixels
     * already drawn outside the shape turn the white colour resource, while transparent ones stay
     * transparent.
     */
    protected void drawDimmedLayer(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        // A software canvas clips by the mask path when one exists; a hardware-accelerated canvas
        // always clips by the rectangle.
        if (canvas.isHardwareAccelerated() || svgPath == null) {
            canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE);
        } else {
            canvas.clipPath(svgPath, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        // Read before restore, so it holds the bounds of the rotated difference clip.
        clipBounds = (canvas.getClipBounds());
        canvas.restore();
    }

    /**
     * Builds the grid line endpoints when the crop rect changes, refreshes the scale bounds from
     * the current drawable, and strokes the frame as the mask path or as the rectangle.
     */
    protected void drawCropGrid(Canvas canvas) {
        if (mGridPoints == null && !mCropViewRect.isEmpty()) {
            // Four floats per line (x0, y0, x1, y1): rows first, then columns.
            mGridPoints = new float[(mCropGridRowCount) * 4 + (mCropGridColumnCount) * 4];
            int index = 0;

            for (int i = 0; i < mCropGridRowCount; i++) {
                mGridPoints[index++] = mCropViewRect.left;
                // Lines split the rect evenly. Example: one row, a crop height of 1395 and a top
                // of 262 put the line at 1395 / 2 + 262 = 959.5.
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

        // Recomputed on every draw, so the scale bounds follow any change to the crop rect or the
        // drawable.
        if (getDrawable() != null)
            calculateImageScaleBounds(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());

        // The path outline is drawn only when a path exists and the mask is not "false"; otherwise
        // the rectangle is drawn.
        if (svgPath != null && !maskPath.equals("false")) {
            if (firstTime) {
                firstTime = false;
            }

            canvas.drawPath(svgPath, mCropFramePaint);
        } else {
            canvas.drawRect(mCropViewRect, mCropFramePaint);
        }
    }

    /**
     * Runs at the end of every setupCropBounds call, so paint settings are reset each time the
     * crop rect moves.
     */
    protected void processStyledAttributes() {
        mDimmedStrokePaint.setColor(mDimmedColor = Color.parseColor("#80ffffff"));
        mDimmedStrokePaint.setStyle(Paint.Style.STROKE);
        mDimmedStrokePaint.setStrokeWidth(1);
        initCropFrameStyle();
        initCropGridStyle();
    }

    /**
     * The frame stroke uses cropFrameColor, so a colour from updateRectStorkeColor survives later
     * restyling.
     */
    private void initCropFrameStyle() {
        mCropFramePaint.setStrokeWidth(8);
        mCropFramePaint.setColor(cropFrameColor);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setAntiAlias(true);

        mCropFrameCornersPaint.setStrokeWidth(24);
        mCropFrameCornersPaint.setColor(cropFrameColor);
        mCropFrameCornersPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * One row and one column give a single cross through the centre of the crop rect.
     */
    private void initCropGridStyle() {
        int mCropGridStrokeSize = 2;
        int mCropGridColor = Color.parseColor("#80ffffff");
        mCropGridRowCount = 1;
        mCropGridColumnCount = 1;
        mCropGridPaint.setStrokeWidth(mCropGridStrokeSize);
        mCropGridPaint.setColor(mCropGridColor);
    }

    /**
     * Places mCropViewRect at leftMargin and topMargin with the stored crop size (both height
     * branches set the same rect), then picks a random point and maps it through a rotation about
     * the crop centre.
     */
    public void setupCropBounds() {
        float height;
        if (cropRectWidth == -1 || cropRectHeight == -1) {
            height = (int) (mThisWidth / mTargetAspectRatio);
        } else {
            height = cropRectHeight;
        }
        if (height > mThisHeight) {
            mCropViewRect.set(leftMargin, topMargin, cropRectWidth + leftMargin, cropRectHeight + topMargin);
        } else {
            mCropViewRect.set(leftMargin, topMargin, cropRectWidth + leftMargin, cropRectHeight + topMargin);
        }
        coordinate = new Point((int) (mCropViewRect.left + Math.random() * mCropViewRect.width()), (int) (mCropViewRect.top + Math.random() * mCropViewRect.height()));
        
        matrix = new Matrix();

        float[] currentPos = new float[]{coordinate.x, coordinate.y};

        matrix.setRotate(rotationAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        matrix.mapPoints(currentPos);
        Point pointRotated = new Point((int) currentPos[0], (int) currentPos[1]);
        double angles_in_radians = Math.toRadians(rotationAngle);

        float l = (float) (mCropViewRect.centerX() + (Math.cos(-angles_in_radians) * (pointRotated.x - mCropViewRect.centerX()) + Math.sin(-angles_in_radians) * (pointRotated.y - mCropViewRect.centerY())));
        float t = (float) (mCropViewRect.centerY() + (-Math.sin(-angles_in_radians) * (pointRotated.x - mCropViewRect.centerX()) + Math.cos(-angles_in_radians) * (pointRotated.y - mCropViewRect.centerY())));

        Rect hittingBogRect = new Rect((int) (pointRotated.x - (cropRectWidth / 2.0f)), (int) (pointRotated.y - (cropRectHeight / 2.0f)), (int) (pointRotated.x - (cropRectWidth / 2.0f)), (int) (pointRotated.y + (cropRectHeight / 2.0f)));
        // Order matters: updateGridPoints nulls the grid so the next draw rebuilds it for the new
        // rect, and processStyledAttributes then restyles the paints.
        updateGridPoints();
        processStyledAttributes();
    }

    /**
     * Refreshes the corner array and the inscribed oval, and clears the grid points so
     * drawCropGrid rebuilds them lazily.
     */
    private void updateGridPoints() {
        mCropGridCorners = RectUtils.getCornersFromRect(mCropViewRect);
        mGridPoints = null;
        mCircularPath.reset();
        mCircularPath.addOval(mCropViewRect, Path.Direction.CW);
    }

    /**
     * Same effect as the boolean overload; both run checkImageSetProperly.
     */
    public void setImageToWrapCropBounds() {

        setImageToWrapCropBounds(true);

    }

    /**
     * Makes sure the image covers the crop area, rescaling or shifting it when needed.
     */
    public void setImageToWrapCropBounds(boolean animate) {

        // The animate flag does not change what happens: the fit check always runs immediately.
        checkImageSetProperly();

    }

    /**
     * Shifts the image so that no gap shows between it and the crop rect, using bounds built from
     * the matrix translation and scale times imageWidth and imageHeight.
     */
    private void changeImageToWrapSize() {
        Matrix currematrix = this.getImageMatrix();
        float[] data = new float[9];
        currematrix.getValues(data);

        // These bounds ignore rotation and skew, so they match the drawn image only while the
        // matrix holds just a scale and a translation.
        float l = data[Matrix.MTRANS_X], t = data[Matrix.MTRANS_Y], r = data[Matrix.MTRANS_X] + (data[Matrix.MSCALE_X] * imageWidth), b = data[Matrix.MTRANS_Y] + (data[Matrix.MSCALE_Y] * imageHeight);
        float top = 0, left = 0;
        RectF imgrect = new RectF();
        getImageMatrix().mapRect(imgrect);
        // The left gap is fixed before the right one. Example: image left 100 and crop left 75
        // give a shift of -25; checkImageSetProperly sends images narrower than the crop to
        // scaleAndFitCenterImage instead, so both gaps rarely occur together here.
        if (l > mCropViewRect.left) {
            left = mCropViewRect.left - l;
        } else if (r < mCropViewRect.right) {
            left = mCropViewRect.right - r;
        }

        // Top and bottom follow the same rule, with the top gap taking priority.
        if (t > mCropViewRect.top) {
            top = mCropViewRect.top - t;
        } else if (b < mCropViewRect.bottom) {
            top = mCropViewRect.bottom - b;
        }


        postTranslate(left, top);
    }

    /**
     * Every pan, snap and offset placement in this class passes through this override before
     * reaching the superclass.
     */
    @Override
    public void postTranslate(float deltaX, float deltaY) {
        super.postTranslate(deltaX, deltaY);
        Matrix editingMatrix = new Matrix();
        editingMatrix.setTranslate(leftMargin - Math.abs(getPanZoomX1() * ratio), topMargin - Math.abs(getPanZoomY1() * ratio));
    }

    @Override
    public void postScale(float deltaScaleX, float deltaScaleY) {
        super.postScale(deltaScaleX, deltaScaleY);
    }

    @Override
    public void postScale(float deltaScale, float px, float py) {
        super.postScale(deltaScale, px, py);
    }

    /**
     * Check if scaled and rotated image wrapping crop bounds
     *
     * @return - true if image fills crop area, false - otherwise
     */
    protected boolean isImageWrapCropBounds() {
        return isImageWrapCropBounds(mCurrentImageCorners);
    }

    /**
     * This method checks whether current image fills the crop area.
     *
     * @param imageCorners - corners of the image
     * @return - true if image fills crop area, false - otherwise
     */
    @SuppressWarnings("SuspiciousNameCombination")
    protected boolean isImageWrapCropBounds(float[] imageCorners) {
        // Both corner sets are rotated back by the current angle around the origin, so an
        // axis-aligned containment test between their bounding rects decides coverage.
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
     * This method calculates image indents of the crop area.
     * That means how much image has "grown" outside it's crop area.
     *
     * @return - array with four float values.
     * Left and Right values are placed first: 0, 2;
     * Top and Bottom - next            : 1, 3.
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
        // A positive left or top delta, or a negative right or bottom delta, means a gap; the
        // other deltas are zeroed. Example: image left 80 and crop left 75 give 5; image right
        // 1000 and crop right 1005 give -5.
        indents[0] = deltaLeft > 0 ? deltaLeft : 0;
        indents[1] = deltaTop > 0 ? deltaTop : 0;
        indents[2] = deltaRight < 0 ? deltaRight : 0;
        indents[3] = deltaBottom < 0 ? deltaBottom : 0;

        // Get indents in real aspect ratio:
        mTempMatrix.reset();
        // Rotating the indents back by the current angle expresses them in screen directions.
        mTempMatrix.setRotate(getCurrentAngle());
        mTempMatrix.mapPoints(indents);

        return indents;
    }

    /**
     * Takes an absolute target scale and converts it to a relative factor. Example: current 2 and
     * target 2.5 post 1.25. Targets above mMaxScale are ignored rather than clamped.
     */
    public void zoomInImage(float scale, float centerX, float centerY) {
        if (scale <= mMaxScale)
            postScale(scale / getCurrentScale(), centerX, centerY);
    }

    /**
     * This method calculates the minimum and maximum scale of the image.
     */
    private void calculateImageScaleBounds(float drawableWidth, float drawableHeight) {

        // Example: a 930x1395 crop and a 3000x4000 drawable give max(0.31, 0.34875), so the
        // minimum is 0.34875 and the maximum is 1.04625.
        mMinScale = Math.max(mCropViewRect.width() / drawableWidth, mCropViewRect.height() / drawableHeight);
        mMaxScale = mMinScale * 3;

    }


    /**
     * This method animates the image scale to the given value around given coords (x, y).
     */
    protected void zoomImageToPosition(float scale, float x, float y, long durationMs) {
        // The target is clamped to the maximum, and the runnable then animates from the current
        // scale by the difference.
        if (scale > mMaxScale) {
            scale = mMaxScale;
        }

        final float oldScale = getCurrentScale();
        final float deltaScale = scale - oldScale;

        post(mZoomImageToPositionRunnable = new ZoomImageToPosition(this,
                durationMs, oldScale, deltaScale, x, y));
    }

    /**
     * Returns the distance of the image's left edge from the crop's left in mask units; it is
     * negative when the image starts left of the crop. Example: tx -157.5, crop left 75 and ratio
     * 2.325 give -100. A zero translation returns 0 directly.
     */
    public float getPanZoomX1() {
        Matrix imgmatrix = this.getImageMatrix();
        float[] values = new float[9];
        imgmatrix.getValues(values);
        float tx = values[Matrix.MTRANS_X];
        float ty = values[Matrix.MTRANS_Y];
        RectF imgrect = new RectF();
        imgmatrix.mapRect(imgrect);
        if (tx != 0)
            return (tx - mCropViewRect.left) / ratio;
        else
            return 0;
    }

    /**
     * Vertical counterpart of getPanZoomX1, based on the translation's y and the crop's top; a
     * zero translation returns 0.
     */
    public float getPanZoomY1() {
        Matrix imgmatrix = this.getImageMatrix();
        float[] values = new float[9];
        imgmatrix.getValues(values);
        float tx = values[Matrix.MTRANS_X];
        float ty = values[Matrix.MTRANS_Y];
        if (ty != 0)
            return (ty - mCropViewRect.top) / ratio;
        else
            return 0;
    }

    /**
     * Rendered width: matrix x scale times imageWidth, with rotation ignored.
     */
    public float getCurrentImageWidth() {
        Matrix imgmatrix = this.getImageMatrix();
        float[] values = new float[9];
        imgmatrix.getValues(values);
        float tx = values[Matrix.MTRANS_X];
        return values[Matrix.MSCALE_X] * (imageWidth);

    }

    /**
     * Rendered height: matrix y scale times imageHeight, with rotation ignored.
     */
    public float getCurrentImageHeight() {
        Matrix imgmatrix = this.getImageMatrix();
        float[] values = new float[9];
        imgmatrix.getValues(values);
        float ty = values[Matrix.MTRANS_Y];
        float currentImageWidth = values[Matrix.MSCALE_Y] * (imageHeight);

        return currentImageWidth;
    }

    /**
     * Width remaining after X1, in mask units, so that |X1| + X2 equals the image width, which
     * calculateImageHeightWidth later sums back. Example: 2000 px / 2.325 is about 860.2, minus
     * 100 gives 760.2.
     */
    public float getPanZoomX2() {
        Matrix imgmatrix = this.getImageMatrix();
        float[] values = new float[9];
        imgmatrix.getValues(values);
        float tx = values[Matrix.MTRANS_X];
        float currentImageWidth = values[Matrix.MSCALE_X] * (imageWidth);
        return (currentImageWidth / ratio) - Math.abs(getPanZoomX1());
    }

    /**
     * Vertical counterpart of getPanZoomX2, using the rendered height and the absolute Y1.
     */
    public float getPanZoomY2() {
        Matrix imgmatrix = this.getImageMatrix();
        float[] values = new float[9];
        imgmatrix.getValues(values);
        float ty = values[Matrix.MTRANS_Y];
        float currentImageHeight = values[Matrix.MSCALE_Y] * (imageHeight);
        return (currentImageHeight / ratio) - Math.abs(getPanZoomY1());
    }

    /**
     * Pass the string "false" for a rectangular mask; any other value is parsed as SVG path data.
     */
    public OfflineEdittingGestureWithCropImageView setMask(String maskValue) {
        maskPath = maskValue;
        return this;
    }

    /**
     * A url starting with "http" is cached by Glide as data; any other value is loaded with disk
     * caching off.
     */
    public OfflineEdittingGestureWithCropImageView setImageurl(String url) {
        this.url = url;
        return this;
    }

    public OfflineEdittingGestureWithCropImageView setFragmentContext(Fragment fragmentContext) {
        this.fragmentContext = fragmentContext;
        return this;
    }

    public OfflineEdittingGestureWithCropImageView setFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    /**
     * Quarter-turn value passed to Glide's Rotate transform on every load.
     */
    public OfflineEdittingGestureWithCropImageView setTurn(int turn) {
        this.turn = turn;
        return this;
    }

    /**
     * Does nothing until the view has a size; onLayout calls it again once it has one. Each run
     * resets the image matrix, clears the network error and shows the loading state.
     */
    public OfflineEdittingGestureWithCropImageView execute() {
        if (getHeight() > 0 && getWidth() > 0) {
            getImageMatrix().reset();
            networkError = false;
            if (offlineGestureWithCropImageViewListener != null)
                offlineGestureWithCropImageViewListener.showLoading();
            // With an empty url, only the view size is recorded.
            if (!url.equals("")) {
                // Parsed as (stored size known and not from gallery) or placeholder: new or
                // sizeless photos go to gallerySimpleTarget, while restored elements and
                // placeholders go to simpleTarget with the failure listener.
                if (!(imageWidth > 0 && imageHeight > 0 && !isFromgallery || isDefaultImage)) {
                    GlideApp.with(fragmentContext).load(url).transform(new Rotate(turn)).diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(gallerySimpleTarget);
                } else {
                    // The placeholder location comes from preferences; the portrait key is used
                    // when the mask is taller than it is wide.
                    String placeholder = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");
                    if (maskWidht < maskHeight) {
                        placeholder = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");
                    }
                    // In placeholder mode, the preference value is loaded in place of url.
                    GlideApp.with(fragmentContext).load(isDefaultImage ? placeholder : url).transform(new Rotate(turn)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Asks for an upload check when the message contains 404, or when the
                            // first root cause is HTTP 404 or 403 and the model string holds the
                            // S3 host for CommonUtils.getRegion(); the && binds the host test to
                            // the root-cause case only.
                            if (errorListener != null && e != null && (e.getLocalizedMessage().contains("404") || (e.getRootCauses() != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof HttpException && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)) && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))) {
                                // Listener callbacks are posted to the main looper, so they run on
                                // the UI thread whatever thread Glide reports the failure on.
                                Handler handler = new Handler(Looper.getMainLooper()) {
                                };
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (errorListener != null)
                                            errorListener.checkImageUploadInServer();
                                    }
                                });
                            } else if (errorListener != null && e != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof FileNotFoundException) {
                                // A missing local file as the first root cause also triggers the
                                // upload check.
                                Handler handler = new Handler(Looper.getMainLooper()) {
                                };
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (errorListener != null)
                                            errorListener.checkImageUploadInServer();
                                    }
                                });
                            } else if (errorListener != null && e != null && (e.getLocalizedMessage().contains("403") || (e.getRootCauses() != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof HttpException && ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404))) {
                                // Reached for a 403 in the message, or for a first-cause HTTP 404
                                // that the S3 branch did not take; it asks the listener to load a
                                // fresh image.
                                Handler handler = new Handler(Looper.getMainLooper()) {
                                };
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (errorListener != null)
                                            errorListener.loadNewGoogleImage();
                                    }
                                });
                            } else if (errorListener != null && e != null &&
                                    e.getRootCauses() != null && !e.getRootCauses().isEmpty()) {
                                // Scans all root causes; the first HTTP 403 posts
                                // loadNewGoogleImage and stops the scan, and without one the load
                                // is reported as a network error.
                                boolean found403 = false;
                                for (int i = 0; i < e.getRootCauses().size(); i++) {
                                    if (e.getRootCauses().get(i) instanceof HttpException && ((HttpException) e.getRootCauses().get(i)).getStatusCode() == 403) {
                                        found403 = true;
                                        Handler handler = new Handler(Looper.getMainLooper()) {
                                        };
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (errorListener != null)
                                                    errorListener.loadNewGoogleImage();
                                            }
                                        });
                                        break;
                                    }
                                }
                                if (!found403 && offlineGestureWithCropImageViewListener != null) {
                                    networkError = true;
                                    offlineGestureWithCropImageViewListener.showError("");
                                }
                            } else {

                                // With no errorListener or no root causes, the failure is shown as
                                // a network error.
                                if (offlineGestureWithCropImageViewListener != null) {
                                    networkError = true;
                                    offlineGestureWithCropImageViewListener.showError("");
                                }
                            }
                            // On every failure the view turns the grey card colour and drops its
                            // drawable; returning true keeps Glide from passing the failure on to
                            // the target.
                            setBackgroundColor(getResources().getColor(R.color.cardViewBackgroundGrayColor));
                            setImageDrawable(null);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // Returning false lets simpleTarget.onResourceReady run.
                            return false; // "false" allow resource to set on view, if true, view will not receive resource
                        }
                    }).diskCacheStrategy(url.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(simpleTarget);
                }
            } else {
                // The listener removes itself after its first call, so the size is recorded once
                // per execute.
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
     * Image size in mask units is |X1| + |X2| and |Y1| + |Y2|; unscaled copies are kept for
     * onLayout. Example: X1 -100 and X2 760 give 860, which ratio 2.325 turns into 1999.5. Call
     * this after setMaskHeightWidht so that ratio is current.
     */
    public OfflineEdittingGestureWithCropImageView calculateImageHeightWidth(double panzoomX1, double panzoomX2, double panzoomY1, double panzoomY2) {
        imageWidth = (float) (Math.abs(panzoomX1) + Math.abs(panzoomX2));
        imageHeight = (float) (Math.abs(panzoomY1) + Math.abs(panzoomY2));
        actualImageWidth = imageWidth;
        actualImageHeight = imageHeight;
        leftMarginDiff = (float) Math.abs(panzoomX1);
        topMarginDiff = (float) Math.abs(panzoomY1);

        leftMarginDiff = leftMarginDiff * ratio;
        topMarginDiff = topMarginDiff * ratio;

        imageWidth = imageWidth * ratio;
        imageHeight = imageHeight * ratio;

        // A zero width means there are no stored offsets, so the image is treated as a new photo
        // shown as the placeholder.
        isFromgallery = imageWidth == 0;
        isDefaultImage = imageWidth == 0;
        return this;
    }

    @Override
    protected void onImageLaidOut() {
        // Only new photos are positioned here; restored elements keep the offsets applied in
        // setTargetAspectRatio.
        super.onImageLaidOut();
        if (!isFromgallery) {
            return;
        }

        Drawable d = getDrawable();
        if (d == null && glideDrawable == null)
            return;
        if (d == null)
            d = glideDrawable;
        float drawableWidth;
        float drawableHeight;

        drawableWidth = d.getIntrinsicWidth();
        drawableHeight = d.getIntrinsicHeight();
        // The aspect ratio is taken from the drawable only while it is still unset.
        if (mTargetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
            mTargetAspectRatio = drawableWidth / drawableHeight;
        }

        // True once setTargetAspectRatio has given the crop rect a right edge; only then is the
        // gallery flag cleared, so later layouts restore instead of recentring.
        isTargetAspectRatioSet = mCropViewRect.right != 0;

        int height = (int) (mThisWidth / mTargetAspectRatio);
        if (height > mThisHeight) {
            int halfDiff = (mThisWidth - (int) (mThisHeight * mTargetAspectRatio)) / 2;
            mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right, mCropViewRect.bottom);
        } else {
            int halfDiff = (mThisHeight - height) / 2;
            mCropViewRect.set(mCropViewRect.left, mCropViewRect.top, mCropViewRect.right, mCropViewRect.bottom);
        }

        // Scale bounds must exist before the initial centre-crop.
        calculateImageScaleBounds(drawableWidth, drawableHeight);
        setupInitialImagePosition(drawableWidth, drawableHeight);

        if (mTransformImageListener != null) {
            mTransformImageListener.onScale(getCurrentScale());
            mTransformImageListener.onRotate(getCurrentAngle());
        }
        if (isTargetAspectRatioSet)
            isFromgallery = false;

        // Runs the fit check so that any gap left by the centring is corrected.
        setImageToWrapCropBounds();
    }


    /**
     * Centre-crops the drawable into the crop rect, then dispatches a synthetic ACTION_UP at (0,
     * 0) through the view's normal touch dispatch.
     */
    private void setupInitialImagePosition(float drawableWidth, float drawableHeight) {
        float cropRectWidth = mCropViewRect.width();
        float cropRectHeight = mCropViewRect.height();

        // Uses the larger of the two ratios so the drawable covers both dimensions. Example: a
        // 930x1395 crop at (75, 262) and a 3000x4000 drawable give 0.34875, so the image is
        // 1046.25x1395.
        float widthScale = Math.max(mCropViewRect.width() / drawableWidth, mCropViewRect.height() / drawableHeight);

        // Centres the scaled image on the crop rect. Continuing the example: tweenX = (930 -
        // 1046.25) / 2 + 75 = 16.875 and tweenY = 262.
        float tweenX = (cropRectWidth - drawableWidth * widthScale) / 2 + mCropViewRect.left;
        float tweenY = (cropRectHeight - drawableHeight * widthScale) / (float) 2 + mCropViewRect.top;


        mCurrentImageMatrix.reset();
        Matrix imgmatrix = this.getImageMatrix();
        float[] values = new float[9];
        imgmatrix.getValues(values);
        float tx = values[Matrix.MTRANS_X];
        // The scale is set on a reset matrix first, so the translation that follows is in screen
        // pixels.
        mCurrentImageMatrix.postScale(widthScale, widthScale);
        setImageMatrix(mCurrentImageMatrix);

        postTranslate(tweenX, tweenY);
        imgmatrix = this.getImageMatrix();
        values = new float[9];
        imgmatrix.getValues(values);
        tx = values[Matrix.MTRANS_X];

        MotionEvent event = MotionEvent.obtain(

                SystemClock.uptimeMillis(),

                SystemClock.uptimeMillis() + 100,

                MotionEvent.ACTION_UP,

                0.0f,

                0.0f,

                0

        );
        dispatchTouchEvent(event);
    }

    public OfflineEdittingGestureWithCropImageView setListener(OfflineGestureWithCropImageViewListener offlineGestureWithCropImageViewListener) {
        this.offlineGestureWithCropImageViewListener = offlineGestureWithCropImageViewListener;
        return this;
    }

    public OfflineEdittingGestureWithCropImageView setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * Converts the view back toward mask units: the image matrix shrinks by 1/ratio, the mask path
     * is reloaded and refitted, the crop rect is reset to the origin, and the image is translated.
     * When maskPath is "false", the mask size stays scaled and the rect uses it.
     */
    public void resizeImageandRect() {

        Matrix imgmatrix = this.getImageMatrix();
        float[] values = new float[9];
        imgmatrix.getValues(values);

        float currentImageWidth = values[Matrix.MSCALE_X] * (imageWidth);
        float currentImageHeight = values[Matrix.MSCALE_Y] * (imageHeight);
        // The rendered size is read before this shrink, so the translation below uses the
        // scaled-up image size.
        imgmatrix.postScale(1 / ratio, 1 / ratio);
        setImageMatrix(imgmatrix);
        if (!maskPath.equals("false"))
            svgPath = Sharp.loadPath(maskPath);
        if (!maskPath.equals("false")) {
            //Code to devide the dim value by the ratio
            maskWidht = maskWidht / ratio;
            maskHeight = maskHeight / ratio;

        }
        Point newcropCenter = new Point(viewMaxWidth / 2, (int) (viewMaxHeight / 2f));
        if (!maskPath.equals("false")) {
            RectF maskRect = new RectF();

            svgPath.computeBounds(maskRect, true);
            Matrix matrix = new Matrix();
            // The path scale is the smaller of the mask-to-crop ratios, taken against the crop
            // rect as it was before the reset below.
            float p3 = (float) maskWidht / mCropViewRect.width();
            float p4 = (float) maskHeight / mCropViewRect.height();
            matrix.setScale(p4 < p3 ? p4 : p3, p4 < p3 ? p4 : p3);
            svgPath.transform(matrix);
            svgPath.computeBounds(mCropViewRect, true);
        }
        mCropViewRect.set(0, 0, (float) maskWidht, (float) maskHeight);
        // Moves by the difference between the old image centre and the view centre, divided by
        // ratio.
        postTranslate((currentImageWidth / 2f - newcropCenter.x) / ratio, (currentImageHeight / 2f - newcropCenter.y) / ratio);
        postInvalidate();
        invalidate();
    }

    /**
     * Returns true when the image leaves a gap inside the crop rect: more than 0.1 px on the left
     * or top, or more than 5 px on the right or bottom. Example: bottom 1652 against 1657 differs
     * by exactly 5, so it does not count.
     */
    public boolean checkImageIsPerfect() {
        Matrix matrix = this.getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        float imageLeft = values[Matrix.MTRANS_X];
        float imageRight = imageLeft + (values[Matrix.MSCALE_X] * imageWidth);
        float imageTop = values[Matrix.MTRANS_Y];
        float imageBottom = imageTop + (values[Matrix.MSCALE_Y] * imageHeight);

        // Rounding both sides to two decimals, half-even, keeps float noise from counting as a
        // gap.
        imageBottom = new BigDecimal(imageBottom).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        imageRight = new BigDecimal(imageRight).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        imageLeft = new BigDecimal(imageLeft).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        imageTop = new BigDecimal(imageTop).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

        float l = new BigDecimal(mCropViewRect.left).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float t = new BigDecimal(mCropViewRect.top).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float r = new BigDecimal(mCropViewRect.right).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float b = new BigDecimal(mCropViewRect.bottom).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

       /*
         Coefficient 0.1 and 5.0 is precision changer, change as per your needs
       */

        return (((imageLeft > l) && Math.abs(l - imageLeft) > 0.1) ||
                ((imageTop > t) && (Math.abs(t - imageTop) > 0.1)) ||
                ((imageBottom < b) && (Math.abs(b - imageBottom) > 5.0)) ||
                ((imageRight < r) && (Math.abs(r - imageRight) > 5.0)));

    }

    /**
     * The fractional part is dropped when the value is stored.
     */
    public OfflineEdittingGestureWithCropImageView setOrignalWidth(double orignalWidth) {
        this.originalImageWidth = (int) orignalWidth;
        return this;
    }

    public OfflineEdittingGestureWithCropImageView setOriginalImageHeight(long originalImageHeight) {
        this.originalImageHeight = originalImageHeight;
        return this;
    }

    public OfflineEdittingGestureWithCropImageView setDeviceDPI(int deviceDPI) {
        this.deviceDPI = deviceDPI;
        return this;
    }

    /**
     * Restores a saved element: the filter is applied to any current drawable and its name is kept
     * for the reload, the turn is set, and the element text is loaded as the image path with the
     * stored offsets and mask size.
     */
    public void updateElementToOriginal(Element element) {
        double x1 = Math.abs(element.getPanzoomX1());
        double x2 = Math.abs(element.getPanzoomX2());
        applyFilter(FilterMatrix.getMatrix(element.getSelectedImageStyle()));
        setFilterName(element.getSelectedImageStyle());
        setTurn(element.getTurn());
        // getH comes before getW to match loadOldElement's height-then-width parameters.
        loadOldElement(element.getText(), element.getPanzoomX1(), element.getPanzoomX2(), element.getPanzoomY1(), element.getPanzoomY2(), element.getOriImageWidth(), element.getOriImageHeight(), element.getH(), element.getW());
    }

    /**
     * A new file becomes a gallery photo with the given original size, and loading starts at once.
     */
    public void updateImage(String filePath, Long originalHeight, Long orignalWidth) {
        url = filePath;
        originalImageWidth = orignalWidth;
        originalImageHeight = originalHeight;
        isFromgallery = true;
        isDefaultImage = false;
        execute();
    }

    /**
     * The filter name is kept so that the next load reapplies the same filter.
     */
    public void setAndApplyFilter(Pair<String, ColorMatrixColorFilter> selectedColorFilterPair) {
        filterName = selectedColorFilterPair.first;
        applyFilter(selectedColorFilterPair.second);
    }

    /**
     * Call order matters: setMaskHeightWidht sets ratio before calculateImageHeightWidth
     * multiplies the offsets by it, and clearing isTargetAspectRatioSet makes setTargetAspectRatio
     * run the laid-out hook.
     */
    public void loadOldElement(String path, double panzoomX1, double panzoomX2, double panzoomY1, double panZoomY2, long orignalImageWidth, long originalImageHeight, double h1, double w1) {
        setImageurl(path);
        setFromgallery(false);
        setMaskHeightWidht(h1, w1);
        calculateImageHeightWidth(panzoomX1, panzoomX2, panzoomY1, panZoomY2);
        getImageMatrix().reset();
        setImageMatrix(getImageMatrix());
        isTargetAspectRatioSet = false;
        setOrignalWidth(orignalImageWidth);
        setOriginalImageHeight(originalImageHeight);
        execute();
    }

    public OfflineEdittingGestureWithCropImageView isDefaultImage(boolean isDefaultImage) {
        this.isDefaultImage = isDefaultImage;
        return this;
    }

    /**
     * Only forwards the value; nothing happens without a listener.
     */
    public void setImageQuality(int qualityValue) {
        if (offlineGestureWithCropImageViewListener != null) {
            offlineGestureWithCropImageViewListener.showImageQualityData(qualityValue);
        }
    }


    public OfflineEdittingGestureWithCropImageView setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
        return this;
    }

    /**
     * Rotates around the two-finger midpoint and snaps after every step; it only receives events
     * while rotation is enabled.
     */
    private class RotateListener extends RotationGestureDetector.SimpleOnRotationGestureListener {

        @Override
        public boolean onRotation(RotationGestureDetector rotationDetector) {
            postRotate(rotationDetector.getAngle(), mMidPntX, mMidPntY);
            setImageToWrapCropBounds();
            Log.e("RotatioValue", "" + getCurrentAngle());
            return true;
        }
    }

    public boolean isNetWorkGone() {
        return this.networkError;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * A double tap outside the image's unrotated bounds does nothing; inside, it animates one
         * zoom step toward the tap point and then runs the fit check at once, while the animation
         * continues on later frames.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {

            Matrix imgmatrix = getImageMatrix();
            float[] values = new float[9];
            imgmatrix.getValues(values);
            float tx = values[Matrix.MTRANS_X];
            float ty = values[Matrix.MTRANS_Y];
            float currentImageWidth = values[Matrix.MSCALE_X] * (imageWidth);
            float currentImageHeight = values[Matrix.MSCALE_Y] * (imageHeight);
            RectF motionRect = new RectF(tx, ty, tx + (currentImageWidth), ty + (currentImageHeight));
            if (!motionRect.contains(e.getX(), e.getY()))
                return super.onDoubleTap(e);

            zoomImageToPosition(getDoubleTapTargetScale(), e.getX(), e.getY(), DOUBLE_TAP_ZOOM_DURATION);
            setImageToWrapCropBounds(false);

            return super.onDoubleTap(e);
        }

        /**
         * Scroll distances are previous minus current positions, so they are negated to follow the
         * finger; bounds are not checked until the finger lifts.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            postTranslate(-distanceX, -distanceY);
            return true;
        }
    }

    /**
     * Pinch scaling pivots on the view centre, not on the finger focus point.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // Once above the maximum, further zoom-in is refused; returning false tells
            // ScaleGestureDetector that the event was not handled, so it keeps accumulating the
            // factor. Zooming out is not limited here.
            if (getCurrentScale() > mMaxScale && scaleFactor > 1) {
                scaleFactor = mMaxScale;
                return false;
            }
            postScale(scaleFactor, getWidth() / 2, getHeight() / 2);
            final float oldScale = OfflineEdittingGestureWithCropImageView.this.oldScale;
            OfflineEdittingGestureWithCropImageView.this.oldScale = scaleFactor;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Animates the scale from the old value by the delta with easeInOut, reposting itself each
     * frame while the elapsed time is below the duration; the weak reference lets the view be
     * collected mid-animation.
     */
    private static class ZoomImageToPosition implements Runnable {

        final private WeakReference<OfflineEdittingGestureWithCropImageView> mCropImageView;

        final private float mDestX;
        final private float mDestY;

        final private long mStartTime;
        final private float mOldScale;
        final private float mDeltaScale;
        final private long mDurationMs;

        public ZoomImageToPosition(OfflineEdittingGestureWithCropImageView cropImageView,
                                   long durationMs,
                                   float oldScale,
                                   float deltaScale,
                                   float destX,
                                   float destY) {
            mCropImageView = new WeakReference<>(cropImageView);

            mStartTime = System.currentTimeMillis();
            mDurationMs = durationMs;

            mOldScale = oldScale;
            mDeltaScale = deltaScale;

            mDestX = destX;
            mDestY = destY;
        }

        @Override
        public void run() {
            OfflineEdittingGestureWithCropImageView cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            final long now = System.currentTimeMillis();
            final float currentMs = Math.min(mDurationMs, now - mStartTime);
            // Example: with a 200 ms duration, at 100 ms easeInOut returns half the delta.
            final float newScale = easeInOut(currentMs, 0f, mDeltaScale, mDurationMs);

            if (currentMs < mDurationMs) {
                cropImageView.zoomInImage(mOldScale + newScale, mDestX, mDestY);
                cropImageView.post(this);
            }
        }
    }

    /**
     * Eases the image centre toward a target with easeOut and, when a translation alone is not
     * enough, eases the scale as well; it reposts itself until the image covers the crop rect or
     * the time runs out.
     */
    private static class WrapCropBoundsRunnable implements Runnable {

        final private WeakReference<OfflineEdittingGestureWithCropImageView> mCropImageView;

        final private long mDurationMs, mStartTime;
        final private float mOldX, mOldY;
        final private float mCenterDiffX, mCenterDiffY;
        final private float mOldScale, mDeltaScale;
        final private boolean mWillBeImageInBoundsAfterTranslate;

        public WrapCropBoundsRunnable(OfflineEdittingGestureWithCropImageView cropImageView,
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
            OfflineEdittingGestureWithCropImageView cropImageView = mCropImageView.get();
            if (cropImageView == null) {
                return;
            }

            long now = System.currentTimeMillis();

            float currentMs = Math.min(mDurationMs, now - mStartTime);

            float newX = easeOut(currentMs, 0f, mCenterDiffX, mDurationMs);
            float newY = easeOut(currentMs, 0f, mCenterDiffY, mDurationMs);
            float newScale = easeInOut(currentMs, 0f, mDeltaScale, mDurationMs);

            if (currentMs < mDurationMs) {
                // Each frame translates by the eased target minus how far the centre has already
                // moved from its start, so the shifts add up to the full difference.
                cropImageView.postTranslate(newX - (cropImageView.mCurrentImageCenter[0] - mOldX), newY - (cropImageView.mCurrentImageCenter[1] - mOldY));
                if (!mWillBeImageInBoundsAfterTranslate) {

                    cropImageView.zoomInImage(mOldScale + newScale, cropImageView.mCropViewRect.centerX(), cropImageView.mCropViewRect.centerY());
                }
                if (!cropImageView.isImageWrapCropBounds()) {
                    cropImageView.post(this);
                }
            }

        }
    }


    double scaleFactor = 1.0;

    /**
     * Cubic easing curves taking elapsed time t, start b, change c and duration d. Example: at
     * half the duration, easeIn gives 0.125c.
     */
    public static float easeIn(float t, float b, float c, float d) {
        return c * (t /= d) * t * t + b;
    }

    /**
     * Cubic easing that accelerates over the first half and decelerates over the second; at the
     * midpoint it returns exactly half of c.
     */
    public static float easeInOut(float t, float b, float c, float d) {
        if ((t /= d / 2) < 1) return c / 2 * t * t * t + b;
        return c / 2 * ((t -= 2) * t * t + 2) + b;
    }

    /**
     * Example: at half the duration, t becomes -0.5, giving (-0.125 + 1)c = 0.875c.
     */
    public static float easeOut(float t, float b, float c, float d) {
        return c * ((t = t / d - 1) * t * t + 1) + b;
    }

    /**
     * Target for new photos: it scales the drawable to cover the scaled mask, records the drawable
     * size as imageWidth and imageHeight, and snaps the image into the current crop rect without
     * recentring it.
     */
    Target<Drawable> gallerySimpleTarget = new ViewTarget(this) {
        @Override
        public void onResourceReady(Object resource, Transition transition) {
            Drawable drawable = (Drawable) resource;
            getImageMatrix().reset();
            mCurrentImageMatrix.reset();
            float scale = 1.0f;

            // A landscape drawable is fitted to the mask height first and widened if that is too
            // narrow; otherwise the width is fitted first. Example: 4000x3000 into 930x1395 gives
            // 0.465, and 4000 * 0.465 = 1860 covers the width.
            if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                scale = (float) (maskHeight / drawable.getIntrinsicHeight());
                if ((drawable.getIntrinsicWidth() * (scale)) < maskWidht) {
                    scale = (float) (maskWidht / drawable.getIntrinsicWidth());
                }
            } else {
                scale = (float) (maskWidht / drawable.getIntrinsicWidth());
                if ((drawable.getIntrinsicHeight() * (scale)) < maskHeight) {
                    scale = (float) (maskHeight / drawable.getIntrinsicHeight());
                }
            }

            // From here on, the matrix scale multiplies the drawable size, which is what
            // checkImageSetProperly expects.
            imageHeight = drawable.getIntrinsicHeight();
            imageWidth = drawable.getIntrinsicWidth();

            setImageDrawable(drawable);

            Matrix editingMatrix = getImageMatrix();
            editingMatrix.postScale(scale, scale);
            setImageMatrix(editingMatrix);
            setImagerGlideDrawable(drawable);
            setImageToWrapCropBounds();
            // The filter is applied after setImageDrawable because applyFilter needs a current
            // drawable.
            applyFilter(FilterMatrix.getMatrix(filterName));
        }
    };


    public void clearGlideCall() {
    }

    /**
     * Drawable kept for gallery loads; onImageLaidOut falls back to it when getDrawable is null,
     * and onLayout clears it on a resize.
     */
    Drawable glideDrawable;

    /**
     * Target for restored elements and placeholders: it scales the drawable to the stored image
     * size, then setTargetAspectRatio places the crop rect and applies the stored offsets.
     */
    Target<Drawable> simpleTarget = new ViewTarget(this) {
        @Override
        public void onResourceReady(Object resource, Transition transition) {
            Drawable drawable = (Drawable) resource;

            // imageHeight still holds the stored size in view pixels here. Example: 2790 px
            // against a 4000 px drawable gives 0.6975.
            float widthScale = imageHeight / drawable.getIntrinsicHeight();
            if (imageWidth * widthScale < maskWidht)
                widthScale = imageWidth / drawable.getIntrinsicWidth();
            // A placeholder takes its original size from the drawable and is scaled to the mask
            // height when landscape, or to the mask width otherwise.
            if (isDefaultImage) {
                originalImageHeight = drawable.getIntrinsicHeight();
                originalImageWidth = drawable.getIntrinsicWidth();
                widthScale = drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight() ? (float) (maskHeight / drawable.getIntrinsicHeight()) : (float) (maskWidht / drawable.getIntrinsicWidth());
            }

            // Replaces the stored size with the drawable's size, so later size maths multiply the
            // matrix scale by the intrinsic size.
            imageHeight = drawable.getIntrinsicHeight();
            imageWidth = drawable.getIntrinsicWidth();

            setImageDrawable(drawable);

            Matrix editingMatrix = getImageMatrix();
            editingMatrix.postScale(widthScale, widthScale);
            setImageMatrix(editingMatrix);
            viewMaxHeight=getHeight();
            viewMaxWidth=getWidth();
            // Gallery loads reaching this target get an extra fit scale from the drawable's
            // minimum size, and that size becomes the image size.
            if (isFromgallery) {
                if (originalImageWidth == 0) originalImageWidth = drawable.getMinimumWidth();

                glideDrawable = drawable;
                setImagerGlideDrawable(drawable);
                float widthRatio = drawable.getMinimumWidth() > drawable.getMinimumHeight() ? (float) (maskHeight / drawable.getMinimumHeight()) : (float) (maskWidht / drawable.getMinimumWidth());
                postScale(widthRatio, widthRatio);
                imageHeight = drawable.getMinimumHeight();
                imageWidth = drawable.getMinimumWidth();

            }
            // Must run after the drawable and matrix are set, because it translates the image and
            // runs the fit check.
            setTargetAspectRatio();
            applyFilter(FilterMatrix.getMatrix(filterName));
        }
    };

    /**
     * Original photo size used by scaleAndFitCenterImage in place of the drawable size; both
     * default to 600.
     */
    long originalImageWidth = 600L;
    long originalImageHeight = 600L;
    int deviceDPI = 300;

    /**
     * Both callbacks are posted to the main looper from the Glide failure listener.
     */
    public interface ErrorListener {
        public void loadNewGoogleImage();

        public void checkImageUploadInServer();
    }

    /**
     * showLoading fires at the start of each execute, showError on a failed load, and showData,
     * displayQualityViewSize and showImageQualityData after the crop rect is placed.
     */
    public interface OfflineGestureWithCropImageViewListener {
        public void showData();

        public void showError(String error);

        public void showLoading();

        public void displayQualityViewSize(float width, float height);

        public void showImageQualityData(int qualityValue);

    }

    /**
     * Stores the colour so that later restyling keeps it, and stores the quality for the next
     * setTargetAspectRatio; it does not notify the listener now.
     */
    public void updateRectStorkeColor(int headerColor, int qualityValue) {
        cropFrameColor = headerColor;
        mCropFramePaint.setColor(headerColor);
        imageQuality = qualityValue;
        invalidate();
    }

    /**
     * Passes the current angle plus 90 as the rotation, pivoting on the crop centre, then snaps.
     * Example: 300 becomes 390, which is reset to 0; 270 becomes exactly 360, which is kept.
     */
    public void getRectCorner() {
        float newAngle = getCurrentAngle() + 90;
        newAngle = (newAngle > 360) ? 0 : newAngle;
        postRotate(newAngle, mCropViewRect.centerX(), mCropViewRect.centerY());
        setImageToWrapCropBounds();
    }

    /**
     * Has no effect before a drawable is set, which is why both load targets call it last.
     */
    public void applyFilter(ColorMatrixColorFilter colorFilter) {
        if (getDrawable() != null)
            getDrawable().setColorFilter(colorFilter);
    }

    /**
     * The values are fractions of the crop size. Example: 0.1 on a 930 px wide crop moves 93 px.
     */
    public void translateImage(Pair<Float, Float> values) {
        postTranslate(values.first * mCropViewRect.width(), values.second * mCropViewRect.height());
    }

    public void scaleImage(Pair<Float, Float> values) {
        postScale(values.first, values.second);
    }

    public void scaleImageFromCenter(ScaleImageData scaleImageData) {
        postScale(scaleImageData.getScale(), scaleImageData.getpX(), scaleImageData.getpY());
    }

    public String getUrl() {
        return this.url;
    }


    /**
     * An image smaller than the crop rect by more than 1 px in either direction, or any
     * placeholder, is refitted and centred; otherwise it is only shifted to close gaps.
     */
    public void checkImageSetProperly() {
        Matrix imgmatrix = this.getImageMatrix();
        float[] values = new float[9];
        imgmatrix.getValues(values);
        float tx = values[Matrix.MTRANS_X];
        float curWidth = values[Matrix.MSCALE_X] * (imageWidth);
        float ty = values[Matrix.MTRANS_Y];
        float curHeight = values[Matrix.MSCALE_Y] * (imageHeight);
        if ((curWidth < (mCropViewRect.width() - 1)) || (curHeight < (mCropViewRect.height() - 1)) || isDefaultImage) {
            scaleAndFitCenterImage(curWidth);
        } else {
            changeImageToWrapSize();
        }
    }

    /**
     * Scales the image to cover the mask using the original photo size and centres it on the crop
     * rect.
     */
    private void scaleAndFitCenterImage(float curWidth) {
        // Returns early because the scale factor below divides by curWidth.
        if (curWidth == 0)
            return;
        // Falls back to the current image size only when the stored original is 0. These locals
        // shadow the fields of the same name, and the same holds for leftMargin and topMargin
        // below; the fields are not changed here.
        float imageHeight = originalImageHeight != 0 ? originalImageHeight : OfflineEdittingGestureWithCropImageView.this.imageHeight;
        float imageWidth = originalImageWidth != 0 ? originalImageWidth : OfflineEdittingGestureWithCropImageView.this.imageWidth;
        float newScaleWidth;
        // Cover rule on rounded mask sizes. Example: a 3000x4000 original and a 930x1395 mask give
        // 0.31, but 1240 is less than 1395, so 0.34875 is used, giving 1046.25x1395.
        if (imageWidth > imageHeight) {
            newScaleWidth = Math.round(maskHeight) / imageHeight;
            if (imageWidth * newScaleWidth < maskWidht) {
                newScaleWidth = Math.round(maskWidht) / imageWidth;
            }
        } else {
            newScaleWidth = Math.round(maskWidht) / imageWidth;
            if (imageHeight * newScaleWidth < maskHeight) {
                newScaleWidth = Math.round(maskHeight) / imageHeight;
            }
        }
        float imageTotalWidth = (imageWidth * newScaleWidth);
        float imageTotalHeight = (imageHeight * newScaleWidth);

        // Scales relative to the current width. Example: a current 900 px width and a 1046.25 px
        // target post about 1.1625.
        postScale(imageTotalWidth / curWidth, imageTotalWidth / curWidth);
        Matrix imageMatrix = getImageMatrix();
        float[] matrixValues = new float[9];
        imageMatrix.getValues(matrixValues);
        float tx = matrixValues[Matrix.MTRANS_X];
        float ty = matrixValues[Matrix.MTRANS_Y];

        // Half of the overflow on each axis. In the example, (1046.25 - 930) / 2 = 58.125.
        float leftMargin = (imageTotalWidth - mCropViewRect.width()) / 2;
        float topMargin = (imageTotalHeight - mCropViewRect.height()) / 2;

        // Moves the image's left edge to the crop left minus half the overflow, and likewise for
        // the top, which centres the image on the crop rect.
        postTranslate(mCropViewRect.left - tx - leftMargin, mCropViewRect.top - ty - topMargin);
    }

}
