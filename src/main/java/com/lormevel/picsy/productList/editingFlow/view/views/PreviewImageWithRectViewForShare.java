/*
 * Shows a page image fitted into the view through the image matrix, and overlays one region per
 * element: a white fill drawn on the view's canvas and, for non-text elements, a child ImageView
 * loading the element's picture inside the FrameLayout that is child 1 of the parent
 * ConstraintLayout. Callers configure the view with the chained setters; onLayout then calls
 * execute, which loads the page with Glide. Once the image has loaded, each onDraw rebuilds the
 * element rects from the current matrix translation, ratio and template size. Taps and flings are
 * hit-tested against those rects and reported through YearBookListener and TouchBookListener, and
 * some load failures go to ErrorListener. saveScale, ratio and oldRatio are shared by the zoom
 * handlers and the rect builder: the handlers recompute ratio from the matrix before redrawing
 * rects.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

@SuppressLint("AppCompatCustomView")
public class PreviewImageWithRectViewForShare extends ImageView {

    /**
     * Four corners of x and y give 8 floats, one centre point gives 2, and a 3x3 matrix gives 9
     * values.
     */
    private static final int RECT_CORNER_POINTS_COORDS = 8;
    private static final int RECT_CENTER_POINT_COORDS = 2;
    private static final int MATRIX_VALUES_COUNT = 9;

    private static final String TAG = "TransformImageView";

    protected TransformImageListener mTransformImageListener;
    /**
     * Content size, the view size minus padding, stored by onLayout.
     */
    protected int mThisWidth, mThisHeight;

    /**
     * Filled by updateCurrentImagePoints by mapping the initial corners and centre through
     * mCurrentImageMatrix.
     */
    protected final float[] mCurrentImageCorners = new float[RECT_CORNER_POINTS_COORDS];
    protected final float[] mCurrentImageCenter = new float[RECT_CENTER_POINT_COORDS];
    /**
     * Shared scratch buffer for getMatrixValue; each call overwrites all nine values.
     */
    private final float[] mMatrixValues = new float[MATRIX_VALUES_COUNT];
    protected Matrix mCurrentImageMatrix = new Matrix();
    protected boolean mBitmapDecoded = false;
    /**
     * Set by onImageLaidOut once the initial corners and centre exist; onLayout also reruns layout
     * work while a decoded bitmap is not yet laid out.
     */
    protected boolean mBitmapLaidOut = false;

    //rect related variable start here...
    int bitmapHeight;
    /**
     * Size of the loaded page drawable; multiplied by ratio it gives the on-screen image size used
     * by getImageWidth and getImageHeight.
     */
    int bitmapWidth;
    /**
     * Receives the on-screen image size rounded up to whole pixels after each page load or fit.
     */
    GetHeightWidthInterface getHeightWidthInterface;
    /**
     * Parallel to positionList: the rect at index k is the hit box of the element at elementList
     * index positionList.get(k). Both are cleared and rebuilt on every rect pass.
     */
    List<RectF> rectFList = new ArrayList<>();
    List<Integer> positionList = new ArrayList<>();
    private YearBookListener listener;
    TouchBookListener touchBookListener;
    private ErrorListener errorListener;

    /**
     * Elements of the page in template units; kept by reference, so later changes by the caller
     * show up on the next draw.
     */
    private List<Element> elementList = new ArrayList<>();
    private String img;
    private String thumb;
    /**
     * The quality flag and the dpi bounds are passed on to BitmapInnerAlterations for each element
     * image.
     */
    private boolean isImageQualityCheckerEnabled;
    private String minDpi;
    private String maxDpi;

    /**
     * When set, Glide requests are scoped to this fragment; otherwise context is used.
     */
    Fragment fragmentContext;
    /**
     * Screen pixels per page bitmap pixel. calculateImageFitCenterRatio sets it to fit the view
     * and calculateRatio updates it when zoomed; it is 0 when the page arrived before the view had
     * a size.
     */
    float ratio = 1;
    boolean isPageEditable;
    /**
     * Divisors applied to element x and w (scaleX) and y and h (scaleY) when element rects are
     * built.
     */
    Double scaleX = 1.0;
    Double scaleY = 1.0;

    /**
     * Bounds for saveScale; 1 is the fitted size and 3 is triple that.
     */
    float minScale = 1f;
    float maxScale = 3f;
    Context context;

    /**
     * Intrinsic size of the page drawable, used with the matrix scale to get the displayed size in
     * getDiffX, getDiffY and calculateRatio.
     */
    double actualImageWidth = 0;
    double actualImageheight = 0;

    /**
     * Page size in template units; bitmapWidth / templateWidth converts element coordinates to
     * bitmap pixels.
     */
    long templateWidth, templateHeight;
    //rect related variable end here...

    //zoom related variable start here...
    private ScaleGestureDetector mScaleDetector;
    /**
     * True when the fit ratio came from the height, so calculateRatio rescales along the same
     * axis.
     */
    boolean isRatioCalOfHeight = false;
    /**
     * Gesture mode: ZOOM while a pinch runs and DRAG after it ends; a fling counts as a tap only
     * in DRAG at minimum scale.
     */
    int mode = NONE;
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * Set when the last pinch step was clamped to minScale, which recentres the image.
     */
    boolean isMinScale = false;
    /**
     * Zoom relative to the fitted image, kept between minScale and maxScale.
     */
    float saveScale = 1f;
    /**
     * Pan limits: the matrix translation is kept between -right and 0 horizontally and between
     * -bottom and 0 vertically while shrinking.
     */
    float right, bottom;
    /**
     * Set to the view size only when a pinch hits minimum scale; height / 2 is then the vertical
     * pivot for small-image scaling.
     */
    float width, height;
    float[] scaleMatrixValues = new float[9];
    //zoom related variable end here...

    //calculate image/rect border start here...
    private GestureDetector mGestureDetector;
    private float[] mInitialImageCenter;
    private float[] mInitialImageCorners;
    /**
     * Fit ratio saved by calculateImageFitCenterRatio; calculateRatio multiplies the zoomed size
     * by it.
     */
    float oldRatio = 0;
    /**
     * A pending tap as fractions of the displayed image size; drawRectBoader replays it once both
     * are above zero, then resets them.
     */
    float touchY = 0, touchX = 0;
    boolean isPointerDown = true;
    int lastPosition = -1;
    int currentPosition = -1;
    //calculate image/rect border end here...

    //image loading related variable start here...
    public PreviewImageWithRectViewForShare(Context context, AttributeSet attrs, int defStyle) {
        // The one- and two-argument constructors chain here and then call init again, so init runs
        // once per constructor in the chain and the gesture detectors are rebuilt each time.
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Gates drawRectBoader; cleared by setImage, setThumb and execute and set when a page drawable
     * arrives.
     */
    boolean isImageLoaded = false;

    /**
     * A target that sizes a delivered drawable itself: it fits and centres it when the view has a
     * size, or leaves ratio at 0 otherwise. If the image was zoomed, handleScale(-saveScale, ...)
     * makes the product negative, which clamps to minScale; for saveScale 3 the product is -9, so
     * saveScale becomes 1 and the scale factor 1/3.
     */
    Target<Drawable> target = new ViewTarget<ImageView, Drawable>(this) {
        @Override
        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
            isImageLoaded = true;
            bitmapHeight = resource.getIntrinsicHeight();
            bitmapWidth = resource.getMinimumWidth();
            isImageLoaded = true;

            if (getWidth() != 0 && getHeight() != 0) {
                setImageAndResizeIt(resource);
            } else {
                ratio = 0;
            }

            if (saveScale != minScale && resource != null) {
                handleScale(-saveScale, getWidth() / 2, getHeight() / 2);
            }
        }
    };

    /**
     * Replaces the element list used for rects and tap results; it takes effect on the next draw.
     */
    public PreviewImageWithRectViewForShare setElementDetail(List<Element> elementStyleList) {
        elementList = elementStyleList;
        return this;
    }

    /**
     * An overload taking a double, separate from View.setScaleY(float): it only stores the
     * vertical divisor for element rects and leaves the view's own scale unchanged.
     */
    public PreviewImageWithRectViewForShare setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public PreviewImageWithRectViewForShare setScaleX(double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    private boolean wantToLoadImage = true;

    /**
     * When false, execute returns before clearing or loading the page image.
     */
    public PreviewImageWithRectViewForShare wantToLoadImage(boolean wantToLoadImage) {
        this.wantToLoadImage = wantToLoadImage;
        return this;
    }

    public interface GetHeightWidthInterface {
        void heightAndWidth(int height, int width);
    }

    public PreviewImageWithRectViewForShare getHeightWidth(GetHeightWidthInterface getHeightWidthInterface) {
        this.getHeightWidthInterface = getHeightWidthInterface;
        return this;
    }


    public PreviewImageWithRectViewForShare setTemplateWidth(long templateWidth) {
        this.templateWidth = templateWidth;
        return this;
    }

    public PreviewImageWithRectViewForShare setTemplateHeight(long templateHeight) {
        this.templateHeight = templateHeight;
        return this;
    }

    /**
     * When false, drawRectBoader builds no rects, so every tap reports position 0 with a null
     * element.
     */
    public PreviewImageWithRectViewForShare setPageEditable(boolean pageEditable) {
        isPageEditable = pageEditable;
        return this;
    }

    public PreviewImageWithRectViewForShare(Context context) {
        this(context, null);
        init();
    }

    public PreviewImageWithRectViewForShare(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    /***
     * Set Scale type
     *
     * @param scaleType only ScaleType.MATRIX can be used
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
     * @return - current image scale != 1.0f means image scaled
     */
    public float getMatrixScale(@NonNull Matrix matrix) {
        // Length of the transformed x axis, sqrt(MSCALE_X² + MSKEW_Y²), so rotation does not
        // change it: a scale of 2 rotated by 90 degrees has MSCALE_X 0 and MSKEW_Y 2, giving 2.
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    /**
     * @return - current image angle from initial state
     */
    public float getMatrixAngle(@NonNull Matrix matrix) {
        // Rotation in degrees from -atan2(MSKEW_X, MSCALE_X). For a 90 degree rotation MSKEW_X is
        // -1 and MSCALE_X is 0, so atan2 gives -90 and the result is 90.
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)) * (180 / Math.PI));
    }

    /**
     * Each new image matrix also refreshes the tracked corner and centre points, or computes the
     * initial ones if they are missing.
     */
    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        updateCurrentImagePoints();
    }


    /**
     * MATRIX scale type makes the image matrix alone decide where the page is drawn, which
     * getDiffX, getDiffY and the rect builder depend on.
     */
    protected void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setScaleType(ScaleType.MATRIX);
        setupGestureListeners();
    }

    /**
     * Turns gestures into element taps: a confirmed single tap always does, and a fling does when
     * in DRAG mode at minimum scale, using the fling's first event position.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (mode == DRAG && saveScale == minScale) {
                onSingleTap(e1.getX(), e1.getY(), true);
            }
            return true;
        }

        /**
         * Fires only after the double-tap timeout, so a double tap never also counts as a single
         * tap.
         */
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

    private void setupGestureListeners() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    /**
     * Collects the indexes of every rect containing the point (x, y) in view coordinates, then
     * picks an element and reports it to both listeners.
     */
    public void onSingleTap(float x, float y, boolean fling) {

        List<Integer> integers = new ArrayList<>();

        for (int i = 0; i < rectFList.size(); i++) {
            if (rectFList.get(i).contains(x, y)) {
                integers.add(i);
            }
        }

        // A single hit counts only when its element index is within elementList and its read-only
        // flag is "0"; a single read-only hit falls through to the last branch and is reported as
        // position 0 with a null element.
        if (integers.size() == 1 && elementList.size() > positionList.get(integers.get(0)) && elementList.get(positionList.get(integers.get(0))).getReadOnly().equals("0")) {
            if (listener != null) {
                listener.onTouch(positionList.get(integers.get(0)), x, y, elementList.get(positionList.get(integers.get(0))));
            }
            if (touchBookListener != null) {
                touchBookListener.onTouch(positionList.get(integers.get(0)), x, y, elementList.get(positionList.get(integers.get(0))));
            }

        } else if (integers.size() > 1) {
            // The first hit starts as the candidate whatever its block type. For hits with index 2
            // (text), 5 (image) and 3 (image), all editable, the candidate moves from 2 to 5 and
            // stays there, since 3 < 5.
            long maxZIndex = elementList.get(positionList.get(integers.get(0))).getIndex();
            long returnPosition = positionList.get(integers.get(0));

            // A read-only first hit is replaced by -1, so any editable image hit wins; if none
            // does, -1 is reported with a null element.
            if (elementList.get(positionList.get(integers.get(0))).getReadOnly().equals("1")) {
                maxZIndex = -1;
                returnPosition = -1;
            }

            // pick the editable image element with the highest index
            for (int i = 1; i < integers.size(); i++) {
                if (elementList.get(positionList.get(integers.get(i))).getBlocktype().equals("image") && elementList.get(positionList.get(integers.get(i))).getReadOnly().equals("0")) {
                    if (maxZIndex < elementList.get(positionList.get(integers.get(i))).getIndex()) {
                        maxZIndex = elementList.get(positionList.get(integers.get(i))).getIndex();
                        returnPosition = positionList.get(integers.get(i));
                    }
                }
            }

            if (listener != null) {
                if (returnPosition != -1) {
                    listener.onTouch((int) returnPosition, x, y, elementList.get(positionList.get((int) returnPosition)));
                } else {
                    listener.onTouch((int) returnPosition, x, y, null);
                }
            }

            if (touchBookListener != null) {
                if (returnPosition != -1) {
                    touchBookListener.onTouch((int) returnPosition, x, y, elementList.get(positionList.get((int) returnPosition)));
                } else {
                    touchBookListener.onTouch((int) returnPosition, x, y, null);
                }
            }

        } else {
            // Reached when nothing was hit or the single hit is not editable.
            if (listener != null) {
                listener.onTouch(0, x, y, null);
            }
            if (touchBookListener != null) {
                touchBookListener.onTouch(0, x, y, null);
            }
        }

    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || (mBitmapDecoded && !mBitmapLaidOut)) {
            int w = getWidth();
            int h = getHeight();

            final int paddingLeft = getPaddingLeft();
            final int paddingRight = getPaddingRight();
            final int paddingTop = getPaddingTop();
            final int paddingBottom = getPaddingBottom();
            w = w - paddingLeft - paddingRight;
            h = h - paddingTop - paddingBottom;

            mThisWidth = w;
            mThisHeight = h;

            execute();
            onImageLaidOut();
        }
    }


    /**
     * Builds the initial corner and centre points from the drawable's intrinsic rect at (0, 0) and
     * notifies mTransformImageListener; does nothing without a drawable.
     */
    protected void onImageLaidOut() {
        final Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();

        Log.d(TAG, String.format("Image size: [%d:%d]", (int) w, (int) h));

        final RectF initialImageRect = new RectF(0, 0, w, h);
        mInitialImageCorners = RectUtils.getCornersFromRect(initialImageRect);
        mInitialImageCenter = RectUtils.getCenterFromRect(initialImageRect);
        mBitmapLaidOut = true;
        if (mTransformImageListener != null) {
            mTransformImageListener.onLoadComplete();
        }
    }


    /**
     * Copies all nine matrix values into the shared buffer and returns the one at a Matrix index
     * constant such as MSCALE_X.
     */
    protected float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[valueIndex];
    }


    protected void printMatrix(String who, Matrix matrix) {
        Log.d(TAG, who + ": matrix: { x: " + getMatrixValue(matrix, Matrix.MTRANS_X) + ", y: " + getMatrixValue(matrix, Matrix.MTRANS_Y) + ", scale: " + getMatrixScale(matrix) + ", angle: " + getMatrixAngle(matrix) + " }");
    }


    /**
     * Maps the initial points through mCurrentImageMatrix; until they exist it tries to create
     * them with onImageLaidOut.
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
     * Stores the URL that the next execute loads and hides rects until that load finishes.
     */
    public PreviewImageWithRectViewForShare setImage(String img) {
        isImageLoaded = false;
        this.img = img;
        return this;
    }


    public PreviewImageWithRectViewForShare setThumb(String thumb) {
        isImageLoaded = false;
        this.thumb = thumb;
        return this;
    }

    public PreviewImageWithRectViewForShare setFragmentContext(Fragment fragmentContext) {
        this.fragmentContext = fragmentContext;
        return this;
    }


    public PreviewImageWithRectViewForShare setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Precondition: the parent must be a ConstraintLayout whose child 1 is a FrameLayout, or the
     * casts below throw. The overlay views are removed before the context and wantToLoadImage
     * checks, so they are cleared even when no load starts.
     */
    public void execute() {
        ((FrameLayout) ((ConstraintLayout) this.getParent()).getChildAt(1)).removeAllViews();
        if (context == null && fragmentContext == null) return;
        if (!wantToLoadImage) return;

        // Clearing both the drawable and the bitmap and resetting the matrix to identity stops a
        // previous page or zoom from carrying over into the new load.
        setImageDrawable(null);
        setImageBitmap(null);
        Matrix matrix = getImageMatrix();
        matrix.reset();
        setImageMatrix(matrix);

        if (listener != null) {
            listener.showLoading();
        }
        isImageLoaded = false;
        (fragmentContext != null ? GlideApp.with(fragmentContext) : GlideApp.with(context)).load(img).transform(new BitmapBackAlterations(img, getWidth())).listener(new RequestListener<Drawable>() {
            // Returning false lets Glide also pass the failure on to the target.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A 404 in the message, or a 404/403 HttpException root cause, for a URL on the
                // region's S3 host asks errorListener to load the source image. The request is
                // posted to the main looper. Any other failure whose message has Glide's "Failed
                // to load resource" does the same; only the rest show the generic error.
                if (errorListener != null && e != null && (e.getLocalizedMessage().contains("404") || (e.getRootCauses() != null && !e.getRootCauses().isEmpty() && (e.getRootCauses().get(0) instanceof HttpException) && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)) && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))) {
                    // errorListener is read again inside the posted task because it can change
                    // before the main looper runs it.
                    Handler handler = new Handler(Looper.getMainLooper()) {
                    };
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorListener != null) {
                                errorListener.loadSrcImage();
                            }
                        }
                    });
                } else if (e != null && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().toLowerCase().contains("failed to load resource")) {
                    Handler handler = new Handler(Looper.getMainLooper()) {
                    };
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorListener != null) {
                                errorListener.loadSrcImage();
                            }
                        }
                    });
                } else {
                    // Reached for failures that match neither test above, or when e is null.
                    if (listener != null) {
                        listener.showError();
                    }
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                // Records the sizes before Glide sets the drawable; returning false lets
                // into(this) still set it.
                isImageLoaded = true;
                bitmapHeight = resource.getIntrinsicHeight();
                bitmapWidth = resource.getMinimumWidth();

                actualImageWidth = resource.getIntrinsicWidth();
                actualImageheight = resource.getIntrinsicHeight();
                // Reports the size using whatever ratio the last fit or zoom left behind.
                transferImageHeightAndWidth();

                return false;
            }
        }).into(this);
    }

    /**
     * Reports the on-screen page size, height first and width second, each rounded up to a whole
     * pixel.
     */
    private void transferImageHeightAndWidth() {
        if (getHeightWidthInterface != null) {
            double height = getImageHeight();

            // Adds 1 to any value with a fractional part, then truncates. For example, 200.4
            // becomes 201.4 and is reported as 201, while 200.0 stays 200.
            if ((float) (height - (int) height) > 0) {
                height = height + 1;
            }

            double width = getImageWidth();

            if ((float) (width - (int) width) > 0) {
                width = width + 1;
            }
            getHeightWidthInterface.heightAndWidth((int) height, (int) width);
        }
    }


    /**
     * Moves the image by the offsets from getDiffX and getDiffY, centring it on each axis where it
     * is smaller than the view.
     */
    private void translateImage() {
        Matrix matrix = getImageMatrix();

        float diffX = getDiffX(matrix);
        float diffY = getDiffY(matrix);

        matrix.postTranslate(diffX, diffY);
        setImageMatrix(matrix);
    }

    /**
     * Fits a new page into the view: reset the matrix, compute the fit ratio, store the intrinsic
     * size (getDiffX and getDiffY need it), report the size, then scale by ratio and centre. For a
     * 1000x500 bitmap in a 400x400 view, ratio is 0.4, the image is 400x200 and it is moved down
     * by (400 - 200) / 2 = 100.
     */
    private void setImageAndResizeIt(Drawable resource) {

        float[] f = new float[9];
        RectF rect = new RectF();
        getImageMatrix().getValues(f);
        getImageMatrix().mapPoints(f);
        getImageMatrix().mapRect(rect);

        // Starting from identity keeps scaling and centring from stacking on the previous page's
        // transform.
        Matrix matrix = getImageMatrix();
        matrix.reset();
        setImageMatrix(matrix);

        // Computed before the size report, since getImageHeight and getImageWidth multiply by
        // ratio.
        calculateImageFitCenterRatio();

        actualImageWidth = resource.getIntrinsicWidth();
        actualImageheight = resource.getIntrinsicHeight();

        if (getHeightWidthInterface != null) {
            double height = getImageHeight();

            if ((float) (height - (int) height) > 0) {
                height = height + 1;
            }

            double width = getImageWidth();

            if ((float) (width - (int) width) > 0) {
                width = width + 1;
            }

            getHeightWidthInterface.heightAndWidth((int) height, (int) width);
        }

        // Setting the drawable here means the matrix changes below apply to the new image.
        setImageDrawable(resource);


        Matrix scaleMatrix = getImageMatrix();
        scaleMatrix.postScale(ratio, ratio);
        setImageMatrix(scaleMatrix);

        Matrix translateImage = getImageMatrix();

        float diffX = getDiffX(translateImage);
        float diffY = getDiffY(translateImage);

        translateImage.postTranslate(diffX, diffY);
        setImageMatrix(translateImage);

        invalidate();
    }

    /**
     * Picks ratio so the whole bitmap fits. A landscape view tries the height first and switches
     * to the width if the image would be too wide; other views try the width first. For an 800x400
     * view and a 1000x800 bitmap the ratio is 400/800 = 0.5 with width 500; for a 2000x400 bitmap
     * it is 1, width 2000 overflows 800, so it becomes 800/2000 = 0.4.
     */
    private void calculateImageFitCenterRatio() {
        oldRatio = 0;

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

        // oldRatio was just set to 0, so it always ends up equal to the new fit ratio.
        if (oldRatio == 0) {
            oldRatio = ratio;
        }
    }

    /**
     * Receives the displayed height and width read from the matrix. When zoomed, ratio becomes
     * displayed size × oldRatio / intrinsic size on the fit axis: with intrinsic height 800,
     * oldRatio 0.5 and MSCALE_Y 1.5, value1 is 1200 and ratio is 1200 × 0.5 / 800 = 0.75.
     */
    private void calculateRatio(double value1, double ow) {

        if (saveScale != minScale) {
            if (isRatioCalOfHeight) {
                ratio = (float) ((value1 * oldRatio) / actualImageheight);
            } else {
                ratio = (float) ((ow * oldRatio / actualImageWidth));
            }
        } else {
            // At minimum scale the fitted ratio is recomputed instead.
            saveScale = 1;
            calculateImageFitCenterRatio();
        }
    }

    /**
     * Builds the rect of each element and draws it on drawCanvas, the canvas saved by the last
     * onDraw, then adds overlay image views and replays a pending tap. It runs only after the page
     * has loaded and when a context or fragment is set.
     */
    private void drawRectBoader() {
        if (context == null && fragmentContext == null) return;

        if (isImageLoaded) {

            // Removing the old overlays here means the views for non-text elements are added again
            // on each pass.
            if (((FrameLayout) ((ConstraintLayout) this.getParent()).getChildAt(1)).getChildCount() > 0) {
                ((FrameLayout) ((ConstraintLayout) this.getParent()).getChildAt(1)).removeAllViews();
            }

            new Random();
            // This local ratio converts template units to bitmap pixels, while this.ratio converts
            // bitmap pixels to screen pixels. With templateWidth 2000, bitmapWidth 1000 and
            // this.ratio 0.4, an element at x = 400 lands 400 × 0.5 × 0.4 = 80 px right of the
            // image's left edge.
            float ratio = (float) bitmapWidth / templateWidth;
            Paint p = new Paint();
            p.setStyle(Paint.Style.FILL);
            rectFList.clear();
            positionList.clear();

            // Recomputed on each pass and reported to the listener after the loop.
            isLowResolution = false;
            if (isPageEditable) {
                for (int i = 0; i < elementList.size(); i++) {
                    Element elements = elementList.get(i);
                    RectF rectF = new RectF();
                    float left, top, right, bottom;

                    // Rects start at the current matrix translation, so they follow the page when
                    // it is moved or zoomed.
                    float imageStartX = getImageLeftMargin(getImageMatrix());
                    float imageStartY = getImageTopMargin(getImageMatrix());

                    top = imageStartY;
                    left = imageStartX;
                    // A null x or y counts as 0; width and height are not checked for null.
                    float top1 = elements.getY() != null ? (float) (elements.getY() * ratio * this.ratio / scaleY) : 0;
                    float marginLeft = elements.getX() != null ? (float) (elements.getX() * ratio * this.ratio / scaleX) : 0;

                    top = top + top1;
                    left = left + marginLeft;

                    float h = (float) (elements.getH() * ratio * this.ratio / scaleY);
                    float w = (float) (elements.getW() * ratio * this.ratio / scaleX);
                    bottom = top + h;
                    right = left + w;

                    rectF.set(left, top, right, bottom);

                    Matrix matrix = new Matrix();
                    matrix.postRotate(360 - elements.getAngle(), rectF.left, rectF.bottom);

                    RectF rectClip = new RectF();

                    // Any element rated poor marks the whole page as low resolution.
                    if (elements.getImageQuality() == ImageQualityChecker.QUALITY_POOR) {
                        p.setColor(getResources().getColor(R.color.black_transparent));
                        isLowResolution = true;
                    }
                    p.setColor(getResources().getColor(R.color.white));
                    // A clip path other than the text "false" is parsed as an SVG path, scaled to
                    // fit the element rect, moved to its top-left corner and filled with rotation;
                    // otherwise only image blocks get a plain rotated rect.
                    if (elements.getClippath() != null && !elements.getClippath().equals("false")) {
                        String clippath = elements.getClippath();
                        Path pathNew = Sharp.loadPath(clippath);

                        pathNew.computeBounds(rectClip, true);
                        Matrix matrixA = new Matrix();
                        // Screen pixels per template unit on each axis; for example, a 80 px wide
                        // rect for an element 200 units wide gives 0.4. Using the smaller factor
                        // keeps the path inside both dimensions.
                        float cal = (float) ((right - left) / (elements.getW()));
                        float cal1 = (float) ((bottom - top) / (elements.getH()));

                        if (cal1 < cal) {
                            matrixA.setScale(cal1, cal1);
                        } else {
                            matrixA.setScale(cal, cal);
                        }

                        pathNew.transform(matrixA);
                        pathNew.computeBounds(rectClip, true);
                        // Zeroing the bounds' left and top makes the offset move the path by
                        // exactly (left, top), whatever its own origin was.
                        rectClip.left = 0f;
                        rectClip.top = 0f;
                        pathNew.offset(left - rectClip.left, top - rectClip.top);
                        pathNew.computeBounds(rectClip, true);
                        drawCanvas.save();
                        // Rotation is by 360 minus the element angle around the bottom-left
                        // corner, the same pivot the overlay view uses in addViewAndLoadImage.
                        drawCanvas.rotate(360 - elements.getAngle(), rectClip.left, rectClip.bottom);
                        drawCanvas.drawPath(pathNew, p);
                        drawCanvas.restore();
                    } else {
                        if (elements.getBlocktype().equals("image")) {
                            drawCanvas.save();
                            drawCanvas.rotate(360 - elements.getAngle(), rectF.left, rectF.bottom);
                            drawCanvas.drawRect(rectF, p);
                            drawCanvas.restore();
                        }
                    }

                    // Each non-text element gets an overlay view unless one with its generated id
                    // already exists in the FrameLayout.
                    if (!elements.getBlocktype().equals("text")) {
                        ImageView ivLoadImageView = new ImageView(getContext());
                        View imageView = ((ConstraintLayout) this.getParent()).getChildAt(1).findViewById(getViewId(elements.getPageIndex(), elements.getIndex()));
                        if (imageView == null) {
                            addViewAndLoadImage(ivLoadImageView, elements, rectF);
                        }
                    }
                    // Every element gets an entry in both lists, so an index in rectFList equals
                    // the element's index in elementList.
                    positionList.add(i);
                    rectFList.add(rectF);
                }
            }

            if (listener != null) {
                listener.showData();
                listener.lowResoultion(isLowResolution);
            }


            // Converts the pending fractional tap to view coordinates, adding half the spare room
            // around the image. For a 400x200 image in a 400x400 visible rect, a tap at (0.5,
            // 0.25) becomes (200, 50 + 100 = 150).
            if (isImageLoaded && touchX > 0 && touchY > 0) {

                float x = (float) (getImageWidth() * touchX);
                float y = (float) (getImageHeight() * touchY);

                Rect rect = new Rect();
                getLocalVisibleRect(rect);

                x = (float) (x + ((rect.width() - getImageWidth()) / 2));
                y = (float) (y + ((rect.height() - getImageHeight()) / 2));

                onSingleTap(x, y, false);
                touchX = 0;
                touchY = 0;
            }
        }
    }

    boolean isLowResolution = false;

    /**
     * showLoading is called when execute starts a load, showError for an unhandled page failure,
     * showData and lowResoultion after each rect pass, and onTouch for each resolved tap.
     */
    public interface YearBookListener {
        void showLoading();

        void showError();

        void showData();

        void onTouch(int position, float x, float y, Element element);

        void lowResoultion(boolean isLowResolution);
    }

    public interface TouchBookListener {

        void onTouch(int position, float x, float y, Element element);
    }

    /**
     * loadSrcImage is posted on the main thread after a matching page failure; updateElementDetail
     * receives an element reset to its default image together with its previous text.
     */
    public interface ErrorListener {
        void loadSrcImage();

        void updateElementDetail(Element element, String s);
    }

    public interface PaletteInterface {
        void paletteColor(Palette palette);
    }

    /**
     * onLoadComplete is called from onImageLaidOut.
     */
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception exception);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    public void cancelGlideCall() {
    }

    /**
     * Joins the decimal page index and element index and parses the result: page 3 and element 12
     * give 312. A null element index or a joined value beyond int range makes parseInt throw
     * NumberFormatException.
     */
    public int getViewId(long pageIndex, Long elementIndex) {
        return Integer.parseInt(pageIndex + "" + elementIndex);
    }

    /**
     * Places an overlay ImageView over one element's rect in the sibling FrameLayout and loads the
     * element picture, or the orientation placeholder for image blocks still showing their default
     * image. Non-image blocks first have their rect narrowed on one axis to the original image's
     * aspect ratio.
     */
    private void addViewAndLoadImage(ImageView imageView, Element element, RectF rectF) {
        boolean templateSrcImage = !element.getBlocktype().equals("image");
        boolean defaultImage = element.getText().equals(element.getDefaultImageUrl());

        // Both sides of each comparison use the same template-to-screen factors, so only the
        // aspect ratio matters when h or w is computed.
        if (templateSrcImage) {
            float ratio = (float) bitmapWidth / templateWidth;

            float elementWidth = rectF.width();
            float elementHeight = rectF.height();

            float elementHeightDiff = Math.abs(elementWidth - (element.getOriImageWidth() * this.ratio * ratio));
            float elementWidthDiff = Math.abs(elementHeight - (element.getOriImageHeight() * this.ratio * ratio));

            double h = 0, w = 0;

            // shrink the rect to the original image aspect ratio
            if (elementHeightDiff < elementWidthDiff) {
                // For a 100x50 rect with original size 100x200 (factor 1), the differences are 0
                // and 150, so h = 50 × 100 / 200 = 25 becomes the new width, and each side moves
                // in by (100 - 25) / 2 = 37.5, leaving 25x50.
                h = (((double) rectF.height() * (element.getOriImageWidth() * this.ratio * ratio)) / (element.getOriImageHeight() * this.ratio * ratio));
                w = (rectF.width() - h) / 2;
                h = 0;

            } else {
                w = (((double) rectF.width() * (element.getOriImageHeight() * this.ratio * ratio)) / (element.getOriImageWidth() * this.ratio * ratio));
                h = (rectF.height() - w) / 2;
                w = 0;
            }

            rectF.left = (float) (rectF.left + w);
            rectF.top = (float) (rectF.top + h);
            rectF.right = (float) (rectF.right - w);
            rectF.bottom = (float) (rectF.bottom - h);


        }

        // Growing each side by half a pixel adds 1 to the width and height before rounding: 25
        // becomes 26.
        rectF.left = (float) (rectF.left - 0.5);
        rectF.top = (float) (rectF.top - 0.5);
        rectF.right = (float) (rectF.right + 0.5);
        rectF.bottom = (float) (rectF.bottom + 0.5);

        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(Math.round(rectF.width()), Math.round(rectF.height()));
        param.setMargins(Math.round(rectF.left), Math.round(rectF.top), 0, 0);
        // Pivot at the bottom-left corner matches the canvas rotation in drawRectBoader, so the
        // view and the white fill turn together.
        imageView.setPivotX(0);
        imageView.setPivotY(rectF.height());
        imageView.setRotation(360 - element.getAngle());
        // The id lets drawRectBoader find this view and skip adding a duplicate.
        imageView.setId(getViewId(element.getPageIndex(), element.getIndex()));

        ((FrameLayout) ((ConstraintLayout) this.getParent()).getChildAt(1)).addView(imageView, param);

        GlideRequests glideRequests = fragmentContext != null ? GlideApp.with(fragmentContext) : GlideApp.with(context);

        imageView.setScaleType(ScaleType.MATRIX);

        // The placeholder URL comes from preferences: landscape by default, portrait when the
        // element is taller than wide; a square uses landscape.
        String url = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");

        if (element.getW() < element.getH()) {
            url = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");
        }

        // BitmapInnerAlterations receives the element, the quality settings and the rounded
        // overlay size.
        glideRequests.load(!templateSrcImage && defaultImage ? url : element.getText()).transform(new BitmapInnerAlterations(element, minDpi, maxDpi, isImageQualityCheckerEnabled, Math.round(rectF.width()), Math.round(rectF.height()))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                // Handling is posted to the main thread because it changes the element and starts
                // a new load into the view.
                Handler handler = new Handler(Looper.getMainLooper()) {
                };
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Same test as the page load's first branch (a 404 in the message, or a
                        // 404/403 root cause, for a URL on the region's S3 host), with no fallback
                        // for other messages. A match resets the element's picture and editing
                        // fields to the default image, tells errorListener the old text and loads
                        // the placeholder.
                        if (e != null && (e.getLocalizedMessage().contains("404") || (e.getRootCauses() != null && !e.getRootCauses().isEmpty() && (e.getRootCauses().get(0) instanceof HttpException) && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)) && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))) {

                            String old = element.getText();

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

                            if (errorListener != null) {
                                errorListener.updateElementDetail(element, old);
                            }

                            reloadImage(element, imageView, Math.round(rectF.width()), Math.round(rectF.height()));
                            return;
                        }

                        if (e != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof FileNotFoundException) {
                        }
                    }
                });
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    /**
     * Loads the orientation placeholder at the given size with no listener, so a failure here
     * leads to no further reload.
     */
    private void reloadImage(Element element, ImageView imageView, int width, int height) {
        GlideRequests glideRequests = fragmentContext != null ? GlideApp.with(fragmentContext) : GlideApp.with(context);

        imageView.setScaleType(ScaleType.MATRIX);
        String url = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");

        if (element.getW() < element.getH()) {
            url = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");
        }

        glideRequests.load(url).transform(new BitmapInnerAlterations(element, minDpi, maxDpi, isImageQualityCheckerEnabled, width, height)).into(imageView);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runtime exceptions from drawing are caught and sent to Crashlytics instead of ending the
        // draw pass with a crash.
        try {
            super.onDraw(canvas);

            // Unless both fragmentContext and context are set, each draw with a sized drawable
            // refreshes the intrinsic size and reapplies the matrix.
            if (getDrawable() != null && getDrawable().getIntrinsicHeight() != -1 && getDrawable().getIntrinsicWidth() != -1 && (fragmentContext == null || context == null)) {
                actualImageWidth = getDrawable().getIntrinsicWidth();
                actualImageheight = getDrawable().getIntrinsicHeight();
                adjustImage();
            }

            canvas.save();
            // drawRectBoader paints through this field; canvas.save and restore around it undo any
            // canvas state it leaves behind.
            drawCanvas = canvas;
            drawRectBoader();
            canvas.restore();
        } catch (RuntimeException exception) {
            exception.printStackTrace();
            try {
                FirebaseCrashlytics.getInstance().recordException(new Exception("PreviewImageWithRectViewForShare Runtime Exception --- " + (!(exception.getMessage() != null) ? " no message " : exception.getMessage())));
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The canvas of the most recent onDraw; drawRectBoader draws on it whenever it runs.
     */
    Canvas drawCanvas;

    /**
     * Reapplying the same matrix reruns the corner and centre update in setImageMatrix.
     */
    private void adjustImage() {
        setImageMatrix(getImageMatrix());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true takes the whole gesture stream, which GestureDetector needs to see the
        // events after a down.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    public PreviewImageWithRectViewForShare setListener(YearBookListener listener) {
        this.listener = listener;
        return this;
    }

    public PreviewImageWithRectViewForShare setTouchListener(TouchBookListener listener) {
        this.touchBookListener = listener;
        return this;
    }

    public PreviewImageWithRectViewForShare setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    //======================================================  Zoom and pan related task start here  ========================================================================

    private void handleScale(float pivotX, float pivotY) {
        // Toggles between maxScale and minScale. Zooming out scales by 1/3 about the view centre
        // and recentres; zooming in scales by 3 about the given pivot. Afterwards ratio and the
        // rects are rebuilt from the new matrix.
        Matrix matrix = getImageMatrix();
        if (saveScale != maxScale) {
            saveScale = maxScale;
        } else {
            saveScale = minScale;
        }
        if (saveScale == minScale) {
            matrix.postScale(minScale / maxScale, minScale / maxScale, getWidth() / 2, getHeight() / 2);
            matrix.postTranslate(getDiffX(matrix), getDiffY(matrix));

        } else {
            matrix.postScale(maxScale, maxScale, pivotX, pivotY);
        }
        setImageMatrix(matrix);
        float[] f = new float[9];
        matrix.getValues(f);

        calculateRatio(f[Matrix.MSCALE_Y] * actualImageheight, f[Matrix.MSCALE_X] * actualImageWidth);
        drawRectBoader();
        invalidate();

    }

    /**
     * Returns the x shift that centres a narrower image, or puts the right edge of a wider image
     * on the view's right edge. A 200 px image at x = 30 in a 400 px view gives 100 - 30 = 70; a
     * 600 px image gives a target of -200.
     */
    public float getDiffX(Matrix matrix) {
        float[] f = new float[9];
        matrix.getValues(f);

        float imageStartX = getImageLeftMargin(matrix);
        float imageWidth = (float) (f[Matrix.MSCALE_X] * actualImageWidth);

        float rightWhiteSpace = getWidth() - imageWidth;

        if (rightWhiteSpace > 0) {
            rightWhiteSpace = rightWhiteSpace / 2;
        }

        return rightWhiteSpace - imageStartX;
    }

    /**
     * The vertical counterpart of getDiffX, using MSCALE_Y, the intrinsic height and MTRANS_Y.
     */
    public float getDiffY(Matrix matrix) {
        float[] f = new float[9];
        matrix.getValues(f);

        float imageStartY = getImageTopMargin(matrix);
        float imageHeight = (float) (f[Matrix.MSCALE_Y] * actualImageheight);

        float topWhiteSpace = getHeight() - imageHeight;

        if (topWhiteSpace > 0) {
            topWhiteSpace = topWhiteSpace / 2;
        }

        return topWhiteSpace - imageStartY;
    }

    /**
     * The image's left and top edges in view coordinates are the matrix translation, read here and
     * in getImageTopMargin.
     */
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
     * The displayed page size is the bitmap size times ratio; this holds for both getImageWidth
     * and getImageHeight.
     */
    public double getImageWidth() {
        return bitmapWidth * ratio;
    }

    public double getImageHeight() {
        return bitmapHeight * ratio;
    }


    /**
     * Brings ratio up to date with the current matrix before rebuilding the rects, so they match
     * the zoomed page.
     */
    private void changeRectBoader() {
        float[] f = new float[9];
        getImageMatrix().getValues(f);
        calculateRatio(f[Matrix.MSCALE_Y] * actualImageheight, f[Matrix.MSCALE_X] * actualImageWidth);
        drawRectBoader();
        invalidate();
    }

    /**
     * Multiplies saveScale by delta and clamps it, changing the applied factor so the total stays
     * within bounds: saveScale 2.5 with delta 1.5 gives 3.75, clamped to 3, so the factor applied
     * is 3 / 2.5 = 1.2.
     */
    private void handleScale(float delta, float pivotX, float pivotY) {

        Matrix matrix = getImageMatrix();
        float scaleFactor = delta;
        float origScale = saveScale;
        isMinScale = false;

        saveScale *= scaleFactor;
        if (saveScale > maxScale) {
            saveScale = maxScale;
            scaleFactor = maxScale / origScale;
        } else if (saveScale < minScale) {
            saveScale = minScale;
            isMinScale = true;
            scaleFactor = minScale / origScale;
        }

        // Pan limits from the view size, zoom and intrinsic size: for a 400 px view, saveScale 2
        // and a 300 px image, right is 800 - 400 - 200 = 200.
        right = (float) (getWidth() * saveScale - getWidth() - (2 * (getWidth() - actualImageWidth)));
        bottom = (float) (getHeight() * saveScale - getHeight() - (2 * (getHeight() - actualImageheight)));

        // While the zoomed image still fits the view on either axis, scaling uses the horizontal
        // centre and height / 2 as pivot, and reaching minimum scale also recentres the image.
        if (actualImageWidth * saveScale <= getWidth() || actualImageheight * saveScale <= getHeight()) {

            if (isMinScale) {
                width = getWidth();
                height = getHeight();
            }

            matrix.postScale(scaleFactor, scaleFactor, getWidth() / 2, height / 2);
            if (scaleFactor < 1) {
                matrix.getValues(scaleMatrixValues);
                if (isMinScale) {
                    matrix.postTranslate(getDiffX(matrix), getDiffY(matrix));
                }
            }

        } else {
            // A larger image scales about the pinch focus; when shrinking, the translation is
            // pulled back inside [-limit, 0] on each axis. With right 200, x = -250 moves by 50 to
            // -200, and x = 10 moves by -10 to 0.
            matrix.postScale(scaleFactor, scaleFactor, pivotX, pivotY);
            matrix.getValues(scaleMatrixValues);

            float x = scaleMatrixValues[Matrix.MTRANS_X];
            float y = scaleMatrixValues[Matrix.MTRANS_Y];

            if (scaleFactor < 1) {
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

        float[] f = new float[9];
        matrix.getValues(f);

        // Recomputes ratio and rebuilds the rects for the new matrix.
        changeRectBoader();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Refreshes the pan limits with the current size, zoom and intrinsic image size.
        right = (float) (getWidth() * saveScale - getWidth() - (2 * (getWidth() - actualImageWidth)));
        bottom = (float) (getHeight() * saveScale - getHeight() - (2 * (getHeight() - actualImageheight)));
    }


    /**
     * Pinch steps go to handleScale with the detector's factor and focus. When the pinch ends the
     * mode becomes DRAG, which lets a fling at minimum scale count as a tap, and the rects are
     * rebuilt.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            handleScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            mode = DRAG;
            changeRectBoader();
        }
    }

    /**
     * Screen pixels per bitmap pixel, as set by the last fit or zoom.
     */
    public float getRatio() {
        return ratio;
    }

    public PreviewImageWithRectViewForShare setImageQualityCheckerEnabled(boolean imageQualityCheckerEnabled) {
        isImageQualityCheckerEnabled = imageQualityCheckerEnabled;
        return this;
    }

    public PreviewImageWithRectViewForShare setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public PreviewImageWithRectViewForShare setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }
}
