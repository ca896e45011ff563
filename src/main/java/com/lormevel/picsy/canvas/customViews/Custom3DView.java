/*
 * Renders a pseudo-3D preview of a wrapped canvas print. A front image is drawn by the
 * `PicsyPhotoCanvasBuilder` child, and the left and top side faces are cut from that image's
 * bitmap edges, skewed, and topped with skewed shadow overlays. Callers chain the setters to
 * supply two elements (the view's own item and a parent element), the fit box, the ratio and the
 * mode flags. `execute()` then sizes the margins and the aspect ratio, configures the builder, and
 * waits for its callbacks to build the faces and the quality badge. `onLayout` calls `execute()`
 * again whenever the view's size changes. The item, the parent element and the fragment context
 * must all be set before the first sized layout, because `execute()` dereferences them.
 */
package com.lormevel.picsy.canvas.customViews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PicsyConstants;
import com.lormevel.picsy.utils.CustomHeightImageView;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.view.activity.PicsyActivity;

/**
 * Every setter returns this so calls can chain. Only `setIsCreated` has an immediate visual
 * effect; everything else waits for `execute()`, either from `onLayout` or from an explicit call.
 */
public class Custom3DView extends RelativeLayout {

    /**
     * Written only by `setWrappingType`, which also copies it into the parent element. The face
     * rendering reads the wrap from the item and the parent, never from this field.
     */
    String wrappingType = "image_wrap";
    ConstraintLayout cl3DView;
    /**
     * The box the mask is fitted into in `execute()`. Both values stay 0 until `setViewWidth` and
     * `setViewHeight` or `setViewHeightWithoutMargin` are called.
     */
    float widthD, heightD;
    ImageView canvasView1;
    ImageView ivTargetLeft, ivTargetTop;
    ImageView ivTargetLeft1, ivTargetTop1;
    ImageView ivBottomView;
    /**
     * The builder view from the inflated layout. It draws the front face and reports loading,
     * quality and bitmap results back through the listeners set in `execute()`.
     */
    PicsyPhotoCanvasBuilder View3d;
    /**
     * Width in pixels of the band taken from the image edges for the side faces. `setElement`
     * seeds it from the wrap thickness, and the bitmap callback recomputes and clamps it. The skew
     * helpers read this field directly, so it must be final before they run.
     */
    int displayArea;
    ProgressBar prgImage;
    PhotoPrintElement parentPhotoPrintElement;
    CustomHeightImageView ivCropQuality;
    PicsyActivity context;
    boolean showQualityAlert = false;
    ConstraintLayout innerCL;
    boolean isSingle = false;
    /**
     * Multiplies the mask size, and in non-single mode the inner margins. It defaults to 1, which
     * means no scaling.
     */
    float orgRatio = 1;
    Activity fragmentContext;
    boolean isWallPreview = false;
    LinearLayout llAddImage;
    boolean displaySimpleView = false;
    boolean isCreated;

    /**
     * The item supplies the mask size, offsets, wrap thickness, filter, background color, scale
     * and wrap style. The parent element supplies the image source, crop, original size, quality
     * and border wrap.
     */
    PhotoPrintElement item;
    Custom3DViewInterface custom3DViewInterface;
    /**
     * The size seen at the previous layout pass. `onLayout` compares against it so that
     * `execute()` runs only on a real size change.
     */
    int oldWidth = 0;
    int oldHeight = 0;
    /**
     * Strings passed unchanged to the builder in `execute()`.
     */
    String maxDpi, minDpi;
    int maxSize;


    /**
     * Each constructor calls `init()`, so the child lookups happen however the view is created.
     */
    public Custom3DView(Context context) {
        super(context);
        init();
    }

