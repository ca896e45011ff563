/*
 * Shows a page's background image in a matrix-scaled ImageView and overlays each page element on
 * it, either as a white rectangle or clip-path shape drawn on the canvas or as a child ImageView
 * placed in the sibling FrameLayout. Layout calls execute(), which empties that FrameLayout,
 * resets the matrix and starts a Glide load of the background. Each onDraw then re-centres the
 * image and calls drawRectBoader, which rebuilds the parallel rectFList and positionList that
 * onSingleTap hit-tests. Pinch gestures flow through handleScale, which clamps saveScale to
 * [minScale, maxScale] and recomputes ratio through calculateRatio before redrawing the overlays.
 * The parent must be a ConstraintLayout whose child at index 1 is a FrameLayout, and the chained
 * setters must run before layout because execute reads their values.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lormevel.picsy.productList.editingFlow.utils.BitmapBackAlterations;
import com.lormevel.picsy.productList.editingFlow.utils.BitmapInnerAlterations;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.RectUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * All positioning goes through the view's image matrix: ratio maps bitmap pixels to view pixels at
 * fit, and saveScale records pinch zoom relative to that fit.
 */
public class PreviewImageWithRectViewCon extends ImageView {

    private static final String TAG = "TransformImageView";

    // sizes of the corner and center point coordinate arrays
    private static final int RECT_CORNER_POINTS_COORDS = 8;
    private static final int RECT_CENTER_POINT_COORDS = 2;

    private static final int MATRIX_VALUES_COUNT = 9;

    /**
     * Holds the four corners as x,y pairs and the centre. updateCurrentImagePoints fills them by
     * mapping the initial corners through mCurrentImageMatrix.
     */
    protected final float[] mCurrentImageCorners = new float[RECT_CORNER_POINTS_COORDS];
    protected final float[] mCurrentImageCenter = new float[RECT_CENTER_POINT_COORDS];

    /**
     * Scratch buffer shared by getMatrixValue, so every call overwrites the previous values.
     */
    private final float[] mMatrixValues = new float[MATRIX_VALUES_COUNT];

    // current image & view transformation matrix
    protected Matrix mCurrentImageMatrix = new Matrix();

    /**
     * Content size inside the padding, recomputed on each onLayout pass that reloads.
     */
    protected int mThisWidth, mThisHeight;

    protected TransformImageListener mTransformImageListener;
    TouchBookListener touchBookListener;

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private float[] mInitialImageCorners;
    private float[] mInitialImageCenter;

    protected boolean mBitmapDecoded = false;
    protected boolean mBitmapLaidOut = false;
    /**
     * right and bottom are the translation limits that handleScale computes and onMeasure
     * refreshes. width and height are set only when zoom clamps at the minimum.
     */
    float bottom;
    float right;
    float height;
    float width;
    /**
     * Fit factor from bitmap pixels to view pixels. It is set to 0 when an image arrives before
     * the view has a size, so getImageWidth and getImageHeight then return 0.
     */
    float ratio = 1;
    /**
     * Canvas of the most recent onDraw. It is stored just before drawRectBoader runs so that
     * method can draw onto it.
     */
    Canvas drawCanvas;
    Fragment fragmentContext;
    Context context;
    /**
     * Parallel lists: rectFList.get(k) is the on-screen rect of element positionList.get(k).
     */
    List<RectF> rectFList = new ArrayList<>();
    List<Integer> positionList = new ArrayList<>();
    private List<Element> elementList = new ArrayList<>();
    /**
     * setScaleX(double) and setScaleY(double) below are overloads separate from
     * View.setScaleX(float). They only change these divisors applied to element coordinates in
     * drawRectBoader, not the view's own scale.
     */
    Double scaleX = 1.0, scaleY = 1.0;

    /**
     * Keeps the caller's list itself, so the element resets made in the child-load failure path
     * are visible to the caller.
     */
    public PreviewImageWithRectViewCon setElementDetail(List<Element> pageDetails) {
        elementList = pageDetails;
        return this;
    }

