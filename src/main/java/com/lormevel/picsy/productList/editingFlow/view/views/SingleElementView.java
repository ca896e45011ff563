/*
 * ImageView that loads one page element's image with Glide and positions it through the image
 * matrix, then overlays the element's editable area. Callers chain setElementDetail, setImage and
 * the optional scale and listener setters, then call execute. onResourceReady computes ratio from
 * the element and the drawable's width, scales and translates the matrix, and marks the image
 * loaded. Every onDraw after that draws a filled rectangle at the element's scaled bounds, dims
 * everything outside it and calls showData; ratio and isImageLoaded are the state shared between
 * the Glide callback and drawing.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

public class SingleElementView extends ImageView {
    private static final String TAG = "TransformImageView";
    private String img;
    float ratio = 1;
    private Element elementList;
    Double scaleX = 1d;
    Double scaleY = 1d;
    boolean isImageLoaded = false;
    SingleElementViewInterface singleElementViewInterface;
    Canvas drawCanvas;

    public SingleElementView setElementDetail(Element elementList){
        this.elementList = elementList;
        return this;
    }
    public SingleElementView setListener(SingleElementViewInterface singleElementViewInterface){
        this.singleElementViewInterface = singleElementViewInterface;
        return this;
    }

    public SingleElementView setScaleY(double scaleY){
        this.scaleY = scaleY;
        return this;
    }

    public  SingleElementView setScaleX(double scaleX){
        this.scaleX = scaleX;
        return this;
    }
    /**
     * Each constructor in the chain calls init, so this form runs it three times; init only sets
     * the layer and scale type.
     */
    public SingleElementView(Context context) {
        this(context, null);
        init();
    }

    public SingleElementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public SingleElementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Passes MATRIX to ImageView whatever type is requested, so the matrix built in
     * onResourceReady is what positions the drawable.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {

        if (ScaleType.MATRIX == ScaleType.MATRIX) {
            super.setScaleType(ScaleType.MATRIX);
        } else {
            Log.w(TAG, "Invalid ScaleType. Only ScaleType.MATRIX can be used");
        }

    }

    protected void init() {
        // With a software layer the canvas given to onDraw is not hardware accelerated, so
        // drawDimmedLayer chooses its clip by the path argument alone.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setScaleType(ScaleType.MATRIX);
    }
    public SingleElementView setImage(String img) {
        isImageLoaded = false;
        this.img = img;
        return this;
    }

    /**
     * setImage must be called first: a null img throws at startsWith.
     */
    public void execute() {
        setImageBitmap(null);
        setImageDrawable(null);
        Matrix matrix = getImageMatrix();
        // Resetting to identity makes the scale and translate in onResourceReady start fresh on
        // each load instead of stacking on the last one.
        matrix.reset();
        setImageMatrix(matrix);
        isImageLoaded = false;
            // Sources starting with http keep their fetched data in the disk cache, others skip
            // it; the decoded width is fixed at 300 pixels with height left original.
            GlideApp.with(getContext())
                    .load(img)
                    .diskCacheStrategy(img.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                    .override(300, Target.SIZE_ORIGINAL)
                    .into(target);
    }

    /**
     * setElementDetail must have run before the load completes, since this callback reads
     * elementList.
     */
    Target<Drawable> target = new ViewTarget<ImageView, Drawable>(this) {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            isImageLoaded = true;
            ratio = elementList.getImageScaleRatio();
            // Stored ratio times template width over the drawable's width; ratio 1, template 900,
            // width 300 gives 3. The element keeps its stored ratio, so a reload starts from it.
            ratio *= (float) elementList.getTemplateWidth() / resource.getIntrinsicWidth();
            setImageDrawable(resource);
            Matrix matrix = getImageMatrix();
            matrix.postScale((float) (ratio * scaleX), (float) (ratio * scaleY));
            // Translation is applied after scaling, so margins stay in view pixels and are not
            // multiplied by ratio.
            matrix.postTranslate(elementList.getMarginLeft(), elementList.getMarginTop());
            setImageMatrix(matrix);
        }
    };

    private void drawRectBoader() {

        // Nothing is drawn and showData is not called until a load has completed.
        if (isImageLoaded) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            // Image blocks get a white fill, which covers the image already drawn inside the
            // bounds; other blocks use the transparent colour.
            paint.setColor(elementList.getBlocktype().equals("image") ? getResources().getColor(R.color.white) : getResources().getColor(R.color.transparent));
            if (elementList.getReadOnly().equals("0") && (elementList.getBlocktype().equals("image") || elementList.getBlocktype().equals("text"))) {
                RectF bounds = new RectF();
                // Bounds trace: ratio 3, x 10, w 100 and margin left 5 give left 35 and right 335.
                float top = (float) (elementList.getY() * ratio) + elementList.getMarginTop();
                float left = (float) (elementList.getX() * ratio) + elementList.getMarginLeft();
                float bottom = (float) (elementList.getH() * ratio) + top;
                float right = (float) (elementList.getW() * ratio) + left;

                bounds.set(left, top, right, bottom);

                drawCanvas.drawRect(bounds, paint);
                drawDimmedLayer(drawCanvas, bounds, null);
            }
            // Runs on every draw once loaded, not only after the first.
            if (singleElementViewInterface!=null){
                singleElementViewInterface.showData();
            }
        }
    }

    protected void drawDimmedLayer(Canvas canvas, RectF bounds, Path openGlCropPath) {
        int dimmedColor = Color.parseColor("#ee000000");
        canvas.save();
        float rotationDegrees = 0f;
        canvas.rotate(-rotationDegrees, bounds.centerX(), bounds.centerY());
        // Both calls in this class pass a null path, so the rectangle becomes the clip.
        if (canvas.isHardwareAccelerated() || openGlCropPath == null) {
            canvas.clipRect(bounds, Region.Op.DIFFERENCE);
        } else {
            canvas.clipPath(openGlCropPath, Region.Op.DIFFERENCE);
        }
        // The clip excludes bounds, so only the area outside the rectangle is filled with the
        // translucent dark colour.
        canvas.drawColor(dimmedColor);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is stored only so drawRectBoader can draw on it during this same call.
        this.drawCanvas = canvas;
        drawRectBoader();
    }

    public void clearGlideData() {
    }

    public interface SingleElementViewInterface{
         void  showData();
    }
}
