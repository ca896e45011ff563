/*
 * Sizes and lays out a print canvas's elements inside an inflated inner FrameLayout, scaling all
 * element geometry by one fit ratio and centering the result. Callers configure it through chained
 * setters, then execute(), which onLayout also calls when the size changes, computes the ratio and
 * centering offsets and picks one of three builders: plain ImageViews loaded with Glide,
 * Custom3DView children for split canvases, or CustomFrameView children for frames. Child views
 * report clicks back through the implemented interfaces. itemClick and addImageClick pass those
 * clicks on to a CustomFrameLayoutInterface only once the design is created or opened from saved
 * designs. Filter and wrap changes rewrite the elements and then rebuild the inner layout through
 * reInitializeWholeView.
 */
package com.lormevel.picsy.canvas.customViews;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.utils.CanvasBitmapAlterations;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PicsyConstants;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the child-view interfaces lets this layout hand itself to Custom3DView and
 * CustomFrameView children as their listener, so their clicks arrive at itemClick and
 * addImageClick below.
 */
public class CustomCanvasLayout extends FrameLayout implements Custom3DView.Custom3DViewInterface, CustomDisplayView.CustomDisplayViewInterface, CustomFrameView.CustomFrameViewInterface {

    /**
     * Element 0 sets the overall frame size. For split canvases it is the parent, and only
     * elements from index 1 onward become child views.
     */
    List<PhotoPrintElement> photoPrintElementList = new ArrayList<>();
    /**
     * execute reads resources from this activity, so setContext must run before the first execute,
     * including one that onLayout triggers once the list is non-empty.
     */
    PicsyActivity context;
    /**
     * Inner layout from custom_frame_layout; every child the builders create is added here, not to
     * this view directly.
     */
    FrameLayout fl;
    ProgressBar pbLoadImage;
    boolean isCreated;
    boolean isFromSaveDesign;
    CustomFrameLayoutInterface customFrameLayoutInterface;
    /**
     * When true, existing split or frame children get fresh layout params and a full reconfigure;
     * execute resets it to false at its end.
     */
    boolean wantToReloadWholeView = false;
    boolean isImageLoaded = false;
    /**
     * Offsets that center the scaled frame inside fl; they are added to every child's scaled left
     * and top.
     */
    int leftMargin = 0;
    int topMargin = 0;
    /**
     * execute sets this to zero before any builder runs, so load3DView always hands 0 to
     * CanvasBitmapAlterations.
     */
    float margin = 0;
    String maxDpi, minDpi, wrappingType;
    /**
     * Tap targets, one per element at the same index, filled only by load3DView and cleared at the
     * start of each execute.
     */
    List<RectF> rectFList = new ArrayList<>();
    DoubleTapInterface doubleTapInterface;
    boolean isFrameView = false;
    boolean isSplitCanvas = false;
    boolean showQualityAlert = false;
    private float downX, upX;
    private final int MIN_DISTANCE = 100;
    /**
     * Size seen on the previous onLayout pass, so the children are rebuilt only when the size
     * really changes.
     */
    int oldWidth = 0;
    int oldHeight = 0;
    boolean isWallPreview = false;
    boolean isChangeSizeAndStyle = false;
    boolean displaySimpleView = false;
    /**
     * When true, execute empties fl before building; it is reset to false at the end of execute.
     */
    boolean reInitializeWholeView = false;

    public CustomCanvasLayout(Context context) {
        super(context);
        init();
    }

    /**
     * The DPI bounds reach only the Custom3DView children of split canvases; frame children and
     * the Glide path do not receive them.
     */
    public CustomCanvasLayout setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    public CustomCanvasLayout setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public CustomCanvasLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCanvasLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomCanvasLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Called by every constructor, so fl and pbLoadImage are in place before any setter or execute
     * runs.
     */
    public void init() {
        inflate(getContext(), R.layout.custom_frame_layout, this);
        fl = findViewById(R.id.flCustomFrameLayout);
        pbLoadImage = findViewById(R.id.pbLoadImage);
    }


