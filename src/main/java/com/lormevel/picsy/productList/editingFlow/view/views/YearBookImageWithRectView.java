/*
 * Shows a page background image loaded through Glide and lays out a rectangle for each element of
 * the page over it. Once the view has a non-zero size, execute() starts the load, and the Glide
 * target scales and offsets the drawable through the image matrix. Every onDraw then calls
 * drawRectBoader, which paints white masks for clip-path and image elements onto the current
 * canvas. For each non-text element it also adds or updates an OfflineGestureWithCropImageView
 * inside the second child of the parent FrameLayout. Taps are matched against the stored
 * rectangles and reported as element positions through YearBookListener.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pixplicity.sharp.Sharp;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class YearBookImageWithRectView extends ImageView {
    private static final String TAG = "TransformImageView";
    int bitmapHeight;
    int bitmapWidth;
    Fragment fragmentContext;
    PaletteInterface paletteInterface;
    Long imageWidth, imageHeight;
    Canvas drawCanvas, drawCanvas1;
    /**
     * Unrotated element bounds in view coordinates, rebuilt on each editable draw; entry i pairs
     * with positionList entry i, which is an index into elementList.
     */
    List<RectF> rectFList = new ArrayList<>();
    /**
     * Keyed by getViewId; each value is either the clip Path or the RectF drawn for that element.
     */
    HashMap<Integer, Object> drawPathData = new HashMap<>();
    List<Integer> positionList = new ArrayList<>();
    private GestureDetector mGestureDetector;
    private ErrorListener errorListener;
    private String img;
    private String thumb;
    private List<Element> elementList = new ArrayList<>();
    private float marginLeft;
    private float marginTop;
    /**
     * Multiplied by the width ratio each time the Glide target receives a resource, so it holds
     * the final drawable scale after loading.
     */
    float ratio = 1f;
    Double scaleX = 1.0, scaleY = 1.0;

    double actualImageWidth = 0, actualImageheight = 0;
    private YearBookListener yearBookListener;
    float touchY = 0, touchX = 0;
    boolean isImageLoaded = false;
    boolean isPageEditable = false;
    /**
     * When false, execute() returns right after clearing imageLoadedSet, without starting any
     * load.
     */
    private boolean wantToLoadImage = true;

    Paint fgPaintSel = new Paint();
    /**
     * Positions reported loaded by child crop views; duplicates collapse, and execute() clears it.
     */
    Set<Integer> imageLoadedSet = new HashSet<>();
    private String minDpi, maxDpi;
    private boolean isImageQualityCheckerEnabled;
    double scaleFactor = 1;

    public YearBookImageWithRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public YearBookImageWithRectView setElementDetail(List<Element> elementList) {
        this.elementList = elementList;
        return this;
    }

    public YearBookImageWithRectView setScaleY(double scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public YearBookImageWithRectView setScaleX(double scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public YearBookImageWithRectView setMarginTop(float marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public YearBookImageWithRectView setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public YearBookImageWithRectView setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public YearBookImageWithRectView wantToLoadImage(boolean wantToLoadImage) {
        this.wantToLoadImage = wantToLoadImage;
        return this;
    }

    /**
     * Scales the stored rectangle and then offsets it, e.g. left 10 at scale 2 with x point 5
     * gives 25. At scale exactly 1 it returns the stored instance itself, with no offsets added,
     * so changes to the result also change the hit-test list.
     */
    public RectF getRectDetail(int position, float currentScale, int drawCanvasXPoint, int drawCanvasYPoint) {
        if (currentScale != 1) {
            return new RectF(rectFList.get(position).left * currentScale + drawCanvasXPoint,
                    rectFList.get(position).top * currentScale + drawCanvasYPoint,
                    rectFList.get(position).right * currentScale + drawCanvasXPoint,
                    rectFList.get(position).bottom * currentScale + drawCanvasYPoint);
        } else {
            return rectFList.get(position);
        }

    }

    /**
     * Extended constructor to use YearBookImageWithRectView in code
     *
     * @param context application environment
     */

    public YearBookImageWithRectView(Context context) {
        this(context, null);
        init();
    }


    /**
     * Extended constructor to use YearBookImageWithRectView in layout xml
     *
     * @param context application environment
     * @param attrs   attributes of current View defined in layout xml
     */
    public YearBookImageWithRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    /**
     * This view only supports ScaleType.MATRIX
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // Non-matrix types are logged and dropped, because the Glide target positions the drawable
        // only through the image matrix.
        if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
        } else {
            Log.w(TAG, "Invalid ScaleType. Only ScaleType.MATRIX can be used");
        }

    }

    protected void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setScaleType(ScaleType.MATRIX);
        setupGestureListeners();
        // White fill used for every mask painted in drawRectBoader.
        fgPaintSel.setStyle(Paint.Style.FILL);
        fgPaintSel.setColor(getResources().getColor(R.color.white));
        setDrawingCacheEnabled(true);
    }

    private void setupGestureListeners() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
    }


    /**
     * Hit-tests the unrotated rectangles of all elements, text included. One hit is reported
     * directly. With several hits it starts from the first and moves to a later hit only if that
     * one is an image block with a higher getIndex(), e.g. hits with indices 2 and 5 (image)
     * report the second. With no hit nothing is reported.
     */
    public void onSingleTap(float touchX, float touchY) {
        List<Integer> pathPosition = new ArrayList<>();
        for (int i = 0; i < rectFList.size(); i++) {
            if (rectFList.get(i).contains(touchX, touchY)) {
                pathPosition.add(i);
            }
        }
        if (pathPosition.size() == 1) {
            if (yearBookListener != null)
                yearBookListener.onTouch(positionList.get(pathPosition.get(0)), touchX, touchY);
        } else if (pathPosition.size() > 1) {
            long highIndex = elementList.get(positionList.get(pathPosition.get(0))).getIndex();
            long imagePosition = positionList.get(pathPosition.get(0));
            for (int i = 1; i < pathPosition.size(); i++) {
                if (elementList.get(positionList.get(pathPosition.get(i))).getBlocktype().equals("image") && highIndex < elementList.get(positionList.get(pathPosition.get(i))).getIndex()) {
                    imagePosition = positionList.get(pathPosition.get(i));
                    highIndex = elementList.get(positionList.get(pathPosition.get(i))).getIndex();
                }
            }
            if (yearBookListener != null)
                yearBookListener.onTouch((int) imagePosition, touchX, touchY);
        }
    }


    /**
     * Resets the matrix returned by getImageMatrix in place, clearing the scale and translation
     * the target posted onto it.
     */
    public void resetDetail() {
        getImageMatrix().reset();
    }


    public YearBookImageWithRectView setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
        return this;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Starts a new load whenever the size or position changes; that is also how the first load
        // starts once the view has real dimensions.
        if (changed) {
            execute();
        }
    }

    public YearBookImageWithRectView setImage(String img) {
        // Clearing the flag makes drawRectBoader skip until the new resource arrives at the
        // target.
        isImageLoaded = false;
        this.img = img;
        return this;
    }

    public YearBookImageWithRectView setThumb(String thumb) {
        isImageLoaded = false;
        this.thumb = thumb;
        return this;
    }

    public YearBookImageWithRectView setPageEditable(boolean pageEditable) {
        isPageEditable = pageEditable;
        return this;
    }

    public YearBookImageWithRectView setImageHeightWidth(Long imageWidth, Long imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        return this;
    }

    public YearBookImageWithRectView setFragmentContext(Fragment fragmentContext) {
        this.fragmentContext = fragmentContext;
        return this;
    }

    public void clearGlideData() {
    }

    public void execute() {
        // Cleared before the wantToLoadImage check, so it is emptied even when no load follows.
        imageLoadedSet.clear();
        if (!wantToLoadImage)
            return;
        // A zero-size view is skipped; the next changed layout calls execute() again. img must be
        // non-null here because startsWith is called on it.
        if ((getWidth() != 0) && (getHeight() != 0)) {
            if (yearBookListener != null) yearBookListener.showLoading();
            isImageLoaded = false;
            // Source data is disk-cached only for http(s) URLs; any other model is loaded without
            // disk caching.
            GlideApp.with(fragmentContext).load(img).diskCacheStrategy(img.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The fallback runs only if an error listener is set and either the
                            // message contains "404", or the first root cause is an HttpException
                            // with status 404 or 403 and the model URL contains the regional
                            // storage host built from CommonUtils.getRegion(). Every other failure
                            // shows the error state.
                            if (errorListener != null && (e != null) && (e.getLocalizedMessage().contains("404") ||
                                    ((e.getRootCauses() != null && !e.getRootCauses().isEmpty()) &&
                                            ((e.getRootCauses().get(0) instanceof HttpException) &&
                                                    ((((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404) ||
                                                            (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403))) &&
                                            model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")))) {
                                // Posting to the main looper runs loadSrcImage after this callback
                                // returns, on the UI thread.
                                Handler handler = new Handler(Looper.getMainLooper()) {
                                };
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (errorListener != null)
                                            errorListener.loadSrcImage();
                                    }
                                });
                            } else {
                                if (yearBookListener != null) yearBookListener.showError();
                            }
                            // Returning true marks the failure as handled, so Glide does not pass
                            // it to the target's onLoadFailed.
                            return true;

                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide deliver the drawable to target, where
                            // scaling happens.
                            return false;
                        }
                    }).into(target);

        }

    }


    Target<Drawable> target = new ViewTarget<YearBookImageWithRectView, Drawable>(this) {

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            if (paletteInterface != null) {
                // The resource must be a BitmapDrawable for this cast whenever a palette listener
                // is set.
                Palette palette = Palette.from(((BitmapDrawable) resource).getBitmap()).generate();
                paletteInterface.paletteColor(palette);
            }

            isImageLoaded = true;
            //this get the image height and width
            bitmapHeight = resource.getIntrinsicHeight();
            bitmapWidth = resource.getMinimumWidth();
            // imageWidth must already be set through setImageHeightWidth, since it is unboxed
            // here. Example: imageWidth 2000 with bitmap width 1000 gives 2, so a ratio of 0.5
            // becomes 1.0.
            float imageRatio = (float) imageWidth / (float) bitmapWidth;
            ratio = ratio * imageRatio;
            actualImageWidth = resource.getIntrinsicWidth();
            actualImageheight = resource.getIntrinsicHeight();

            setImageDrawable(resource);
            // The matrix is changed in place and keeps earlier transforms until resetDetail.
            // Scaling comes before translation, so margins stay in view pixels: with ratio 1,
            // scaleX 0.5 and marginLeft 20, drawable x 100 maps to 50 and then to 70.
            Matrix matrix = getImageMatrix();
            matrix.postScale((float) (ratio * scaleX), (float) (ratio * scaleY));
            matrix.postTranslate(marginLeft, marginTop);
            setImageMatrix(matrix);
        }
    };

    /**
     * Needs the parent to be a FrameLayout whose child at index 1 is a FrameLayout holding the
     * crop views. It returns early until the background resource has been delivered.
     */
    private void drawRectBoader() {
        if (!isImageLoaded)
            return;
        if (((FrameLayout) ((FrameLayout) getParent()).getChildAt(1)).getChildCount() == 0)
            ((FrameLayout) ((FrameLayout) getParent()).getChildAt(1)).removeAllViews();
        /*Clear All Exsisting Data*/
        rectFList.clear();
        // Both maps are rebuilt on every pass, so they always match the current elementList.
        drawPathData.clear();
        positionList.clear();
        if (isPageEditable) {
            for (int i = 0; i < elementList.size(); i++) {
                Element element = elementList.get(i);
                RectF rectF = new RectF();
                // Element bounds come straight from the upper coordinates in view space and serve
                // as both the hit-test rectangle and the child view frame.
                rectF.set((element.getUpperLeft()), element.getUpperTop(), element.getUpperRight(), element.getUpperBottom());
                Matrix matrix = new Matrix();
                matrix.postRotate(360 - element.getAngle(), rectF.left, rectF.bottom);
                RectF rect = new RectF();
                // A null path or the text "false" means no clip shape; addViewAndLoadImage uses
                // the same sentinel.
                if ((element.getClippath() != null) && (!element.getClippath().equals("false"))) {
                    //this is for the clip path shape
                    Path path = Sharp.loadPath(element.getClippath());
                    path.computeBounds(rect, true);
                    Matrix matrices = new Matrix();
                    // Fits the path inside the element bounds while keeping its aspect ratio by
                    // taking the smaller scale, e.g. bounds 200x100 with W 400 and H 100 give 0.5
                    // and 1, so 0.5 is used.
                    float scaleW = (float) ((element.getUpperRight() - element.getUpperLeft()) / element.getW());
                    float scaleH = (float) ((element.getUpperBottom() - element.getUpperTop()) / element.getH());
                    float finalScale = scaleH < scaleW ? scaleH : scaleW;
                    matrices.setScale(finalScale, finalScale);
                    path.transform(matrices);
                    path.computeBounds(rect, true);
                    // Moves the scaled path from its own origin to the element's top-left corner.
                    path.offset((element.getUpperLeft()), element.getUpperTop());
                    path.computeBounds(rect, true);
                    rect.left = 0f;
                    rect.right = 0f;

                    drawCanvas.save();
                    // Rotating about the bottom-left corner matches the child view's pivot (x 0, y
                    // height), so the mask and the child line up.
                    drawCanvas.rotate(360 - element.getAngle(), rectF.left, rectF.bottom);
                    drawCanvas.drawPath(path, fgPaintSel);
                    drawCanvas.restore();
                    drawPathData.put(getViewId(element.getPageIndex(), element.getIndex()), path);
                } else if (element.getBlocktype().equals("image")) {
                    //This writes to canvas with rotation
                    RectF rect1 = new RectF();
                    rect1.set((element.getUpperLeft()), element.getUpperTop(), element.getUpperRight(), element.getUpperBottom());

                    drawCanvas.save();
                    drawCanvas.rotate(360 - element.getAngle(), rect1.left, rect1.bottom);
                    drawCanvas.drawRect(rect1, fgPaintSel);
                    drawCanvas.restore();
                    drawPathData.put(getViewId(element.getPageIndex(), element.getIndex()), rect1);

                }
                // Only non-text elements get a child view. An existing child with the same id just
                // gets its mask size refreshed, so a redraw does not add duplicates.
                if ((!(element.getBlocktype().equals("text")))) {
                    OfflineGestureWithCropImageView imageView = new OfflineGestureWithCropImageView(getContext());
                    if (((FrameLayout) getParent()).getChildAt(1).findViewById(getViewId(element.getPageIndex(), element.getIndex())) != null) {
                        ((OfflineGestureWithCropImageView) ((FrameLayout) getParent()).getChildAt(1).findViewById(getViewId(element.getPageIndex(), element.getIndex())))
                                .setMaskHeightWidht(element.getH(), element.getW(), rectF.height(), rectF.width());
                    } else {
                        addViewAndLoadImage(imageView, element, rectF);
                    }
                }
                // Added for every element, text included, so taps can land on text rectangles too.
                positionList.add(i);
                rectFList.add(rectF);
                // showData fires once per element, once when the list is empty, and once when the
                // page is not editable.
                if (yearBookListener != null) yearBookListener.showData();
            }
            if (elementList.size() == 0) {
                if (yearBookListener != null) yearBookListener.showData();
            }
        } else {
            if (yearBookListener != null) yearBookListener.showData();

        }
    }

    public int getViewId(long pageId, Long index) {
        // Joins the two numbers as decimal text, e.g. page 3 and index 12 give "312", which parses
        // to 312. The joined text must fit in an int.
        return Integer.parseInt(pageId + "" + index);
    }

    private void addViewAndLoadImage(OfflineGestureWithCropImageView imageView, Element element, RectF rectF) {
        // Size and top-left margin are rounded from the float bounds, e.g. a left of 10.4 gives a
        // margin of 10.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(rectF.width()), Math.round(rectF.height()));
        params.setMargins(Math.round(rectF.left), Math.round(rectF.top), 0, 0);
        imageView.setPivotX(0f);
        // A pivot at the bottom-left corner matches the canvas rotation used for the mask in
        // drawRectBoader.
        imageView.setPivotY(rectF.height());
        imageView.setRotation(360 - element.getAngle());
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        imageView.setLayerPaint(paint);
        imageView.setId(getViewId(element.getPageIndex(), element.getIndex()));
        ((FrameLayout) ((FrameLayout) getParent()).getChildAt(1)).addView(imageView, params);
        // "false" stands for no mask when the clip path is null or empty.
        String path = "false";
        if ((element.getClippath() != null) && (!element.getClippath().equals("")))
            path = element.getClippath();
        // Non-image blocks are flagged with setBlockTypePdf, and the quality checker is enabled
        // only for image blocks when the page-level flag is on. The DPI limits and scale factor
        // are copied when the child is created, so later setter calls do not reach existing
        // children.
        imageView.setImageurl(element.getText())
                .setBlockTypePdf(!element.getBlocktype().equals("image"))
                .setScalex(scaleX)
                .setFragmentContext(fragmentContext)
                .setFilterName(element.getSelectedImageStyle()).setTurn(element.getTurn())
                .setOriginalHeight(element.getOriImageHeight())
                .setOrignalWidth(element.getOriImageWidth())
                .setImageQualityCheckerEnabled(element.getBlocktype().equals("image") && isImageQualityCheckerEnabled)
                .setMaxDpi(maxDpi)
                .setMinDpi(minDpi)
                .setScaleFactor(scaleFactor)
                .isDefaultImage(element.getText().equals(element.getDefaultImageUrl()))
                .setMaskHeightWidht(element.getH(), element.getW(), rectF.height(), rectF.width())
                .calculateImageHeightWidth(
                        element.getPanzoomX1(),
                        element.getPanzoomX2(),
                        element.getPanzoomY1(),
                        element.getPanzoomY2())
                .setListener(new OfflineGestureWithCropImageView.OfflineGestureWithCropImageViewListener() {
                    @Override
                    public void showData(int imagePosition) {
                        // The set removes duplicate positions while the counter counts every
                        // callback, e.g. the same position reported twice leaves the set at 1 and
                        // the counter at 2.
                        imageLoadedSet.add(imagePosition);
                        imageLoadedCount++;
                    }

                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void showError(String errorMsg) {

                    }

                    @Override
                    public void showImageQualityData(int imageQuality) {

                    }
                })
                .setMask(path)
                .execute();
    }

    /**
     * Only ever incremented; execute() clears imageLoadedSet but leaves this count as it is.
     */
    int imageLoadedCount = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            // Kept so drawRectBoader paints onto this frame's canvas; it is only valid for the
            // duration of this call.
            drawCanvas = canvas;
            drawRectBoader();
        } catch (RuntimeException runTimeException) {
            runTimeException.printStackTrace();
            try {
                FirebaseCrashlytics.getInstance().recordException(new Exception("YearBookImage Runtime Exception --- " + (runTimeException.getMessage() != null ? runTimeException.getMessage() : " no message ")));
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handle touch events here...
        mGestureDetector.onTouchEvent(event);

        // Consuming every event, including the down, keeps the rest of each gesture flowing to the
        // detector.
        return true;
    }


    /**
     * Gesture Listener forwards single taps and flings as taps, and double taps as a preview request.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts as a tap at its starting point.
            YearBookImageWithRectView.this.onSingleTap(e1.getX(), e1.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            YearBookImageWithRectView.this.onSingleTap(e.getX(), e.getY());
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap asks the listener for a preview and is not treated as a selection.
            if (yearBookListener != null)
                yearBookListener.displayPreview();
            return super.onDoubleTap(e);
        }
    }

    public YearBookImageWithRectView setListener(YearBookListener yearBookListener) {
        this.yearBookListener = yearBookListener;
        return this;
    }


    public YearBookImageWithRectView setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Callbacks used by this view for loading state, taps and preview; lowResoultion is never
     * called in the code shown here.
     */
    public interface YearBookListener {
        void showData();

        void showLoading();

        void showError();

        void onTouch(int position, float x, float y);

        void displayPreview();

        void lowResoultion(boolean size);
    }

    /**
     * Asked to load the source image when execute() hits one of the load failures it checks for.
     */
    public interface ErrorListener {
        void loadSrcImage();
    }


    /**
     * After a resource arrives this includes the width ratio applied by the target.
     */
    public float getRatio() {
        return ratio;
    }


    public interface PaletteInterface {
        void paletteColor(Palette palette);
    }

    public YearBookImageWithRectView setPaletteInterface(PaletteInterface paletteInterface) {
        this.paletteInterface = paletteInterface;
        return this;
    }

    /**
     * Restores only elements whose child view exists and whose current image URL differs from the
     * element's text; elements without a child view are skipped.
     */
    public void resetToOriginal() {
        for (int i = 0; i < elementList.size(); i++) {
            Element element = elementList.get(i);
            OfflineGestureWithCropImageView imageView = new OfflineGestureWithCropImageView(getContext());
            if (((FrameLayout) getParent()).getChildAt(1).findViewById(getViewId(element.getPageIndex(), element.getIndex())) != null) {
                imageView = (((OfflineGestureWithCropImageView) ((FrameLayout) getParent()).getChildAt(1).findViewById(getViewId(element.getPageIndex(), element.getIndex()))));

                if (!imageView.getImageUrl().equals(element.getText())) {
                    imageView.updateElementToOriginal(element);
                }
            }
        }
    }

    /**
     * Read only when a child crop view is created, together with the DPI limits set below.
     */
    public YearBookImageWithRectView setImageQualityCheckerEnabled(boolean imageQualityCheckerEnabled) {
        isImageQualityCheckerEnabled = imageQualityCheckerEnabled;
        return this;
    }

    public YearBookImageWithRectView setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public YearBookImageWithRectView setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }
}
