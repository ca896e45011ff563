/*
 * Custom GCanvas that draws one PhotoPrintElement, read from the view's tag, as a cropped photo
 * over a background colour. onMeasure sizes the view to the element's aspect ratio. Once the view
 * has a non-zero size, execute loads the source image with Glide, scales it to the original image
 * size, crops it and scales it to fit, then DrawCanvas puts it in a GCompound. setFrame recomputes
 * the crop from frame insets and refreshBitmap swaps the image inside that compound, so DrawCanvas
 * must have run first. Single taps go to an optional listener with the stored position.
 */
package com.lormevel.picsy.photoPrint.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.view.APhotoPrintEditing;

import stanford.androidlib.graphics.GCanvas;
import stanford.androidlib.graphics.GCompound;
import stanford.androidlib.graphics.GImage;

public class PicsyCanvasBuilder1 extends GCanvas {
    /**
     * The latest cropped bitmap; DrawCanvas and refreshBitmap both replace it.
     */
    Bitmap imageBitmap = null;
    PhotoPrintElement elementDetail;
    GCompound gCompound;
    /**
     * The last insets given to setFrame; they are only stored here.
     */
    float appliedLeft = 0;
    float appliedTop = 0;
    float appliedRight = 0;
    float appliedBottom = 0;
    PicsyCanvasBuilderInterface listener;
    int position;
    GestureDetector mGestureDetector;
    GImage gImage;

