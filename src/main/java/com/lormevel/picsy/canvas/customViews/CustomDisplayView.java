/*
 * A RelativeLayout that inflates a layout holding a PicsyPhotoCanvasBuilder and a ProgressBar,
 * then fits one PhotoPrintElement's box into its own bounds and hands the element's image, crop,
 * scale, filter and colour settings to that canvas. Callers set the element, ratio, activity and
 * listener through chained setters and then call execute. execute does nothing until both an
 * element and a nonzero size exist, and onLayout calls it again whenever the size differs from the
 * previous layout. The spinner is shown while the canvas loads and hidden once it reports data.
 */
package com.lormevel.picsy.canvas.customViews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.view.activity.PicsyActivity;

public class CustomDisplayView extends RelativeLayout {


    // Actual view
    PicsyPhotoCanvasBuilder View3d;

    /**
     * Receives the current element when the canvas reports a click; the click callback in execute
     * calls it directly, so it must be set before any click can arrive.
     */
    CustomDisplayViewInterface customDisplayViewInterface;

    public interface CustomDisplayViewInterface {
        void itemClick(PhotoPrintElement item);

        void addImageClick(PhotoPrintElement item);
    }

    ProgressBar prgImage;

    /**
     * All four constructors end in init, so the child views exist however the view is created,
     * whether from code or from XML.
     */
    public CustomDisplayView(Context context) {
        super(context);
        init();
    }

    public CustomDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomDisplayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    PicsyActivity context;

    Activity fragmentContext;

    PhotoPrintElement item;

    /**
     * Inflating with this as root attaches the layout's children directly to this view, which is
     * why findViewById can find the canvas and spinner right after.
     */
    public void init() {
        inflate(getContext(), R.layout.custom_display_view, this);
        View3d = (PicsyPhotoCanvasBuilder) findViewById(R.id.View3d);//custom view
        prgImage = (ProgressBar) findViewById(R.id.prgImage);
    }

    /**
     * Setters return this so calls can be chained; execute stays a no-op while the element is
     * null.
     */
    public CustomDisplayView setElement(PhotoPrintElement item) {
        this.item = item;
        return this;
    }

    public CustomDisplayView setContext(PicsyActivity context) {
        this.context = context;
        return this;
    }

    public CustomDisplayView setFramgentContext(Activity context) {
        this.fragmentContext = context;
        return this;
    }

    public CustomDisplayView setCustomDisplayViewListener(CustomDisplayViewInterface customDisplayViewInterface) {
        this.customDisplayViewInterface = customDisplayViewInterface;
        return this;
    }

