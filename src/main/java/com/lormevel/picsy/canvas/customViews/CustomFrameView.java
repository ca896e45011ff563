/*
 * Shows one PhotoPrintElement as a framed print: a ConstraintLayout holds an image canvas, ringed
 * by eight ImageViews for the four corners and four edges. The host passes in the element,
 * activity, listener and usable width and height through chained setters. execute(), which
 * onLayout also re-runs when the size changes, fits the element's mask size into that area, sets
 * the inner layout's aspect ratio and configures the canvas builder. The builder's callbacks then
 * drive the progress bar, a quality badge and its stroke color, and the sizing of the border
 * pieces around the canvas.
 */
package com.lormevel.picsy.canvas.customViews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.lormevel.picsy.utils.CustomHeightImageView;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.math.BigDecimal;
import java.util.HashSet;

/**
 * Every setter returns this, so a caller can chain them. The element, the fragment activity and
 * widthD/heightD must be set before execute() has anything to draw.
 */
public class CustomFrameView extends RelativeLayout {
    Activity fragmentContext;
    PicsyActivity context;
    CustomFrameViewInterface customFrameViewInterface;
    PhotoPrintElement item;
    ImageView ivCornerTopLeft, ivTop, ivCornerTopRight, ivLeft, ivRight, ivCornerBottomLeft, ivBottom, ivCornerBottomRight;
    /**
     * Canvas builder that loads, crops and draws the element's image and reports back through the
     * listeners registered in execute().
     */
    PicsyPhotoCanvasBuilder View3d;
    LinearLayout llAddImage;
    boolean isCreated;
    ProgressBar prgImage;
    /**
     * Area the mask is scaled to fit. The setters fill it, and it stays 0 until they run.
     */
    float widthD, heightD;
    CustomHeightImageView ivCropQuality;
    ConstraintLayout innerCL, mainCL;
    /**
     * displayArea is the border thickness in pixels; the bitmap callback recomputes it from the
     * display density.
     */
    int maxSize, displayArea = 50;
    public interface CustomFrameViewInterface {
        void addImageClick(PhotoPrintElement item);
        void itemClick(PhotoPrintElement item);
    }
    /**
     * Four fixed source URLs. When the element's src is one of them, the add-image button can be
     * shown.
     */
    HashSet<String> defaultImageUrl = new HashSet<>();
    public CustomFrameView(Context context) {
        super(context);
        init();
    }