    /**
     * Only replaces the list reference and rebuilds nothing; the caller must call execute, or wait
     * for a layout pass that changes the size.
     */
    public CustomCanvasLayout setElementList(List<PhotoPrintElement> photoPrintElementList) {
        this.photoPrintElementList = photoPrintElementList;
        if (photoPrintElementList != null && !photoPrintElementList.isEmpty())
            Log.e("issuuuuuuuu", "setElementList called -- " + photoPrintElementList.get(0).getTemplateId());
        return this;
    }

    /**
     * Besides gating click forwarding, a change in this flag makes existing split or frame
     * children reconfigure on the next execute.
     */
    public CustomCanvasLayout setIsCreated(boolean isCreated) {
        this.isCreated = isCreated;
        return this;
    }

    public CustomCanvasLayout setIsFromMySavedDesign(boolean isFromSaveDesign) {
        this.isFromSaveDesign = isFromSaveDesign;
        return this;
    }

    public CustomCanvasLayout setFrameView(boolean isFrameView) {
        this.isFrameView = isFrameView;
        return this;
    }

    public CustomCanvasLayout setSplitCanvas(boolean isSplitCanvas) {
        this.isSplitCanvas = isSplitCanvas;
        return this;
    }

    /**
     * Reaches split children and the Glide transformation for plain canvases; frame children are
     * not given it.
     */
    public CustomCanvasLayout setShowQualityAlert(boolean showQualityAlert) {
        this.showQualityAlert = showQualityAlert;
        return this;
    }

    public CustomCanvasLayout setCustomFrameLayoutInterface(CustomFrameLayoutInterface customFrameLayoutInterface) {
        this.customFrameLayoutInterface = customFrameLayoutInterface;
        return this;
    }

    public CustomCanvasLayout setDoubleTapInterface(DoubleTapInterface doubleTapInterface) {
        this.doubleTapInterface = doubleTapInterface;
        return this;
    }

    public CustomCanvasLayout setContext(PicsyActivity context) {
        this.context = context;
        return this;
    }