    public PicsyCanvasBuilder1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        Log.e("h_____", "" + getHeight());
        Log.e("w_____", "" + getWidth());
        // The detector only watches the events onTouch forwards to it; it does not take them over.
        mGestureDetector = new GestureDetector(getContext(), new GestureListener(), null, true);
        elementDetail = (PhotoPrintElement) getTag();
        if (getHeight() > 0 && getWidth() > 0)
            execute();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Log.e("onMeasure", "onMeasure Called::::" + ((PhotoPrintElement) getTag()).getUpperwaliW());
        elementDetail = (PhotoPrintElement) getTag();
        // Height is the measured width times the element's height over its width. Example: an
        // element of 300×200 gives 0.667, so a width of 900px measures 900×600; one of 200×300
        // gives 1.5 and measures 900×1350.
        double ratio = -1;
        // If the element or one of its sizes is missing, the exception lands in the outer catch
        // and the default measurement is used.
        try {
            // height follows the available width, keeping the element's aspect ratio
            if (elementDetail.getWidth() > elementDetail.getHeight()) {
                ratio = (double) elementDetail.getHeight() / (double) elementDetail.getWidth();
            } else if (elementDetail.getHeight() > elementDetail.getWidth()) {
                ratio = (double) elementDetail.getHeight() / (double) elementDetail.getWidth();
            } else
                ratio = 1;
            if (ratio == -1) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
                int originalHeight = (int) (originalWidth * ratio);


                try {

                    setMeasuredDimension(originalWidth, originalHeight);
                } catch (Exception ex) {
                    super.onMeasure(widthMeasureSpec, originalHeight);
                }
            }
        } catch (Exception ex) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }
    }

    /**
     * Truncates toward zero: at density 2.625, 10 dp gives 26 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public void setObject(PhotoPrintElement elementDetail) {
        this.elementDetail = elementDetail;
    }

    /**
     * Without a laid-out size the crop and scale in getResizedBitmap would have no target, so
     * loading waits until width and height are positive.
     */
    public void execute() {
        if (getHeight() > 0 && getWidth() > 0) {
            elementDetail = (PhotoPrintElement) getTag();
            CreateBitmap();
        }
    }

    private void CreateBitmap() {
        Log.e("PicsyCanvasBuilder::::", elementDetail.getSrc());
        // Loading is asynchronous; the bitmap is only drawn when onResourceReady fires.
        GlideApp.with(this)
                .asBitmap()
                .placeholder(R.drawable.ic_no_image)
                .load(elementDetail != null ? (elementDetail.getSrc()) : "")
                .into(new SimpleTarget<Bitmap>() {
                          @Override
                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                              // The source is first scaled to the element's original image size,
                              // so the crop offsets apply in that coordinate space.
                              imageBitmap = getResizedBitmap(Bitmap.createScaledBitmap(resource, elementDetail.getOriImageWidth().intValue(), elementDetail.getOriImageHeight().intValue(), true));

                              DrawCanvas();
                          }
                      }

                );
    }

    private void DrawCanvas() {
        Paint paint = new Paint();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty one.
        paint.setColor(Color.parseColor(elementDetail.getBackgroundColor()));
        setBackgroundColor(paint);
        gCompound = new GCompound(PicsyCanvasBuilder1.this);
        gImage = new GImage(imageBitmap);

        gImage.setImage(imageBitmap);
        gCompound.add(gImage);
        gImage.setLocation(elementDetail.getTop().intValue(), elementDetail.getLeft().intValue());
        add(gCompound);
    }

    /**
     * Crops the element's width by height rectangle at its crop offsets, then stretches it into
     * the view's size minus the element's left and top offsets.
     */
    public Bitmap getResizedBitmap(Bitmap bitmapImg) {

        int width = elementDetail.getWidth().intValue();
        int height = elementDetail.getHeight().intValue();
        int x = elementDetail.getCropX().intValue();
        int y = elementDetail.getCropY().intValue();

        Matrix matrix = new Matrix();

        // createBitmap throws IllegalArgumentException if cropX plus width, or cropY plus height,
        // goes past the scaled source.
        Bitmap cropedImage = Bitmap.createBitmap(bitmapImg, x, y,
                width, height);
        // Example: a 900×600 view with left 50 and top 20 gives an 850×580 bitmap.
        return Bitmap.createScaledBitmap(cropedImage, getWidth() - (elementDetail.getLeft().intValue()), getHeight() - (elementDetail.getTop().intValue()), false);
    }


    public void changeColor(String selectedColor) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(selectedColor));
        setBackgroundColor(paint);
    }

    /**
     * The insets shrink the element's Upperwali box, the scales and crop size follow from it, and
     * the image reloads with the new crop.
     */
    public void setFrame(float left, float top, float right, float bottom) {
        appliedBottom = bottom;
        appliedTop = top;
        appliedRight = right;
        appliedLeft = left;
        // Example: UpperwaliH 600 with top 20 and bottom 30 becomes 550.
        elementDetail.setUpperwaliH(elementDetail.getUpperwaliH() - top - bottom);
        elementDetail.setUpperwaliW(elementDetail.getUpperwaliW() - left - right);

        elementDetail.setScaleY((elementDetail.getUpperwaliH() / elementDetail.getOriImageHeight()));
        elementDetail.setScaleX((elementDetail.getUpperwaliW() / elementDetail.getOriImageWidth()));


        // Dividing by the scale just computed gives back the original image size: 550 / (550 /
        // 1100) = 1100.
        elementDetail.setWidth(elementDetail.getUpperwaliW() / elementDetail.getScaleX());
        elementDetail.setHeight(elementDetail.getUpperwaliH() / elementDetail.getScaleY());

        // Centres the crop: Ew 1400 with width 1100 gives cropX 150.
        elementDetail.setCropX((elementDetail.getEw() - elementDetail.getWidth()) / 2);
        elementDetail.setCropY((elementDetail.getEh() - elementDetail.getHeight()) / 2);
        refreshBitmap(elementDetail);

    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The event goes to the detector and then to GCanvas, so the canvas's own touch handling
        // still runs.
        mGestureDetector.onTouchEvent(event);
        return super.onTouch(view, event);
    }


    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {

            // A tap counts only after the detector rules out a double tap, and it is reported only
            // when a listener is set and the host is not APhotoPrintEditing.
            if (listener != null && !(getContext() instanceof APhotoPrintEditing)) {

                listener.itemClick(position);
            }

            return super.onSingleTapConfirmed(event);
        }
    }

    /**
     * Relies on gCompound from DrawCanvas; its first element must be the GImage added there.
     */
    public void refreshBitmap(PhotoPrintElement elementDetail) {
        this.elementDetail = elementDetail;
        GlideApp.with(this).asBitmap().load(elementDetail != null ? elementDetail.getSrc() : "").into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Matrix matrix = new Matrix();
                // Unlike CreateBitmap, this crops the raw loaded resource directly, with no
                // scaling before or after.
                imageBitmap = Bitmap.createBitmap(resource, elementDetail.getCropX().intValue(), elementDetail.getCropY().intValue(), elementDetail.getWidth().intValue(), elementDetail.getHeight().intValue());

                ((GImage) gCompound.getElement(0)).setImage(imageBitmap);
                gCompound.getElement(0).setLocation(elementDetail.getTop().intValue(), elementDetail.getLeft().intValue());
            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(PicsyCanvasBuilderInterface listener) {
        this.listener = listener;
    }

    public interface PicsyCanvasBuilderInterface {
        void itemClick(int position);
    }

}
