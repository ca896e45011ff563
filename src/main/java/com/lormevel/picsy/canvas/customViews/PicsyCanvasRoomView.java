package com.lormevel.picsy.canvas.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequest;
import com.lormevel.picsy.GlideRequests;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.BitmapInnerAlterations;
import com.lormevel.picsy.productList.editingFlow.utils.NewCanvasBitmapAlterations;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.RectUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view-space position here (pan bounds, overlay margins, hit rects) is measured against the
 * image matrix's translation, so the matrix must hold only scale and translation for these numbers
 * to line up.
 */
public class PicsyCanvasRoomView extends ImageView {
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * Besides naming a mode, CLICK is the pixel tolerance in ACTION_UP: a touch that moves less
     * than 3 px on both axes between down and up counts as a click.
     */
    static final int CLICK = 3;
    /**
     * Array lengths: a centre is one x,y pair, the four corners are four x,y pairs, and an Android
     * Matrix has 9 values.
     */
    private static final int RECT_CENTER_POINT_COORDS = 2;
    private static final int RECT_CORNER_POINTS_COORDS = 8;
    private static final int MATRIX_VALUES_COUNT = 9;
    private static final String TAG = "TransformImageView";
    /**
     * Stored on every changeColor call, even when it is 0 and backgroundColor is left unchanged.
     */
    int backColor;
    /**
     * Sent as the tap coordinates in every YearBookListener.onTouch call made by
     * handleTouchEventAfterFindingRect.
     */
    float touchX = 0, touchY = 0;
    private String img;
    private String thumb;
    PicsyFragment fragmentContext;
    /**
     * Resolved through positionList during hit testing: a hit on rectFList entry i stands for
     * elementList.get(positionList.get(i)).
     */
    private List<Element> elementList = new ArrayList<>();
    /**
     * Gesture state: DRAG lets ACTION_MOVE pan, ZOOM is set on a second pointer and when a pinch
     * begins, and NONE follows any pointer going up.
     */
    int mode = NONE;
    /**
     * Set by the three-argument handleScale when the zoom was clamped to minScale, and only then
     * does that method recentre the image.
     */
    boolean isMinScale = false;
    /**
     * Filled by updateCurrentImagePoints, which maps the initial corners and centre through
     * mCurrentImageMatrix.
     */
    protected final float[] mCurrentImageCorners = new float[RECT_CORNER_POINTS_COORDS];
    protected final float[] mCurrentImageCenter = new float[RECT_CENTER_POINT_COORDS];
    /**
     * Shared scratch buffer: each getMatrixValue call overwrites all nine entries before reading
     * one.
     */
    private final float[] mMatrixValues = new float[MATRIX_VALUES_COUNT];
    /**
     * Content size inside the padding, recomputed in onLayout.
     */
    protected int mThisWidth, mThisHeight;
    /**
     * Returned by the getMatrix override in place of the View's own transform.
     */
    protected Matrix mCurrentImageMatrix = new Matrix();
    Context context;
    /**
     * Bitmap-to-view scale of the fitted image; it is set to 0 when the image arrives before the
     * view has a size, and calculateRatio recomputes it after zooming.
     */
    float ratio = 1f;
    /**
     * Boxed values stored by setScaleX, setScalex and setScaleY; nothing here reads them.
     */
    Double scaleX = 1.0, scaleY = 1.0;
    private String maxDpi, minDpi;
    private boolean isImageQualityCheckerEnabled;
    /**
     * Bounds of saveScale during pinch zoom: 1 is the fitted size and 3 is three times it.
     */
    float minScale = 1f;
    float maxScale = 3.0f;
    /**
     * last is the previous pointer position used for pan deltas; start is the down position used
     * for click detection.
     */
    PointF last = new PointF();
    PointF start = new PointF();
    /**
     * Intrinsic drawable size. Multiplied by the matrix scale it gives the on-screen size used by
     * getDiffX, getDiffY and the pan bounds.
     */
    double actualImageWidth = 0;
    double actualImageheight = 0;
    /**
     * True when the fit ratio comes from the height, so the image fills the view top to bottom. It
     * also picks the axis calculateRatio uses and the template dimension behind wallRatio.
     */
    boolean isRatioCalOfHeight = false;
    /**
     * centerElement places the overlay box on the wall, and userElement sizes the print area
     * inside it.
     */
    PhotoPrintElement userElement, centerElement;
    /**
     * pxToInch scales element sizes that are divided by 72 (points per inch). oldRatio is the fit
     * ratio captured by calculateImageFitCenterRatio and used as the base in calculateRatio.
     */
    float pxToInch, oldRatio = 0;
    /**
     * right and bottom are pan limits: the x translation is kept in [-right, 0] and the y
     * translation in [-bottom, 0].
     */
    float bottom, width, right, height;
    /**
     * Size of the loaded drawable, set in target before the fit ratio is computed.
     */
    int bitmapWidth, bitmapHeight;
    /**
     * Wall template size in element units; dividing the view size by it gives wallRatio in
     * drawRectBorder.
     */
    long templateWidth, templateHeight;
    /**
     * Canvas from the latest onDraw.
     */
    Canvas drawCanvas;
    private YearBookListener yearBookListener;
    boolean isFrame, is3dView;
    boolean isPageEditable;
    String filterName;
    /**
     * When true, onTouchEvent returns false at once, so no pan, pinch or tap is handled.
     */
    boolean wantToDisableTouch;
    private ErrorListener errorListener;
    /**
     * Set by changeColor only for a non-zero colour while a drawable is shown.
     */
    private int backgroundColor;
    boolean isSplitCanvas;
    /**
     * Set to true only in target's onResourceReady, and cleared by setImage, setThumb and execute;
     * drawRectBorder draws nothing while it is false.
     */
    boolean isImageLoaded = false;
    /**
     * Zoom relative to the fitted image. Comparing it with minScale is the "not zoomed" test in
     * onDraw, onFling, onScroll and calculateRatio.
     */
    float saveScale = 1f;
    int lastPosition = -1;
    int currentPosition = -1;
    /**
     * Told onLoadComplete by onImageLaidOut once the initial image rect is recorded.
     */
    protected TransformImageListener mTransformImageListener;


    /**
     * Keeps the caller's list reference; later changes to that list affect hit testing.
     */
    public PicsyCanvasRoomView setElementDetail(List<Element> elementDetail) {
        this.elementList = elementDetail;
        return this;
    }

