/*
 * Shows a page image inside a FrameLayout parent, fitted and centered through the image matrix,
 * and lays the page's elements over it. For each image element or clip path it paints a fill on
 * the canvas, and for each non-text element it adds one rotated child ImageView to the parent's
 * second child, loading the picture through Glide. Settings arrive through chained setters. A
 * layout change runs execute, which loads the page image into target; that callback computes the
 * fit ratio and matrix, and once the image is loaded each onDraw rebuilds the element rectangles
 * from template coordinates. Pinch zoom between minScale and maxScale and clamped drags change the
 * matrix and ratio, taps are hit-tested against the stored rectangles and reported through
 * YearBookListener, and failed loads go to ErrorListener or showError.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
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
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.BitmapInnerAlterations;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.RectUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PreviewImageWithRectView extends ImageView {
    private static final String TAG = "TransformImageView";
    /**
     * Eight floats hold four corner points as x,y pairs; two floats hold one center point.
     */
    private static final int RECT_CORNER_POINTS_COORDS = 8;
    private static final int RECT_CENTER_POINT_COORDS = 2;
    private static final int MATRIX_VALUES_COUNT = 9;
    /**
     * Touch states kept in mode: DRAG after one finger goes down or a pinch ends, ZOOM during a
     * pinch, NONE after a finger lifts.
     */
    static final int DRAG = 1;
    static final int CLICK = 3;
    static final int NONE = 0;
    static final int ZOOM = 2;
    int mode = NONE;
    /**
     * Set by handleScale when the requested zoom was clamped to minScale; in that case width and
     * height are reset to the view size and the image is recentered.
     */
    boolean isMinScale = false;
    protected final float[] mCurrentImageCorners = new float[RECT_CORNER_POINTS_COORDS];
    /**
     * Scratch buffer reused by getMatrixValue, so reading one entry doesn't allocate an array.
     */
    private final float[] mMatrixValues = new float[MATRIX_VALUES_COUNT];
    protected final float[] mCurrentImageCenter = new float[RECT_CENTER_POINT_COORDS];
    /**
     * Matrix returned by getMatrix and used by updateCurrentImagePoints to map the initial corners
     * and center; it is a separate object from the ImageView's image matrix.
     */
    protected Matrix mCurrentImageMatrix = new Matrix();
    /**
     * Content size inside the padding, set in onLayout.
     */
    protected int mThisWidth, mThisHeight;
    protected TransformImageListener mTransformImageListener;
    /**
     * mBitmapLaidOut becomes true once onImageLaidOut records the initial corners; while
     * mBitmapDecoded is true and mBitmapLaidOut is false, onLayout repeats its work even without a
     * size change.
     */
    protected boolean mBitmapDecoded = false;
    protected boolean mBitmapLaidOut = false;
    /**
     * Corners and center of the drawable's intrinsic bounds, captured in onImageLaidOut; null
     * until a drawable has been laid out.
     */
    private float[] mInitialImageCorners;
    private float[] mInitialImageCenter;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    /**
     * Canvas of the latest onDraw; drawRectBoader paints the element fills onto it.
     */
    Canvas drawCanvas;
    /**
     * Parallel lists: rectFList[j] is the on-screen rectangle of element positionList[j].
     * drawRectBoader clears and refills both, and tap hit-testing reads them.
     */
    List<RectF> rectFList = new ArrayList<>();
    List<Integer> positionList = new ArrayList<>();
    private List<Element> elementList = new ArrayList<>();
    /**
     * Page image size in pixels as reported by the loaded drawable; bitmapWidth is taken from
     * getMinimumWidth in target.
     */
    int bitmapWidth, bitmapHeight;
    /**
     * Screen pixels per page-image pixel. It starts as the fit-center scale from
     * calculateImageFitCenterRatio, is recomputed by calculateRatio after a zoom, and places the
     * element rectangles.
     */
    float ratio = 1.0f;
    /**
     * Divisors applied to element coordinates and sizes in drawRectBoader, set through the double
     * overloads setScaleX and setScaleY.
     */
    Double scaleX = 1.0, scaleY = 1.0;
    /**
     * Bounds for saveScale, the zoom relative to the fitted image.
     */
    float minScale = 1.0f, maxScale = 3.0f;
    /**
     * last is the previous touch point used for drag deltas; start is where the gesture began,
     * used on ACTION_UP to detect a click.
     */
    PointF last = new PointF();
    PointF start = new PointF();
    /**
     * Intrinsic size of the page drawable; multiplied by the matrix scale, it gives the displayed
     * size.
     */
    double actualImageWidth = 0, actualImageheight = 0;
    /**
     * right and bottom are the furthest leftward and upward translations a drag may reach, so
     * translations are held in [-right, 0] and [-bottom, 0]. width and height feed the pivot of a
     * zoom that fits the view.
     */
    float width, height, right, bottom;
    private String img;
    private String thumb;
    boolean isPageEditable;
    Context context;
    Fragment fragmentContext;
    private YearBookListener yearBookListener;
    private ErrorListener errorListener;
    private String minDpi;
    private String maxDpi;
    private boolean isImageQualityCheckerEnabled;

    /**
     * Records which view dimension decided the fit ratio, so calculateRatio scales along the same
     * one; oldRatio keeps that fit ratio.
     */
    boolean isRatioCalOfHeight = false;
    float oldRatio = 0.0f;

    /**
     * Template page size in template units; bitmapWidth / templateWidth converts element
     * coordinates to page-image pixels.
     */
    long templateWidth;
    long templateHeight;
    GetHeightWidthInterface getHeightWidthInterface;

    public PreviewImageWithRectView setElementDetail(List<Element> elementList) {
        this.elementList = elementList;
        return this;
    }

    /**
     * Overloads View.setScaleY(float) by parameter type. This double version doesn't scale the
     * view; it sets the divisor for element y and height. A float argument binds to the View
     * method instead.
     */
    public PreviewImageWithRectView setScaleY(double scale_y) {
        this.scaleY = scale_y;
        return this;
    }

    /**
     * Double overload of View.setScaleX(float); it sets the divisor for element x and width, and a
     * float argument goes to the View method.
     */
    public PreviewImageWithRectView setScaleX(double scale_x) {
        this.scaleX = scale_x;
        return this;
    }

    /**
     * A pending tap given as fractions of the displayed image size. When both values are positive,
     * drawRectBoader replays the tap through onSingleTap and then zeroes them; they are also
     * forwarded to onTouch.
     */
    float touchY = 0f;
    float touchX = 0f;

    public PreviewImageWithRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * When false, execute empties the overlay and returns without loading the page image.
     */
    public PreviewImageWithRectView wantToLoadImage(boolean wantToLoadImage) {
        this.wantToLoadImage = wantToLoadImage;
        return this;
    }

    /**
     * Registers the receiver of the fitted image size, in pixels, reported when the page image is
     * placed.
     */
    public PreviewImageWithRectView getHeightWidth(GetHeightWidthInterface getHeightWidthInterface) {
        this.getHeightWidthInterface = getHeightWidthInterface;
        return this;
    }

    public PreviewImageWithRectView setTemplateWidth(long width) {
        this.templateWidth = width;
        return this;
    }

    public PreviewImageWithRectView setTemplateHeight(long height) {
        this.templateHeight = height;
        return this;
    }

    public PreviewImageWithRectView setPageEditable(boolean isPageEditable) {
        this.isPageEditable = isPageEditable;
        return this;
    }

    public PreviewImageWithRectView(Context context) {
        this(context, null);
        init();
    }

    public PreviewImageWithRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // All placement here is done through the image matrix, so any other scale type is logged
        // and ignored, leaving the current one in place.
        if (scaleType == ScaleType.MATRIX)
            super.setScaleType(scaleType);
        else
            Log.w(TAG, "Invalid ScaleType. Only ScaleType.MATRIX can be used");
    }

    /**
     * Scale that ignores rotation: the length of the matrix's first column. For a 90-degree
     * rotation at scale 2, MSCALE_X is 0 and MSKEW_Y is 2, giving 2.
     */
    public float getMatrixScale(Matrix matrix) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix,
                Matrix.MSKEW_Y), 2));
    }

    /**
     * Rotation in degrees, taken from the first row. A matrix rotated by 30 degrees has MSKEW_X =
     * -sin 30 and MSCALE_X = cos 30, so the result is 30.
     */
    public float getMatrixAngle(Matrix matrix) {
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                getMatrixValue(matrix, Matrix.MSCALE_X)) * (180 / Math.PI));
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        // Every matrix change passes through here, so the tracked corner and center points are
        // refreshed after each one.
        super.setImageMatrix(matrix);
        updateCurrentImagePoints();
    }

    /**
     * Switches the view to software rendering and matrix scaling, then creates the tap and pinch
     * detectors that onTouchEvent feeds.
     */
    protected void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setScaleType(ScaleType.MATRIX);
        setupGestureListeners();
    }

    private void setupGestureListeners() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    /**
     * Collects, in drawing order, the index of every stored rectangle that contains the point,
     * then lets handleTouchEventAfterFindingRect pick the element. Overlapping rectangles all
     * match.
     */
    public void onSingleTap(float x, float y) {

        List<Integer> tempPosition = new ArrayList<>();

        for (int j = 0; j < rectFList.size(); j++) {
            RectF rect = rectFList.get(j);
            if (rect.contains(x, y)) {
                tempPosition.add(j);
            }
        }

        handleTouchEventAfterFindingRect(tempPosition);

    }

    /**
     * Chooses the element a tap targets from the matched rectangle indexes and reports it through
     * onTouch.
     */
    private void handleTouchEventAfterFindingRect(List<Integer> tempPosition) {
        // A single hit is reported only when it is editable (readOnly "0"). A single read-only hit
        // falls through to the final branch, like a miss.
        if (tempPosition.size() == 1 && elementList.get(positionList.get(tempPosition.get(0))).getReadOnly().equals("0")) {
            if (yearBookListener != null) {
                yearBookListener.onTouch(positionList.get(tempPosition.get(0)), touchX, touchY, elementList.get(positionList.get(tempPosition.get(0))));

            }
        } else if (tempPosition.size() > 1) {
            // With several hits, the first one is the starting candidate, or none (-1) if it is
            // read-only. Each later hit replaces it when it is an editable image with a higher
            // index. Example: a read-only hit with index 5, then an editable image with index 3 at
            // position 4; the candidate starts at -1, 3 > -1, so position 4 is reported.
            long index = elementList.get(positionList.get(tempPosition.get(0))).getIndex();
            long position = positionList.get(tempPosition.get(0));

            if (elementList.get(positionList.get(tempPosition.get(0))).getReadOnly().equals("1")) {
                index = -1;
                position = -1;
            }

            for (int j = 1; j < tempPosition.size(); j++) {

                if (elementList.get(positionList.get(tempPosition.get(j))).getBlocktype().equals("image") && elementList.get(positionList.get(tempPosition.get(j))).getReadOnly().equals("0") && index < elementList.get(positionList.get(tempPosition.get(j))).getIndex()) {
                    index = elementList.get(positionList.get(tempPosition.get(j))).getIndex();
                    position = positionList.get(tempPosition.get(j));
                }

            }
            if (yearBookListener != null) {
                // Position -1 means no hit qualified, and it is sent with a null element.
                if (position != -1)
                    yearBookListener.onTouch((int) position, touchX, touchY, elementList.get(positionList.get((int) position)));
                else
                    yearBookListener.onTouch((int) position, touchX, touchY, null);

            }

        } else {
            // No hit at all reports position 0 with a null element.
            if (yearBookListener != null) {
                yearBookListener.onTouch(0, touchX, touchY, null);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs on a size change, or when a decoded bitmap hasn't been laid out yet.
        if (changed || (mBitmapDecoded && !mBitmapLaidOut)) {

            int w = getPaddingLeft();
            int h = getPaddingTop();
            int w2 = right - left - getPaddingRight();
            int h2 = bottom - top - getPaddingBottom();

            mThisWidth = w2 - w;
            mThisHeight = h2 - h;

            // execute reloads the page image for the new size. onImageLaidOut then records the
            // corners of whatever drawable is set at this moment, or does nothing if none is.
            execute();

            onImageLaidOut();

        }
    }

    /**
     * Captures the drawable's intrinsic corners and center as the starting points that
     * updateCurrentImagePoints maps, marks the bitmap as laid out and calls onLoadComplete.
     * Without a drawable it returns early, so mBitmapLaidOut stays false.
     */
    protected void onImageLaidOut() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        float w = d.getIntrinsicWidth();
        float h = d.getIntrinsicHeight();

        Log.d(TAG, String.format("Image size: [%d:%d]", (int) w, (int) h));

        RectF initialImageRect = new RectF(0, 0, w, h);
        mInitialImageCorners = RectUtils.getCornersFromRect(initialImageRect);
        mInitialImageCenter = RectUtils.getCenterFromRect(initialImageRect);

        mBitmapLaidOut = true;

        if (mTransformImageListener != null) {
            mTransformImageListener.onLoadComplete();
        }
    }

    protected float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[valueIndex];
    }

    /**
     * Logs the translation, rotation-free scale and angle of the matrix.
     */
    protected void printMatrix(String label, Matrix m) {
        Log.d(TAG, label + ": matrix: { x: " + getMatrixValue(m, Matrix.MTRANS_X) + ", y: " + getMatrixValue(m, Matrix
                .MTRANS_Y) + ", scale: " + getMatrixScale(m) + ", angle: " + getMatrixAngle(m) + " }");
    }

    /**
     * Maps the initial corners and center through mCurrentImageMatrix into the current arrays.
     * Until onImageLaidOut has stored the initial points, it tries to capture them instead.
     */
    private void updateCurrentImagePoints() {
        if (mInitialImageCorners != null && mInitialImageCenter != null) {
            mCurrentImageMatrix.mapPoints(mCurrentImageCorners, mInitialImageCorners);
            mCurrentImageMatrix.mapPoints(mCurrentImageCenter, mInitialImageCenter);
        } else {
            onImageLaidOut();
        }
    }

    @Override
    public Matrix getMatrix() {
        return mCurrentImageMatrix;
    }

    /**
     * A new page image URL marks the image as not loaded, so drawRectBoader skips the overlay
     * until target receives the new drawable.
     */
    public PreviewImageWithRectView setImage(String img) {
        isImageLoaded = false;
        this.img = img;
        return this;
    }

    public PreviewImageWithRectView setThumb(String thumb) {
        isImageLoaded = false;

        this.thumb = thumb;
        return this;
    }

    public PreviewImageWithRectView setFragmentContext(Fragment context) {
        // When a fragment is set, Glide requests are made with it; otherwise they use context.
        this.fragmentContext = context;
        return this;
    }

    public PreviewImageWithRectView setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Receives the page drawable from execute's request. It stores the bitmap size first, because
     * setImageAndResizeIt computes the fit ratio from that size.
     */
    Target<Drawable> target = new ViewTarget(this) {

        @Override
        public void onResourceReady(Object resource, Transition transition) {

            Drawable res = ((Drawable) resource);
            isImageLoaded = true;
            bitmapHeight = res.getIntrinsicHeight();
            bitmapWidth = res.getMinimumWidth();
            isImageLoaded = true;
            // the view may not be measured yet, e.g. inside a recycler view
            if (getWidth() == 0 || getHeight() == 0)
                ratio = 0;
            else
                setImageAndResizeIt((Drawable) resource);

            // Passing -saveScale makes the product negative, so handleScale clamps it to minScale
            // with the factor minScale / old saveScale. Example: saveScale 3 gives -9, which is
            // clamped to 1 with a factor of 1/3.
            if (saveScale != minScale && res != null) {
                handleScale(-saveScale, getWidth() / 2, getHeight() / 2);
            }
        }
    };

    boolean isLowResolution = false;
    float[] m = new float[9];
    boolean isPointerDown = true;
    float saveScale = 1f;
    int lastPosition = -1;
    int currentPosition = -1;

    boolean isImageLoaded = false;
    private boolean wantToLoadImage = true;

    /**
     * Loads the page image for the current size. The parent must be a FrameLayout whose child at
     * index 1 is a FrameLayout holding the element views. That overlay is emptied first, so even
     * the early returns below leave no element views behind.
     */
    public void execute() {
        FrameLayout fl = (FrameLayout) ((FrameLayout) getParent()).getChildAt(1);
        fl.removeAllViews();

        if (context == null && fragmentContext == null)
            return;

        if (!wantToLoadImage)
            return;

        if (getWidth() == 0 || getHeight() == 0)
            return;

        // Clearing the drawable and resetting the image matrix drops the old page and any zoom
        // before the new request starts.
        setImageDrawable(null);
        setImageBitmap(null);

        Matrix mm = getImageMatrix();
        mm.reset();
        setImageMatrix(mm);

        if (yearBookListener != null)
            yearBookListener.showLoading();
        // drawRectBoader stays idle until target marks the new image as loaded.
        isImageLoaded = false;
        GlideRequests requestManager;

        // When a fragment was given, Glide ties the request to the fragment's lifecycle.
        if (fragmentContext != null) {
            requestManager = GlideApp.with(fragmentContext);
        } else
            requestManager = GlideApp.with(context);

        requestManager.load(img).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Same 404/403 S3 rule as for element images. Those failures, and any
                        // other failure whose message has Glide's "Failed to load resource", ask
                        // errorListener to load the source image on the main looper; only the
                        // rest show the error state. Returning false leaves the failure to
                        // Glide's normal target handling too.
                        if (errorListener != null && e != null &&
                                (e.getLocalizedMessage().contains("404") || (e.getRootCauses() != null && !e.getRootCauses().isEmpty()
                                        && e.getRootCauses().get(0) instanceof HttpException
                                        && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)
                                        && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")
                                ))) {
                            // The fallback is posted to the main looper, and errorListener is
                            // checked again when it runs because it may be replaced or cleared in
                            // between.
                            new Handler(Looper.getMainLooper()) {
                            }.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (errorListener != null)
                                        errorListener.loadSrcImage();
                                }
                            });
                        } else if (e != null && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().toLowerCase().contains("failed to load resource")) {
                            new Handler(Looper.getMainLooper()) {
                            }.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (errorListener != null)
                                        errorListener.loadSrcImage();
                                }
                            });
                        } else {
                            // Only a page-load failure that matches neither fallback rule reaches
                            // the error state.
                            if (yearBookListener != null)
                                yearBookListener.showError();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide deliver the drawable to target.
                        return false;
                    }
                }).into(target);

    }

    /**
     * Rounds each fitted dimension up when it has a fractional part, like ceil for positive sizes:
     * 540.2 becomes 541 and 540.0 stays 540. The result is reported as height, then width.
     */
    private void transferImageHeightAndWidth() {
        if (this.getHeightWidthInterface != null) {
            double height = getImageHeight();
            float remainder = (float) (height - (int) height);
            if (remainder > 0)
                height += 1;
            double width = getImageWidth();
            remainder = (float) (width - (int) width);
            if (remainder > 0)
                width += 1;
            Log.e("HeightWidth", "transferImageHeightAndWidth ---- " + height + " ---- " + width);
            this.getHeightWidthInterface.heightAndWidth((int) height, (int) width);
        }
    }

    /**
     * Shifts the image by getDiffX and getDiffY. On an axis where the image is smaller than the
     * view it is centered; otherwise its right or bottom edge is aligned with the view's.
     */
    private void translateImage() {
        Matrix mtx = getImageMatrix();
        mtx.postTranslate(getDiffX(mtx), getDiffY(mtx));
        setImageMatrix(mtx);
    }

    /**
     * Places a freshly loaded drawable: resets the matrix, computes the fit-center ratio, reports
     * the fitted size, sets the drawable, then scales by ratio and centers it. Example: a 1080x720
     * view and a 2000x1000 bitmap give ratio 0.54, a 1080x540 image and a vertical offset of (720
     * - 540) / 2 = 90.
     */
    private void setImageAndResizeIt(Drawable resource) {
        float[] values = new float[9];
        RectF rectF = new RectF();
        getImageMatrix().getValues(values);
        getImageMatrix().mapPoints(values);
        getImageMatrix().mapRect(rectF);
        Matrix matrix = getImageMatrix();
        matrix.reset();
        setImageMatrix(matrix);
        calculateImageFitCenterRatio();

        // The intrinsic size must be stored before getDiffX and getDiffY run below, because they
        // multiply it by the matrix scale.
        actualImageWidth = resource.getIntrinsicWidth();
        actualImageheight = resource.getIntrinsicHeight();
        if (this.getHeightWidthInterface != null) {
            double height = getImageHeight();
            double width = getImageWidth();
            Log.e("HeightWidth", "setImageAndResizeIt ---- " + height + " ---- " + width + " --- " + getHeight() + " --- " + getWidth());
            // The listener receives the fitted size, rounded up, before the drawable is set.
            this.getHeightWidthInterface.heightAndWidth((int) Math.ceil(height), (int) Math.ceil(width));
        }
        setImageDrawable(resource);

        Matrix mtx = getImageMatrix();
        mtx.postScale(ratio, ratio);
        setImageMatrix(mtx);


        mtx = getImageMatrix();
        mtx.postTranslate(getDiffX(mtx), getDiffY(mtx));
        setImageMatrix(mtx);
        invalidate();
    }

    /**
     * Picks the largest uniform scale that shows the whole bitmap. It first scales to the view's
     * shorter side, then switches to the other side if the image would overflow. Example: a
     * 1080x720 view and a 2000x1000 bitmap try 720/1000 = 0.72, which makes the width 1440 > 1080,
     * so ratio becomes 1080/2000 = 0.54 with isRatioCalOfHeight false.
     */
    private void calculateImageFitCenterRatio() {
        oldRatio = 0.0f;

        if (getWidth() > getHeight()) {
            ratio = (float) getHeight() / bitmapHeight;
            isRatioCalOfHeight = true;
            if ((float) getImageWidth() > getWidth()) {
                ratio = (float) getWidth() / bitmapWidth;
                isRatioCalOfHeight = false;
            }

        } else {
            ratio = (float) getWidth() / bitmapWidth;
            isRatioCalOfHeight = false;
            if ((float) getImageHeight() > getHeight()) {
                ratio = (float) getHeight() / bitmapHeight;
                isRatioCalOfHeight = true;
            }
        }

        // oldRatio was zeroed above, so it always ends equal to the new fit ratio.
        if (oldRatio == 0.0f)
            oldRatio = ratio;
    }

    /**
     * Updates ratio after a zoom. While zoomed, it scales oldRatio by the displayed size over the
     * intrinsic size along the dimension that set the fit. Callers pass the intrinsic size times
     * the matrix scale, so this equals the matrix scale times oldRatio. At minScale it resets
     * saveScale to 1 and recomputes the fit ratio.
     */
    private void calculateRatio(double height, double width) {

        if (saveScale != minScale) {

            if (isRatioCalOfHeight) {
                ratio = (float) (height * oldRatio / actualImageheight);
            } else {
                ratio = (float) (width * oldRatio / actualImageWidth);
            }
        } else {
            saveScale = 1f;
            calculateImageFitCenterRatio();
        }
    }

    /**
     * Rebuilds rectFList and positionList and draws the element fills on drawCanvas, but only when
     * a context is set and the page image is loaded. Element coordinates are converted from
     * template units to screen pixels and offset by the image's current translation.
     */
    private void drawRectBoader() {
        if (context == null && fragmentContext == null)
            return;

        if (isImageLoaded) {

            final Random random = new Random();

            // Factor from template units to bitmap pixels; combined with ratio, it maps template
            // units to screen pixels.
            float scale_ratio = (float) bitmapWidth / templateWidth;


            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            int i = 0;
            // The lists are rebuilt from scratch on each pass. On a page that isn't editable they
            // stay empty, so every tap reports a miss.
            rectFList.clear();
            positionList.clear();
            isLowResolution = false;
            if (isPageEditable) {
                for (; i < elementList.size(); i++) {
                    Element element = elementList.get(i);

                    RectF rectF = new RectF();
                    float old_left = getImageLeftMargin(getImageMatrix());
                    float old_top = getImageTopMargin(getImageMatrix());

                    // Example: x of 100 template units, ratio 0.5, scale_ratio 2, scaleX 1 and an
                    // image translation of 10 give left = 10 + 100 = 110. A null x or y counts as
                    // 0.
                    float top = (old_top) + (elementList.get(i).getY() != null ? (float) (elementList.get(i).getY().doubleValue() * ratio * scale_ratio / scaleY.doubleValue()) : 0f);
                    float left = (old_left) + (elementList.get(i).getX() != null ? (float) (elementList.get(i).getX().doubleValue() * ratio * scale_ratio / scaleX.doubleValue()) : 0f);
                    float bottom = (float) (elementList.get(i).getH() * ratio * scale_ratio / scaleY) + top;
                    float right = (float) (elementList.get(i).getW() * ratio * scale_ratio / scaleX) + left;

                    rectF.set(left, top, right, bottom);

                    Matrix m = new Matrix();
                    m.postRotate(360 - element.getAngle(), rectF.left, rectF.bottom);
                    RectF rectF1 = new RectF();

                    // A poor-quality element sets isLowResolution, which is reported to the
                    // listener after the loop.
                    if (element.getImageQuality() == ImageQualityChecker.QUALITY_POOR) {
                        paint.setColor(getResources().getColor(R.color.black_transparent));
                        isLowResolution = true;
                    }
                    paint.setColor(getResources().getColor(R.color.white));

                    // A clip path other than the string "false" is parsed as SVG path data by
                    // Sharp and drawn in place of the rectangle.
                    if (element.getClippath() != null && !element.getClippath().equals("false")) {
                        Path path = Sharp.loadPath(element.getClippath());
                        path.computeBounds(rectF1, true);

                        Matrix matrix = new Matrix();
                        float old_scaleW = (float) ((right - left) / element.getW());
                        float old_scaleH = (float) ((bottom - top) / element.getH());
                        old_scaleW = old_scaleH < old_scaleW ? old_scaleH : old_scaleW; // get min value of two scale for centre inside.
                        matrix.setScale(old_scaleW, old_scaleW);
                        path.transform(matrix);
                        path.computeBounds(rectF1, true);
                        // Zeroing the bounds origin makes the offset exactly (left, top), so the
                        // scaled path's own origin lands on the rectangle's top-left corner.
                        rectF1.left = 0f;
                        rectF1.top = 0f;
                        path.offset((left - rectF1.left), (top - rectF1.top));
                        path.computeBounds(rectF1, true);
                        drawCanvas.save();
                        // Rotates by 360 - angle about the bottom-left corner, the same pivot the
                        // child view uses in addViewAndLoadImage.
                        drawCanvas.rotate(360 - element.getAngle(), rectF1.left, rectF1.bottom);
                        drawCanvas.drawPath(path, paint);
                        drawCanvas.restore();
                    } else {
                        // Image elements without a clip path get a plain rectangle; other block
                        // types draw nothing here.
                        if (element.getBlocktype().equals("image")) {
                            drawCanvas.save();
                            drawCanvas.rotate(360 - element.getAngle(), rectF.left, rectF.bottom);
                            drawCanvas.drawRect(rectF, paint);
                            drawCanvas.restore();
                        }
                    }

                    // Each non-text element gets one overlay ImageView, looked up by getViewId so
                    // redraws don't add duplicates. Text elements still get a hit rectangle below.
                    if (!element.getBlocktype().equals("text")) {
                        ImageView imgView = new ImageView(getContext());
                        FrameLayout mainLayout = (FrameLayout) ((FrameLayout) getParent()).getChildAt(1);
                        if (mainLayout.findViewById(getViewId(element.getPageIndex(), element.getIndex())) == null)
                            addViewAndLoadImage(imgView, element, rectF);
                    }
                    positionList.add(i);
                    rectFList.add(rectF);
                }
            }

            if (yearBookListener != null) {
                yearBookListener.showData();
                yearBookListener.lowResoultion(isLowResolution);
            }

            // A pending tap is converted to view coordinates: fractions of the image size, plus
            // half the space left around the image in the visible rect. The tap is then consumed.
            if (isImageLoaded && touchX > 0 && touchY > 0) {
                float newX = (float) (getImageWidth() * touchX);
                float newY = (float) (getImageHeight() * touchY);

                Rect rc = new Rect();
                getLocalVisibleRect(rc);
                onSingleTap(newX + (float) ((rc.width() - getImageWidth()) / 2), newY + (float) ((rc.height() - getImageHeight()) / 2));
                touchX = 0;
                touchY = 0;
            }
        }
    }

    /**
     * Builds the id by joining the decimal digits of pageIndex and index; page 3 with index 12
     * gives 312. The joined digits must fit in an int, or parseInt throws NumberFormatException.
     */
    public int getViewId(long pageIndex, Long index) {
        return Integer.parseInt("" + (pageIndex) + (index));
    }

    /**
     * Adds a rotated ImageView over the element's rectangle in the overlay layout and loads the
     * element's picture into it through Glide, with BitmapInnerAlterations sized to the view.
     */
    private void addViewAndLoadImage(ImageView imgView, Element element, RectF rectF) {

        boolean isNotImage = !element.getBlocktype().equals("image");
        boolean isDefaultImage = element.getText().equals(element.getDefaultImageUrl());

        // Non-image elements are shrunk to their original aspect ratio and centered in the
        // rectangle, fitting along whichever side differs less. Example: a 100x100 rect with a
        // 120x200 scaled original gives ww 20 < hh 100, so the width becomes 100 * 120 / 200 = 60
        // and leftDiff is (100 - 60) / 2 = 20.
        if (isNotImage) {
            float scale_ratio = (float) bitmapWidth / templateWidth;

            double leftDiff = 0;
            double topDiff = 0;

            float ww = Math.abs(rectF.width() - (element.getOriImageWidth() * ratio * scale_ratio));
            float hh = Math.abs(rectF.height() - (element.getOriImageHeight() * ratio * scale_ratio));

            if (ww < hh) {

                double scaleFactor = ((double) rectF.height()) * (element.getOriImageWidth() * ratio * scale_ratio) / (element.getOriImageHeight() * ratio * scale_ratio);
                leftDiff = (rectF.width() - scaleFactor) / 2;
            } else {

                double scaleFactor = ((double) rectF.width()) * (element.getOriImageHeight() * ratio * scale_ratio) / (element.getOriImageWidth() * ratio * scale_ratio);
                topDiff = (rectF.height() - scaleFactor) / 2;
            }
            rectF.left = (float) (rectF.left + leftDiff);
            rectF.top = (float) (rectF.top + topDiff);
            rectF.right = (float) (rectF.right - leftDiff);
            rectF.bottom = (float) (rectF.bottom - topDiff);
        }

        // The rectangle grows by half a pixel on every side before it is rounded into layout
        // params.
        rectF.left = (float) (rectF.left - 0.5);
        rectF.top = (float) (rectF.top - 0.5);
        rectF.right = (float) (rectF.right + 0.5);
        rectF.bottom = (float) (rectF.bottom + 0.5);
        FrameLayout.LayoutParams recT = new FrameLayout.LayoutParams(Math.round((rectF.width())), Math.round((rectF.height())));
        recT.setMargins(Math.round(rectF.left), Math.round(rectF.top), 0, 0);
        // A pivot at the bottom-left corner matches the canvas rotation in drawRectBoader.
        imgView.setPivotX(0f);
        imgView.setPivotY(rectF.height());
        imgView.setRotation(360 - element.getAngle());
        // The id lets drawRectBoader find this view and skip adding it again.
        imgView.setId(getViewId(element.getPageIndex(), element.getIndex()));
        FrameLayout mainLayout = (FrameLayout) ((FrameLayout) getParent()).getChildAt(1);
        mainLayout.addView(imgView, recT);

        GlideRequests requestManager;

        if (fragmentContext != null) {
            requestManager = GlideApp.with(fragmentContext);
        } else
            requestManager = GlideApp.with(context);

        imgView.setScaleType(ScaleType.MATRIX);


        String newLandscapeUrl = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");
        String defaultAddImage;

        // The placeholder is chosen by the element's shape: portrait when it is narrower than
        // tall, otherwise landscape. Both URLs come from preferences and default to empty.
        if (element.getW() < element.getH())
            defaultAddImage = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");
        else
            defaultAddImage = newLandscapeUrl;

        // Non-image elements, and image elements with a picture of their own, load getText(); an
        // image element still showing its default URL loads the placeholder.
        requestManager.load(isNotImage || !isDefaultImage ? element.getText() : defaultAddImage)
                .transform(new BitmapInnerAlterations(element, minDpi, maxDpi, isImageQualityCheckerEnabled, Math.round(rectF.width()), Math.round(rectF.height()))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                // Posted to the main looper, where the element reset and the reload of imgView
                // run.
                new Handler(Looper.getMainLooper()) {
                }.post(new Runnable() {
                    @Override
                    public void run() {
                        if (e != null && (e.getLocalizedMessage().contains("404") || (e.getRootCauses() != null && !e.getRootCauses().isEmpty()
                                && e.getRootCauses().get(0) instanceof HttpException
                                && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)
                                && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")
                        ))) {

                            // On a 404, or a 403 or 404 from the S3 host, the element is reset to
                            // an empty placeholder slot. errorListener receives the element with
                            // its old URL, and the placeholder is loaded into the same view.
                            String old_url = element.getText();

                            element.setText(element.getDefaultImageUrl());
                            element.setThumbImage(element.getDefaultImageUrl());
                            element.setPanzoomX1(0d);
                            element.setPanzoomX2(0d);
                            element.setPanzoomY1(0d);
                            element.setPanzoomY2(0d);
                            element.setOriImageWidth(0L);
                            element.setOriImageHeight(0L);
                            element.setSelectedImageStyle("");
                            element.setImageEffect(false);
                            element.setGoogleImage(false);
                            element.setImageQuality(0);
                            element.setImageId("");
                            if (errorListener != null)
                                errorListener.updateElementDetail(element, old_url);
                            reloadImage(element, imgView, Math.round(rectF.width()), Math.round(rectF.height()));

                        } else if (e != null && !e.getRootCauses().isEmpty()) {
                            boolean isFileNotFound = e.getRootCauses().get(0) instanceof FileNotFoundException;
                        }
                    }
                });
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        })
                .into(imgView);
    }

    /**
     * Loads the placeholder that matches the element's orientation into imgView, with the same
     * transform and no failure listener.
     */
    private void reloadImage(Element element, ImageView imgView, int width, int height) {
        GlideRequests requestManager;
        if (fragmentContext != null) {
            requestManager = GlideApp.with(fragmentContext);
        } else
            requestManager = GlideApp.with(context);

        imgView.setScaleType(ScaleType.MATRIX);

        String newLandscapeUrl = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");
        String defaultAddImage;

        if (element.getW() < element.getH())
            defaultAddImage = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");
        else
            defaultAddImage = newLandscapeUrl;

        requestManager.load(defaultAddImage)
                .transform(new BitmapInnerAlterations(element, minDpi, maxDpi, isImageQualityCheckerEnabled, width, height))
                .into(imgView);
    }

    /**
     * Draws the page image, recenters it when fragmentContext or context is missing, then draws
     * the element overlay. A RuntimeException here is swallowed after being reported to
     * Crashlytics; the inner catch ignores failures of the reporting itself.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        try {
            super.onDraw(canvas);


            // An intrinsic size of -1 means the drawable has no fixed size, so there is nothing to
            // center.
            if (getDrawable() != null && getDrawable().getIntrinsicHeight() != -1 && getDrawable().getIntrinsicWidth() != -1) {
                if (fragmentContext == null || context == null) {
                    actualImageWidth = getDrawable().getIntrinsicWidth();
                    actualImageheight = getDrawable().getIntrinsicHeight();
                    adjustImage();
                }
            }

            canvas.save();
            // drawCanvas points at this frame's canvas while drawRectBoader runs.
            drawCanvas = canvas;
            drawRectBoader();
            canvas.restore();
        }catch (RuntimeException e){
            e.printStackTrace();
            try{
                FirebaseCrashlytics.getInstance().recordException(new Exception("PreviewImage Runtime Exception --- " + (e.getMessage() != null ? e.getMessage() : " no message ")));
            }catch (Exception ex){

            }

        }
    }

    /**
     * Recenters or edge-aligns the image according to getDiffX and getDiffY.
     */
    private void adjustImage() {
        Matrix mtx = getImageMatrix();
        mtx.postTranslate(getDiffX(mtx), getDiffY(mtx));
        setImageMatrix(mtx);
    }

    /**
     * Both detectors see every event first, so taps, flings, scrolls and pinches are handled
     * there; the switch tracks mode and drags the image when zoomed. Every event ends by
     * reapplying the matrix and returning true, so the view consumes the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        mGestureDetector.onTouchEvent(motionEvent);
        mScaleDetector.onTouchEvent(motionEvent);
        Matrix matrix = getImageMatrix();
        float[] values = m;

        matrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        float y = values[Matrix.MTRANS_Y];
        PointF current = new PointF(motionEvent.getX(), motionEvent.getY());
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                last.set(motionEvent.getX(), motionEvent.getY());
                start.set(last);
                mode = DRAG;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e("Testtttttt", "ACTION_POINTER_DOWN");
                last.set(motionEvent.getX(), motionEvent.getY());
                start.set(last);
                mode = ZOOM;
                isPointerDown = false;
                break;

            case MotionEvent.ACTION_UP:
                mode = NONE;
                int xDiff = (int) Math.abs(current.x - start.x);
                int yDiff = (int) Math.abs(current.y - start.y);
                // A lift within 3 pixels of the start on both axes counts as a click.
                if (xDiff < 3 && yDiff < 3) {
                    performClick();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                Log.e("Testtttttt", "ACTION_POINTER_UP");
                mode = NONE;
                invalidate();
                isPointerDown = true;
                break;

            case MotionEvent.ACTION_MOVE:

                // Drags move the image only when zoomed in. Each delta is clamped so the
                // translation stays in [-right, 0] and [-bottom, 0], and an axis where the zoomed
                // image is narrower than the view is locked. Example: translation x of -10 with a
                // delta of +30 would reach 20 > 0, so the delta becomes 10 and the image stops at
                // 0.
                if (mode == DRAG && saveScale > minScale) {
                    float deltaX = current.x - last.x;
                    float deltaY = current.y - last.y;
                    float scaleWidth = Math.round(actualImageWidth * saveScale);
                    float scaleHeight = Math.round(actualImageheight * saveScale);
                    if (scaleWidth < getWidth()) {
                        deltaX = 0;
                        if (y + deltaY > 0)
                            deltaY = -y;
                        else if (y + deltaY < -bottom)
                            deltaY = -(y + bottom);
                    } else if (scaleHeight < getHeight()) {
                        deltaY = 0;
                        if (x + deltaX > 0)
                            deltaX = -x;
                        else if (x + deltaX < -right)
                            deltaX = -(x + right);
                    } else {
                        if (x + deltaX > 0)
                            deltaX = -x;
                        else if (x + deltaX < -right)
                            deltaX = -(x + right);

                        if (y + deltaY > 0)
                            deltaY = -y;
                        else if (y + deltaY < -bottom)
                            deltaY = -(y + bottom);
                    }

                    // With no horizontal movement left, the parent may take the gesture; otherwise
                    // it is asked not to intercept while the image pans.
                    if (deltaX == 0) {
                        startInterceptEvent();

                    } else {
                        stopInterceptEvent();
                    }

                    matrix.postTranslate(deltaX, deltaY);
                    last.set(current.x, current.y);
                }
                break;
        }
        setImageMatrix(matrix);
        invalidate();
        return true;
    }

    private void stopInterceptEvent() {
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void startInterceptEvent() {
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    /**
     * Host callbacks. onTouch receives the chosen element's position and the element, or -1 or 0
     * with null when none qualifies. showLoading comes before a page load, showError reports a
     * failure that matches neither fallback rule, and showData and lowResoultion follow each
     * overlay pass.
     */
    public interface YearBookListener {
        void onTouch(int position, float x, float y, Element e);

        void showLoading();

        void showData();

        void showError();

        void lowResoultion(boolean isLow);
    }

    /**
     * loadSrcImage is posted when the page image fails with a 404, a 403 or 404 from the S3 host,
     * or a "failed to load resource" message. updateElementDetail receives an element reset after
     * its picture failed, along with the old URL.
     */
    public interface ErrorListener {
        void loadSrcImage();

        void updateElementDetail(Element e, String oldPathOfImage);
    }

    /**
     * onLoadComplete is called from onImageLaidOut after the initial corners are recorded.
     */
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    public PreviewImageWithRectView setListener(YearBookListener yearBookListener) {
        this.yearBookListener = yearBookListener;
        return this;
    }

    public PreviewImageWithRectView setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    // toggles between the maximum and the minimum zoom
    private void handleScale(float xFocus, float yFocus) {
        Matrix matrix = getImageMatrix();
        float px = xFocus;
        float py = yFocus;
        // Zooming in scales by maxScale about the focus point; zooming out scales by minScale /
        // maxScale about the view center and recenters. Afterwards ratio and the element
        // rectangles are recomputed from the new matrix scale.
        if (saveScale != maxScale) {
            saveScale = maxScale;
        } else {
            saveScale = minScale;
        }
        if (saveScale == minScale) {
            matrix.postScale(minScale / maxScale, minScale / maxScale, getWidth() / 2, getHeight() / 2);
            matrix.postTranslate(getDiffX(matrix), getDiffY(matrix));
        } else{
            matrix.postScale(maxScale, maxScale, px, py);
        }
        setImageMatrix(matrix);

        float[] matrixValues = new float[9];

        matrix.getValues(matrixValues);
        double newheight = actualImageheight * matrixValues[Matrix.MSCALE_Y];
        double newWidth = actualImageWidth * matrixValues[Matrix.MSCALE_X];
        calculateRatio(newheight, newWidth);
        drawRectBoader();
        invalidate();
    }

    /**
     * Returns the horizontal shift that centers the image when its scaled width is less than the
     * view's, or that puts its right edge on the view's right edge when it is wider. Example: view
     * 1000, scaled width 800, translation 50 give (1000 - 800) / 2 - 50 = 50; a scaled width of
     * 1500 gives -500 minus the translation.
     */
    public float getDiffX(Matrix p) {
        float[] values = new float[9];
        p.getValues(values);
        float leftMargin = getImageLeftMargin(p);
        float rightMargin = (float) (values[Matrix.MSCALE_X] * actualImageWidth);
        float diffWidth = getWidth() - rightMargin;
        float middle = diffWidth > 0 ? diffWidth / 2 : diffWidth;
        return middle - leftMargin;
    }

    /**
     * Same as getDiffX for the vertical axis, aligning the bottom edge when the image is taller
     * than the view.
     */
    public float getDiffY(Matrix p) {
        float[] values = new float[9];
        p.getValues(values);
        float topMargin = getImageTopMargin(p);
        float bottomMargin = (float) (values[Matrix.MSCALE_Y] * actualImageheight);
        float diffHeight = getHeight() - bottomMargin;
        float middle = diffHeight > 0 ? diffHeight / 2 : diffHeight;
        return middle - topMargin;
    }

    /**
     * The matrix translation is the image's left edge in view coordinates.
     */
    public float getImageLeftMargin(Matrix p) {
        float[] values = new float[9];
        p.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    public float getImageTopMargin(Matrix p) {
        float[] values = new float[9];
        p.getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    /**
     * Displayed size at the current ratio, in pixels.
     */
    public double getImageWidth() {
        return bitmapWidth * ratio;
    }

    public double getImageHeight() {
        return bitmapHeight * ratio;
    }

    /**
     * After a matrix change, recomputes ratio from the current scale and rebuilds the element
     * rectangles, so hit tests follow the zoom.
     */
    private void changeRectBoarder() {
        float[] v = new float[9];
        Matrix m = getImageMatrix();
        m.getValues(v);
        calculateRatio(v[Matrix.MSCALE_Y] * actualImageheight, v[Matrix.MSCALE_X] * actualImageWidth);
        drawRectBoader();
        invalidate();
    }

    /**
     * Applies one pinch step. saveScale is multiplied by the factor and clamped to [minScale,
     * maxScale], and the factor is adjusted so the matrix matches the clamp. Example: saveScale
     * 2.5 and factor 1.5 would give 3.75, so saveScale becomes 3 and the factor 3 / 2.5 = 1.2.
     */
    private void handleScale(float startScale, float xFocus, float yFocus) {
        Matrix matrix = getImageMatrix();
        float origScale = saveScale;

        isMinScale = false;

        saveScale = saveScale * startScale;
        if (saveScale > maxScale) {
            saveScale = maxScale;
            startScale = maxScale / origScale;
        } else if (saveScale < minScale) {
            saveScale = minScale;
            isMinScale = true;
            startScale = minScale / origScale;
        }

        // Drag limits at the new scale. Example: view width 1000, image width 800 and saveScale 2
        // give 2000 - 1000 - 400 = 600, so x stays in [-600, 0].
        right = (float) ((getWidth() * saveScale) - getWidth() - ((getWidth() - actualImageWidth) * 2));
        bottom = (float) ((getHeight() * saveScale) - getHeight() - ((getHeight() - actualImageheight) * 2));
        // While the zoomed image still fits the view on some axis, it scales about the horizontal
        // center. After shrinking to the minimum, it is recentered.
        if (actualImageWidth * saveScale <= getWidth() || actualImageheight * saveScale <= getHeight()) {
            if (isMinScale) {
                width = getWidth();
                height = getHeight();
            }
            matrix.postScale(startScale, startScale, getWidth() / 2, height / 2);
            if (startScale < 1f) {
                matrix.getValues(m);
                if (isMinScale) {
                    matrix.postTranslate(getDiffX(matrix), getDiffY(matrix));
                }
            }
        } else {
            // When the image is larger than the view on both axes, it scales about the pinch
            // focus.
            matrix.postScale(startScale, startScale, xFocus, yFocus);
            matrix.getValues(m);
            float[] values = m;
            float x = values[Matrix.MTRANS_X];
            float y = values[Matrix.MTRANS_Y];
            // keep the zoomed-out image inside the view bounds
            if (startScale < 1f) {
                if (x < -right)
                    matrix.postTranslate(-(x + right), 0);
                else if (x > 0)
                    matrix.postTranslate(-x, 0);

                if (y < -bottom)
                    matrix.postTranslate(0, -(y + bottom));
                else if (y > 0)
                    matrix.postTranslate(0, -y);
            }
        }
        setImageMatrix(matrix);
        float[] v = new float[9];
        matrix.getValues(v);
        // changeRectBoarder recomputes ratio and the hit rectangles for the new scale.
        changeRectBoarder();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Refreshes the drag limits from the current size and zoom whenever the view is measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        right = (float) ((getWidth() * saveScale) - getWidth() - ((getWidth() - actualImageWidth) * 2));
        bottom = (float) ((getHeight() * saveScale) - getHeight() - ((getHeight() - actualImageheight) * 2));
    }

    /**
     * Turns detector gestures into taps and pans.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling at the base zoom while dragging is treated as a tap where it started.
            if (mode == DRAG && saveScale == minScale)
                PreviewImageWithRectView.this.onSingleTap(e1.getX(), e1.getY());
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scrolling pans the image only while zoomed in and outside a one-finger drag, which
            // ACTION_MOVE pans within its limits.
            if (mode != DRAG && saveScale > minScale) {
                Matrix mtx = getImageMatrix();
                mtx.postTranslate(-distanceX, -distanceY);
                setImageMatrix(mtx);
                invalidate();
            }
            return true;
        }

        /**
         * This fires only after the double-tap timeout passes, so a double tap isn't also counted
         * as two single taps.
         */
        public boolean onSingleTapConfirmed(MotionEvent e) {
            PreviewImageWithRectView.this.onSingleTap(e.getX(), e.getY());
            return super.onSingleTapConfirmed(e);
        }

        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }
    }

    /**
     * Each pinch step feeds handleScale with the detector's per-event factor. mode is ZOOM during
     * the pinch and DRAG afterwards, and the rectangles are rebuilt once more at the end.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float startScale = detector.getScaleFactor();

            handleScale(startScale, detector.getFocusX(), detector.getFocusY());

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            mode = DRAG;

            changeRectBoarder();
        }
    }

    /**
     * Current screen pixels per page-image pixel.
     */
    public float getRatio() {
        return ratio;
    }

    /**
     * Receives the fitted image size as height, then width, in whole pixels.
     */
    public interface GetHeightWidthInterface {
        void heightAndWidth(int height, int width);
    }

    /**
     * The quality-check flag and the DPI bounds are passed to BitmapInnerAlterations for each
     * element image.
     */
    public PreviewImageWithRectView setImageQualityCheckerEnabled(boolean imageQualityCheckerEnabled) {
        isImageQualityCheckerEnabled = imageQualityCheckerEnabled;
        return this;
    }

    public PreviewImageWithRectView setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public PreviewImageWithRectView setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    /**
     * Hit-tests a point against the stored rectangles after mapping each one by offsetScale and
     * the given offsets. When offsetScale is exactly 1, nothing is tested, so the tap reports
     * position 0 with a null element.
     */
    public void onSingleTapConfirmWithZoom(float x, float y, float offsetScale, float newLeftOffset, float newTopOffset) {
        List<Integer> tempPosition = new ArrayList<>();
        if (offsetScale != 1) {
            for (int j = 0; j < rectFList.size(); j++) {
                float left = rectFList.get(j).left * offsetScale + newLeftOffset;
                float top = rectFList.get(j).top * offsetScale + newTopOffset;
                float right = rectFList.get(j).right * offsetScale + newLeftOffset;
                float bottom = rectFList.get(j).bottom * offsetScale + newTopOffset;
                RectF rect = new RectF(left, top, right, bottom);

                if (rect.contains(x, y)) {
                    tempPosition.add(j);
                }
            }
        }

        handleTouchEventAfterFindingRect(tempPosition);
    }

    public interface PaletteInterface {
        void paletteColor(Palette palette);
    }
    public void cancelGlideCall(){
    }
}