    public PreviewImageWithRectViewCon setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public PreviewImageWithRectViewCon setScaleX(double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    /**
     * When false, execute still empties the overlay container but then returns without loading
     * anything.
     */
    public PreviewImageWithRectViewCon wantToLoadImage(boolean wantToLoadImage) {
        this.wantToLoadImage = wantToLoadImage;
        return this;
    }

    /**
     * Registers the callback that receives the fitted image size, rounded up as described at
     * transferImageHeightAndWidth.
     */
    public PreviewImageWithRectViewCon getHeightWidth(GetHeightWidthInterface getHeightWidth) {
        this.getHeightWidthInterface = getHeightWidth;
        return this;
    }

    GetHeightWidthInterface getHeightWidthInterface;
    /**
     * Bounds for saveScale: 1 is the fitted size and 3 is three times that.
     */
    float minScale = 1f;
    float maxScale = 3f;
    /**
     * Intrinsic size of the loaded drawable. Multiplied by a matrix scale entry, it gives the
     * displayed size.
     */
    double actualImageWidth = 0;
    double actualImageheight = 0;
    /**
     * Element coordinates are in template units, and drawRectBoader converts them to bitmap pixels
     * with bitmapWidth / templateWidth.
     */
    long templateWidth, templateHeight;
    /**
     * Records which side set the fit ratio, so calculateRatio rescales from that same side.
     */
    boolean isRatioCalOfHeight = false;
    /**
     * Fit ratio captured by calculateImageFitCenterRatio. calculateRatio multiplies it by the
     * current matrix scale.
     */
    float oldRatio = 0;
    int bitmapWidth, bitmapHeight;
    /**
     * Pending tap stored as fractions of the image size. drawRectBoader replays it once when both
     * values are positive, then zeroes them.
     */
    float touchY = 0f, touchX = 0f;
    boolean isImageLoaded = false;
    private boolean wantToLoadImage = true;

    public PreviewImageWithRectViewCon setTemplateWidth(long templateWidth) {
        this.templateWidth = templateWidth;
        return this;
    }

    public PreviewImageWithRectViewCon setTemplateHeight(long templateHeight) {
        this.templateHeight = templateHeight;
        return this;
    }

    public PreviewImageWithRectViewCon setPageEditable(boolean pageEditable) {
        isPageEditable = pageEditable;
        return this;
    }

    /**
     * When false, drawRectBoader adds no rects, so every tap falls through to onTouch(0, x, y,
     * null).
     */
    boolean isPageEditable;

    /**
     * for scale and scroll
     **/
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * Starts at NONE and becomes ZOOM at scale begin and DRAG at scale end. onFling only acts in
     * DRAG, so a fling before the first pinch is ignored.
     */
    int mode = NONE;
    boolean isMinScale = false;
    private String img;
    private String thumb;

    /**
     * On a ready resource it records the bitmap size and fits the image, but only once the view
     * has a nonzero size. Otherwise ratio becomes 0. If the view is zoomed, it then calls the
     * three-argument handleScale with -saveScale about the view centre.
     */
    Target<Drawable> target = new ViewTarget(this) {
        @Override
        public void onResourceReady(Object model, Transition transition) {
            Drawable resource = (Drawable) model;
            isImageLoaded = true;
            bitmapHeight = resource.getIntrinsicHeight();
            bitmapWidth = resource.getMinimumWidth();
            isImageLoaded = true;
            if(getWidth() != 0 && getHeight() != 0){
                setImageAndResizeIt(resource);
            }else {
                ratio = 0;
            }
            if (saveScale != minScale && resource != null) {
                handleScale(-saveScale, (getWidth() / 2), (getHeight() / 2));
            }
        }
    };

    /**
     * These are passed unchanged to each BitmapInnerAlterations built for the element images.
     */
    private boolean isImageQualityCheckerEnabled;
    private String minDpi, maxDpi;
    /**
     * True when any element in the last drawRectBoader pass had QUALITY_POOR. That pass reports it
     * through lowResoultion.
     */
    boolean isLowResolution = false;
    /**
     * Scratch buffer used by the three-argument handleScale.
     */
    float[] matrixValues = new float[9];

    /**
     * onTouch receives an elementList position, or 0 or -1 with a null element when no editable
     * element is hit. showLoading fires from execute and showError on background failures that are
     * not routed to ErrorListener. showData and lowResoultion fire after each overlay pass.
     */
    public interface YearBookListener {
        void onTouch(int rectPosition, float x, float y, Element pageDetail);

        void showLoading();

        void showError();

        void showData();

        void lowResoultion(boolean lowResoultion);
    }

    /**
     * Receives the same onTouch arguments as YearBookListener. When both listeners are set, both
     * are called.
     */
    public interface TouchBookListener {
        void onTouch(int rectPosition, float x, float y, Element pageDetail);
    }

    public interface PaletteInterface {
        void paletteColor(Palette palette);
    }

    /**
     * Arguments arrive height first, then width.
     */
    public interface GetHeightWidthInterface {
        void heightAndWidth(int height, int width);
    }

    boolean isPointerDown = true;
    /**
     * Current zoom relative to fit, kept within [minScale, maxScale].
     */
    float saveScale = 1f;
    int lastPosition = -1;
    int currentPosition = -1;

    /**
     * loadSrcImage is posted to the main thread when the background load fails with a qualifying
     * HTTP or resource error. updateElementDetail runs after an element whose image failed has
     * been reset to its defaults, and also receives the element's previous text.
     */
    public interface ErrorListener {
        void loadSrcImage();

        void updateElementDetail(Element element, String preImageId);
    }

    /**
     * Chains to the two-argument constructor, which chains to the three-argument one. Each
     * constructor also calls init, so a single construction runs init once per constructor in the
     * chain, and each run replaces the detectors.
     */
    public PreviewImageWithRectViewCon(Context context) {

        this(context, null);
        init();
    }

    public PreviewImageWithRectViewCon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public PreviewImageWithRectViewCon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every placement in this class edits the image matrix, so any other scale type is refused
     * with a warning.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
        } else {
            Log.w(TAG, "Invalid ScaleType. Only ScaleType.MATRIX can be used");
        }
    }

    /**
     * Returns the length of the matrix's first column, which is the uniform scale whatever the
     * rotation. For example, scale 2 rotated 90 degrees has MSCALE_X 0 and MSKEW_Y 2, giving 2.
     */
    public float getMatrixScale(Matrix matrix) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    /**
     * Converts -atan2(MSKEW_X, MSCALE_X) to degrees. For a 30 degree rotation, MSKEW_X is -0.5 and
     * MSCALE_X is 0.866, so atan2 gives -30 and the result is 30.
     */
    public float getMatrixAngle(Matrix matrix) {
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)) * (180 / Math.PI));
    }

    /**
     * The rest of the class edits the matrix from getImageMatrix and hands it back here, which
     * also refreshes the cached corner and centre points.
     */
    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        updateCurrentImagePoints();
    }


    protected void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setScaleType(ScaleType.MATRIX);

        setupGestureListeners();
    }

    private void setupGestureListeners() {
        // Both detectors are fed every event from onTouchEvent: the gesture detector for taps and
        // flings, the scale detector for pinches.
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (mode == DRAG) {
                if (saveScale == minScale) {
                    onSingleTap(e1.getX(), e1.getY(), true);

                }

            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onSingleTap(e.getX(), e.getY(), false);
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            handleScale(mScaleFactor, detector.getFocusX(), detector.getFocusY());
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
     * Collects every overlay rect containing the point. With exactly one hit on an editable
     * element (readOnly "0"), that element is reported. With several hits, the winner is chosen by
     * the highest getIndex. Zero hits, or a single read-only hit, report position 0 with a null
     * element.
     */
    public void onSingleTap(float x, float y, boolean isFaling) {
        List<Integer> allIntOfRect = new ArrayList<>();
        for (int i = 0; i < rectFList.size(); i++) {
            if (rectFList.get(i).contains(x, y)) {
                allIntOfRect.add(i);
            }
        }
        // The size check keeps a position recorded in an earlier pass from indexing past a
        // replaced, shorter elementList.
        if (allIntOfRect.size() == 1
                && elementList.size() > positionList.get(allIntOfRect.get(0))
                && elementList.get(positionList.get(allIntOfRect.get(0))).getReadOnly().equals("0")) {
            if (yearBookListener != null)
                yearBookListener.onTouch(positionList.get(allIntOfRect.get(0)), x, y, elementList.get(positionList.get(allIntOfRect.get(0))));
            if (touchBookListener != null)
                touchBookListener.onTouch(positionList.get(allIntOfRect.get(0)), x, y, elementList.get(positionList.get(allIntOfRect.get(0))));
        } else if (allIntOfRect.size() > 1) {
            // The first hit seeds the search even if it is not an image block. A read-only first
            // hit resets the seed to -1, so any editable image with a nonnegative index beats it.
            // For example, editable image hits with getIndex 2 and 5 pick 5.
            long highestIndex = elementList.get(positionList.get(allIntOfRect.get(0))).getIndex();
            long index = positionList.get(allIntOfRect.get(0));
            if (elementList.get(positionList.get(allIntOfRect.get(0))).getReadOnly().equals("1")) {
                highestIndex = -1;
                index = -1;
            }
            for (int i = 1; i < allIntOfRect.size(); i++) {
                if (elementList.get(positionList.get(allIntOfRect.get(i))).getBlocktype().equals("image") && elementList.get(positionList.get(allIntOfRect.get(i))).getReadOnly().equals("0") && highestIndex < elementList.get(positionList.get(allIntOfRect.get(i))).getIndex()) {
                    highestIndex = elementList.get(positionList.get(allIntOfRect.get(i))).getIndex();
                    index = positionList.get(allIntOfRect.get(i));
                }
            }
            // drawRectBoader adds every element position i in order, so positionList.get(i) equals
            // i. Looking up by the chosen elementList position therefore yields the winning
            // element, while -1 sends null.
            if (yearBookListener != null)
                if (index != -1)
                    yearBookListener.onTouch((int) index, x, y, elementList.get(positionList.get((int) index)));
                else
                    yearBookListener.onTouch((int) index, x, y, null);
            if (touchBookListener != null)
                if (index != -1)
                    touchBookListener.onTouch((int) index, x, y, elementList.get(positionList.get((int) index)));
                else
                    touchBookListener.onTouch((int) index, x, y, null);
        } else {
            if (yearBookListener != null)
                yearBookListener.onTouch(0, x, y, null);
            if (touchBookListener != null)
                touchBookListener.onTouch(0, x, y, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // A changed layout restarts the whole load through execute, so each size change clears the
        // overlay children and refetches the background.
        if (changed || (mBitmapDecoded && !mBitmapLaidOut)) {

            final int width = getWidth(), height = getHeight();

            final int pLeft = getPaddingLeft(), pTop = getPaddingTop();
            final int pRight = getPaddingRight(), pBottom = getPaddingBottom();

            mThisWidth = width - pLeft - pRight;
            mThisHeight = height - pTop - pBottom;

            execute();
            onImageLaidOut();
        }
    }


    /**
     * Records the drawable's bounds in its own pixel space as the starting corners and centre,
     * then reports load completion. It returns early while no drawable is set.
     */
    protected void onImageLaidOut() {
        final Drawable drawable = getDrawable();
        if (null == drawable) return;

        final float w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        Log.d(TAG, String.format("Image size: [%d:%d]", (int) w, (int) h));

        final RectF initialImageRect = new RectF(0, 0, w, h);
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

    protected void printMatrix(String title, Matrix matrix) {
        Log.d(TAG, title + ": matrix: { x: " + getMatrixValue(matrix, Matrix.MTRANS_X)
                + ", y: " + getMatrixValue(matrix, Matrix.MTRANS_Y)
                + ", scale: " + getMatrixScale(matrix)
                + ", angle: " + getMatrixAngle(matrix) + " }");
    }

    /**
     * If the initial points are missing, it records them instead of mapping, so the first call
     * after a drawable appears only captures them.
     */
    private void updateCurrentImagePoints() {
        if (mInitialImageCorners == null || mInitialImageCenter == null) {
            onImageLaidOut();
            return;
        }
        mCurrentImageMatrix.mapPoints(mCurrentImageCorners, mInitialImageCorners);
        mCurrentImageMatrix.mapPoints(mCurrentImageCenter, mInitialImageCenter);
    }

    /**
     * Returns the cached image matrix instead of the view's own transform matrix.
     */
    @Override
    public Matrix getMatrix() {
        return mCurrentImageMatrix;
    }

    private YearBookListener yearBookListener;

    /**
     * img is the model passed to Glide in execute. Clearing isImageLoaded keeps drawRectBoader
     * idle until the new image arrives.
     */
    public PreviewImageWithRectViewCon setImage(String img) {
        isImageLoaded = false;
        this.img = img;
        return this;
    }

    public PreviewImageWithRectViewCon setThumb(String thumb) {
        isImageLoaded = false;
        this.thumb = thumb;
        return this;
    }

    public PreviewImageWithRectViewCon setFragmentContext(Fragment fragmentContext) {
        this.fragmentContext = fragmentContext;
        return this;
    }

    public PreviewImageWithRectViewCon setContext(Context context) {
        this.context = context;
        return this;
    }


    public void execute() {
        // Empties the overlay container before the early returns, so even a call that loads
        // nothing removes the old element views.
        FrameLayout frameLayout = ((FrameLayout)((ConstraintLayout) getParent()).getChildAt(1));
        frameLayout.removeAllViews();
        if (context == null && fragmentContext == null) {
            return;
        }
        if (!wantToLoadImage) {
            return;
        }

        // Clears the old image and resets the matrix to identity so the next image starts unscaled
        // and untranslated.
        setImageDrawable(null);
        setImageBitmap(null);

        Matrix m = getImageMatrix();
        m.reset();
        setImageMatrix(m);
        if (yearBookListener != null) {
            yearBookListener.showLoading();
        }
        isImageLoaded = false;

        GlideRequests requests = null;
        // Glide requests are tied to the fragment's lifecycle when a fragment was given, otherwise
        // to the plain context.
        if(fragmentContext != null){
            requests = GlideApp.with(fragmentContext);
        }else {
            requests = GlideApp.with(context);
        }
        requests.load(img).transform(new BitmapBackAlterations(img, getWidth())).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                // Routes to loadSrcImage when the message contains "404", or when the first root
                // cause is an HttpException with status 404 or 403 and the model URL is on the S3
                // host for CommonUtils.getRegion().
                if (errorListener != null && e != null &&
                        (e.getLocalizedMessage().contains("404") ||
                                (e.getRootCauses() != null && !e.getRootCauses().isEmpty()
                                        && e.getRootCauses().get(0) instanceof HttpException
                                        && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404
                                        || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)
                                        && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")))) {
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
                    if (yearBookListener != null)
                        yearBookListener.showError();
                }
                // Returning false lets Glide continue its normal failure handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Records both bitmap sizes, then reports a size computed from the current ratio.
                // Returning false lets Glide place the drawable into this view.
                isImageLoaded = true;
                bitmapHeight = resource.getIntrinsicHeight();
                bitmapWidth = resource.getMinimumWidth();
                actualImageWidth = resource.getIntrinsicWidth();
                actualImageheight = resource.getIntrinsicHeight();
                transferImageHeightAndWidth();
                return false;
            }
        }).into(PreviewImageWithRectViewCon.this);
    }

    /**
     * Rounds the fitted size up before reporting it. A fractional part adds 1 before truncation,
     * so 100.3 reports 101, while 200.0 reports 200.
     */
    private void transferImageHeightAndWidth() {
        if (getHeightWidthInterface != null) {
            double imageHeight = getImageHeight();
            if ((float) (imageHeight - (int) imageHeight) > 0) {
                imageHeight = imageHeight + 1;
            }
            double imageWidth = getImageWidth();
            if ((float) (imageWidth - (int) imageWidth) > 0) {
                imageWidth = imageWidth + 1;
            }
            getHeightWidthInterface.heightAndWidth((int) imageHeight, (int) imageWidth);
        }
    }

    /**
     * Moves the image by the offsets from getDiffX and getDiffY: centred on any axis where it is
     * smaller than the view, right- or bottom-aligned where it is larger.
     */
    private void translateImage() {
        Matrix m = getImageMatrix();
        m.postTranslate(getDiffX(m), getDiffY(m));
        setImageMatrix(m);
    }


    /**
     * Resets the matrix, fits ratio to the new bitmap, and reports the fitted size. It then sets
     * the drawable, scales by ratio and centres it. bitmapWidth and bitmapHeight must already be
     * set, because calculateImageFitCenterRatio divides by them.
     */
    private void setImageAndResizeIt(Drawable drawable) {
        float[] values = new float[9];
        RectF rect = new RectF();
        getImageMatrix().getValues(values);
        getImageMatrix().mapPoints(values);
        getImageMatrix().mapRect(rect);
        Matrix m = getImageMatrix();
        m.reset();
        setImageMatrix(m);
        calculateImageFitCenterRatio();
        actualImageWidth = drawable.getIntrinsicWidth();
        actualImageheight = drawable.getIntrinsicHeight();
        if (getHeightWidthInterface != null) {
            double imageHeight = getImageHeight();
            // Same bump as transferImageHeightAndWidth, then truncated, so 100.3
            // reports 101 here.
            if ((float) (imageHeight - (int) imageHeight) > 0) {
                imageHeight = imageHeight + 1;
            }
            double imageWidth = getImageWidth();
            if ((float) (imageWidth - (int) imageWidth) > 0) {
                imageWidth = imageWidth + 1;
            }
            getHeightWidthInterface.heightAndWidth((int) imageHeight, (int) imageWidth);
        }
        setImageDrawable(drawable);
        Matrix m1 = getImageMatrix();
        m1.postScale(ratio, ratio);
        setImageMatrix(m1);
        Matrix m2 = getImageMatrix();
        m2.postTranslate(getDiffX(m2), getDiffY(m2));
        setImageMatrix(m2);
        invalidate();
    }

    /**
     * In a wide view it fits the height first and falls back to width if the image would overflow.
     * In a tall view it does the reverse. For example, view 1000x600 with bitmap 2000x1000 gives
     * 600/1000 = 0.6, width 1200 overflows, so it uses 1000/2000 = 0.5 with isRatioCalOfHeight
     * false.
     */
    private void calculateImageFitCenterRatio() {
        oldRatio = 0;
        if (getWidth() > getHeight()) {
            // A bitmap size of 0 makes this float division produce Infinity or NaN rather than
            // throw.
            ratio = (float) getHeight() / bitmapHeight;
            isRatioCalOfHeight = true;
            if ((float) getImageWidth() > getWidth()) {
                ratio = (float) getWidth() / bitmapWidth;
                isRatioCalOfHeight = false;
            }
        } else {
            ratio = ((float) getWidth()) / bitmapWidth;
            isRatioCalOfHeight = false;
            if ((float) getImageHeight() > getHeight()) {
                ratio = ((float) getHeight()) / bitmapHeight;
                isRatioCalOfHeight = true;
            }
        }
        // oldRatio was just cleared to 0, so after every call it equals the newly computed fit
        // ratio.
        if (oldRatio == 0) {
            oldRatio = ratio;
        }
    }

    /**
     * When zoomed, imageH / actualImageheight reduces to the matrix scale entry, so ratio becomes
     * matrix scale times oldRatio. For example, 1.5 times 0.5 gives 0.75. At minScale it returns
     * to the plain fit.
     */
    private void calculateRatio(double imageH, double imageW) {
        if (saveScale != minScale) {
            if (isRatioCalOfHeight) {
                ratio = (float) (imageH * oldRatio / actualImageheight);
            } else {
                ratio = (float) (imageW * oldRatio / actualImageWidth);
            }
        } else {
            saveScale = 1;
            calculateImageFitCenterRatio();
        }
    }

    /**
     * Rebuilds overlays from scratch: it empties the container and both lists, then adds one rect
     * per element. Each rect sits at the image origin (the matrix translation) plus the element
     * coordinates times ratio times the template-to-bitmap scale, divided by scaleX or scaleY.
     */
    private void drawRectBoader() {
        if (context == null && fragmentContext == null) {
            return;
        }
        if (!isImageLoaded) {
            return;
        }
        FrameLayout frameLayout = ((FrameLayout)((ConstraintLayout) getParent()).getChildAt(1));
        if (frameLayout.getChildCount() > 0)
            frameLayout.removeAllViews();

        Random rnd = new Random();
        // Both axes use this width-based factor. For example, template width 2000 and bitmap width
        // 1000 give 0.5. With ratio 0.8, an element at x 500 then lands 200 px right of the
        // image's left edge.
        float scale = (float) bitmapWidth / templateWidth;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        rectFList.clear();
        positionList.clear();
        isLowResolution = false;
        if (isPageEditable) {
            for (int i = 0; i < elementList.size(); i++) {
                final Element element = elementList.get(i);
                RectF rectF = new RectF();
                float left = getImageLeftMargin(getImageMatrix());
                float top = getImageTopMargin(getImageMatrix());
                top = top + (float) ((element.getY() != null ? element.getY() * ratio * scale / scaleY : 0));
                left = left + (float) ((element.getX() != null ? element.getX() * ratio * scale / scaleX : 0));
                float right = left + (float) (element.getW() * ratio * scale / scaleX);
                float bottom = top + (float) (element.getH() * ratio * scale / scaleY);
                rectF.set(left, top, right, bottom);

                Matrix mRotate = new Matrix();
                // Shapes rotate by 360 minus the element angle about the rect's bottom-left
                // corner. The child ImageView uses the same pivot.
                float angle = 360 - element.getAngle();
                mRotate.postRotate(angle, rectF.left, rectF.bottom);

                RectF m1Bound = new RectF();
                if (element.getImageQuality() == ImageQualityChecker.QUALITY_POOR) {
                    paint.setColor(getResources().getColor(R.color.black_transparent));
                    isLowResolution = true;
                }

                paint.setColor(getResources().getColor(R.color.white));
                // Elements with no clip path, or a clip path of "false", draw a plain rect, but
                // only for image blocks.
                if (element.getClippath() == null || element.getClippath().equals("false")) {
                    if (element.getBlocktype().equals("image")) {
                        drawCanvas.save();
                        drawCanvas.rotate(angle, rectF.left, rectF.bottom);
                        drawCanvas.drawRect(rectF, paint);
                        drawCanvas.restore();
                    }
                } else {
                    // The SVG path is scaled by the smaller of the rect-to-element ratios so it
                    // fits inside the rect. Zeroing the bounds' left and top before the offset
                    // moves the path by the rect's top-left without subtracting the path's own
                    // origin.
                    Path mPath1 = Sharp.loadPath(element.getClippath());
                    mPath1.computeBounds(m1Bound, true);
                    Matrix scaleMatrix = new Matrix();

                    float scaleRatio1 = (float) ((right - left) / element.getW());
                    float scaleRatio2 = (float) ((bottom - top) / element.getH());

                    float fMinScaleRatio = Math.min(scaleRatio1, scaleRatio2);
                    scaleMatrix.setScale(fMinScaleRatio, fMinScaleRatio);
                    mPath1.transform(scaleMatrix);
                    mPath1.computeBounds(m1Bound, true);
                    m1Bound.left = 0;
                    m1Bound.top = 0;
                    float m1PathX = left - m1Bound.left;
                    float m1PathY = top - m1Bound.top;
                    mPath1.offset(m1PathX, m1PathY);
                    mPath1.computeBounds(m1Bound, true);
                    drawCanvas.save();
                    drawCanvas.rotate(angle, m1Bound.left, m1Bound.bottom);
                    drawCanvas.drawPath(mPath1, paint);
                    drawCanvas.restore();
                }


                // Non-text elements get a child view. Because the container was emptied above, the
                // id check normally finds nothing and a fresh child is added on every pass.
                if (!element.getBlocktype().equals("text")) {
                    final ImageView ivImage = new ImageView(getContext());
                    if (((ConstraintLayout) getParent()).getChildAt(1).findViewById(getViewId(element.getPageIndex(), element.getIndex())) == null) {
                        addViewAndLoadImage(ivImage, element, rectF);
                    }
                }
                // Every element is added here, text blocks included, so positions stay aligned
                // with elementList.
                positionList.add(i);
                rectFList.add(rectF);
            }
        }
        if (yearBookListener != null) {
            yearBookListener.showData();
            yearBookListener.lowResoultion(isLowResolution);
        }
        // Converts the pending fractional tap to view pixels by adding the centring gap. For
        // example, an 800x600 image in a 1000x600 visible rect with fractions 0.5, 0.5 gives x 400
        // + 100 = 500 and y 300.
        if (isImageLoaded && touchX > 0 && touchY > 0) {
            float imageX = (float) (getImageWidth() * touchX);
            float imageY = (float) (getImageHeight() * touchY);
            Rect rect = new Rect();
            // get the visible rect of this imageview
            getLocalVisibleRect(rect);

            float x = (float) (imageX + ((rect.width() - getImageWidth()) / 2.0));
            float y = (float) (imageY + ((rect.height() - getImageHeight()) / 2.0));
            onSingleTap(x, y, false);
            touchX = touchY = 0;
        }
    }

    /**
     * Joins the decimal digits of both numbers, so pageIndex 3 and index 12 give 312.
     * Integer.parseInt throws NumberFormatException if the joined digits exceed the int range or
     * index is null.
     */
    public int getViewId(long pageIndex, Long index) {
        return Integer.parseInt("" + pageIndex + index);
    }

    private void addViewAndLoadImage(final ImageView ivImage, final Element element, RectF rectF) {
        boolean isStickerOrText = !element.getBlocktype().equals("image");
        boolean isImageSame = element.getText().equals(element.getDefaultImageUrl());
        // Non-image blocks shrink one axis so the original aspect ratio fits inside the rect. For
        // example, a 200x100 rect with a 400x400 original scaled by 0.5 has widthDiff 0 and height
        // diff 100. The fitted width is then 200*100/200 = 100, so margin 50 leaves a centred
        // 100x100 rect.
        if (isStickerOrText) {
            float scale = (float) bitmapWidth / templateWidth;
            float widthDiff = Math.abs(rectF.width() - (element.getOriImageWidth() * ratio * scale));
            float heighthDiff = Math.abs(rectF.height() - (element.getOriImageHeight() * ratio * scale));
            double margin = 0;
            double heightMargin = 0;
            if (widthDiff < heighthDiff) {
                double firstPieceOfEquation = element.getOriImageWidth() * ratio * scale * (double) rectF.height();
                firstPieceOfEquation = firstPieceOfEquation / (element.getOriImageHeight() * ratio * scale);
                margin = (rectF.width() - firstPieceOfEquation) / 2;
            } else {
                double firstPieceOfEquation = element.getOriImageHeight() * ratio * scale * (double) rectF.width();
                firstPieceOfEquation = firstPieceOfEquation / (element.getOriImageWidth() * ratio * scale);
                heightMargin = (rectF.height() - firstPieceOfEquation) / 2;
            }

            rectF.left = (float) (rectF.left + margin);
            rectF.top = (float) (rectF.top + heightMargin);
            rectF.right = (float) (rectF.right - margin);
            rectF.bottom = (float) (rectF.bottom - heightMargin);
        }
        // Layout size is taken before the rect grows by 0.5 px on each side, so the transform
        // below receives the grown size. For example, 100.0 becomes 101.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) rectF.width(), (int) rectF.height());
        rectF.left = (float) (rectF.left - .5);
        rectF.top = (float) (rectF.top - .5);
        rectF.right = (float) (rectF.right + .5);
        rectF.bottom = (float) (rectF.bottom + .5);
        layoutParams.setMargins(Math.round(rectF.left), Math.round(rectF.top), 0, 0);
        // Pivot at bottom-left with rotation 360 minus angle matches the canvas rotation used for
        // the drawn shapes.
        ivImage.setPivotX(0);
        ivImage.setPivotY(rectF.height());
        ivImage.setRotation(360 - element.getAngle());
        ivImage.setId(getViewId(element.getPageIndex(), element.getIndex()));
        ((FrameLayout) ((ConstraintLayout) getParent()).getChildAt(1)).addView(ivImage, layoutParams);
        GlideRequests requests = null;
        if(fragmentContext != null){
            requests = GlideApp.with(fragmentContext);
        }else {
            requests = GlideApp.with(context);
        }
        ivImage.setScaleType(ScaleType.MATRIX);
        String defaultImageUrl;
        defaultImageUrl = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");

        if (element.getW() < element.getH()) {
            defaultImageUrl = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");
        }

        // The element's own text is loaded unless it is an image block still showing its default
        // URL. In that case the placeholder is read from preferences, using the portrait one when
        // w is less than h.
        requests.load(isStickerOrText || isImageSame == false ? element.getText() : defaultImageUrl).transform(new BitmapInnerAlterations(element, minDpi, maxDpi, isImageQualityCheckerEnabled, Math.round(rectF.width()), Math.round(rectF.height()))).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Handling is posted to the main thread because it mutates the element and reloads
                // into a view.
                new Handler(Looper.getMainLooper()) {
                }.post(new Runnable() {
                    @Override
                    public void run() {

                        // On a 404-style or S3 403/404 failure the element is reset to its default
                        // image with all pan, zoom, size, style and quality fields cleared. The
                        // listener then receives it with the failed text, and a placeholder is
                        // loaded into the same view.
                        if (e != null &&
                                (e.getLocalizedMessage().contains("404") ||
                                        (e.getRootCauses() != null && !e.getRootCauses().isEmpty()
                                                && e.getRootCauses().get(0) instanceof HttpException
                                                && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404
                                                || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)
                                                && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")))) {
                            String preImageId = element.getText();
                            element.setText(element.getDefaultImageUrl());
                            element.setThumbImage(element.getDefaultImageUrl());
                            element.setPanzoomX1(0.0);
                            element.setPanzoomX2(0.0);
                            element.setPanzoomY1(0.0);
                            element.setPanzoomY2(0.0);
                            element.setOriImageWidth(0L);
                            element.setOriImageHeight(0L);
                            element.setSelectedImageStyle("");
                            element.setImageEffect(false);
                            element.setGoogleImage(false);
                            element.setImageQuality(0);
                            element.setImageId("");
                            if (errorListener != null)
                                errorListener.updateElementDetail(element, preImageId);
                            reloadImage(element, ivImage, Math.round(rectF.width()), Math.round(rectF.height()));
                        } else {
                            if (e != null && !e.getRootCauses().isEmpty()) {
                                if (e.getRootCauses().get(0) instanceof FileNotFoundException) {

                                }
                            }
                        }
                    }
                });
                return false;
            }

            @Override
            public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(ivImage);
    }

    /**
     * Loads only the orientation-matched placeholder, with no listener, so a failure here is not
     * retried.
     */
    private void reloadImage(Element element, ImageView ivImage, int width, int height) {
        GlideRequests requests = null;
        if(fragmentContext != null){
            requests = GlideApp.with(fragmentContext);
        }else {
            requests = GlideApp.with(context);
        }
        ivImage.setScaleType(ScaleType.MATRIX);
        String defaultImageUrl;
        defaultImageUrl = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");

        if (element.getW() < element.getH()) {
            defaultImageUrl = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");
        }
        requests.load(defaultImageUrl).transform(new BitmapInnerAlterations(element, minDpi, maxDpi, isImageQualityCheckerEnabled, width, height)).into(ivImage);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            // Re-centres the image whenever the drawable has a known intrinsic size and at least
            // one of fragmentContext or context is null.
            if (getDrawable() != null && getDrawable().getIntrinsicHeight() != -1 && getDrawable().getIntrinsicWidth() != -1 && (fragmentContext == null || context == null)) {

                actualImageWidth = getDrawable().getIntrinsicWidth();
                actualImageheight = getDrawable().getIntrinsicHeight();

                adjustImage();
            }
            canvas.save();
            drawCanvas = canvas;
            drawRectBoader();
            canvas.restore();
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
            try {
                FirebaseCrashlytics.getInstance().recordException(new Exception("PreviewImage Runtime Exception --- " + (runtimeException.getMessage() != null ? runtimeException.getMessage() : " no message ")));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same centring step as translateImage, run from onDraw.
     */
    private void adjustImage() {
        Matrix m = getImageMatrix();
        m.postTranslate(getDiffX(m), getDiffY(m));
        setImageMatrix(m);
    }

    private PreviewImageWithRectViewCon.ErrorListener errorListener;

    /**
     * Returning true consumes every event, so parent views never receive these touches.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    public PreviewImageWithRectViewCon setListener(PreviewImageWithRectViewCon.YearBookListener yearBookListener) {
        this.yearBookListener = yearBookListener;
        return this;
    }

    public PreviewImageWithRectViewCon setTouchListener(PreviewImageWithRectViewCon.TouchBookListener touchBookListener) {
        this.touchBookListener = touchBookListener;
        return this;
    }

    public PreviewImageWithRectViewCon setErrorListener(PreviewImageWithRectViewCon.ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public void cancelGlideCall() {
    }

    private void handleScale(float focusX, float focusY) {
        Matrix m = getImageMatrix();
        if (saveScale != maxScale) {
            saveScale = maxScale;
        } else {
            saveScale = minScale;
        }
        if (saveScale == minScale) {
            m.postScale(minScale / maxScale, minScale / maxScale, (getWidth() / 2), (getHeight() / 2));
            m.postTranslate(getDiffX(m), getDiffY(m));
        } else {
            m.postScale(maxScale, maxScale, focusX, focusY);
        }
        setImageMatrix(m);
        float[] values1 = new float[9];
        m.getValues(values1);
        calculateRatio(((double) values1[Matrix.MSCALE_Y]) * actualImageheight, ((double) values1[Matrix.MSCALE_X]) * actualImageWidth);
        drawRectBoader();
        invalidate();
    }

    /**
     * Returns how far to move horizontally. A scaled width narrower than the view gets the
     * centring target (W - w) / 2, otherwise the target is W - w so the right edge aligns. For
     * example, view 1000, scale 0.5 and width 1600 give w 800 and target 100, so a current
     * translation of 30 returns 70.
     */
    public float getDiffX(Matrix m) {
        float[] values = new float[9];
        m.getValues(values);
        float diffX = getImageLeftMargin(m);
        float bitmapWidth = (float) (values[Matrix.MSCALE_X] * actualImageWidth);
        diffX = getWidth() - bitmapWidth;
        diffX = diffX > 0 ? diffX / 2 : diffX;
        diffX = diffX - getImageLeftMargin(m);
        return diffX;
    }

    /**
     * Same rule vertically: centred when shorter than the view, bottom-aligned when taller.
     */
    public float getDiffY(Matrix m) {
        float[] values = new float[9];
        m.getValues(values);
        float diffY = getImageTopMargin(m);
        float bitmapHeight = (float) (values[Matrix.MSCALE_Y] * actualImageheight);
        diffY = getHeight() - bitmapHeight;
        diffY = diffY > 0 ? diffY / 2 : diffY;
        diffY = diffY - getImageTopMargin(m);
        return diffY;
    }

    /**
     * The translation entries give the screen position of the image's top-left corner while the
     * matrix has no rotation.
     */
    public float getImageLeftMargin(Matrix m) {
        float[] matrixValues = new float[9];
        m.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_X];
    }

    public float getImageTopMargin(Matrix m) {
        float[] matrixValues = new float[9];
        m.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_Y];
    }




    /**
     * Fitted size from the bitmap size and ratio. It follows zoom only after calculateRatio has
     * updated ratio.
     */
    public double getImageWidth() {
        return bitmapWidth * ratio;
    }

    public double getImageHeight() {
        return bitmapHeight * ratio;
    }


    /**
     * Derives ratio from the current matrix before redrawing, so overlay rects follow the zoomed
     * image.
     */
    private void changeRectBoarder() {
        float[] values1 = new float[9];
        getImageMatrix().getValues(values1);
        calculateRatio(((double) values1[Matrix.MSCALE_Y]) * actualImageheight, ((double) values1[Matrix.MSCALE_X]) * actualImageWidth);
        drawRectBoader();
        invalidate();
    }

    /**
     * Multiplies saveScale by the factor and clamps it, rewriting the factor to reach the bound
     * exactly. For example, saveScale 2.5 with factor 1.5 gives 3.75, which clamps to 3 with
     * factor 3/2.5 = 1.2.
     */
    private void handleScale(float scale, float focusX, float focusY) {
        Matrix m = getImageMatrix();
        float origScale = saveScale;
        isMinScale = false;
        saveScale *= scale;
        if (saveScale > maxScale) {
            saveScale = maxScale;
            scale = maxScale / origScale;
        } else if (saveScale < minScale) {
            saveScale = minScale;
            isMinScale = true;
            scale = minScale / origScale;
        }
        // Translation limits for this zoom. For example, view width 1000, saveScale 2 and actual
        // width 800 give 2000 - 1000 - 400 = 600.
        right = (float) (getWidth() * saveScale - getWidth() - 2 * (getWidth() - actualImageWidth));
        bottom = (float) (getHeight() * saveScale - getHeight() - 2 * (getHeight() - actualImageheight));
        // While the image at this zoom fits the view on either axis, it scales about the
        // horizontal centre and the height field. That field holds 0 until the zoom has clamped at
        // the minimum once. Shrinking to the minimum also re-centres.
        if ((actualImageWidth * saveScale <= getWidth()) || (actualImageheight * saveScale <= getHeight())) {
            if (isMinScale) {
                width = getWidth();
                height = getHeight();
            }
            m.postScale(scale, scale, (getWidth() / 2), (height / 2));
            if (scale < 1) {
                m.getValues(matrixValues);
                if (isMinScale)
                    m.postTranslate(getDiffX(m), getDiffY(m));
            }
        } else {
            m.postScale(scale, scale, focusX, focusY);
            m.getValues(matrixValues);
            float x = matrixValues[Matrix.MTRANS_X];
            float y = matrixValues[Matrix.MTRANS_Y];
            // When shrinking a larger image, the translation is pulled back into [-right, 0] and
            // [-bottom, 0] so no gap opens on the left or top edge.
            if (scale < 1) {
                if (x < -right)
                    m.postTranslate(-(x + right), 0);
                else if (x > 0)
                    m.postTranslate(-x, 0);
                if (y < -bottom)
                    m.postTranslate(0, -(y + bottom));
                else if (y > 0)
                    m.postTranslate(0, -y);
            }
        }
        setImageMatrix(m);
        float[] values1 = new float[9];
        m.getValues(values1);
        changeRectBoarder();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight here still hold the previous layout's size, not the size just
        // measured.
        right = (float) (getWidth() * saveScale - getWidth() - 2 * (getWidth() - actualImageWidth));
        bottom = (float) (getHeight() * saveScale - getHeight() - 2 * (getHeight() - actualImageheight));
    }

    public float getRatio() {
        return ratio;
    }

    public PreviewImageWithRectViewCon setImageQualityCheckerEnabled(boolean imageQualityCheckerEnabled) {
        isImageQualityCheckerEnabled = imageQualityCheckerEnabled;
        return this;
    }

    /**
     * The DPI strings are stored as given and passed to BitmapInnerAlterations on later element
     * loads.
     */
    public PreviewImageWithRectViewCon setMinDpi(String mMinDpi) {
        minDpi = mMinDpi;
        return this;
    }

    public PreviewImageWithRectViewCon setMaxDpi(String mMaxDpi) {
        maxDpi = mMaxDpi;
        return this;
    }

    /**
     * Callback for image transformations like rotation and scaling.
     */
    public interface TransformImageListener {

        void onRotate(float currentAngle);

        void onScale(float currentScale);

        void onLoadComplete();

        void onLoadFailure(Exception e);

    }

}