    /**
     * Overloads View.setScaleY(float) with a double parameter, so it only stores the value and
     * does not scale the view.
     */
    public PicsyCanvasRoomView setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }


    /**
     * Overloads View.setScaleX(float) with a double parameter; it only stores the value, as
     * setScalex does.
     */
    public PicsyCanvasRoomView setScaleX(double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    /**
     * When false, execute returns before touching the drawable or starting a load.
     */
    public PicsyCanvasRoomView wantToLoadImage(boolean wantToLoadImage) {
        this.wantToLoadImage = wantToLoadImage;
        return this;
    }

    public PicsyCanvasRoomView setFrameView(boolean isFrame) {
        this.isFrame = isFrame;
        return this;
    }

    public PicsyCanvasRoomView setSplitCanvas(boolean isSplitCanvas) {
        this.isSplitCanvas = isSplitCanvas;
        return this;
    }

    /**
     * Clears all children of the parent FrameLayout, this view included, then cancels the Glide
     * request on this view through whichever lifecycle owner is set. A parent of another type
     * throws ClassCastException.
     */
    public void removeView() {
        ((FrameLayout) getParent()).removeAllViews();
        if (fragmentContext != null)
            GlideApp.with(fragmentContext).clear(this);
        else
            GlideApp.with(context).clear(this);
    }

    GetHeightWidthInterface getHeightWidthInterface;

    /**
     * Registers the callback that receives the fitted image size in pixels, rounded up, each time
     * an image is fitted.
     */
    public PicsyCanvasRoomView getHeightWidth(GetHeightWidthInterface getHeightWidthInterface) {

        this.getHeightWidthInterface = getHeightWidthInterface;
        return this;
    }

    /**
     * Template width and height must be non-zero before drawRectBorder runs, as it divides the
     * view size by them.
     */
    public PicsyCanvasRoomView setTemplateWidth(long templateWidth) {
        this.templateWidth = templateWidth;
        return this;
    }

    public PicsyCanvasRoomView setTemplateHeight(long templateHeight) {
        this.templateHeight = templateHeight;
        return this;
    }

    public PicsyCanvasRoomView setPageEditable(boolean pageEditable) {
        isPageEditable = pageEditable;
        return this;
    }

    /**
     * Delegates down the constructor chain to the three-argument constructor.
     */
    public PicsyCanvasRoomView(@NonNull Context context) {
        this(context, null);
        init();
    }

    public PicsyCanvasRoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    /**
     * Base constructor; init switches to a software layer and the MATRIX scale type, and creates
     * the gesture detectors.
     */
    public PicsyCanvasRoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Any scale type other than MATRIX is refused with a warning, since zoom, pan and centring all
     * write the image matrix directly.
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
     * Length of the matrix's x basis vector, sqrt(MSCALE_X² + MSKEW_Y²), which gives the scale
     * even under rotation: scale 2 rotated 90° has MSCALE_X 0 and MSKEW_Y 2, giving 2.
     */
    public float getMatrixScale(@NonNull Matrix m) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(m, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(m, Matrix.MSKEW_Y), 2));
    }

    /**
     * For a rotation θ the matrix holds MSKEW_X = -sinθ and MSCALE_X = cosθ, so -atan2 gives θ in
     * degrees: at 90°, atan2(-1, 0) is -90° and the result is 90.
     */
    public float getMatrixAngle(@NonNull Matrix matrix) {
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)) * (180 / Math.PI));
    }

    /**
     * Every matrix change made through this view goes through here, so the tracked corner points
     * are refreshed after each pan, zoom or reset.
     */
    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        updateCurrentImagePoints();
    }

    /**
     * Runs from the constructors.
     */
    protected void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setScaleType(ScaleType.MATRIX);
        setupGestureListeners();
    }

    private GestureDetector mGestureDetector;
    private float[] mInitialImageCenter;
    private ScaleGestureDetector mScaleDetector;
    private float[] mInitialImageCorners;

    /**
     * The listeners are inner classes, so their callbacks change this view's mode, saveScale and
     * matrix.
     */
    private void setupGestureListeners() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    /**
     * Collects every rectFList index whose rect contains the point; overlapping rects give several
     * hits, and handleTouchEventAfterFindingRect settles them.
     */
    public void onSingleTap(float x, float y) {
        List<Integer> mList = new ArrayList<>();
        for (int i = 0; i < rectFList.size(); i++) {
            if (rectFList.get(i).contains(x, y)) {
                mList.add(i);
            }
        }
        handleTouchEventAfterFindingRect(mList);
    }

    /**
     * Picks the element to report. One editable hit (readOnly "0") is reported directly. Several
     * hits keep the editable "image" block with the highest index. No hits, or one read-only hit,
     * report position 0 with a null element. Example: hits on editable elements with index 2
     * (text), 5 (image) and 3 (image) start at 2, switch to 5, skip 3, and report the index-5
     * element.
     */
    private void handleTouchEventAfterFindingRect(List<Integer> mList) {
        // A single hit that is read-only fails this test and falls through to the final else.
        if (mList.size() == 1 && elementList.get(positionList.get(mList.get(0))).getReadOnly().equals("0")) {
            if (yearBookListener != null) yearBookListener.onTouch(positionList.get(mList.get(0)), touchX, touchY, elementList.get(positionList.get(mList.get(0))));
        } else if (mList.size() > 1) {
            long myIndex = elementList.get(positionList.get(mList.get(0))).getIndex();
            long myPosition = positionList.get(mList.get(0));
            // If the first hit is read-only the search restarts from -1, so the result comes only
            // from the hits after the first.
            if (!elementList.get(positionList.get(mList.get(0))).getReadOnly().equals("0")) {
                myIndex = -1;
                myPosition = -1;
            }
            for (int k = 1; k < mList.size(); k++) {

                if (elementList.get(positionList.get(mList.get(k))).getBlocktype().equals("image")
                        && elementList.get(positionList.get(mList.get(k))).getReadOnly().equals("0")
                        && myIndex < elementList.get(positionList.get(mList.get(k))).getIndex()) {
                    myIndex = elementList.get(positionList.get(mList.get(k))).getIndex();
                    myPosition = positionList.get(mList.get(k));
                }

            }
            if (yearBookListener != null) {
                if (myPosition != -1) {
                    // myPosition already holds an element position from positionList
                    yearBookListener.onTouch((int) myPosition, touchX, touchY, elementList.get((int) myPosition));
                } else {
                    // Reached only when the first hit was read-only and no later hit qualified, so
                    // position -1 is reported with a null element.
                    yearBookListener.onTouch((int) myPosition, touchX, touchY, null);
                }

            }

        } else {
            // Covers both no hit and a single read-only hit.
            if (yearBookListener != null) yearBookListener.onTouch(0, touchX, touchY, null);
        }
    }

    public PicsyCanvasRoomView setCenterElement(PhotoPrintElement centerElement) {
        this.centerElement = centerElement;
        return this;
    }


    public PicsyCanvasRoomView setFilterName(String filterName) {
        this.filterName = filterName;
        return this;

    }

    public PicsyCanvasRoomView wantToDisableTouch(boolean wantToDisableTouch) {
        this.wantToDisableTouch = wantToDisableTouch;
        return this;
    }

    /**
     * A colour of 0 is stored in backColor but leaves backgroundColor and the drawing unchanged; a
     * non-zero colour needs a drawable before it triggers a redraw.
     */
    public PicsyCanvasRoomView changeColor(int backColor) {
        this.backColor = backColor;
        if (backColor != 0 && getDrawable() != null) {
            backgroundColor = backColor;
            invalidate();
        }
        return this;
    }

    public PicsyCanvasRoomView setScalex(double scaleX) {

        this.scaleX = scaleX;
        return this;
    }


    /**
     * loadSrcImage is posted to the main looper when the main photo load fails with a 404 or 403
     * from the S3 host, or with a "failed to load resource" message.
     */
    public interface ErrorListener {
        void loadSrcImage();

        void updateElementDetail(Element element, String value);

    }

    /**
     * Runs on every size change, so each resize recomputes the content size and starts a fresh
     * load through execute before onImageLaidOut records the initial rect.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The second clause also lays the image out when a decode has been flagged but layout has
        // not yet run.
        if (changed || (mBitmapDecoded && !mBitmapLaidOut)) {
            final int left2 = getPaddingLeft();
            final int top2 = getPaddingTop();
            final int right2 = getWidth() - getPaddingRight();
            final int bottom2 = getHeight() - getPaddingBottom();
            mThisWidth = right2 - left2;
            mThisHeight = bottom2 - top2;
            execute();
            onImageLaidOut();
        }
    }

    protected boolean mBitmapDecoded = false;
    protected boolean mBitmapLaidOut = false;

    /**
     * Records the corners and centre of the drawable's intrinsic rect in image space. With no
     * drawable it returns without setting mBitmapLaidOut, so updateCurrentImagePoints tries again
     * on the next matrix change.
     */
    protected void onImageLaidOut() {
        final Drawable drawable = getDrawable();
        if (drawable == null) return;
        float w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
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
     * valueIndex is one of the Matrix constants such as MSCALE_X or MTRANS_Y; the whole matrix is
     * copied into the shared buffer on each call.
     */
    protected float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = MATRIX_VALUES_COUNT) int valueIndex) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[valueIndex];
    }

    /**
     * The locals named scaleX and scaleY hold the x and y translation, and the log labels them x
     * and y.
     */
    protected void printMatrix(@NonNull String label, @NonNull Matrix matrix) {
        final float scaleX = getMatrixValue(matrix, Matrix.MTRANS_X);
        final float scaleY = getMatrixValue(matrix, Matrix.MTRANS_Y);
        final float scale = getMatrixScale(matrix);
        final float angle = getMatrixAngle(matrix);
        Log.d(TAG, label + ": matrix: { x: " + scaleX + ", y: " + scaleY + ", scale: " + scale + ", angle: " + angle + " }");
    }

    /**
     * Until the initial corners exist, it calls onImageLaidOut and skips the mapping for this
     * change.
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
     * Code that reads View.getMatrix on this view gets mCurrentImageMatrix instead of the view's
     * own transform.
     */
    @Override
    public Matrix getMatrix() {
        return mCurrentImageMatrix;
    }


    /**
     * The model given to Glide in execute. Clearing isImageLoaded stops drawRectBorder from
     * drawing until the new image arrives.
     */
    public PicsyCanvasRoomView setImage(String img) {
        isImageLoaded = false;
        this.img = img;
        return this;
    }

    /**
     * Also clears isImageLoaded, so the overlay waits for the next completed load.
     */
    public PicsyCanvasRoomView setThumb(String thumb) {
        isImageLoaded = false;
        this.thumb = thumb;
        return this;
    }

    /**
     * When set, Glide loads are tied to this fragment's lifecycle and take priority over context.
     */
    public PicsyCanvasRoomView setFragmentContext(PicsyFragment fragmentContext) {
        this.fragmentContext = fragmentContext;
        return this;
    }

    public PicsyCanvasRoomView setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Loads only with a Context or fragment, wantToLoadImage true and a non-zero size; onLayout
     * calls it again after each size change. The drawable and matrix are reset first so the fit is
     * applied from the identity, and the result arrives in target.
     */
    public void execute() {
        if (context == null && fragmentContext == null)
            return;

        if (!wantToLoadImage)
            return;

        // An unmeasured view skips the load, and the onLayout that follows measuring calls execute
        // again.
        if (getWidth() == 0 || getHeight() == 0)
            return;

        // Clears the old picture so it is not shown under the matrix reset below.
        setImageDrawable(null);
        setImageBitmap(null);

        // Identity matrix, so setImageAndResizeIt's postScale and postTranslate start from
        // scratch.
        Matrix imageMatrix = getImageMatrix();
        imageMatrix.reset();
        setImageMatrix(imageMatrix);

        // Paired with showData from drawRectBorder, or showError from the failure listener.
        if (yearBookListener != null) yearBookListener.showLoading();
        isImageLoaded = false;
        // The fragment and context branches are alike apart from the Glide lifecycle owner.
        if (fragmentContext != null) {
            GlideApp.with(fragmentContext)
                    .load(img)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // Recovery case: the message mentions 404, or the first root cause is
                            // an HttpException with status 404 or 403 for a URL containing the
                            // regional S3 host "s3.<region>.amazonaws.com". The listener is then
                            // posted to the main looper so it runs on the UI thread.
                            if (errorListener != null && e != null &&
                                    (e.getLocalizedMessage().contains("404") ||
                                            (e.getRootCauses() != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof HttpException
                                                    && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)
                                                    && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))

                                    )) {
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
                                // Second recovery case: any error whose message contains "failed
                                // to load resource", ignoring case. It is posted the same way, and
                                // errorListener is checked again when the runnable runs.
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
                            } else if (yearBookListener != null) {
                                // Any other failure shows the error state instead.
                                yearBookListener.showError();
                            }
                            // Returning false lets Glide go on with its normal failure handling on
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets the drawable reach target's onResourceReady,
                            // where sizing happens.
                            return false;
                        }
                    })
                    .into(target);

        } else {
            // Same request and error handling as the fragment branch, tied to context.
            GlideApp.with(context)
                    .load(img)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Same recovery tests as the fragment branch.
                            if (errorListener != null && e != null &&
                                    (e.getLocalizedMessage().contains("404") ||
                                            (e.getRootCauses() != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof HttpException
                                                    && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)
                                                    && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))
                                    )) {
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
                            } else if (yearBookListener != null) {
                                yearBookListener.showError();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(target);

        }

    }

    /**
     * Receives each loaded photo. It records its size, fits and centres it if the view is measured
     * (else ratio becomes 0), and resets saveScale to minScale, so every new image starts at the
     * fitted zoom.
     */
    Target<Drawable> target = new ViewTarget<ImageView, Drawable>(this) {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            Drawable myDrawable = resource;
            isImageLoaded = true;
            bitmapHeight = myDrawable.getIntrinsicHeight();
            bitmapWidth = myDrawable.getMinimumWidth();
            isImageLoaded = true;

            // Without a size there is nothing to fit against; ratio 0 marks the image as unfitted.
            if (getWidth() == 0 || getHeight() == 0) {
                ratio = 0;
            } else {
                setImageAndResizeIt(myDrawable);
            }

            // A new image starts at the fitted zoom.
            if (saveScale != minScale && myDrawable != null) {
                saveScale = minScale;
            }
        }
    };


    /**
     * Sends the fitted size at the current ratio to the callback, rounding any fractional part up;
     * an integral size passes unchanged.
     */
    private void transferImageHeightAndWidth() {
        if (getHeightWidthInterface != null) {
            double imageHeight = getImageHeight();
            if ((float) (imageHeight - (int) imageHeight) > 0)
                imageHeight = imageHeight + 1;
            double imageWidth = getImageWidth();
            if ((float) (imageWidth - (int) imageWidth) > 0)
                imageWidth = imageWidth + 1;

            Log.e("HeightWidth", "transferImageHeightAndWidth ---- " + imageHeight + " ---- " + imageWidth);
            getHeightWidthInterface.heightAndWidth((int) Math.ceil(imageHeight), (int) Math.ceil(imageWidth));
        }
    }


    /**
     * Moves the image by getDiffX and getDiffY to its centred or edge-aligned position.
     */
    private void translateImage() {
        Matrix matrix = getImageMatrix();
        float diffX = getDiffX(matrix);
        float diffY = getDiffY(matrix);
        matrix.postTranslate(diffX, diffY);
        setImageMatrix(matrix);
    }


    boolean isLowResolution = false;

    /**
     * Resets the matrix, computes the fit ratio from bitmapWidth and bitmapHeight, reports the
     * fitted size, sets the drawable, scales by ratio and centres. Example: view 1080×600 and
     * bitmap 3000×2000 give ratio 0.3 and a 900×600 image, shifted 90 px right to centre it.
     */
    private void setImageAndResizeIt(Drawable myDrawable) {

        float values[] = new float[MATRIX_VALUES_COUNT];
        RectF rectF = new RectF();
        Matrix matrix = getImageMatrix();
        matrix.getValues(values);
        matrix.mapPoints(values);
        matrix.mapRect(rectF);


        // Resetting here means the fit scale below replaces any earlier zoom instead of
        // compounding it.
        Matrix matrix1 = getImageMatrix();
        matrix1.reset();
        setImageMatrix(matrix1);

        // Needs bitmapWidth and bitmapHeight, which target sets just before calling this method.
        calculateImageFitCenterRatio();

        // getDiffX and getDiffY below multiply these intrinsic sizes by the matrix scale.
        actualImageWidth = myDrawable.getIntrinsicWidth();
        actualImageheight = myDrawable.getIntrinsicHeight();

        // Reports the size at the new ratio, rounded up.
        if (getHeightWidthInterface != null) {
            double imageHeight = getImageHeight();
            double imageWidth = getImageWidth();

            Log.e("HeightWidth", "setImageAndResizeIt ---- " + imageHeight + " ---- " + imageWidth + " --- " + getHeight() + " --- " + getWidth());
            getHeightWidthInterface.heightAndWidth((int) Math.ceil(imageHeight), (int) Math.ceil(imageWidth));

        }
        setImageDrawable(myDrawable);
        matrix1 = getImageMatrix();
        // Applies the fit ratio on top of the identity matrix.
        matrix1.postScale(ratio, ratio);
        setImageMatrix(matrix1);


        // Centres along the axis with room to spare, as described at getDiffX.
        matrix1 = getImageMatrix();
        float diffX = getDiffX(matrix1);
        float diffY = getDiffY(matrix1);
        matrix1.postTranslate(diffX, diffY);
        setImageMatrix(matrix1);


        invalidate();

    }


    /**
     * Picks the largest ratio that fits the whole bitmap inside the view. A landscape view tries
     * fitting the height and falls back to the width if the image would be too wide; other views
     * try the width first and fall back to the height. getImageWidth and getImageHeight use the
     * ratio just set, so each check tests the candidate. oldRatio always ends equal to the chosen
     * ratio.
     */
    private void calculateImageFitCenterRatio() {
        oldRatio = 0;
        // Example: view 1080×720 and bitmap 3000×2000 give 720/2000 = 0.36, and the width
        // 3000×0.36 = 1080 does not exceed 1080, so the height ratio stands.
        if (getWidth() > getHeight()) {
            ratio = (float) getHeight() / bitmapHeight;
            isRatioCalOfHeight = true;
            if ((float) getImageWidth() > getWidth()) {
                isRatioCalOfHeight = false;
                ratio = (float) getWidth() / (float) bitmapWidth;
            }

        } else {

            // Example: view 720×1280 and bitmap 2000×3000 give 720/2000 = 0.36, and the height
            // 1080 fits within 1280, so the width ratio stands.
            ratio = (float) getWidth() / (float) bitmapWidth;
            isRatioCalOfHeight = false;
            if ((float) getImageHeight() > getHeight()) {
                isRatioCalOfHeight = true;
                ratio = (float) getHeight() / (float) bitmapHeight;
            }

        }
        // oldRatio was zeroed at the top, so this always runs and the fitted ratio becomes the
        // base for calculateRatio.
        if (oldRatio == 0) {
            oldRatio = ratio;
        }
    }


    /**
     * Called with the on-screen height and width, meaning the matrix scale times the intrinsic
     * size. When zoomed, ratio becomes the matrix scale on the fit axis times oldRatio; at the
     * fitted zoom it resets saveScale to 1 and refits.
     */
    private void calculateRatio(double heightScale, double widthScale) {
        if (saveScale != minScale) {
            if (isRatioCalOfHeight) {
                // The intrinsic height cancels out, so this is MSCALE_Y times oldRatio.
                ratio = (float) (heightScale * oldRatio / (actualImageheight));
            } else {
                ratio = (float) (widthScale * oldRatio / (actualImageWidth));
            }
        } else {
            // Back at the fitted zoom, the ratio is recomputed from the bitmap and view sizes.
            saveScale = 1;
            calculateImageFitCenterRatio();
        }
    }


    /**
     * Joins the decimal digits of index and pageId and parses the result: index 3 and pageId 45
     * give 345. A null pageId gives "3null", and a joined number above Integer.MAX_VALUE also
     * fails with NumberFormatException.
     */
    public int getViewId(long index, Long pageId) {
        String viewId = "" + index + pageId;
        return Integer.parseInt(viewId);
    }

    /**
     * Converts element units at 72 per inch to pixels with ratio·pxToInch/72: width 720, scaleX 1,
     * ratio 0.5 and pxToInch 2 give 10 px. It adds the preview builder and then an ImageView with
     * the same bounds, which is drawn on top because it is added later, and starts the builder's
     * load.
     */
    private void addViewAndLoadImage(PicsyPhotoCanvasPreviewBuilder picsyPhotoCanvasPreviewBuilder, PhotoPrintElement photoPrintElement, FrameLayout frameLayout, float ratio) {

        double userElementWidth = photoPrintElement.getWidth() * photoPrintElement.getScaleX() * ratio * pxToInch / 72.0;
        double userElementHeight = photoPrintElement.getHeight() * photoPrintElement.getScaleY() * ratio * pxToInch / 72.0;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) userElementWidth, (int) userElementHeight);
        params.setMargins((int) Math.round(photoPrintElement.getLeft() * ratio * pxToInch / 72.0), (int) Math.round(photoPrintElement.getTop() * ratio * pxToInch / 72.0), 0, 0);

        // The builder gets the same margins as the ImageView added below, so the two stack
        // exactly.
        frameLayout.addView(picsyPhotoCanvasPreviewBuilder, params);

        // Passes the scaled element size in element units, not pixels.
        picsyPhotoCanvasPreviewBuilder.setCustomHeightRatio(photoPrintElement.getHeight() * photoPrintElement.getScaleY(), photoPrintElement.getWidth() * photoPrintElement.getScaleX());


        ImageView imageView = new ImageView(getContext());

        FrameLayout.LayoutParams params1 =
                new FrameLayout.LayoutParams((int) (userElementWidth), (int) (userElementHeight));

        params1.setMargins((int) Math.round(photoPrintElement.getLeft() * ratio * pxToInch / 72.0), (int) Math.round(photoPrintElement.getTop() * ratio * pxToInch / 72.0), 0, 0);

        imageView.setLayoutParams(params1);
        frameLayout.addView(imageView, params1);


        // fragmentContext takes priority; one of the two must be set, or requests stays null at
        // the load below.
        GlideRequests requests = null;
        if (fragmentContext != null) {
            requests = GlideApp.with(fragmentContext);
        } else if (context != null)
            requests = GlideApp.with(context);
        // Loads a bundled drawable into the ImageView that lies over the photo preview.
        requests.load(R.drawable.ic_front_new_7)
                .into(new ViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Drawable drawable = resource;
                        imageView.setImageDrawable(drawable);

                    }
                });

        // Fills the element bounds, cropping any excess.
        imageView.setScaleType(ScaleType.CENTER_CROP);

        // The builder gets the element's source, filter, scale, crop values, original size and the
        // screen's density DPI; its listener callbacks do nothing here.
        picsyPhotoCanvasPreviewBuilder.setFragment(fragmentContext)
                .setImageurl(photoPrintElement.getSrc())
                .setThumbImage(photoPrintElement.getSrc())
                .setFromgallery(false)
                .setFilterName(photoPrintElement.getFilterName())
                .setScalex(photoPrintElement.getScaleX())
                .changeColor(0)
                .setScaleY(photoPrintElement.getScaleY())
                .calculateImageHeightWidth(photoPrintElement.getCropX().floatValue(), photoPrintElement.getWidth().floatValue(), photoPrintElement.getCropY().floatValue(), photoPrintElement.getHeight().floatValue(), photoPrintElement.getEh().floatValue(), photoPrintElement.getEw().floatValue(), photoPrintElement.getScaleX().floatValue(), photoPrintElement.getScaleY().floatValue(), photoPrintElement.getUpperwaliW().floatValue(), photoPrintElement.getUpperwaliH().floatValue())
                .setOrignalWidth(photoPrintElement.getOriImageWidth())
                .setOrignalHeight(photoPrintElement.getOriImageHeight())
                .setDeviceDPI(getResources().getDisplayMetrics().densityDpi)
                .setListener(new PicsyPhotoCanvasPreviewBuilder.GestureWithCropImageViewListener() {
                    @Override
                    public void showData() {


                    }

                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void showError(String msg) {

                    }

                    @Override
                    public void showImageQualityData(int imageQuality) {

                    }

                    @Override
                    public void displayQualityViewSize(float width, float height) {

                    }

                });
        picsyPhotoCanvasPreviewBuilder.execute();
    }


    /**
     * Loads the URL stored under the "add_photo" preference (empty if absent), transformed by
     * BitmapInnerAlterations with this element's data and the DPI bounds from setMinDpi and
     * setMaxDpi.
     */
    private void reloadImage(Element elementDetail, ImageView myimageview, final int myWidth, final int myHeight) {
        GlideRequests requests = null;
        if (fragmentContext != null) {
            requests = GlideApp.with(fragmentContext);
        } else {
            requests = GlideApp.with(context);
        }
        myimageview.setScaleType(ScaleType.MATRIX);

        requests
                .load(PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo", ""))
                .transform(new BitmapInnerAlterations(elementDetail, minDpi, maxDpi, isImageQualityCheckerEnabled, myWidth, myHeight))
                .into(myimageview);

    }

    /**
     * Draws the image, recentres it at the fitted zoom when at most one of fragmentContext and
     * context is set, then rebuilds the overlay through drawRectBorder. Any RuntimeException is
     * caught and reported to Crashlytics so a failed frame does not crash the app.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {

            super.onDraw(canvas);
            if (getDrawable() != null) {
                // An intrinsic size of -1 means the drawable has none, so recentring is skipped.
                if (getDrawable().getIntrinsicHeight() != -1 && getDrawable().getIntrinsicWidth() != -1) {
                    // Recentring on draw runs only at fit zoom, when at least one of
                    // fragmentContext and context is null.
                    if ((fragmentContext == null || context == null) && saveScale == minScale) {
                        actualImageWidth = getDrawable().getIntrinsicWidth();
                        actualImageheight = getDrawable().getIntrinsicHeight();
                        adjustImage();
                    }

                }
            }


            // drawRectBorder works on the parent's children, so the save and restore only guard
            // canvas state.
            canvas.save();

            drawCanvas = canvas;

            if (drawCanvas != null) {
                drawRectBorder();
            }
            canvas.restore();

        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                // Failures while reporting the exception are swallowed.
                FirebaseCrashlytics.getInstance().recordException(new Exception("PreviewImage Runtime Exception --- " + (e.getMessage() != null ? e.getMessage() : " no message ")));
            } catch (Exception e1) {
            }

        }
    }


    /**
     * Same translation as translateImage; onDraw calls it at the fitted zoom so the image stays
     * centred.
     */
    private void adjustImage() {
        Matrix matrix = getImageMatrix();
        float diffX = getDiffX(matrix);
        float diffY = getDiffY(matrix);
        matrix.postTranslate(diffX, diffY);
        setImageMatrix(matrix);

    }

    /**
     * Scratch matrix values shared by onTouchEvent and the three-argument handleScale.
     */
    float m[] = new float[MATRIX_VALUES_COUNT];
    boolean isPointerDown = true;

    /**
     * Both detectors see each event before the manual pan below, so taps, flings, scrolls and
     * pinches reach their listeners first. The matrix is written back and the view redrawn on
     * every event, and true is always returned so this view keeps the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (wantToDisableTouch)
            return false;
        // The scale detector runs before the switch, so on a pointer up its onScaleEnd sets DRAG
        // first and the switch then sets NONE.
        mGestureDetector.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        boolean redraw = true;
        Matrix matrix = getImageMatrix();
        matrix.getValues(m);
        // Translation before this event's pan, used for clamping.
        float x = m[Matrix.MTRANS_X];
        float y = m[Matrix.MTRANS_Y];
        PointF curr = new PointF(event.getX(), event.getY());
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // The first finger starts a drag and marks the click origin.
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                start.set(last);
                mode = DRAG;
                break;
            // A second finger switches to ZOOM, so ACTION_MOVE stops panning during the pinch.
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e("Testtttttt", "ACTION_POINTER_DOWN");
                last.set(event.getX(), event.getY());
                start.set(last);
                mode = ZOOM;
                isPointerDown = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning only happens when zoomed past the fitted size. Each delta is clamped so
                // the translation stays in [-right, 0] and [-bottom, 0]: with y at -50 and a delta
                // of +80, y + delta is 30 > 0, so the delta becomes 50 and the top edge stops at
                // 0.
                if (mode == DRAG && saveScale > minScale) {
                    float deltaX = curr.x - last.x; // x difference
                    float deltaY = curr.y - last.y; // y difference
                    float scaleWidth = Math.round(actualImageWidth * saveScale); // width after applying current scale
                    float scaleHeight = Math.round(actualImageheight * saveScale); // height after applying current scale
                    // An image narrower than the view at this zoom pans only vertically.
                    if (scaleWidth < getWidth()) {
                        deltaX = 0;
                        if (y + deltaY > 0)
                            deltaY = -y;
                        else if (y + deltaY < -bottom)
                            deltaY = -(y + bottom);
                    } else if (scaleHeight < getHeight()) {
                        // An image shorter than the view at this zoom pans only horizontally.
                        deltaY = 0;
                        if (x + deltaX > 0)
                            deltaX = -x;
                        else if (x + deltaX < -right)
                            deltaX = -(x + right);
                    } else {
                        // Large in both directions: both axes are clamped.
                        if (x + deltaX > 0)
                            deltaX = -x;
                        else if (x + deltaX < -right)
                            deltaX = -(x + right);
                        if (y + deltaY > 0)
                            deltaY = -y;
                        else if (y + deltaY < -bottom)
                            deltaY = -(y + bottom);
                    }
                    // With no horizontal movement left, the parent may intercept and take the
                    // gesture; otherwise it is told not to, and the drag stays with this view.
                    if (deltaX == 0) {
                        startInterceptEvent();
                    } else {
                        stopInterceptEvent();
                    }
                    // Applied to the local matrix, which is written back after the switch.
                    matrix.postTranslate(deltaX, deltaY);
                    last.set(curr.x, curr.y);
                }
                break;
            // Treated as a click only if the finger ended within CLICK pixels of where it went
            // down on both axes.
            case MotionEvent.ACTION_UP:
                mode = NONE;
                int xDiff = (int) Math.abs(curr.x - start.x);
                int yDiff = (int) Math.abs(curr.y - start.y);
                if (xDiff < CLICK && yDiff < CLICK) {
                    performClick();
                }
                break;
            // Lifting one of two fingers leaves mode NONE, so the remaining finger does not pan
            // until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                Log.e("Testtttttt", "ACTION_POINTER_UP");
                mode = NONE;
                invalidate();
                isPointerDown = true;
                break;
        }
        // redraw is never cleared, so every event ends by setting the matrix and invalidating.
        if (redraw) {
            setImageMatrix(matrix);
            invalidate();
        }
        return true;
    }

    /**
     * Keeps the parent from taking over the touch stream during a drag.
     */
    private void stopInterceptEvent() {
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Lets the parent intercept again.
     */
    private void startInterceptEvent() {
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    /**
     * Each pinch step goes to the three-argument handleScale with the step factor and focus point.
     * When the pinch ends, mode returns to DRAG and the ratio and overlay are refreshed.
     */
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

        /**
         * changeRectBoarder recomputes ratio from the final matrix scale and rebuilds the overlay.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            mode = DRAG;
            changeRectBoarder();

        }

    }

    /**
     * Taps, flings and scrolls from the GestureDetector.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // At the fitted zoom a fling counts as a tap at its starting point.
            if (mode == DRAG && saveScale == minScale)
                onSingleTap(e1.getX(), e1.getY());
            return true;
        }

        /**
         * Scrolling pans the matrix by the scroll distance; its sign is inverted because the
         * detector reports distance moved backwards.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scrolling pans the image only while zoomed in and outside a manual drag, which
            // ACTION_MOVE handles.
            if (saveScale != minScale && mode != DRAG) {
                Matrix matrix = getImageMatrix();
                matrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(matrix);
                invalidate();
            }

            return true;
        }

        /**
         * Fires only after the double-tap timeout, so a double tap is not also taken as two single
         * taps.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onSingleTap(e.getX(), e.getY());
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            return super.onDoubleTap(e);
        }
    }

    /**
     * onTouch gets the element position (0 or -1 when nothing editable was hit) and the element or
     * null. showLoading comes before each load, showError after an unrecovered failure, and
     * showData after each overlay rebuild.
     */
    public interface YearBookListener {
        void onTouch(int position, float x, float y, Element element);

        void showData();

        void showLoading();

        void showError();

        void lowResoultion(boolean isLowRes);

    }

    /**
     * Of these, only onLoadComplete is called in this class, from onImageLaidOut.
     */
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    public PicsyCanvasRoomView setListener(YearBookListener yearBookListener) {
        this.yearBookListener = yearBookListener;
        return this;
    }

    public PicsyCanvasRoomView setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public interface PaletteInterface {
        void paletteColor(Palette palette);
    }

    /**
     * The arguments come height first, then width, both rounded up.
     */
    public interface GetHeightWidthInterface {
        void heightAndWidth(int imageHeight, int imageWidth);
    }

    /**
     * Toggles the zoom: any saveScale other than maxScale jumps to maxScale, and maxScale goes
     * back to minScale.
     */
    private void handleScale(float mScaleFactor, float focusX) {
        Matrix matrix = getImageMatrix();
        if (saveScale != maxScale) {
            saveScale = maxScale;
        } else {
            saveScale = minScale;
        }

        // Returning applies minScale/maxScale, here 1/3, about the view centre to undo the 3×
        // zoom, then recentres.
        if (saveScale == minScale) {
            mScaleFactor = minScale / maxScale;
            matrix.postScale(mScaleFactor, mScaleFactor, getWidth() / 2, getHeight() / 2);
            matrix.postTranslate(getDiffX(matrix), getDiffY(matrix));
        } else {
            matrix.postScale(maxScale, maxScale, mScaleFactor, focusX);
        }
        // Afterwards the ratio and overlay are refreshed, as in changeRectBoarder.
        setImageMatrix(matrix);

        float values[] = new float[MATRIX_VALUES_COUNT];

        matrix.getValues(values);

        // Passes the on-screen height and width so calculateRatio can derive the zoomed ratio.
        calculateRatio(values[Matrix.MSCALE_Y] * actualImageheight, values[Matrix.MSCALE_X] * actualImageWidth);
        drawRectBorder();
        invalidate();
    }

    /**
     * Hit-test rects in view coordinates, index-aligned with positionList.
     */
    List<RectF> rectFList = new ArrayList<>();

    /**
     * Returns the x shift that centres an image narrower than the view, or right-aligns a wider
     * one. Example: view 1000 and image 600 give requiredLeft 200; view 1000 and image 1500 give
     * -500, putting the right edge at 1000. The current left translation is subtracted to get the
     * shift.
     */
    public float getDiffX(Matrix matrix) {

        float diffX;
        float[] _m = new float[MATRIX_VALUES_COUNT];
        matrix.getValues(_m);

        float leftPadding = getImageLeftMargin(matrix);
        float imageviewWidth = getWidth();
        float imageWidth = (float) (actualImageWidth * _m[Matrix.MSCALE_X]);

        // Positive means spare room beside the image, negative means it overflows.
        float leftWithPadding = imageviewWidth - imageWidth;
        float requiredLeft;
        if (leftWithPadding > 0) {
            requiredLeft = leftWithPadding / 2;
        } else {
            // Overflow aligns the right edge of the image with the right edge of the view.
            requiredLeft = leftWithPadding;
        }
        diffX = (requiredLeft - leftPadding);
        return diffX;
    }

    /**
     * Vertical counterpart of getDiffX: centres a shorter image, bottom-aligns a taller one.
     */
    public float getDiffY(Matrix matrix) {
        float diffY;
        float[] _m = new float[MATRIX_VALUES_COUNT];
        matrix.getValues(_m);
        float requiredTop, imageviewHeight, imageHeight, topWithPadding;
        imageviewHeight = getHeight();
        imageHeight = (float) (actualImageheight * _m[Matrix.MSCALE_Y]);
        topWithPadding = imageviewHeight - imageHeight;
        float topPadding = getImageTopMargin(matrix);

        if (topWithPadding > 0) {
            requiredTop = topWithPadding / 2;
        } else {
            requiredTop = topWithPadding;
        }
        diffY = (requiredTop - topPadding);
        return diffY;
    }

    /**
     * The image's left edge in view pixels, valid while the matrix only scales and translates.
     */
    public float getImageLeftMargin(Matrix matrix) {
        // get image matrix value and place it in an array
        float[] f = new float[MATRIX_VALUES_COUNT];

        matrix.getValues(f);

        return f[Matrix.MTRANS_X];
    }

    public float getImageTopMargin(Matrix matrix) {
        // get image matrix value and place it in an array
        float[] f = new float[MATRIX_VALUES_COUNT];

        matrix.getValues(f);

        return f[Matrix.MTRANS_Y];
    }

    /**
     * Fitted width at ratio, without pinch zoom.
     */
    public double getImageWidth() {
        return (double) bitmapWidth * ratio;
    }

    /**
     * Computed in float, then widened to double.
     */
    public double getImageHeight() {
        return (float) bitmapHeight * ratio;
    }

    /**
     * Derives ratio from the matrix's current scale and rebuilds the overlay to match.
     */
    private void changeRectBoarder() {
        float values[] = new float[MATRIX_VALUES_COUNT];
        Matrix matrix = getImageMatrix();
        matrix.getValues(values);
        calculateRatio(values[Matrix.MSCALE_Y] * actualImageheight, values[Matrix.MSCALE_X] * actualImageWidth);
        drawRectBorder();
        invalidate();
    }


    /**
     * Multiplies saveScale by the pinch factor and clamps it to [minScale, maxScale], shrinking
     * the factor so the matrix lands exactly on the bound. Example: saveScale 2.5 and factor 1.4
     * give 3.5, clamped to 3, and the applied factor becomes 3/2.5 = 1.2.
     */
    private void handleScale(float mScaleFactor, float focusX, float focusY) {
        Matrix matrix = getImageMatrix();
        float origScale = saveScale;
        isMinScale = false;
        // origScale keeps the value from before this step, so the factor can be recomputed after
        // clamping.
        saveScale *= mScaleFactor;
        if (saveScale > maxScale) {
            saveScale = maxScale;
            mScaleFactor = maxScale / origScale;
        } else if (saveScale < minScale) {
            // Clamped at the fitted size; isMinScale triggers recentring below.
            saveScale = minScale;
            isMinScale = true;
            mScaleFactor = minScale / origScale;
        }


        // Pan limits for this zoom. Example: view width 1000, image width 1000 and saveScale 2
        // give right = 2000 - 1000 - 0 = 1000, so x may range from -1000 to 0.
        right = (float) (getWidth() * saveScale - getWidth() - (2 * ((double) getWidth() - actualImageWidth)));
        bottom = (float) (getHeight() * saveScale - getHeight() - (2 * ((double) getHeight() - actualImageheight)));
        //fit to screen
        if ((actualImageWidth * saveScale <= getWidth()) || (actualImageheight * saveScale <= getHeight())) {
            // Records the view size as the fitted width and height.
            if (isMinScale) {
                width = getWidth();
                height = getHeight();
            }
            // While the image still fits on one axis, scaling happens about the view centre
            // instead of the pinch focus.
            matrix.postScale(mScaleFactor, mScaleFactor, getWidth() / 2, getHeight() / 2);
            // Recentring applies only when shrinking back to the minimum.
            if (mScaleFactor < 1) {
                matrix.getValues(m);
                if (isMinScale) {
                    matrix.postTranslate(getDiffX(matrix), getDiffY(matrix));

                }
            }
        } else {
            // Fully overflowing: scale about the pinch focus so the point under the fingers stays
            // put.
            matrix.postScale(mScaleFactor, mScaleFactor, focusX, focusY);
            matrix.getValues(m);
            float transX = m[2];
            float transY = m[5];
            // Only shrinking can open a gap at an edge, so only then is the translation pulled
            // back into [-right, 0] and [-bottom, 0].
            if (mScaleFactor < 1) {
                if (transX < -right) {
                    matrix.postTranslate(-(transX + right), 0);
                } else if (transX > 0) {
                    matrix.postTranslate(-transX, 0);
                }
                if (transY < -bottom) {
                    matrix.postTranslate(0, -(transY + bottom));
                } else if (transY > 0) {
                    matrix.postTranslate(0, -transY);
                }
            }
        }

        // Commits the matrix, then changeRectBoarder updates ratio and the overlay.
        setImageMatrix(matrix);
        float[] f = new float[MATRIX_VALUES_COUNT];
        matrix.getValues(f);
        changeRectBoarder();
    }

    /**
     * Its scaled size sets the print area inside the overlay box, unless photoPrintElementList has
     * exactly one element.
     */
    public PicsyCanvasRoomView setUserElement(PhotoPrintElement userElement) {
        this.userElement = userElement;
        return this;
    }


    /**
     * Multiplier used with the division by 72 when converting element sizes to pixels.
     */
    public PicsyCanvasRoomView setPxToInch(float pxToInch) {
        this.pxToInch = pxToInch;
        return this;
    }

    /**
     * Must be set before drawRectBorder draws, since its guard does not test this list for null.
     */
    public PicsyCanvasRoomView setElementList(List<PhotoPrintElement> elementList) {
        this.photoPrintElementList = elementList;
        return this;
    }

    public PicsyCanvasRoomView setIs3dView(boolean is3dView) {
        this.is3dView = is3dView;
        return this;
    }

    public void cancelGlideCall() {
    }


    /**
     * Recomputes the pan limits with the same formula as handleScale at the current saveScale.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        right = (float) (getWidth() * saveScale - getWidth() - (2 * ((double) getWidth() - actualImageWidth)));
        bottom = (float) (getHeight() * saveScale - getHeight() - (2 * ((double) getHeight() - actualImageheight)));
    }

    public float getRatio() {
        return ratio;
    }

    public PicsyCanvasRoomView setImageQualityCheckerEnabled(boolean imageQualityCheckerEnabled) {
        isImageQualityCheckerEnabled = imageQualityCheckerEnabled;
        return this;
    }

    public PicsyCanvasRoomView setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public PicsyCanvasRoomView setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    /**
     * When true, drawRectBorder draws no overlay; the flag is also passed to
     * NewCanvasBitmapAlterations.
     */
    boolean bottomView = false;
    /**
     * True by default, so execute loads unless told otherwise.
     */
    private boolean wantToLoadImage = true;

    public PicsyCanvasRoomView setBottomView(boolean bottomView) {
        this.bottomView = bottomView;
        return this;

    }

    /**
     * Maps each rect by the zoom zValue and the offset pivotX1 and pivotY1 before hit testing:
     * left 10 with zValue 2 and pivot -50 becomes -30. When zValue is exactly 1 no rect is tested,
     * so the result is the empty-hit case.
     */
    public void onSingleTapConfirmWithZoom(float x, float y, float zValue, float pivotX1, float pivotY1) {
        List<Integer> mList = new ArrayList<>();
        if (!(zValue==1)){
            for (int i = 0; i < rectFList.size(); i++) {
                // Each edge is scaled by zValue and then shifted by the pivot.
                float left1=rectFList.get(i).left*zValue+pivotX1;
                float top1=rectFList.get(i).top*zValue+pivotY1;
                float right1=rectFList.get(i).right*zValue+pivotX1;
                float bottom1=rectFList.get(i).bottom*zValue+pivotY1;
                RectF rectF=new RectF(left1,top1,right1,bottom1);
                if (rectF.contains(x,y)) {
                    mList.add(i);
                }
            }
        }
        handleTouchEventAfterFindingRect(mList);
    }

    /**
     * Runs from onDraw and after each zoom step. Once an image is loaded, it is not a bottom view,
     * and both elements are set, it removes every FrameLayout child of the parent and builds a new
     * overlay box positioned by centerElement, in one of three ways: loaded cards, a
     * CustomCanvasLayout, or per-element preview builders.
     */
    private void drawRectBorder() {
        if (isImageLoaded && !bottomView && centerElement != null && userElement != null) {
            // remove previously added overlay layouts; the index only advances when nothing was removed
            for (int i = 0; i < ((FrameLayout) getParent()).getChildCount(); ) {
                if (((FrameLayout) getParent()).getChildAt(i) instanceof FrameLayout) {
                    ((FrameLayout) getParent()).removeViewAt(i);
                } else {
                    i++;
                }
            }
            // Pixels per template unit along the fit axis: view width 1080 and templateWidth 3600
            // give 0.3.
            float wallRatio = (float) getWidth() / templateWidth;
            if (isRatioCalOfHeight) {
                wallRatio = (float) getHeight() / templateHeight;
            }
            // Print-area size in pixels from userElement, using the same /72 conversion as
            // addViewAndLoadImage.
            int userElementWidth = (int) (userElement.getWidth() * userElement.getScaleX() * wallRatio * pxToInch / 72.0);
            int userElementHeight = (int) (userElement.getHeight() * userElement.getScaleY() * wallRatio * pxToInch / 72.0);
            // A single print element replaces userElement's size with its own.
            if (!photoPrintElementList.isEmpty() && photoPrintElementList.size() == 1) {
                userElementWidth = (int) (photoPrintElementList.get(0).getWidth() * photoPrintElementList.get(0).getScaleX() * wallRatio * pxToInch / 72.0);
                userElementHeight = (int) (photoPrintElementList.get(0).getHeight() * photoPrintElementList.get(0).getScaleY() * wallRatio * pxToInch / 72.0);

            }

            // The box size has no pxToInch conversion, unlike the print area.
            double centerElementWidth = centerElement.getWidth() * centerElement.getScaleX() * wallRatio;
            double centerElementHeight = centerElement.getHeight() * centerElement.getScaleY() * wallRatio;
            CardView cardView1 = new CardView(getContext());
            FrameLayout myFrameLayout = new FrameLayout(getContext());
            FrameLayout.LayoutParams mainFrameParams = new FrameLayout.LayoutParams((int) centerElementWidth, (int) centerElementHeight);

            double centerImageMarginX, centerImageMarginY;

            // Adding the image's current translation keeps the box over the same spot on the wall
            // as the user pans.
            centerImageMarginX = (int) (centerElement.getLeft() * wallRatio) + getImageLeftMargin(getImageMatrix());
            centerImageMarginY = (int) (centerElement.getTop() * wallRatio) + getImageTopMargin(getImageMatrix());

            mainFrameParams.setMargins((int) centerImageMarginX, (int) centerImageMarginY, 0, 0);

            myFrameLayout.setLayoutParams(mainFrameParams);

            // 3D and split canvases either load the images straight into cards or hand the list to
            // a CustomCanvasLayout.
            if (is3dView || isSplitCanvas) {
                // Cards are loaded directly only after setLoadDirectly(true).
                if (loadDirectly) {
                    PhotoPrintElement photoPrintElement = photoPrintElementList.get(0);


                    myFrameLayout.removeAllViews();
                    // These read the first element's mask size, so the list must not be empty
                    // here; a single element then uses its scaled size.
                    float maskWidth = photoPrintElementList.get(0).getMaskWidth().floatValue();
                    float maskHeight = photoPrintElementList.get(0).getMaskHeight().floatValue();

                    if (!photoPrintElementList.isEmpty() && photoPrintElementList.size() == 1) {
                        maskWidth = photoPrintElementList.get(0).getWidth().floatValue() * photoPrintElementList.get(0).getScaleX().floatValue();
                        maskHeight = photoPrintElementList.get(0).getHeight().floatValue() * photoPrintElementList.get(0).getScaleY().floatValue();
                    }

                    // The largest scale that fits the mask inside the print area: mask 400×200 in
                    // a 100×80 area gives 100/400 = 0.25, and 200×0.25 = 50 fits within 80, so
                    // 0.25 stands.
                    float minRatio;
                    if (maskWidth > maskHeight) {
                        minRatio = userElementWidth / maskWidth;
                        if (maskHeight * minRatio > userElementHeight) {
                            minRatio = userElementHeight / maskHeight;
                        }
                    } else {
                        minRatio = userElementHeight / maskHeight;
                        if (maskWidth * minRatio > userElementWidth) {
                            minRatio = userElementWidth / maskWidth;
                        }

                    }
                    int canvasWidth = getWidth();
                    int canvasHeight = getHeight();

                    // Each element gets a centred, transparent CardView sized by its scaled size
                    // times minRatio, hidden until its image arrives.
                    for (int m = 0; m < photoPrintElementList.size(); m++) {
                        ImageView myShowMaskImage;
                        CardView cardView;
                        if (context != null) {
                            myShowMaskImage = new ImageView(context);
                            cardView = new CardView(context);
                        } else {
                            myShowMaskImage = new ImageView(fragmentContext.getPicsyActivity());
                            cardView = new CardView(fragmentContext.getPicsyActivity());
                        }
                        // The card id is the decimal text of m followed by "1": m = 2 gives 21 and
                        // m = 12 gives 121.
                        myShowMaskImage.setId(m);
                        cardView.setId(Integer.parseInt(m + "1"));
                        myShowMaskImage.setBackgroundColor(Color.TRANSPARENT);
                        FrameLayout.LayoutParams featuredImageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        featuredImageParams.gravity = Gravity.CENTER;
                        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams((int) (Math.round((photoPrintElementList.get(m).getWidth() * photoPrintElementList.get(m).getScaleX()) * minRatio)), (int) (Math.round((photoPrintElementList.get(m).getHeight() * photoPrintElementList.get(m).getScaleY()) * minRatio)));
                        frameParams.gravity = Gravity.CENTER;
                        myFrameLayout.addView(cardView, frameParams);

                        cardView.setCardElevation(getResources().getDimension(R.dimen.view_spacing));

                        cardView.setCardBackgroundColor(Color.TRANSPARENT);

                        cardView.setRadius(0f);

                        cardView.addView(myShowMaskImage, featuredImageParams);
                        // Stays hidden until onResourceReady below reveals it.
                        cardView.setVisibility(View.INVISIBLE);
                        GlideRequest<Drawable> requests = null;
                        if (context != null) {
                            // The decode is capped at 700×700 pixels.
                            requests = GlideApp.with(context)
                                    .load(photoPrintElementList.get(m).getSrc())
                                    .override(700, 700);
                        } else {
                            requests = GlideApp.with(fragmentContext)
                                    .load(photoPrintElementList.get(m).getSrc())
                                    .override(700, 700);
                        }


                        CardView finalCardView = cardView;
                        // NewCanvasBitmapAlterations applies the element's own edit to the loaded
                        // image before it is shown.
                        requests
                                .transform(new NewCanvasBitmapAlterations(context != null ? context : fragmentContext.getContext(), photoPrintElementList.get(m), "72", "170", true, 0, false, 0.5f, featuredImageParams.width, featuredImageParams.height, bottomView))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        Handler handler = new Handler(Looper.getMainLooper()) {
                                        };
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (e != null && (e.getLocalizedMessage().contains("404") ||
                                                        (e.getRootCauses() != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof HttpException
                                                                && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403)
                                                                && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))

                                                )) {

                                                } else if (e != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof FileNotFoundException) {

                                                }
                                            }
                                        });
                                        // Returning false leaves failure handling to Glide; the
                                        // card stays invisible.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Shown only once its image is ready, so failed loads
                                        // leave no empty card.
                                        finalCardView.setVisibility(View.VISIBLE);
                                        return false;
                                    }
                                })
                                .into(myShowMaskImage);


                    }
                } else {
                    // Without direct loading, a CustomCanvasLayout draws the whole element list as
                    // a wall preview at the print-area size.
                    CustomCanvasLayout customCanvasLayout = new CustomCanvasLayout(getContext());
                    FrameLayout.LayoutParams userElementLayoutParams = new FrameLayout.LayoutParams(userElementWidth, userElementHeight);
                    userElementLayoutParams.gravity = Gravity.CENTER;
                    myFrameLayout.addView(customCanvasLayout, userElementLayoutParams);
                    // Without a fragment, context is cast to PicsyActivity, so it must be one.
                    customCanvasLayout.setElementList(photoPrintElementList).setIsWallPreview(true).setFrameView(isFrame).setShowQualityAlert(false).setSplitCanvas(isSplitCanvas).setContext(fragmentContext != null ? fragmentContext.getPicsyActivity() : (PicsyActivity) context).setIsCreated(false).setCustomFrameLayoutInterface(new CustomCanvasLayout.CustomFrameLayoutInterface() {
                        @Override
                        public void addImageClick(PhotoPrintElement mPhotoPrintElement) {
                        }

                        @Override
                        public void itemClick(PhotoPrintElement mPhotoPrintElement) {
                        }
                    })
                            .execute();

                }
            } else {
                // Other canvases get one preview builder and cover image per element, sized with
                // wallRatio inside a centred print-area frame.
                FrameLayout myFirstFrameLayout = new FrameLayout(getContext());
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(userElementWidth, userElementHeight);
                frameLayoutParams.gravity = Gravity.CENTER;
                myFrameLayout.addView(myFirstFrameLayout, frameLayoutParams);
                for (int i = 0; i < photoPrintElementList.size(); i++) {
                    PhotoPrintElement photoPrintElement = photoPrintElementList.get(i);
                    addViewAndLoadImage(new PicsyPhotoCanvasPreviewBuilder(getContext()), photoPrintElement, myFirstFrameLayout, wallRatio);
                }
            }
            ((FrameLayout) getParent()).addView(myFrameLayout);

            // showData follows each rebuild of the overlay.
            if (yearBookListener != null) yearBookListener.showData();
        }
    }


    /**
     * positionList.get(i) is the elementList position for rectFList.get(i).
     */
    List<Integer> positionList = new ArrayList<>();


    /**
     * Null until setElementList is called.
     */
    List<PhotoPrintElement> photoPrintElementList;
    /**
     * Chooses direct card loading over CustomCanvasLayout in the 3D or split branch of
     * drawRectBorder.
     */
    boolean loadDirectly = false;

    public PicsyCanvasRoomView setLoadDirectly(boolean loadDirectly) {
        this.loadDirectly = loadDirectly;
        return this;
    }
}