    public void execute() {
        if (item != null) {
            // Does nothing until the view has both a nonzero width and height. onLayout calls execute
            // again once the size changes.
            if (getWidth() > 0 && getHeight() > 0) {

                // The element's box is first scaled by orgRatio, which is 1 unless setRatio was
                // called.
                float customWidth = (item.getUpperwaliW().floatValue() * orgRatio);
                float customHeight = (item.getUpperwaliH().floatValue() * orgRatio);
                float newHeight;

                float newWidth = 0f;

                // Scale factor that fits the element inside this view
                float ratio;

                // Landscape box: fit by width, then fall back to height if too tall. Example: a
                // 400x200 box in a 1000x800 view gives ratio 2.5 and height 500, which fits; a
                // 400x390 box in a 1000x300 view gives height 975, so ratio becomes 300/390, about
                // 0.77.
                if (customWidth > customHeight) {
                    //Calculate ratio
                    ratio = getWidth() / customWidth;

                    newHeight = (customHeight * ratio);

                    if (newHeight > getHeight()) {
                        ratio = getHeight() / customHeight;
                    }
                } else {
                    //Calculate ratio
                    ratio = getHeight() / customHeight;
                    // Portrait or square box: fit by height first, then fall back to width if the
                    // scaled width overflows.
                    newWidth = (customWidth * ratio);
                    if (newWidth > getWidth()) {
                        ratio = getWidth() / customWidth;
                    }
                }


                float widthDisplay= (customWidth * ratio);
                float heightDisplay= (customHeight * ratio);

                // This is the displayed width-to-height aspect, not a height; the fit ratio and
                // orgRatio cancel out, so it always equals upperwaliW / upperwaliH, for example
                // 400x200 gives 2.0.
                float height = widthDisplay / heightDisplay;

                // The canvas gets the aspect plus the element's raw box and this view's current
                // height in pixels.
                View3d.setCustomHeightRatio(height, item.getUpperwaliH(), item.getUpperwaliW(), getHeight());

                // The canvas reports a position, but only the element held by this view is passed
                // on.
                View3d.setListener(new PicsyPhotoCanvasBuilder.PicsyCanvasBuilderInterface() {
                    @Override
                    public void itemClick(int position) {
                        customDisplayViewInterface.itemClick(item);
                    }
                });

                // Every numeric element field read here has floatValue or doubleValue called on
                // it, so those fields must be non-null. Color.parseColor throws
                // IllegalArgumentException for an unrecognised background colour string. The final
                // execute starts the canvas load.
                View3d.setFragmentContext(fragmentContext)
                        .setFragmentContext(fragmentContext)
                        .setImageurl(item.getSrc())
                        .setThumbImage(item.getSrc())
                        .setFromgallery(false)
                        .setFilterName(item.getFilterName())
                        .setScalex(item.getScaleX())
                        .changeColor(Color.parseColor(item.getBackgroundColor()))
                        .setScaleY(item.getScaleY().doubleValue())
                        .calculateImageHeightWidth(item.getCropX().floatValue(), item.getWidth().floatValue(),
                                item.getCropY().floatValue(), item.getHeight().floatValue(), item.getEh().floatValue(), item.getEw().floatValue(),
                                item.getScaleX().floatValue(), item.getScaleY().floatValue() ,item.getUpperwaliW().floatValue() , item.getUpperwaliH().floatValue())
                        .setOrignalWidth(item.getOriImageWidth())
                        .setOrignalHeight(item.getOriImageHeight())
                        .setDeviceDPI(getResources().getDisplayMetrics().densityDpi)
                        .setErrorListener(new PicsyPhotoCanvasBuilder.ErrorListener() {
                            @Override
                            public void checkImageUploadInServer() {

                            }

                            @Override
                            public void loadNewGoogleImage() {

                            }

                            @Override
                            public void deleteImage() {

                            }
                        })
                        .setListener(new PicsyPhotoCanvasBuilder.GestureWithCropImageViewListener() {
                            @Override
                            public void showLoading() {
                                // The spinner stays visible until showData hides it.
                                prgImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void showData() {

                                // The canvas is made visible only once data is ready, and the
                                // spinner is hidden at the same moment.
                                View3d.setVisibility(View.VISIBLE);
                                prgImage.setVisibility(View.GONE);
                            }

                            @Override
                            public void showError(String error) {

                            }

                            @Override
                            public void displayQualityViewSize(float ratioX, float ratioY) {

                            }

                            @Override
                            public void showImageQualityData(int visibility) {

                            }
                        })
                        .getNewBitmapListener(new PicsyPhotoCanvasBuilder.NewBitmapListener() {
                            @Override
                            public void getBitmap(Bitmap editeImageBitmap, float scaleX, int position,
                                                  float x, float y, float x1, float y1, float imageScale) {

                            }

                        })
                        .getBitmapListener(new PicsyPhotoCanvasBuilder.BitmapListener() {
                            @Override
                            public void getBitmap(Bitmap photoBitmap, float scaleX, int position,
                                                  float x2, float y2, float width, float height, float imageScale,
                                                  float rotationAngle) {

                            }
                        })
                        .setImageQuality(item.getImageQuality())
                        .execute();
            }
        }
    }
    /*
    *
    *  Set Ration for view and image size.
    * */
    float orgRatio = 1;
    /**
     * Size seen at the previous layout, so onLayout can tell a real size change from a move.
     */
    int oldWidth = 0;
    int oldHeight = 0;


    /**
     * Scales the element's box before fitting; it takes effect at the next execute.
     */
    public CustomDisplayView setRatio(float ratio) {
        orgRatio = ratio;
        return this;
    }

    public PhotoPrintElement getPhotoPrintElement() {
        return item;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        Log.e("Testttt", l + " --- " + t + " --- " + r + " --- " + b);

        if (changed) {
            // changed is also true when the view only moves, so the size comparison limits re-runs
            // to actual resizes, for example from 0x0 to the first measured size.
            if (oldWidth != getWidth() || oldHeight != getHeight()) {
                execute();
            }
        }

        // Recorded after every layout, changed or not, so the next comparison is against the
        // latest size.
        oldWidth = getWidth();
        oldHeight = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e("Heighttttttt", "onMeasure Called");

    }
}