    /**
     * Returns at once when the list is empty or when both width and height are zero or less. A
     * call before the first layout therefore does nothing, and onLayout calls it again once a size
     * exists.
     */
    public void execute() {
        if (photoPrintElementList.isEmpty() || (getWidth() <= 0 && getHeight() <= 0)) {
            Log.e("issuuuuuuuu ret", getHeight() + " --- " + getWidth());
            return;
        }
        // Tap rectangles are rebuilt from scratch; only load3DView refills them.
        rectFList.clear();
        // For plain canvases the bar stays visible until a Glide callback hides it; the other two
        // branches hide it right after building.
        pbLoadImage.setVisibility(VISIBLE);
        margin = context.getResources().getDimension(R.dimen.category_text);
        // With several elements, the frame size comes from element 0's mask size.
        float frameElementWidth = photoPrintElementList.get(0).getMaskWidth().floatValue();
        float frameElementHeight = photoPrintElementList.get(0).getMaskHeight().floatValue();
        // With more than one element, fl gets the same margin on all four sides. A single element
        // uses its own size times its scale instead, e.g. 500 by 400 at scale 2 gives 1000 by 800.
        if (photoPrintElementList.isEmpty() || photoPrintElementList.size() > 1) {
            FrameLayout.LayoutParams lp = (LayoutParams) fl.getLayoutParams();
            lp.setMargins(Math.round(margin), Math.round(margin), Math.round(margin), Math.round(margin));
        } else {
            frameElementWidth = photoPrintElementList.get(0).getWidth().floatValue() * photoPrintElementList.get(0).getScaleX().floatValue();
            frameElementHeight = photoPrintElementList.get(0).getHeight().floatValue() * photoPrintElementList.get(0).getScaleY().floatValue();
        }
        float twoMargin = 0;
        // margin is reset to zero here, so later code never sees the dimension read above.
        margin = 0;
        twoMargin = getResources().getDimension(R.dimen.category_text) * 2;
        // twoMargin insets the fit area on both sides; wall preview and the size-and-style change
        // use the full view.
        if (isWallPreview || isChangeSizeAndStyle)
            twoMargin = 0;

        float finalMeasuredWidth = getWidth() - twoMargin;
        float finalMeasuredHeight = getHeight() - twoMargin;
        float ratio = 0;
        // Scales to the longer side first, then shrinks if the other side would overflow, so the
        // frame fits both ways; a square frame takes the else branch. Example: a 1000 by 800 view
        // with a dimension of 20 leaves 960 by 760. A 2000 by 1000 frame gives ratio 960 / 2000 =
        // 0.48, and 1000 x 0.48 = 480 fits within 760, so the frame is drawn at 960 by 480.
        if (frameElementWidth > frameElementHeight) {
            ratio = finalMeasuredWidth / frameElementWidth;
            if (frameElementHeight * ratio > finalMeasuredHeight)
                ratio = finalMeasuredHeight / frameElementHeight;
        } else {
            ratio = finalMeasuredHeight / frameElementHeight;
            if (frameElementWidth * ratio > finalMeasuredWidth)
                ratio = finalMeasuredWidth / frameElementWidth;
        }

        // Centering uses the view size less the inner layout's own margins, since children are
        // placed inside it. In the example above, with no inner margins,
        // leftMargin = (1000 - 960) / 2 = 20 and topMargin = (800 - 480) / 2 = 160.
        FrameLayout.LayoutParams flParams = (LayoutParams) fl.getLayoutParams();
        leftMargin = (int) ((getWidth() - flParams.leftMargin - flParams.rightMargin - (frameElementWidth * ratio)) / 2);
        topMargin = (int) ((getHeight() - flParams.topMargin - flParams.bottomMargin - (frameElementHeight * ratio)) / 2);
        // Clearing fl makes the findViewById lookups in the split and frame builders miss, so they
        // create every child anew.
        if (reInitializeWholeView)
            fl.removeAllViews();

        // A plain canvas, one that is not split, not a frame element and not a frame view, gets
        // image views built here. Split canvases and frames get their own child views.
        if (!isSplitCanvas && !photoPrintElementList.get(0).isFrame() && !isFrameView) {
            load3DView(ratio);
        } else if (isSplitCanvas) {
            loadSplitCanvas(ratio);
            pbLoadImage.setVisibility(GONE);
        } else {
            loadFrameView(ratio);
            pbLoadImage.setVisibility(GONE);
        }
        // Both reload flags apply to a single execute only.
        wantToReloadWholeView = false;
        reInitializeWholeView = false;
    }