    public CustomFrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomFrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomFrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the default URL set is filled and the child views are
     * looked up before any setter runs.
     */
    public void init() {
        defaultImageUrl.add("http://photos.example/images/user_photos/3/medium/USER_PHOTOS_3_20190730_172932_14237.jpg");
        defaultImageUrl.add("http://photos.example/images/user_photos/3/medium/USER_PHOTOS_3_20190730_172932_42344.jpg");
        defaultImageUrl.add("http://photos.example/images/user_photos/3/medium/USER_PHOTOS_3_20190730_172931_61205.jpg");
        defaultImageUrl.add("http://photos.example/images/user_photos/3/medium/USER_PHOTOS_3_20190730_172931_134.jpg");
        // Inflating into this view must come first, because the findViewById calls below only find
        // children once the layout is attached.
        inflate(getContext(), R.layout.custom_frame_view, this);
        ivCornerTopLeft = findViewById(R.id.ivCornerTopLeft);
        ivTop = findViewById(R.id.ivTop);
        ivCornerTopRight = findViewById(R.id.ivCornerTopRight);
        ivLeft = findViewById(R.id.ivLeft);
        ivRight = findViewById(R.id.ivRight);
        ivCornerBottomLeft = findViewById(R.id.ivCornerBottomLeft);
        ivBottom = findViewById(R.id.ivBottom);
        ivCornerBottomRight = findViewById(R.id.ivCornerBottomRight);
        View3d = findViewById(R.id.View3d);
        llAddImage = findViewById(R.id.llAddImage);
        prgImage = findViewById(R.id.prgImage);
        ivCropQuality = findViewById(R.id.ivCropQuality);
        innerCL = findViewById(R.id.innerCL);
        mainCL = findViewById(R.id.mainCL);
        llAddImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped when no listener has been set yet.
                if (customFrameViewInterface != null) {
                    customFrameViewInterface.addImageClick(item);
                }
            }
        });
    }

    public CustomFrameView setElement(PhotoPrintElement photoPrintElement) {
        item = photoPrintElement;
        return this;
    }

    public CustomFrameView setContext(PicsyActivity context) {
        this.context = context;
        return this;
    }

    public CustomFrameView setFramgentContext(Activity activity) {
        this.fragmentContext = activity;
        return this;
    }

    public CustomFrameView setCustomFrameViewListener(CustomFrameViewInterface customFrameViewInterface) {
        this.customFrameViewInterface = customFrameViewInterface;
        return this;
    }

    boolean isSingle = false;
    /**
     * Changing the created flag also refreshes the add-image button, because its visibility
     * depends on this flag.
     */
    public CustomFrameView setIsCreated(boolean isCreated) {
        this.isCreated = isCreated;
        visibleOrGoneAddImageView();
        return this;
    }
    public boolean isCreated() {
        return isCreated;
    }

    private void visibleOrGoneAddImageView() {
        // Visible only when the view is created and the element's src is in defaultImageUrl;
        // otherwise GONE, so it takes no space. Nothing happens while the view or the element is
        // missing.
        if (llAddImage != null && item != null)
            llAddImage.setVisibility((isCreated && defaultImageUrl.contains(item.getSrc())) ? VISIBLE : GONE);
    }

    public void execute() {
        // Returns only when both width and height are non-positive; a view with just one positive
        // dimension still goes ahead.
        if(item == null || (getWidth() <= 0 && getHeight() <= 0))
            return;
        // All border pieces are hidden until the bitmap callback has sized them for this run.
        ivCornerTopLeft.setVisibility(GONE);
        ivTop.setVisibility(GONE);
        ivCornerTopRight.setVisibility(GONE);
        ivLeft.setVisibility(GONE);
        ivRight.setVisibility(GONE);
        ivCornerBottomLeft.setVisibility(GONE);
        ivBottom.setVisibility(GONE);
        ivCornerBottomRight.setVisibility(GONE);
        // Resetting oldRatio means the first bitmap callback after this call always rebuilds the
        // border.
        oldRatio = 0;
        // The mask size comes from the element scaled by orgRatio, which stays 1 unless setRatio
        // changes it.
        float oldMaskWidth = item.getUpperwaliW().floatValue()*orgRatio;
        float oldMaskHeight = item.getUpperwaliH().floatValue()*orgRatio;
        float ratio = 1;
        // Fits the mask inside widthD by heightD while keeping its shape. For example, a 400x200
        // mask in a 300x100 area first gives 300/400 = 0.75, but 200*0.75 = 150 is more than 100,
        // so the ratio becomes 100/200 = 0.5 and the mask is 200x100.
        if(oldMaskWidth > oldMaskHeight) {
            ratio = widthD/oldMaskWidth;
            if((oldMaskHeight*ratio) > heightD) {
                ratio = heightD/oldMaskHeight;
            }
        } else {
            ratio = heightD/oldMaskHeight;
            if((oldMaskWidth*ratio) > widthD) {
                ratio = widthD/oldMaskWidth;
            }
        }
        float newMaskWidth = oldMaskWidth*ratio;
        float newMaskHeight = oldMaskHeight*ratio;
        if(newMaskWidth > newMaskHeight) {
            ConstraintSet set = new ConstraintSet();
            set.clone(mainCL);
            set.setDimensionRatio(innerCL.getId(), "h," + (newMaskHeight / newMaskWidth));
            set.applyTo(mainCL);
        } else if (newMaskHeight > newMaskWidth){
            ConstraintSet set = new ConstraintSet();
            set.clone(mainCL);
            set.setDimensionRatio(innerCL.getId(), "w," + (newMaskWidth / newMaskHeight));
            set.applyTo(mainCL);
        } else if (newMaskWidth == newMaskHeight){
            ConstraintSet set = new ConstraintSet();
            set.clone(mainCL);
            set.setDimensionRatio(innerCL.getId(), "" + (newMaskWidth / newMaskHeight));
            set.applyTo(mainCL);
        }
        // Width over height of the fitted mask, 2.0 in the example above. Applied last, this plain
        // ratio is what ConstraintLayout keeps for innerCL, read as width:height.
        float heightRatio = newMaskWidth/newMaskHeight;
        Log.e("heightRatio", "newMaskHeight == newMaskWidth --- " + heightRatio + " --- " + newMaskHeight + " --- " + newMaskWidth + " --- ");
        ConstraintSet set = new ConstraintSet();
        set.clone(mainCL);
        set.setDimensionRatio(innerCL.getId(), "" + heightRatio);
        set.applyTo(mainCL);

        // Hands the canvas the same ratio, the raw mask size and the usable height, so it can size
        // its drawing to the inner layout.
        View3d.setCustomHeightRatio(heightRatio, item.getUpperwaliH(), item.getUpperwaliW(), heightD);
        View3d.setListener(new PicsyPhotoCanvasBuilder.PicsyCanvasBuilderInterface() {
            @Override
            public void itemClick(int index) {
                // Forwards a tap on the canvas as a tap on this whole element.
                customFrameViewInterface.itemClick(item);
            }
        });
        View3d.setFragmentContext(fragmentContext)
                .setFragmentContext(fragmentContext)
                .setImageurl(item.getSrc())
                .setThumbImage(item.getSrc())
                .setFromgallery(false)
                .setFilterName(item.getFilterName())
                .setScalex(item.getScaleX())
                .changeColor(Color.parseColor(item.getBackgroundColor()))
                .setScaleY(item.getScaleY().doubleValue())
                .calculateImageHeightWidth(item.getCropX().floatValue(), item.getWidth().floatValue(), item.getCropY().floatValue(), item.getHeight().floatValue(), item.getEh().floatValue(), item.getEw().floatValue(),
                        item.getScaleX().floatValue(), item.getScaleY().floatValue(), item.getUpperwaliW().floatValue(), item.getUpperwaliH().floatValue())
                .setOrignalWidth(item.getOriImageWidth())
                .setOrignalHeight(item.getOriImageHeight())
                .setDeviceDPI(getResources().getDisplayMetrics().densityDpi)
                .setErrorListener(new PicsyPhotoCanvasBuilder.ErrorListener() {
                    @Override
                    public void checkImageUploadInServer() {

                    }

                    @Override
                    public void deleteImage() {

                    }

                    @Override
                    public void loadNewGoogleImage() {

                    }
                })
                .setListener(new PicsyPhotoCanvasBuilder.GestureWithCropImageViewListener() {
                    @Override
                    public void showLoading() {
                        // The quality badge stays hidden while loading, because its position and
                        // quality are not known yet.
                        prgImage.setVisibility(VISIBLE);
                        ivCropQuality.setVisibility(GONE);
                    }

                    @Override
                    public void showData() {
                        View3d.setVisibility(VISIBLE);
                        prgImage.setVisibility(GONE);
                        ivCropQuality.setVisibility(GONE);
                    }

                    @Override
                    public void showError(String msg) {
                        ivCropQuality.setVisibility(GONE);
                    }

                    @Override
                    public void showImageQualityData(int data) {
                        // Quality is shown only when the original image width is known; a width of
                        // 0 hides the badge and gives the stroke a white color with quality 0.
                        if (item.getOriImageWidth().doubleValue() != 0.0) {
                            // Each quality level gets its own stroke color and a badge image
                            // loaded from preferences under a level-specific key. The badge
                            // follows the canvas's own visibility.
                            if (data == ImageQualityChecker.QUALITY_HIGH) {
                                View3d.updateRectStorkeColor(getResources().getColor(R.color.completed_color), data);
                                ivCropQuality.setVisibility(View3d.getVisibility());
                                GlideApp
                                        .with(fragmentContext)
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
                                        }).into(ivCropQuality);
                            } else if (data == ImageQualityChecker.QUALITY_MED) {
                                View3d.updateRectStorkeColor(getResources().getColor(R.color.colorMedium), data);
                                ivCropQuality.setVisibility(View3d.getVisibility());
                                GlideApp
                                        .with(fragmentContext)
                                        .load(CommonUtils.fetchImageFromPref("medium_quality"))
                                        .override(maxSize, Integer.MIN_VALUE)
                                        .into(ivCropQuality);
                            } else if (data == ImageQualityChecker.QUALITY_POOR) {
                                View3d.updateRectStorkeColor(getResources().getColor(R.color.colorPrimaryDark), data);
                                ivCropQuality.setVisibility(View3d.getVisibility());
                                GlideApp
                                        .with(fragmentContext)
                                        .load(CommonUtils.fetchImageFromPref("low_quality"))
                                        .override(maxSize, Integer.MIN_VALUE)
                                        .into(ivCropQuality);
                            }
                        } else {
                            ivCropQuality.setVisibility(GONE);
                            View3d.updateRectStorkeColor(getResources().getColor(R.color.white), 0);
                        }
                    }

                    @Override
                    public void displayQualityViewSize(float w, float h) {
                        // The badge is positioned by margins, so its layout params must be
                        // FrameLayout.LayoutParams; any other parent type makes this cast throw.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivCropQuality.getLayoutParams();
                        layoutParams.leftMargin = Math.round(w);
                        layoutParams.topMargin = Math.round(h);
                        ivCropQuality.setLayoutParams(layoutParams);
                    }
                })
                .getNewBitmapListener(new PicsyPhotoCanvasBuilder.NewBitmapListener() {
                    @Override
                    public void getBitmap(Bitmap bitmap, float cropX, int cropY, float cropWidth, float cropHeight, float imageWidth, float ratioW, float ratioH) {

                    }
                })
                .getBitmapListener(new PicsyPhotoCanvasBuilder.BitmapListener() {
                    @Override
                    public void getBitmap(Bitmap bitmap, float x, int y, float cropwidth,
                                          float cropheight, float orignalwidth, float ratioW, float ratioH, float displayDensity) {
                        BigDecimal bd = new BigDecimal(Float.toString(1.122F));
                        // Rounds a fixed literal up to two decimals, so after the first callback
                        // of a run, oldRatio equals it. Later callbacks then skip the border
                        // rebuild until execute() resets oldRatio to 0.
                        bd = bd.setScale(2, BigDecimal.ROUND_CEILING);
                        // Refreshes the add-image button on every bitmap, since the element's src
                        // may have changed.
                        visibleOrGoneAddImageView();
                        float ratio = bd.floatValue();
                        if(oldRatio != ratio) {
                            ivCornerTopLeft.setVisibility(GONE);
                            ivTop.setVisibility(GONE);
                            ivCornerTopRight.setVisibility(GONE);
                            ivLeft.setVisibility(GONE);
                            ivRight.setVisibility(GONE);
                            ivCornerBottomLeft.setVisibility(GONE);
                            ivBottom.setVisibility(GONE);
                            ivCornerBottomRight.setVisibility(GONE);
                            // The default border is 50 density-scaled pixels. For example, a
                            // density of 2 gives 100.
                            displayArea = Math.round(displayDensity * 50);
                            // shrink the frame border when the image is smaller than it
                            if(orignalwidth > 0 && cropheight > 0) {
                                // With a 100px border and an image 80 wide by 120 high, both sides
                                // are positive and 80 is below 100, so the border shrinks to the
                                // smaller side, 80.
                                if(orignalwidth < displayArea || cropheight < displayArea) {
                                    if(orignalwidth < cropheight)
                                        displayArea = (int)orignalwidth;
                                    else
                                        displayArea = (int)cropheight;
                                }
                            }
                            // Corners get both sides set to the border size. Top and bottom get
                            // only their height, and left and right only their width, so the edge
                            // pieces stretch along their sides.
                            updateHeightAndWidth(ivCornerTopLeft, true, true, displayArea);
                            updateHeightAndWidth(ivTop, false, true, displayArea);
                            updateHeightAndWidth(ivCornerTopRight, true, true, displayArea);
                            updateHeightAndWidth(ivLeft, true, false, displayArea);
                            updateHeightAndWidth(ivRight, true, false, displayArea);
                            updateHeightAndWidth(ivCornerBottomLeft, true, true, displayArea);
                            updateHeightAndWidth(ivBottom, false, true, displayArea);
                            updateHeightAndWidth(ivCornerBottomRight, true, true, displayArea);
                            setFrame(item.getWrap());
                            // Insetting the inner layout by the border size on all four sides
                            // places the canvas just inside the border pieces.
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) innerCL.getLayoutParams();
                            layoutParams.leftMargin = displayArea;
                            layoutParams.topMargin = displayArea;
                            layoutParams.rightMargin = displayArea;
                            layoutParams.bottomMargin = displayArea;
                            innerCL.setLayoutParams(layoutParams);
                            // Shown only after sizing, so the old border size never flashes on
                            // screen.
                            ivCornerTopLeft.setVisibility(VISIBLE);
                            ivTop.setVisibility(VISIBLE);
                            ivCornerTopRight.setVisibility(VISIBLE);
                            ivLeft.setVisibility(VISIBLE);
                            ivRight.setVisibility(VISIBLE);
                            ivCornerBottomLeft.setVisibility(VISIBLE);
                            ivBottom.setVisibility(VISIBLE);
                            ivCornerBottomRight.setVisibility(VISIBLE);
                        }
                        oldRatio = ratio;
                    }
                }).setImageQuality(item.getImageQuality())
                .execute();
    }
    /**
     * Sets width, height or both of a border piece. The view must sit directly in a
     * ConstraintLayout, or the layout-params cast throws.
     */
    private void updateHeightAndWidth(ImageView view, boolean updateWidth, boolean updateHeight, int size) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if(updateWidth)
            layoutParams.width = size;
        if(updateHeight)
            layoutParams.height = size;
        view.setLayoutParams(layoutParams);
    }

    public CustomFrameView setViewWidth(float w) {
        this.widthD = w;
        return this;
    }

    public CustomFrameView setViewHeight(float h) {
        // Takes 100 pixels off the given height to leave a margin; setViewHeightWithoutMargin uses
        // the full height instead.
        this.heightD = h-100;
        return this;
    }

    public CustomFrameView setViewHeightWithoutMargin(float h) {
        this.heightD = h;
        return this;
    }

    float oldRatio = 0;
    float orgRatio = 1;
    public CustomFrameView setRatio(float orgRatio) {
        this.orgRatio = orgRatio;
        return this;
    }
    public CustomFrameView isSingleImage(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }
    public PhotoPrintElement getPhotoPrintElement() {
        return item;
    }
    boolean isWallPreview = false;
    public CustomFrameView setIsWallPreview(boolean isWallPreview) {
        this.isWallPreview = isWallPreview;
        return this;
    }

    boolean displaySimpleView = false;
    public CustomFrameView displaySimpleView(boolean displaySimpleView) {
        this.displaySimpleView = displaySimpleView;
        return this;
    }

    public CustomFrameView setWrappingType(String wrap) {
        // The element must already be set, because the wrap value is written into it.
        item.setWrap(wrap);
        setFrame(wrap);
        return this;
    }

    private void setFrame(String wrap) {
    }

    int oldWidth = 0, oldHeight = 0;
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.e("Testttt", l + " --- " + t + " --- " + r + " --- " + b);
        if(changed) {
            if(oldWidth != getWidth() || oldHeight != getHeight()) {
                execute();
            }
        }
        // The size is recorded on every pass, even unchanged ones, so the next comparison uses the
        // latest size.
        oldWidth = getWidth();
        oldHeight = getHeight();
    }
}
