/*
 * Shows one remote image in a matrix-scaled ImageView and draws a stroked rectangle over a face
 * region given in bitmap pixels. A layout pass starts a Glide load that shows a blurred thumbnail
 * first. It then resizes the full bitmap to fit the view and centres it through the image matrix.
 * The shared ratio turns face coordinates into view pixels. Zoom changes the matrix and saveScale,
 * then recomputes ratio from the displayed size so the rectangle stays on the face. The setters
 * for image, thumb, face rect, scale factors and listener need to run before layout triggers the
 * load.
 */
package com.lormevel.picsy.view.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequest;
import com.lormevel.picsy.R;
import com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.RectFace;
import com.lormevel.picsy.utils.ExifInfo;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.RectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The resized bitmap is stored in actualImageWidth/actualImageheight, and zoom is kept both in the
 * image matrix and in saveScale. Every rectangle position is derived from the matrix translation
 * plus face coordinates times ratio.
 */
public class PendingImageWithRectView extends ImageView {
    /**
     * Gesture state, one of NONE, DRAG, ZOOM or CLICK; the scale listener sets ZOOM when a pinch
     * begins and DRAG when it ends.
     */
    int mode = NONE;
    String signature;
    Bitmap resource;

    boolean isMinScale = false;
    private static final String TAG = "TransformImageView";
    protected TransformImageListener mTransformImageListener;
    /**
     * Working buffers for the corner and centre points of the image rect after mapping through
     * mCurrentImageMatrix in updateCurrentImagePoints.
     */
    protected final float[] mCurrentImageCorners = new float[8];
    protected final float[] mCurrentImageCenter = new float[2];
    private float[] mInitialImageCorners;
    private float[] mInitialImageCenter;
    /**
     * Shared by getMatrixValue, so each call overwrites the previous values; callers read their
     * one entry straight away.
     */
    private final float[] mMatrixValues = new float[9];
    protected Matrix mCurrentImageMatrix = new Matrix();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    protected boolean mBitmapDecoded = false;
    protected boolean mBitmapLaidOut = false;
    private int mMaxBitmapSize = 0;
    protected int mThisWidth, mThisHeight;
    private ExifInfo mExifInfo;
    private String mImageInputPath, mImageOutputPath;
    private static final int MATRIX_VALUES_COUNT = 9;
    private float ratioX = 1.0f, ratioY = 1.0f;
    List<RectF> rectFList = new ArrayList<>();
    List<Integer> positionList = new ArrayList<>();
    float right, bottom, width, height;
    Canvas drawCanvas;
    /**
     * Factor from original bitmap pixels to displayed pixels, zoom included. A value of 0 marks a
     * bitmap that arrived before the view had a size.
     */
    float ratio = 1;
    /**
     * Both fields start at 1.0, because the initializer of scaleY also assigns scaleX. They
     * stretch the bitmap's width and height on top of ratio.
     */
    Double scaleX, scaleY = scaleX = 1d;

    /**
     * Bounds for saveScale, the accumulated zoom; handleScale clamps to this range.
     */
    float minScale = 1.0f;
    float maxScale = 3.0f;

    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    static final int CLICK = 3;