    public Custom3DView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Custom3DView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public Custom3DView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public Custom3DView setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    public Custom3DView setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    /**
     * Inflates the layout into this view and caches its children; every later method relies on
     * these references. The add-image button starts hidden, and its click is routed to the
     * listener.
     */
    public void init() {
        inflate(getContext(), R.layout.custom_3d_view, this);
        cl3DView = findViewById(R.id.cl3DView);
        View3d = findViewById(R.id.View3d);
        canvasView1 = findViewById(R.id.canvasView1);
        llAddImage = findViewById(R.id.llAddImage);
        prgImage = findViewById(R.id.prgImage);
        ivCropQuality = findViewById(R.id.ivCropQuality);
        ivTargetLeft = findViewById(R.id.ivTargetLeft);
        ivTargetLeft = findViewById(R.id.ivTargetLeft);
        ivTargetLeft1 = findViewById(R.id.ivTargetLeft1);
        ivTargetTop = findViewById(R.id.ivTargetTop);
        ivTargetTop1 = findViewById(R.id.ivTargetTop1);
        ivBottomView = findViewById(R.id.ivBottomView);
        innerCL = findViewById(R.id.innerCL);

        // Stays hidden until `visibleOrGoneAddImageView` decides otherwise.
        llAddImage.setVisibility(View.GONE);

        llAddImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before a listener is set is ignored. The listener receives the item, not
                // the parent element.
                if (custom3DViewInterface != null) {
                    custom3DViewInterface.addImageClick(item);
                }
            }
        });
    }


    /**
     * Also seeds the band width from the item's wrap thickness. It does not draw; the preview
     * appears at the next sized layout or explicit `execute()`.
     */
    public Custom3DView setElement(PhotoPrintElement item) {
        this.item = item;
        displayArea = item.getWrapThickness();
        return this;
    }

    public Custom3DView setShowQualityAlert(boolean showQualityAlert) {
        this.showQualityAlert = showQualityAlert;
        return this;
    }

    public Custom3DView setParentPhotoPrintElement(PhotoPrintElement parentPhotoPrintElement) {
        this.parentPhotoPrintElement = parentPhotoPrintElement;
        return this;
    }


    public Custom3DView setContext(PicsyActivity context) {
        this.context = context;
        return this;
    }

    public Custom3DView setFramgentContext(Activity fragmentContext) {
        this.fragmentContext = fragmentContext;
        return this;
    }

    public Custom3DView setCustom3DViewListener(Custom3DViewInterface custom3DViewInterface) {
        this.custom3DViewInterface = custom3DViewInterface;
        return this;
    }

    /**
     * Recomputes the add-image visibility right away, so the flag's effect does not wait for
     * `execute()`.
     */
    public Custom3DView setIsCreated(boolean isCreated) {
        this.isCreated = isCreated;
        visibleOrGoneAddImageView();
        return this;
    }

    public boolean isCreated() {
        return isCreated;
    }

    /**
     * Shows the add-image button only when `isCreated` is true and the parent source starts with
     * `PicsyConstants.defaultUrl`. Only the item is null-checked, so the parent element must
     * already be set whenever the item is.
     */
    private void visibleOrGoneAddImageView() {
        if (llAddImage != null && item != null) {
            llAddImage.setVisibility(isCreated && parentPhotoPrintElement
                    .getSrc().startsWith(PicsyConstants.defaultUrl) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does nothing until an item is set and the view has been measured. It then lays out the
     * margins, fits the mask's aspect ratio into the box, applies that ratio to the inner layout,
     * and starts the builder. The side faces are built later, in the builder's bitmap callback.
     */
    public void execute() {

        // Either dimension being positive is enough to proceed.
        if (item != null && (getWidth() > 0 || getHeight() > 0)) {

            // Hides the faces and the overlay so faces from a previous run are not shown over a
            // reloading front image.
            ivTargetLeft.setVisibility(GONE);
            canvasView1.setVisibility(GONE);
            ivTargetLeft1.setVisibility(GONE);
            ivTargetTop.setVisibility(GONE);
            ivTargetTop1.setVisibility(GONE);


            // Simple mode keeps whatever margins the layout already has.
            if (!displaySimpleView) {
                if (!isWallPreview) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cl3DView.getLayoutParams();
                    ConstraintLayout.LayoutParams innerParams = (ConstraintLayout.LayoutParams) innerCL.getLayoutParams();

                    // Single mode uses the larger fixed dimensions and leaves a gap on the right
                    // and top of the inner layout equal to the unscaled wrap thickness.
                    if (isSingle) {
                        params.leftMargin = (int) getResources().getDimension(R.dimen.big_view_spacing);
                        params.rightMargin = (int) getResources().getDimension(R.dimen.big_view_spacing);
                        params.bottomMargin = (int) getResources().getDimension(R.dimen.alert_image_size);

                        innerParams.rightMargin = Math.round(item.getWrapThickness());
                        innerParams.topMargin = Math.round(item.getWrapThickness());
                    } else {
                        params.leftMargin = (int) getResources().getDimension(R.dimen.view_spacing);
                        params.rightMargin = (int) getResources().getDimension(R.dimen.view_spacing);
                        params.bottomMargin = (int) getResources().getDimension(R.dimen.medium_view_spacing);
                        innerParams.rightMargin = (int) (Math.round(item.getWrapThickness()) * orgRatio);

                        innerParams.topMargin = (int) (Math.round(item.getWrapThickness()) * orgRatio);
                        innerParams.leftMargin = 10;
                    }


                    cl3DView.setLayoutParams(params);
                    innerCL.setLayoutParams(innerParams);
                } else {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cl3DView.getLayoutParams();
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    params.bottomMargin = 0;
                    cl3DView.setLayoutParams(params);

                    ConstraintLayout.LayoutParams innerParams = (ConstraintLayout.LayoutParams) innerCL.getLayoutParams();
                    innerParams.rightMargin = 5;
                    innerParams.topMargin = 10;
                    innerParams.leftMargin = 0;
                    innerCL.setLayoutParams(innerParams);
                }
            }

            // The item's mask size, scaled by the same ratio that scales the margins.
            float newMaskWidth = orgRatio * item.getUpperwaliW().floatValue();
            float newMaskHeight = orgRatio * item.getUpperwaliH().floatValue();

            float newScaleRatio = 1;

            // Fit the mask into the available width/height while keeping its aspect ratio
            if (newMaskWidth > newMaskHeight) {
                // Example: box 300x200 and mask 400x300. The mask is wider, so the first scale is
                // 0.75, but 300 × 0.75 = 225 exceeds 200. The scale therefore becomes 200/300 ≈
                // 0.667, giving about 267x200.
                newScaleRatio = widthD / newMaskWidth;
                if (newMaskHeight * newScaleRatio > heightD) {
                    newScaleRatio = heightD / newMaskHeight;
                }
            } else {
                newScaleRatio = heightD / newMaskHeight;
                if (newMaskWidth * newScaleRatio > widthD) {
                    newScaleRatio = widthD / newMaskWidth;
                }
            }

            newMaskWidth = newMaskWidth * newScaleRatio;
            newMaskHeight = newMaskHeight * newScaleRatio;


            // Width over height. Both sides were scaled by the same factor, so this equals the
            // mask's own aspect; a 400x300 mask gives 1.3333334.
            float heightRatio = (newMaskWidth / newMaskHeight);

            Log.e("heightRatio", "newMaskHeight == newMaskWidth --- " + heightRatio + " --- " + newMaskHeight + " --- " + newMaskWidth + " --- ");
            // Copies the current constraints, changes only the inner layout's width:height ratio,
            // and applies the result back to the same layout.
            ConstraintSet newSet = new ConstraintSet();
            newSet.clone(cl3DView);
            newSet.setDimensionRatio(innerCL.getId(), heightRatio + "");
            newSet.applyTo(cl3DView);

            // The builder gets the ratio together with the unscaled mask size and the fit height.
            View3d.setCustomHeightRatio(heightRatio, item.getUpperwaliH(), item.getUpperwaliW(), heightD);

            // The builder's position argument is dropped, and the view's item is forwarded
            // instead. There is no null check here, so the listener must be set before
            // `execute()`.
            View3d.setListener(new PicsyPhotoCanvasBuilder.PicsyCanvasBuilderInterface() {
                @Override
                public void itemClick(int position) {
                    custom3DViewInterface.itemClick(item);
                }
            });

            ivTargetLeft.setVisibility(GONE);
            canvasView1.setVisibility(GONE);
            ivTargetLeft1.setVisibility(GONE);
            ivTargetTop.setVisibility(GONE);
            ivTargetTop1.setVisibility(GONE);


            // The parent source serves as both the image and the thumbnail. `Color.parseColor`
            // throws on a malformed item background color. The crop, size and scale of the parent,
            // the mask size and the item offset go into `calculateImageHeightWidth`, and the final
            // `execute()` starts the load that fires the callbacks below.
            View3d.setFragmentContext(fragmentContext)
                    .setImageurl(parentPhotoPrintElement.getSrc())
                    .setThumbImage(parentPhotoPrintElement.getSrc())
                    .setFromgallery(false)
                    .setFilterName(item.getFilterName())
                    .setScalex(item.getScaleX())
                    .setMaxDpi(maxDpi)
                    .setMinDpi(minDpi)
                    .changeColor(Color.parseColor(item.getBackgroundColor()))
                    .setScaleY(item.getScaleY())
                    .calculateImageHeightWidth(parentPhotoPrintElement.getCropX().floatValue(), parentPhotoPrintElement.getWidth().floatValue(), parentPhotoPrintElement.getCropY().floatValue(), parentPhotoPrintElement.getHeight().floatValue(),
                            parentPhotoPrintElement.getEh().floatValue(), parentPhotoPrintElement.getEw().floatValue(), parentPhotoPrintElement.getScaleX().floatValue(), parentPhotoPrintElement.getScaleY().floatValue(), parentPhotoPrintElement.getUpperwaliW().floatValue(),
                            parentPhotoPrintElement.getUpperwaliH().floatValue(), item.getLeft().floatValue(), item.getTop().floatValue())
                    .setMaskHeightWidht(item.getUpperwaliH(), item.getUpperwaliW(), 0, 0)
                    .setOrignalWidth(parentPhotoPrintElement.getOriImageWidth())
                    .setOrignalHeight(parentPhotoPrintElement.getOriImageHeight())
                    .setDeviceDPI(getResources().getDisplayMetrics().densityDpi)
                    .setErrorListener(new PicsyPhotoCanvasBuilder.ErrorListener() {
                        // Error events from the builder are ignored by this view.
                        @Override
                        public void deleteImage() {
                        }

                        @Override
                        public void checkImageUploadInServer() {
                        }

                        @Override
                        public void loadNewGoogleImage() {
                        }
                    })
                    .setListener(new PicsyPhotoCanvasBuilder.GestureWithCropImageViewListener() {
                        // The spinner shows while the front image loads, and the quality badge is
                        // hidden.
                        @Override
                        public void showLoading() {
                            prgImage.setVisibility(VISIBLE);
                            ivCropQuality.setVisibility(View.GONE);
                        }

                        // Once the front image is shown, the spinner is hidden and the bottom
                        // shadow drawable is set.
                        @Override
                        public void showData() {
                            View3d.setVisibility(VISIBLE);
                            prgImage.setVisibility(View.GONE);
                            ivCropQuality.setVisibility(View.GONE);

                            ivBottomView.setImageResource(R.drawable.ic_bottom_shadow);
                        }

                        // Only the badge is hidden; the spinner is left in its current state.
                        @Override
                        public void showError(String msg) {
                            ivCropQuality.setVisibility(View.GONE);
                        }

                        // An original width of 0 means the original size is unknown, so the stroke
                        // turns white and no badge is shown. Otherwise each of the three quality
                        // tiers sets a stroke color and loads a badge image from preferences
                        // through Glide, with the badge's visibility copied from the builder view.
                        // Any other quality value changes nothing.
                        @Override
                        public void showImageQualityData(int quality) {
                            if (!(parentPhotoPrintElement.getOriImageWidth() == 0)) {

                                if (quality == ImageQualityChecker.QUALITY_HIGH) {
                                    View3d.updateRectStorkeColor(getResources().getColor(R.color.completed_color), quality);
                                    ivCropQuality.setVisibility(View3d.getVisibility());
                                    // The request listener only logs. Returning false lets Glide
                                    // still place the drawable into the badge.
                                    GlideApp.with(fragmentContext)
                                            .load(CommonUtils.fetchImageFromPref("perfect_quality"))
                                            .override(maxSize, Integer.MIN_VALUE)
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    Log.e("erororororor", "erororororor");
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    Log.e("erororororor", "succcc");
                                                    return false;
                                                }
                                            })
                                            .into(ivCropQuality);

                                } else if (quality == ImageQualityChecker.QUALITY_MED) {
                                    View3d.updateRectStorkeColor(getResources().getColor(R.color.colorMedium), quality);
                                    ivCropQuality.setVisibility(View3d.getVisibility());

                                    GlideApp.with(fragmentContext)
                                            .load(CommonUtils.fetchImageFromPref("medium_quality"))
                                            .override(maxSize, Integer.MIN_VALUE)
                                            .into(ivCropQuality);

                                } else if (quality == ImageQualityChecker.QUALITY_POOR) {


                                    View3d.updateRectStorkeColor(getResources().getColor(R.color.colorPrimaryDark), quality);
                                    ivCropQuality.setVisibility(View3d.getVisibility());

                                    GlideApp.with(fragmentContext)
                                            .load(CommonUtils.fetchImageFromPref("low_quality"))
                                            .override(maxSize, Integer.MIN_VALUE)
                                            .into(ivCropQuality);
                                }
                            } else {
                                ivCropQuality.setVisibility(View.GONE);
                                View3d.updateRectStorkeColor(getResources().getColor(R.color.white), 0);
                            }
                        }

                        // Places the badge at the rounded offsets reported by the builder. The
                        // badge's parent must give it `FrameLayout` params.
                        @Override
                        public void displayQualityViewSize(float width, float height) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivCropQuality.getLayoutParams();
                            params.leftMargin = (Math.round(width));
                            params.topMargin = (Math.round(height));
                            ivCropQuality.setLayoutParams(params);
                        }

                    })
                    .getNewBitmapListener(new PicsyPhotoCanvasBuilder.NewBitmapListener() {
                        @Override
                        public void getBitmap(Bitmap ff, float scaleA, int maskWidth, float croppedViewHeight, float cropLeft, float cropTop, float cropRight, float cropBottom) {

                            if (displaySimpleView) {
                                return;
                            }

                            // Hides and then shows, so all five views end up visible.
                            ivTargetLeft.setVisibility(GONE);
                            canvasView1.setVisibility(GONE);
                            ivTargetLeft1.setVisibility(GONE);
                            ivTargetTop.setVisibility(GONE);
                            ivTargetTop1.setVisibility(GONE);

                            ivTargetLeft.setVisibility(VISIBLE);
                            ivTargetLeft1.setVisibility(VISIBLE);
                            ivTargetTop.setVisibility(VISIBLE);
                            ivTargetTop1.setVisibility(VISIBLE);
                            canvasView1.setVisibility(VISIBLE);
                            visibleOrGoneAddImageView();
                        }
                    }).getBitmapListener(new PicsyPhotoCanvasBuilder.BitmapListener() {
                // The main face builder. It derives the band width, scales the bitmap, cuts and
                // skews the left and top strips, shapes the shadows to fit them, tints for border
                // wraps, and sizes the front overlay.
                @Override
                public void getBitmap(Bitmap ff, float scaleA, int maskWidth, float croppedViewHeight, float cropLeft, float cropTop, float cropRight, float cropBottom, float scaleYY) {

                    // Simple mode shows no side faces.
                    if (displaySimpleView) {
                        return;
                    }
                    Log.e("heightRatio", item.getSrc() + " ------ " + maskWidth + " ---- " + croppedViewHeight);
                    Log.e("3DViewIssue", cropLeft + " ------ " + cropTop + " -----  ---- " + displayArea + " --- " + item.getWrapThickness());
                    Log.e("Bitmap:::", " ---W-- " + ff.getWidth() + " ---H--- " + ff.getHeight());
                    Log.e("Bitmap:::", " ---W-- " + maskWidth + " ---H--- " + croppedViewHeight + " --- " + View3d.getWidth() + " --- " + View3d.getHeight());
                    // Band width is the thickness scaled by the vertical scale; for example,
                    // thickness 20 with scale 0.8 gives 16.
                    displayArea = Math.round(item.getWrapThickness() * scaleYY);
                    Log.e("3DViewIssue", cropLeft + " ------ " + cropTop + " -----  ---- " + displayArea + " --- " + item.getWrapThickness());

                    // Any exception in the steps below, such as a strip rectangle falling outside
                    // the bitmap, only prints a stack trace. The side views are left as they were
                    // at that point.
                    try {
                        // When both offsets are positive and either is smaller than the band, the
                        // band shrinks to the smaller offset. The top strip starts at row cropTop -
                        // displayArea, so this keeps that row from going negative. Example: cropTop
                        // 12, cropLeft 30, band 20 gives a band of 12.
                        if ((cropTop > 0 && cropLeft > 0) && (cropTop < displayArea || cropLeft < displayArea)) {
                            if (cropTop < cropLeft) {
                                displayArea = (int) cropTop;
                            } else {
                                displayArea = (int) cropLeft;
                            }
                        }

                        // Scales around the center. The created bitmap takes the scaled size, so a
                        // 1000x800 source at scale 0.5 becomes 500x400. The crop values below
                        // index into this scaled bitmap.
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleA, scaleA, ff.getWidth() / 2f, ff.getHeight() / 2f);
                        Bitmap scaledBitmap = Bitmap.createBitmap(ff, 0, 0, ff.getWidth(), ff.getHeight(), matrix, true);


                        // Keep the edge strips inside the scaled bitmap
                        int maxleftVarticalArea = displayArea;
                        // Clamp the band so that the strip starting at cropBottom (rows) and at cropRight
                        // (columns) ends inside the scaled bitmap, then keep the smaller of the
                        // two limits. Example: height 500, cropBottom 490, band 20 gives 10.
                        if (cropBottom + displayArea > scaledBitmap.getHeight()) {
                            maxleftVarticalArea = (int) (displayArea - (cropBottom + displayArea - scaledBitmap.getHeight()));
                        }
                        int maxleftHorizontalArea = displayArea;
                        if (cropRight + displayArea > scaledBitmap.getWidth()) {
                            maxleftHorizontalArea = (int) (displayArea - (cropRight + displayArea - scaledBitmap.getWidth()));
                        }
                        // The smaller of the two limits wins; for example, vertical 10 and
                        // horizontal 20 give a band of 10.
                        displayArea = maxleftHorizontalArea;
                        if (maxleftVarticalArea < maxleftHorizontalArea) {
                            displayArea = maxleftVarticalArea;
                        }

                        // Hidden while the new bitmaps are built.
                        ivTargetLeft.setVisibility(GONE);
                        canvasView1.setVisibility(GONE);
                        ivTargetLeft1.setVisibility(GONE);
                        ivTargetTop.setVisibility(GONE);
                        ivTargetTop1.setVisibility(GONE);


                        ConstraintLayout.LayoutParams ivLeft = (ConstraintLayout.LayoutParams) ivTargetLeft.getLayoutParams();
                        ivLeft.reset();
                        Bitmap leftShadow = BitmapFactory.decodeResource(getResources(), R.drawable.ic_left);

                        float maskWidd = maskWidth;
                        // The left face is the strip at column `cropRight`, with the cropped view
                        // height passed as the strip height. A `mirror_wrap` item replaces it with
                        // the mirrored strip.
                        Bitmap bitmapX = skewBitmap(scaledBitmap, 0, -1, scaleA, cropTop, cropLeft, croppedViewHeight, maskWidd, cropRight);
                        if (item.getWrap().equals("mirror_wrap")) {
                            bitmapX = skewMirrorBitmap(scaledBitmap, 0, -1, scaleA, cropTop, cropLeft, croppedViewHeight, maskWidd, cropRight);
                        }
                        // The shadow is scaled to half the band width and to the face's height,
                        // then skewed the same way as the face. The skew makes it taller than the
                        // face.
                        Matrix matrix1 = new Matrix();
                        matrix1.postSkew(0, -1, leftShadow.getWidth() / 2f, leftShadow.getHeight() / 2f);
                        matrix1.preScale((displayArea * 0.5f) / leftShadow.getWidth(), ((float) bitmapX.getHeight()) / leftShadow.getHeight());
                        Bitmap bitmap1 = Bitmap.createBitmap(leftShadow, 0, 0, leftShadow.getWidth(), leftShadow.getHeight(), matrix1, true);


                        // Rescales the skewed shadow so its height matches the left face exactly.
                        Matrix matrix2 = new Matrix();
                        matrix2.preScale(1, ((float) bitmapX.getHeight()) / bitmap1.getHeight());
                        bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix2, true);
                        // The top face is the band of rows above `cropTop`, as wide as the mask
                        // width. A `mirror_wrap` item replaces it with the mirrored band.
                        Bitmap bitmapY = skewBitmapY(scaledBitmap, -1, 0, scaleA, cropTop, cropLeft, maskWidd, cropBottom);

                        if (item.getWrap().equals("mirror_wrap")) {
                            bitmapY = skewMirrorBitmapY(scaledBitmap, -1, 0, scaleA, cropTop, cropLeft, maskWidd, cropBottom);
                        }
                        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_top_1);

                        // The top shadow is scaled to the face width and half the band height,
                        // then skewed horizontally, mirroring the left-shadow steps.
                        Matrix matrix3 = new Matrix();
                        matrix3.postSkew(-1, 0, leftShadow.getWidth() / 2f, leftShadow.getHeight() / 2f);
                        matrix3.preScale(((float) bitmapY.getWidth()) / bitmap2.getWidth(), (displayArea * 0.5f) / bitmap2.getHeight());
                        bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix3, true);

                        // Rescales the skewed shadow so its width matches the top face exactly.
                        Matrix matrix4 = new Matrix();
                        matrix4.preScale((float) bitmapY.getWidth() / bitmap2.getWidth(), 1);
                        bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix4, true);


                        ivTargetLeft.setImageBitmap(bitmapX);
                        ivTargetTop.setImageBitmap(bitmapY);

                        // For the parent's border wraps, `SRC_ATOP` fills only the faces'
                        // non-transparent pixels with a solid color. Any other wrap clears a
                        // filter left over from an earlier run.
                        if (parentPhotoPrintElement.getWrap().equals("black_border")) {
                            ivTargetTop.setColorFilter(Color.parseColor("#191919"), android.graphics.PorterDuff.Mode.SRC_ATOP);
                            ivTargetLeft.setColorFilter(Color.parseColor("#191919"), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        } else if (parentPhotoPrintElement.getWrap().equals("white_border")) {
                            ivTargetTop.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP);
                            ivTargetLeft.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP);
                        } else {
                            ivTargetTop.setColorFilter(null);
                            ivTargetLeft.setColorFilter(null);
                        }

                        // Both shadows have their pure black pixels made transparent before
                        // display.
                        ivTargetLeft1.setImageBitmap(eraseColor(bitmap1, Color.BLACK));
                        ivTargetTop1.setImageBitmap(eraseColor(bitmap2, Color.BLACK));

                        // The front overlay is sized to the mask width and cropped height reported
                        // by the builder.
                        ConstraintLayout.LayoutParams testParams = (ConstraintLayout.LayoutParams) canvasView1.getLayoutParams();
                        testParams.width = maskWidth;
                        testParams.height = (int) croppedViewHeight;
                        canvasView1.setImageResource(R.drawable.ic_front_new_7);
                        canvasView1.setLayoutParams(testParams);

                        // All faces and the overlay are shown only after every bitmap above was
                        // built successfully.
                        ivTargetLeft.setVisibility(VISIBLE);
                        ivTargetLeft1.setVisibility(VISIBLE);
                        ivTargetTop.setVisibility(VISIBLE);
                        ivTargetTop1.setVisibility(VISIBLE);

                        canvasView1.setVisibility(VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            })
                    .setImageQuality(parentPhotoPrintElement.getImageQuality())

                    .execute();

        }

    }

    // Cuts the left edge strip of the image and skews it into the side face
    private Bitmap skewBitmap(Bitmap bitmap, float scaleX, float scaleY, float scale, float cropTop, float cropLeft, float mWidth, float widht, float cropRight) {
        // `preScale` runs before the skew, so the strip is halved in width and then sheared
        // vertically by -1 around the bitmap center.
        Matrix matrix = new Matrix();
        matrix.postSkew(scaleX, scaleY, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.preScale(0.5f, 1f);
        float bottom = cropTop + mWidth;
        Log.e("ImageHeightIssue", "AdPhotoPrint :- " + bitmap.getHeight() + " --- " + cropTop + " --- " + mWidth + " --- " + scale + " --- " + bottom);
        // Trim the strip so that cropTop + height stays within the bitmap. Example: height 500, cropTop
        // 100, mWidth 450 gives 400.
        float height1 = bottom > bitmap.getHeight() ? mWidth - (bottom - bitmap.getHeight()) : mWidth;
        // The strip rectangle is (`cropRight`, `cropTop`) with width `displayArea` and height
        // `height1`. `createBitmap` throws if this extends past the source, which is why the band
        // and height are clamped first. Any pure black pixel, including one in the photo itself,
        // then becomes transparent.
        return eraseColor(Bitmap.createBitmap(bitmap, Math.round(cropRight), Math.round(cropTop), displayArea, Math.round(height1), matrix, true), Color.BLACK);
    }

    // Cuts the top edge strip of the image and skews it into the top face
    private Bitmap skewBitmapY(Bitmap bitmap, float scaleX, float scaleY, float scale, float cropTop, float cropLeft, float mHeight, float widht) {
        // This mirrors `skewBitmap` on the other axis: the strip is halved in height, then sheared
        // horizontally.
        Matrix matrix = new Matrix();
        matrix.postSkew(scaleX, scaleY, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.preScale(1f, 0.5f);
        float right = cropLeft + mHeight;
        // Trims the band width so that `cropLeft` + width stays inside the bitmap. For example,
        // width 800, `cropLeft` 100 and length 750 give 700; one more pixel is dropped when
        // cutting.
        float height1 = right > bitmap.getWidth() ? mHeight - (right - bitmap.getWidth()) : mHeight;
        // Take the band of rows directly above row cropTop, starting at column cropLeft, so cropTop must be at
        // least displayArea.
        return eraseColor(Bitmap.createBitmap(bitmap, Math.round(cropLeft), Math.round(cropTop) - displayArea, Math.round(height1 - 1), displayArea, matrix, true), Color.BLACK);
    }

    /**
     * Same strip as `skewBitmap`, but taken from a horizontally flipped copy so the edge pixels
     * appear in reverse order.
     */
    private Bitmap skewMirrorBitmap(Bitmap bitmap, float scaleX, float scaleY, float scale, float cropTop, float cropLeft, float mWidth, float widht, float cropRight) {
        Matrix matrixFlip = new Matrix();
        // Horizontal flip. Columns x..x+band-1 of the flipped copy are the source columns just
        // left of cropRight, in reverse. Example: width 800, cropRight 100, band 20 gives x 700, which holds
        // source columns 99 down to 80.
        matrixFlip.postScale(-1f, 1f);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrixFlip, true);


        Matrix matrix = new Matrix();
        matrix.postSkew(scaleX, scaleY, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.preScale(0.5f, 1f);
        float x = bitmap1.getWidth() - cropRight;
        float bottom = cropTop + mWidth;
        Log.e("ImageHeightIssue", "AdPhotoPrint :- " + bitmap.getHeight() + " --- " + cropTop + " --- " + mWidth + " --- " + scale + " --- " + bottom);
        float height1 = bottom > bitmap.getHeight() ? mWidth - (bottom - bitmap.getHeight()) : mWidth;
        // The flipped copy has the same size as the source, so the height clamp computed on the
        // source still applies.
        return eraseColor(Bitmap.createBitmap(bitmap1, Math.round(x), Math.round(cropTop), displayArea, Math.round(height1), matrix, true), Color.BLACK);
    }

    /**
     * Same band as `skewBitmapY`, but taken from a vertically flipped copy so the rows above
     * `cropTop` appear reversed.
     */
    private Bitmap skewMirrorBitmapY(Bitmap bitmap, float scaleX, float scaleY, float scale, float cropTop, float cropLeft, float mHeight, float widht) {
        Matrix matrixFlip = new Matrix();
        matrixFlip.postScale(1f, -1f);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrixFlip, true);

        Matrix matrix = new Matrix();
        matrix.postSkew(scaleX, scaleY, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.preScale(1f, 0.5f);
        // Vertical flip. Example: height 600, cropTop 50, band 20 gives y 550. Rows 530..549 of the
        // flipped copy are source rows 69 down to 50.
        float y = bitmap1.getHeight() - cropTop;
        float right = cropLeft + mHeight;
        float height1 = right > bitmap.getWidth() ? mHeight - (right - bitmap.getWidth()) : mHeight;
        // The band ends just above row `y` of the flipped copy, so `y` must be at least
        // `displayArea`.
        return eraseColor(Bitmap.createBitmap(bitmap1, Math.round(cropLeft), Math.round(y) - displayArea, Math.round(height1 - 1), displayArea, matrix, true), Color.BLACK);
    }

    /**
     * Returns a new mutable ARGB_8888 copy in which every pixel exactly equal to `type` becomes
     * fully transparent; the input bitmap is not modified. The comparison is on the whole ARGB
     * value, so with `Color.BLACK` only opaque pure black matches. The method needs `width *
     * height` ints of temporary memory.
     */
    public Bitmap eraseColor(Bitmap bitmap, int type) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap mutable;
        mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        mutable.setHasAlpha(true);
        int[] allpixels = new int[width * height];
        bitmap.getPixels(allpixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < allpixels.length; i++) {
            if (allpixels[i] == type) {
                allpixels[i] = 0;
            }
        }
        mutable.setPixels(allpixels, 0, width, 0, 0, width, height);

        return mutable;
    }

    public Custom3DView setViewWidth(float width) {
        this.widthD = width;
        return this;
    }

    /**
     * Reserves 100 pixels below the preview; for example, 800 gives a fit height of 700.
     */
    public Custom3DView setViewHeight(float height) {
        this.heightD = (height - 100);
        return this;
    }


    /**
     * Uses the full height, with no reserve.
     */
    public Custom3DView setViewHeightWithoutMargin(float height) {
        this.heightD = height;
        return this;
    }


    /**
     * Writes the wrap into the parent element at once, so the parent must be set first. The faces
     * change only at the next `execute()`.
     */
    public Custom3DView setWrappingType(String wrap) {
        wrappingType = wrap;
        this.parentPhotoPrintElement.setWrap(wrappingType);
        return this;
    }

    public Custom3DView setRatio(float orgRatio) {
        this.orgRatio = orgRatio;
        return this;
    }

    public Custom3DView isSingleImage(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }

    /**
     * Returns the parent element, not the item.
     */
    public PhotoPrintElement getPhotoPrintElement() {
        return parentPhotoPrintElement;
    }

    /**
     * Both callbacks receive the view's item, whatever their parameter names say.
     */
    public interface Custom3DViewInterface {

        void addImageClick(PhotoPrintElement parentPhotoPrintElement);

        void itemClick(PhotoPrintElement parentPhotoPrintElement);
    }

    public Custom3DView setIsWallPreview(boolean isWallPreview) {
        this.isWallPreview = isWallPreview;
        return this;
    }

    public Custom3DView displaySimpleView(boolean displaySimpleView) {
        this.displaySimpleView = displaySimpleView;
        return this;
    }


    /**
     * Runs `execute()` only when the layout changed and the size differs from the last pass. The
     * stored size is updated on every pass. For example, going from 0x0 to 400x300 triggers a
     * redraw, while a second pass at 400x300 does not.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.e("Testttt", left + " --- " + top + " --- " + right + " --- " + bottom);
        if (changed && (oldWidth != getWidth() || oldHeight != getHeight())) {
            execute();
        }

        oldWidth = getWidth();
        oldHeight = getHeight();
    }
}