    /**
     * Element i gets a Custom3DView with id i - 1, so element 1 maps to id 0. An existing view
     * with that id is reused. It is fully reconfigured with new layout params when
     * wantToReloadWholeView is set. It is partly reconfigured when its element's checkAllValue
     * differs from element 0's or its created flag differs, and is otherwise left as it is.
     */
    private void loadSplitCanvas(float ratio) {
        for (int i = 1; i < photoPrintElementList.size(); i++) {
            Custom3DView customFrameView = findViewById(i - 1);
            if (customFrameView == null) {
                customFrameView = new Custom3DView(getContext());
                // Size is element size times scale times ratio, and position is scaled left and
                // top plus the centering offsets. Example: width 400, scaleX 1.5 and ratio 0.5
                // give 300 px, and left 100 becomes 50 + leftMargin.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) Math.round((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio), (int) Math.round((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio));
                layoutParams.setMargins((int) Math.round((photoPrintElementList.get(i).getLeft() * ratio)) + leftMargin, (int) Math.round((photoPrintElementList.get(i).getTop() * ratio)) + this.topMargin, 0, 0);
                // The view is added and given its id before configuration, so the id lookup on the
                // next execute finds it.
                fl.addView(customFrameView, layoutParams);
                customFrameView.setId(i - 1);
                customFrameView.setFramgentContext(context)
                        .isSingleImage(photoPrintElementList.size() == 1)
                        .setIsCreated(isCreated)
                        .displaySimpleView(displaySimpleView)
                        .setIsWallPreview(isWallPreview)
                        .setCustom3DViewListener(this)
                        .setElement(photoPrintElementList.get(i))
                        .setParentPhotoPrintElement(photoPrintElementList.get(0))
                        .setViewWidth((float) ((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio))
                        .setViewHeightWithoutMargin((float) ((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio))
                        .setMaxDpi(maxDpi)
                        .setShowQualityAlert(showQualityAlert)
                        .setMinDpi(minDpi)
                        .setRatio(ratio)
                        .execute();
            } else {
                if (wantToReloadWholeView) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) Math.round((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio), (int) Math.round((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio));
                    layoutParams.setMargins((int) Math.round((photoPrintElementList.get(i).getLeft() * ratio)) + leftMargin, (int) Math.round((photoPrintElementList.get(i).getTop() * ratio)) + this.topMargin, 0, 0);
                    customFrameView.setLayoutParams(layoutParams);

                    customFrameView.setFramgentContext(context)
                            .isSingleImage(photoPrintElementList.size() == 1)
                            .setIsCreated(isCreated)
                            .setCustom3DViewListener(this)
                            .setElement(photoPrintElementList.get(i))
                            .setParentPhotoPrintElement(photoPrintElementList.get(0))
                            .setViewWidth((float) ((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio))
                            .setMaxDpi(maxDpi)
                            .setShowQualityAlert(showQualityAlert)
                            .setMinDpi(minDpi)
                            .setViewHeightWithoutMargin((float) ((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio))
                            .setRatio(ratio)
                            .execute();
                } else if (!customFrameView.getPhotoPrintElement().checkAllValue().equals(photoPrintElementList.get(0).checkAllValue()) || customFrameView.isCreated() != isCreated) {
                    // This path does not touch layout params, width, height or ratio, so the view
                    // keeps its previous geometry.
                    customFrameView.setIsCreated(isCreated)
                            .setCustom3DViewListener(this)
                            .setElement(photoPrintElementList.get(i))
                            .setShowQualityAlert(showQualityAlert)
                            .setMaxDpi(maxDpi)
                            .setMinDpi(minDpi)
                            .setParentPhotoPrintElement(photoPrintElementList.get(0))
                            .execute();
                }
            }
        }
    }

    /**
     * Unlike the other two builders, this one never looks up existing children; each call adds two
     * new ImageViews per element. The onLayout and reInitializeWholeView paths clear fl before it
     * runs.
     */
    private void load3DView(float ratio) {
        for (int i = 0; i < photoPrintElementList.size(); i++) {
            ImageView frame = new ImageView(getContext());
            frame.setId(i);
            frame.setAdjustViewBounds(true);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) Math.round((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio), (int) Math.round((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio));
            // Wall preview drops the margins, so each image sits at fl's top-left corner and its
            // tap rectangle starts at 0,0.
            if (!isWallPreview)
                layoutParams.setMargins((int) Math.round((photoPrintElementList.get(i).getLeft() * ratio)) + leftMargin, (int) Math.round((photoPrintElementList.get(i).getTop() * ratio)) + topMargin, 0, 0);
            else
                layoutParams = new FrameLayout.LayoutParams((int) Math.round((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio), (int) Math.round((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio));
            // Recorded in fl's coordinates from the margins and size, with index i matching
            // element i, for onSingleTapConfirmWithZoom.
            rectFList.add(new RectF(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.leftMargin + layoutParams.width, layoutParams.topMargin + layoutParams.height));
            ImageView frame1 = new ImageView(getContext());
            // The id is the digits of i followed by 1, e.g. i = 2 gives 21.
            frame1.setId(Integer.parseInt(i + "1"));
            frame1.setAdjustViewBounds(true);
            // bottom shadow image, sized and placed relative to the canvas image
            double width = layoutParams.width * 1091f / 925f;
            double shadowMargin = 108f * ratio;
            int shadowLessWidth = (int) Math.round(width - (shadowMargin - (shadowMargin * .71)));
            int height = Math.round(shadowLessWidth * 130f / 1091f);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(shadowLessWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top edge is the image bottom plus 128 x 25 / 130, about 24.6, minus 128. In the
            // example that is about 103 px above the image bottom, so the shadow overlaps the
            // image's lower part.
            layoutParams1.topMargin = Math.round(layoutParams.height + layoutParams.topMargin + (height * 25f / 130f) - height);
            // The shadow is centered in fl, while the image is placed by its left margin.
            layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
            // The shadow is added before the image, so the image draws on top of it.
            fl.addView(frame1, layoutParams1);
            fl.addView(frame, layoutParams);
            // Hidden until the canvas image is ready, so no shadow shows while the load is pending
            // or after it fails.
            frame1.setVisibility(INVISIBLE);
            // Decoding is limited to 1200 by 1200. CanvasBitmapAlterations then transforms the
            // bitmap for this element, given margin, which is 0 here, and showQualityAlert.
            GlideApp.with(this)
                    .load(photoPrintElementList.get(i).getSrc())
                    .override(1200, 1200)
                    .transform(new CanvasBitmapAlterations(getContext(), photoPrintElementList.get(i), "72", "170", true, margin, showQualityAlert))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The progress bar is hidden by posting to a handler on the main
                            // looper.
                            new Handler(Looper.getMainLooper()) {
                            }.post(new Runnable() {
                                @Override
                                public void run() {
                                    pbLoadImage.setVisibility(GONE);
                                    if (e != null && e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("404") || (e != null && e.getRootCauses() != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof HttpException && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403) && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))) {

                                    } else if (e != null && (e != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof FileNotFoundException)) {

                                    } else if (e != null && (e != null && !e.getRootCauses().isEmpty())) {

                                    }
                                }
                            });
                            // Returning false lets Glide go on with its usual failure handling for
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Once the canvas image is ready, the bar is hidden, the shadow view
                            // is shown and the shadow drawable is loaded into it.
                            pbLoadImage.setVisibility(GONE);
                            frame1.setVisibility(VISIBLE);
                            GlideApp
                                    .with(CustomCanvasLayout.this)
                                    .load(R.drawable.ic_bottom_shadow_1)
                                    .into(frame1);
                            // Returning false lets Glide set the drawable on frame as usual.
                            return false;
                        }
                    })
                    .into(frame);
        }
    }

    /**
     * Same reuse scheme as loadSplitCanvas, but over every element. Ids equal the element index,
     * and the change check compares each view's element with its own list entry.
     */
    private void loadFrameView(float ratio) {
        for (int i = 0; i < photoPrintElementList.size(); i++) {
            CustomFrameView customFrameView = findViewById(i);
            if (customFrameView == null) {
                customFrameView = new CustomFrameView(getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) Math.round((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio), (int) Math.round((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio));
                layoutParams.setMargins((int) Math.round((photoPrintElementList.get(i).getLeft() * ratio)) + leftMargin, (int) Math.round((photoPrintElementList.get(i).getTop() * ratio)) + topMargin, 0, 0);
                fl.addView(customFrameView, layoutParams);
                customFrameView.setId(i);
                customFrameView.setFramgentContext(context)
                        .isSingleImage(photoPrintElementList.size() == 1)
                        .setIsCreated(isCreated)
                        .displaySimpleView(displaySimpleView)
                        .setIsWallPreview(isWallPreview)
                        .setCustomFrameViewListener(this)
                        .setElement(photoPrintElementList.get(i))
                        .setViewWidth((float) ((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio))
                        .setViewHeightWithoutMargin((float) ((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio))
                        .setRatio(ratio)
                        .execute();
            } else {
                if (wantToReloadWholeView) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) Math.round((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio), (int) Math.round((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio));
                    layoutParams.setMargins((int) Math.round((photoPrintElementList.get(i).getLeft() * ratio)) + leftMargin, (int) Math.round((photoPrintElementList.get(i).getTop() * ratio)) + this.topMargin, 0, 0);
                    customFrameView.setLayoutParams(layoutParams);

                    customFrameView.setFramgentContext(context)
                            .isSingleImage(photoPrintElementList.size() == 1)
                            .setIsCreated(isCreated)
                            .setCustomFrameViewListener(this)
                            .setElement(photoPrintElementList.get(i))
                            .setViewWidth((float) ((photoPrintElementList.get(i).getWidth() * photoPrintElementList.get(i).getScaleX()) * ratio))
                            .setViewHeightWithoutMargin((float) ((photoPrintElementList.get(i).getHeight() * photoPrintElementList.get(i).getScaleY()) * ratio))
                            .setRatio(ratio)
                            .execute();
                } else if (!customFrameView.getPhotoPrintElement().checkAllValue().equals(photoPrintElementList.get(i).checkAllValue()) || customFrameView.isCreated() != isCreated) {
                    // Only the created flag, listener and element are updated; size, position and
                    // ratio stay as set before.
                    customFrameView.setIsCreated(isCreated)
                            .setCustomFrameViewListener(this)
                            .setElement(photoPrintElementList.get(i))
                            .execute();
                }
            }
        }
    }

    /**
     * Rebuilds only when the bounds changed and the size differs from the last pass, so a move at
     * the same size keeps the children. Clearing fl first makes every builder create fresh views
     * at the new ratio.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (photoPrintElementList != null && !photoPrintElementList.isEmpty()) {
            Log.e("issuuuuuuuu", "onLayout called --  --- " + changed + photoPrintElementList.get(0).getTemplateId());
        } else {
            Log.e("issuuuuuuuu", "onLayout called --- " + changed);
        }

        if (changed) {
            if (oldWidth != getWidth() || oldHeight != getHeight()) {
                if (fl != null)
                    fl.removeAllViews();
                execute();
            }
        }
        // Stored on every pass, so the next comparison uses the latest size.
        oldWidth = getWidth();
        oldHeight = getHeight();
    }


    /**
     * Stores the value and applies it at once. If no ImageView is found yet, the elements keep
     * their old wrap.
     */
    public CustomCanvasLayout setWrappingType(String wrappingType) {
        this.wrappingType = wrappingType;
        updateWrappingStyle();
        return this;
    }

    /**
     * The filter is not kept in a field; it reaches the elements only through updateImageFilter.
     */
    public CustomCanvasLayout setFilter(ImageFilter filter) {
        updateImageFilter(filter);
        return this;
    }

    private void updateImageFilter(ImageFilter filter) {
        boolean isFilterChanged = false;
        // Every element gets the filter, but only when an ImageView sits two FrameLayout levels
        // down. If no such ImageView is found, nothing is redrawn.
        for (int i = 0; i < this.getChildCount(); i++) {
            if (this.getChildAt(i) instanceof FrameLayout) {
                for (int j = 0; j < ((FrameLayout) this.getChildAt(i)).getChildCount(); j++) {
                    if ((((FrameLayout) this.getChildAt(i)).getChildAt(j)) instanceof FrameLayout) {
                        for (int k = 0; k < ((FrameLayout) ((FrameLayout) this.getChildAt(i)).getChildAt(j)).getChildCount(); k++) {
                            if ((((FrameLayout) ((FrameLayout) this.getChildAt(i)).getChildAt(j)).getChildAt(k)) instanceof ImageView) {
                                isFilterChanged = true;
                                // The same name is written to all elements once per matching
                                // ImageView, so several matches end the same as one.
                                for (PhotoPrintElement element : photoPrintElementList)
                                    element.setFilterName(filter.getName());
                            }
                        }
                    }
                }
            }
        }

        if (isFilterChanged) {
            // Makes execute empty fl so every child is rebuilt with the new filter.
            reInitializeWholeView = true;
            execute();
        }
    }

    public CustomCanvasLayout wantToReloadWholeView(boolean wantToReloadWholeView) {
        this.wantToReloadWholeView = wantToReloadWholeView;
        return this;
    }

    public List<PhotoPrintElement> getPhotoPrintElementList() {
        return photoPrintElementList;
    }

    private void updateWrappingStyle() {
        boolean isWrappingStyleChanged = false;
        // Uses the same traversal as updateImageFilter. The wrap value is written to every
        // element.
        for (int i = 0; i < this.getChildCount(); i++) {
            if (this.getChildAt(i) instanceof FrameLayout) {
                for (int j = 0; j < ((FrameLayout) this.getChildAt(i)).getChildCount(); j++) {
                    if ((((FrameLayout) this.getChildAt(i)).getChildAt(j)) instanceof FrameLayout) {
                        for (int k = 0; k < ((FrameLayout) ((FrameLayout) this.getChildAt(i)).getChildAt(j)).getChildCount(); k++) {
                            if ((((FrameLayout) ((FrameLayout) this.getChildAt(i)).getChildAt(j)).getChildAt(k)) instanceof ImageView) {
                                isWrappingStyleChanged = true;
                                for (PhotoPrintElement element : photoPrintElementList)
                                    element.setWrap(wrappingType);
                            }
                        }
                    }
                }
            }
        }

        if (isWrappingStyleChanged) {
            // As with the filter, fl is emptied and rebuilt so every view picks up the new wrap.
            reInitializeWholeView = true;
            execute();
        }
    }

    public CustomCanvasLayout setIsWallPreview(boolean isWallPreview) {
        this.isWallPreview = isWallPreview;
        return this;
    }

    public CustomCanvasLayout setIsChangeSizeAndStyle(boolean isChangeSizeAndStyle) {
        this.isChangeSizeAndStyle = isChangeSizeAndStyle;
        return this;
    }

    public CustomCanvasLayout displaySimpleView(boolean displaySimpleView) {
        this.displaySimpleView = displaySimpleView;
        return this;
    }

    /**
     * Receives the clicks that itemClick and addImageClick pass on; set through
     * setCustomFrameLayoutInterface.
     */
    public interface CustomFrameLayoutInterface {
        void itemClick(PhotoPrintElement photoPrintElement);

        void addImageClick(PhotoPrintElement photoPrintElement);

    }

    /**
     * Passed on only when a listener is set and the design is created or opened from saved
     * designs; otherwise the click is dropped.
     */
    @Override
    public void itemClick(PhotoPrintElement photoPrintElement) {
        if (customFrameLayoutInterface != null && (isCreated || isFromSaveDesign))
            customFrameLayoutInterface.itemClick(photoPrintElement);
    }

    @Override
    public void addImageClick(PhotoPrintElement photoPrintElement) {
        if (customFrameLayoutInterface != null && (isCreated || isFromSaveDesign))
            customFrameLayoutInterface.addImageClick(photoPrintElement);
    }

    public CustomCanvasLayout reInitializeWholeView(boolean reInitializeWholeView) {
        this.reInitializeWholeView = reInitializeWholeView;
        return this;
    }

    public interface DoubleTapInterface {
        void doubleTap();
    }


    /**
     * Hit-tests a tap against the rectangles from load3DView, each scaled by scaleX on both axes
     * and shifted by the offsets. Example: 20,160,980,640 at scale 2 with offsets 10 and 5 becomes
     * 50,325,1970,1285. Every rectangle containing the point fires, so overlapping elements each
     * get a click. With no rectangles, as for split and frame canvases, nothing happens.
     */
    public void onSingleTapConfirmWithZoom(float xPoint, float yPoint, float scaleX, float leftMarginForImageView, float topMarginForImageView) {
        List<Integer> isTouchCalled = new ArrayList<>();
        for (int i = 0; i < rectFList.size(); i++) {
            RectF rect = new RectF(rectFList.get(i).left * scaleX + leftMarginForImageView, rectFList.get(i).top * scaleX + topMarginForImageView, rectFList.get(i).right * scaleX + leftMarginForImageView, rectFList.get(i).bottom * scaleX + topMarginForImageView);
            if (rect.contains(xPoint, yPoint)) {
                if (customFrameLayoutInterface != null) {
                    // Sources starting with PicsyConstants.defaultUrl go to addImageClick, all
                    // others to itemClick.
                    if (photoPrintElementList.get(i).getSrc().startsWith(PicsyConstants.defaultUrl))
                        addImageClick(photoPrintElementList.get(i));
                    else
                        itemClick(photoPrintElementList.get(i));

                }
                isTouchCalled.add(i);
            }
        }
    }

    /**
     * Uses scale 1 and no offset, so the rectangles are tested as recorded, in fl's coordinates.
     */
    public void onSingleTap(float xPoint, float yPoint) {
        onSingleTapConfirmWithZoom(xPoint, yPoint, 1, 0, 0);
    }


}