    PointF last = new PointF();
    PointF start = new PointF();
    private static final int RECT_CORNER_POINTS_COORDS = 8;
    private static final int RECT_CENTER_POINT_COORDS = 2;
    /**
     * Size of the bitmap after the fit-centre resize, before any zoom; the displayed size is the
     * matrix scale times these values.
     */
    double actualImageWidth = 0;
    double actualImageheight = 0;
    private boolean isRectDraw = false;
    boolean isRatioCalOfWidth = false, isRatioCalOfHeight = false;
    float oldRatio = 0;
    float touchY = 0, touchX = 0;
    boolean isImageLoaded = false;
    private boolean wantToLoadImage = true;
    private String img, thumb;
    // Set once a failed load of the current image has been tried again.
    private boolean isLoadRetried = false;
    /**
     * Renders the view in a software layer and fixes the scale type to MATRIX, which all the
     * positioning below relies on.
     */
    protected void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * Overload taking a double, not View's float setter; the value stretches the bitmap height in
     * getImageHeight and the fit ratio.
     */
    public PendingImageWithRectView setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public PendingImageWithRectView setScaleX(double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public PendingImageWithRectView setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    /**
     * Wipes the canvas last handed to onDraw with a transparent CLEAR fill; it does nothing before
     * the first draw.
     */
    public void clearData() {
        if (drawCanvas != null) {
            drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

    }

    /**
     * When false, execute returns at once, so layout passes start no Glide load.
     */
    public PendingImageWithRectView wantToLoadImage(boolean doLoadImage) {
        wantToLoadImage = doLoadImage;
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on any size change, or when a decoded bitmap has not yet been laid out.
        if (changed || (mBitmapDecoded && !mBitmapLaidOut)) {
            // The content size is the view size minus padding on each side; for example, a 1080
            // wide view with 20 padding each side gives mThisWidth 1040.
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingRight = getWidth() - getPaddingRight();
            int paddingBottom = getHeight() - getPaddingBottom();
            mThisWidth = paddingRight - paddingLeft;
            mThisHeight = paddingBottom - paddingTop;

            // A new load starts on every qualifying layout, and the bitmap arrives later through
            // the Glide target.
            execute();

            // Acts on whatever drawable is set at this moment, which may still be the previous
            // image because the load is asynchronous.
            onImageLaidOut();
        }
        // A ratio of 0 means the bitmap arrived while the view had no size, so the resize deferred
        // from the load callback runs here, once the view has a size and still has the bitmap.
        if (ratio == 0 && resource != null && getWidth() != 0 && getHeight() != 0) {
            setImageAndResizeIt();
        }
    }

    /**
     * Stores the corners and centre of the drawable's intrinsic rect as reference points for
     * updateCurrentImagePoints, then reports onLoadComplete.
     */
    protected void onImageLaidOut() {
        final Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();

        Log.d(TAG, String.format("Image size: [%d:%d]", (int) w, (int) h));

        RectF initialImageRect = new RectF(0, 0, w, h);
        mInitialImageCorners = RectUtils.getCornersFromRect(initialImageRect);
        mInitialImageCenter = RectUtils.getCenterFromRect(initialImageRect);

        mBitmapLaidOut = true;

        if (mTransformImageListener != null) {
            mTransformImageListener.onLoadComplete();
        }

    }

    /**
     * Copies the nine matrix entries into the shared buffer and returns one of them, picked by a
     * Matrix index constant.
     */
    protected float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[valueIndex];
    }

    /**
     * Length of the first column, so scale is measured independently of rotation; for example, a
     * 90 degree rotation at scale 2 has MSCALE_X 0 and MSKEW_Y 2, giving 2.
     */
    public float getMatrixScale(Matrix matrix) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    /**
     * For a rotation by t, MSKEW_X is -sin t times the scale and MSCALE_X is cos t times the
     * scale. The atan2 then gives -t, which is negated and turned into degrees; an unrotated
     * matrix yields 0.
     */
    public float getMatrixAngle(Matrix matrix) {
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)) * (180 / Math.PI));
    }

    protected void printMatrix(String logPrefix, Matrix matrix) {
        Log.d(TAG, logPrefix + ": matrix: { x: " + getMatrixValue(matrix, Matrix.MTRANS_X) + ", y: " + getMatrixValue(matrix, Matrix.MTRANS_Y)
                + ", scale: " + getMatrixScale(matrix) + ", angle: " + getMatrixAngle(matrix) + " }");
    }

    /**
     * Without reference points it computes them first and skips the mapping for this call;
     * otherwise both arrays are mapped through mCurrentImageMatrix.
     */
    private void updateCurrentImagePoints() {
        if (mInitialImageCorners == null || mInitialImageCenter == null) {
            onImageLaidOut();
            return;
        }
        mCurrentImageMatrix.mapPoints(mCurrentImageCorners, mInitialImageCorners);
        mCurrentImageMatrix.mapPoints(mCurrentImageCenter, mInitialImageCenter);
    }

    public void setTransformImageListener(TransformImageListener transformImageListener) {
        mTransformImageListener = transformImageListener;
    }

    /**
     * Only MATRIX is passed on; any other type is logged and ignored, so the matrix stays the one
     * that controls placement.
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
     * Returns this view's own matrix field instead of View's transformation matrix.
     */
    @Override
    public Matrix getMatrix() {
        return mCurrentImageMatrix;
    }


    /**
     * After the ImageView takes the matrix, the current corner and centre points are refreshed.
     */
    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        updateCurrentImagePoints();
    }

    public PendingImageWithRectView(Context context) {
        this(context, null);
    }


    public PendingImageWithRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Clears the old bitmap and the loaded flag so no rectangle is drawn until the new image
     * arrives, and rearms the single retry for this image.
     */
    public PendingImageWithRectView setImage(String img) {
        resource = null;
        isImageLoaded = false;
        isLoadRetried = false;
        this.img = img;
        return this;
    }

    /**
     * Clears the bitmap and loaded flag but, unlike setImage, leaves the retry flag as it is.
     */
    public PendingImageWithRectView setThumb(String thumb) {
        resource = null;
        isImageLoaded = false;
        this.thumb = thumb;
        return this;
    }

    public PendingImageWithRectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    RectFace rect;

    /**
     * The face rect is read in bitmap pixels; x and y may be null and then count as 0 when drawn.
     */
    public PendingImageWithRectView setElementRect(RectFace rect) {
        this.rect = rect;
        return this;
    }

    public PendingImageWithRectView setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        return this;
    }

    public PendingImageWithRectView setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Pan limits for the current zoom. With width 1080, saveScale 2 and actualImageWidth 1080,
        // right is 2160 - 1080 - 0 = 1080, so the x translation may range from -1080 to 0.
        right = (float) (getWidth() * (saveScale) - getWidth() - (2 * (getWidth() - actualImageWidth)));
        bottom = (float) (getHeight() * (saveScale) - getHeight() - (2 * (getHeight() - actualImageheight)));
    }

    int imageWidth;
    int imageHeight;

    private RectFace getRectFace() {
        return rect;
    }

    float[] m = new float[9];
    /**
     * Accumulated zoom relative to the fitted image, kept in sync with the matrix by handleScale.
     */
    float saveScale = 1f;

    /**
     * Loads img at fit-centre with a blurred thumb as the thumbnail request, caching the source
     * data on disk. The full result then goes through the listener to the target below.
     */
    public void execute() {
        if (!wantToLoadImage) return;
        isImageLoaded = false;
        // Blur radius 5 is applied only to the thumbnail request, which Glide can show while the
        // full image loads.
        GlideRequest<Bitmap> gradientDrawableGlideRequest = GlideApp.with(getContext())
                .asBitmap()
                .load(thumb)
                .transform(new BlurTransformation(5));
        GlideApp.with(getContext())
                .asBitmap()
                .load(img)
                .thumbnail(gradientDrawableGlideRequest)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.DATA)

                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The whole load is tried once more when a network is reported; a second
                        // failure of the same image stays. Returning false lets Glide go on with
                        // its own failure handling.
                        if (NetworkUtils.isNetworkAvailable(getContext()) && !isLoadRetried) {
                            isLoadRetried = true;
                            PendingImageWithRectView.this.execute();
                        }
                        return false;
                    }

                    // This listener belongs to the main request, so isImageLoaded, and with it the
                    // rectangle, waits for the full image. Returning false lets Glide still hand
                    // the bitmap to the target.
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        isImageLoaded = true;
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        // Kept unscaled; setImageAndResizeIt creates the fitted copy from it, and
                        // onLayout can use it later if the view had no size yet.
                        PendingImageWithRectView.this.resource = resource;
                        if (PendingImageWithRectView.this.getWidth() != 0 && PendingImageWithRectView.this.getHeight() != 0)
                            PendingImageWithRectView.this.setImageAndResizeIt();
                        else {
                            // Defers the resize; onLayout sees ratio 0 and resizes once the view
                            // has a width and height.
                            ratio = 0;
                        }
                        // A negative factor drives saveScale below minScale, so handleScale clamps
                        // it and resets the zoom. With saveScale 2, the product is -4, saveScale
                        // becomes 1 and the applied step is 1/2.
                        if (saveScale != minScale) {
                            if (resource != null) {
                                PendingImageWithRectView.this.handleScale(-saveScale, getWidth() / 2, getHeight() / 2);
                            }
                        }

                    }
                });

    }

    /**
     * Fits the bitmap, records the fitted size, sets a pre-scaled copy, then translates the matrix
     * so the copy is centred. Every later zoom is relative to this size.
     */
    private void setImageAndResizeIt() {
        calculateImageFitCenterRatio();

        actualImageWidth = getImageWidth();
        actualImageheight = getImageHeight();
        Bitmap resized = Bitmap.createScaledBitmap(resource, (int) getImageWidth(), (int) getImageHeight(), true);
        setImageBitmap(resized);
        // The translation from getDiffX/getDiffY centres the image along each axis where it is
        // smaller than the view.
        Matrix matrix = getImageMatrix();
        matrix.postTranslate(getDiffX(matrix), getDiffY(matrix));
        setImageMatrix(matrix);

        invalidate();
    }

    /**
     * Picks the ratio that makes the whole bitmap fit. It tries the view's longer axis first and
     * falls back to the other when the first leaves the image too large.
     */
    private void calculateImageFitCenterRatio() {
        oldRatio = 0;
        // Landscape view: fit the height first. For a 1920x1080 view and a 1000x500 bitmap, ratio
        // = 1080/500 = 2.16, giving a width of 2160 > 1920, so ratio becomes 1920/1000 = 1.92.
        if (getWidth() > getHeight()) {
            ratio = (float) (getHeight()) / (float) (resource.getHeight() * scaleY);
            isRatioCalOfHeight = true;

            if ((float) getImageWidth() > getWidth()) {
                ratio = (getWidth()) / (float) (resource.getWidth() * scaleX);
                isRatioCalOfHeight = false;
            }

        } else {
            // Portrait or square view: fit the width first. For a 1080x1920 view and a 540x540
            // bitmap, ratio = 2 and the height of 1080 fits, so it stays.
            ratio = (getWidth()) / (float) (resource.getWidth() * scaleX);
            isRatioCalOfHeight = false;

            if ((float) getImageHeight() > getHeight()) {
                ratio = (getHeight()) / (float) (resource.getHeight() * scaleY);
                isRatioCalOfHeight = true;
            }
        }

        // oldRatio is zeroed above, so it always ends equal to the fit ratio; calculateRatio
        // scales the rectangle from this base.
        if (oldRatio == 0)
            oldRatio = ratio;
    }

    /**
     * Keeps the canvas for clearData and drawRectBoader, then draws the face rectangle over the
     * image.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCanvas = canvas;
        drawRectBoader();
    }

    /**
     * Draws only once a full image is loaded. The rectangle's view position is the matrix
     * translation plus the face coordinates times ratio.
     */
    private void drawRectBoader() {
        if (resource != null && isImageLoaded) {
            Random rand = new Random();
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
            paint.setColor(getResources().getColor(R.color.colorPrimaryDark));
            rectFList.clear();
            positionList.clear();
            isRectDraw = true;
            rand.nextInt(10);
            RectF rectF = new RectF();
            float imageLeftMargin = getImageLeftMargin(getImageMatrix());
            float imageTopMargin = getImageTopMargin(getImageMatrix());
            // Example: translation (40, 100), ratio 2 and a face at x 50, y 30, w 60, h 80 give
            // the rect left 140, top 160, right 260, bottom 320. Width and height use ratio only,
            // with no scaleX or scaleY.
            float rectTop = imageTopMargin + (getRectFace().getY() != null ? (float) (getRectFace().getY() * ratio) : 0);
            float rectLeft = imageLeftMargin + (getRectFace().getX() != null ? (float) (getRectFace().getX() * ratio) : 0);
            float rectBottom = rectTop + (float) (getRectFace().getH() * ratio);
            float rectRight = rectLeft + (float) (getRectFace().getW() * ratio);
            rectF.set(rectLeft, rectTop, rectRight, rectBottom);

            drawCanvas.drawRect(rectF, paint);
            rectFList.add(rectF);
            // A touch point counts only when both coordinates are positive; it is reset to zero
            // after one draw.
            if (isImageLoaded && (touchX > 0 && touchY > 0)) {
                int imageWidth = (int) getImageWidth();
                int imageHeight = (int) getImageHeight();
                Rect bounds = new Rect();
                getLocalVisibleRect(bounds);
                int boundWidth = bounds.width();
                int boundHeight = bounds.height();
                touchX = 0;
                touchY = 0;
            }
            // The listener hears showData and lowResoultion(false) on every draw that reaches this
            // point, not only the first.
            if (yearBookListener != null) {
                yearBookListener.showData();
                yearBookListener.lowResoultion(false);
            }
        }
    }

    private YearBookListener yearBookListener;

    private void stopInterceptEvent() {
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void startInterceptEvent() {
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    public PendingImageWithRectView setListener(YearBookListener listener) {
        yearBookListener = listener;
        return this;
    }

    /**
     * Receives the displayed height and width. Away from the minimum zoom, the ratio becomes the
     * matrix scale times the fit ratio: a displayed height three times actualImageheight with
     * oldRatio 2 gives ratio 6. At the minimum it recomputes the fit instead.
     */
    private void calculateRatio(double height, double width) {
        if (saveScale != minScale) {
            if (isRatioCalOfHeight)
                ratio = (float) ((height * oldRatio) / actualImageheight);
            else ratio = (float) ((width * oldRatio) / actualImageWidth);
        } else {
            saveScale = 1;
            calculateImageFitCenterRatio();
        }
    }

    /**
     * Entry 2 is MTRANS_X, the x offset of the image's left edge inside the view.
     */
    public float getImageLeftMargin(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[2];
    }

    /**
     * Entry 5 is MTRANS_Y, the y offset of the image's top edge inside the view.
     */
    public float getImageTopMargin(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[5];
    }

    /**
     * Fitted width in view pixels before zoom; it needs resource to be non-null. For example, 1000
     * * 1.92 * 1.0 = 1920.
     */
    public double getImageWidth() {
        return resource.getWidth() * ratio * scaleX;
    }

    public double getImageHeight() {
        return resource.getHeight() * ratio * scaleY;
    }

    /**
     * Entries 4 and 0 are the y and x scale, so the arguments are the displayed height and width.
     * The rectangle is then redrawn with the new ratio.
     */
    private void changeRectBoarder() {
        float[] values = new float[9];
        Matrix matrix = getImageMatrix();
        matrix.getValues(values);
        calculateRatio(values[4] * actualImageheight, values[0] * actualImageWidth);
        drawRectBoader();
        invalidate();
    }

    // Toggles between the maximum zoom around the given point and the minimum zoom.
    private void handleScale(float focusX, float focusY) {
        Matrix imageMatrix = getImageMatrix();
        if (saveScale != maxScale) {
            saveScale = maxScale;
        } else {
            saveScale = minScale;
        }
        // Going back to the minimum divides by maxScale, which undoes one earlier
        // postScale(maxScale), and then recentres the image.
        if (saveScale == minScale) {
            imageMatrix.postScale(minScale / maxScale, minScale / maxScale, getWidth() / 2, getHeight() / 2);
            imageMatrix.postTranslate(getDiffX(imageMatrix), getDiffY(imageMatrix));
        } else {
            imageMatrix.postScale(maxScale, maxScale, focusX, focusY);
        }
        setImageMatrix(imageMatrix);
        float[] values = new float[9];
        imageMatrix.getValues(values);
        calculateRatio(values[4] * actualImageheight, values[0] * actualImageWidth);
        drawRectBoader();
        invalidate();
    }

    /**
     * Applies one pinch step, clamped so that saveScale stays within [minScale, maxScale], then
     * keeps the image centred or inside its pan limits.
     */
    private void handleScale(float scale, float focusX, float focusY) {
        Matrix imageMatrix = getImageMatrix();
        float lastSaveScale = saveScale;
        isMinScale = false;
        // Clamping adjusts the step: with saveScale 2.5 and scale 1.5 the product 3.75 becomes 3,
        // and the step applied is 3 / 2.5 = 1.2.
        saveScale *= scale;
        if (saveScale > maxScale) {
            saveScale = maxScale;
            scale = maxScale / lastSaveScale;
        } else if (saveScale < minScale) {
            saveScale = minScale;
            isMinScale = true;
            scale = minScale / lastSaveScale;
        }

        right = (float) (getWidth() * (saveScale) - getWidth() - (2 * (getWidth() - actualImageWidth)));
        bottom = (float) (getHeight() * (saveScale) - getHeight() - (2 * (getHeight() - actualImageheight)));

        // While the zoomed image does not exceed the view on at least one axis, the step is
        // applied around the horizontal centre. The vertical pivot is half the height field, which
        // is set to the view height only once minimum zoom is reached.
        if (actualImageWidth * saveScale <= getWidth() || actualImageheight * saveScale <= getHeight()) {

            if (isMinScale) {
                width = getWidth();
                height = getHeight();
            }

            imageMatrix.postScale(scale, scale, getWidth() / 2, height / 2);
            if (scale < 1) {
                imageMatrix.getValues(m);
                if (isMinScale) {
                    imageMatrix.postTranslate(getDiffX(imageMatrix), getDiffY(imageMatrix));
                }
            }

        } else {
            // Once the image exceeds the view on both axes, the step follows the gesture focus.
            // When shrinking, the translation is pulled back into [-right, 0] and [-bottom, 0] so
            // no gap opens at an edge.
            imageMatrix.postScale(scale, scale, focusX, focusY);
            imageMatrix.getValues(m);
            float x = m[Matrix.MTRANS_X];
            float y = m[Matrix.MTRANS_Y];
            if (scale < 1) {

                if (x < -right)
                    imageMatrix.postTranslate(-(x + right), 0);
                else if (x > 0)
                    imageMatrix.postTranslate(-x, 0);

                if (y < -bottom)
                    imageMatrix.postTranslate(0, -(y + bottom));
                else if (y > 0)
                    imageMatrix.postTranslate(0, -y);
            }
        }
        setImageMatrix(imageMatrix);
        float[] nvalues = new float[9];
        imageMatrix.getValues(nvalues);
        // Recomputes ratio from the new matrix and redraws the rectangle to match the zoom.
        changeRectBoarder();
    }

    /**
     * Translation that puts the image's left edge at half the free space when narrower than the
     * view, or right-aligns it when wider. View 1080 and image 800 give left 140; image 2160 gives
     * left -1080.
     */
    public float getDiffX(Matrix matrix) {
        float left;

        float[] values = new float[9];
        matrix.getValues(values);
        float transX = getImageLeftMargin(matrix);
        float width = (float) (values[Matrix.MSCALE_X] * actualImageWidth);
        left = getWidth() - width;
        if (left > 0)
            left = left / 2;
        return left - transX;
    }

    /**
     * Same rule on the vertical axis: centred when shorter than the view, bottom-aligned when
     * taller.
     */
    public float getDiffY(Matrix matrix) {
        float top;
        float[] values = new float[9];
        matrix.getValues(values);
        float transY = getImageTopMargin(matrix);
        float height = (float) (values[Matrix.MSCALE_Y] * actualImageheight);
        top = getHeight() - height;
        if (top > 0) top = top / 2;
        return top - transY;
    }

    /**
     * Feeds each pinch factor and focus point to handleScale, and refreshes the rectangle when the
     * pinch ends.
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

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            mode = DRAG;
            changeRectBoarder();
        }
    }

    /**
     * Callbacks for image transform events; onLoadComplete is sent from onImageLaidOut.
     */
    public interface TransformImageListener {

        void onRotate(float currentAngle);

        void onScale(float currentScale);

        void onLoadComplete();

        void onLoadFailure(Exception e);

    }

    /**
     * Callbacks for the owner of this view; the rectangle drawing sends showData and
     * lowResoultion(false).
     */
    public interface YearBookListener {
        void showLoading();

        void showData();

        void showError();

        void onTouch(int touchState, float touchX, float touchY);

        void lowResoultion(boolean isLowResolution);
    }
}
