/*
 * Image view that fetches one page element's picture through Glide, places it with the image
 * matrix and marks the element's editable region on top. setElementDetail and setImage, plus
 * optional scale and listener setters, come before execute, which clears the view and starts the
 * load. The Glide target sets ratio from the element and the drawable width, then scales and
 * offsets the matrix and flags the load done. From then on each draw paints a filled box at the
 * scaled bounds, darkens the rest of the view and notifies the listener.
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

public class SingleElementView1 extends ImageView {
    private static final String TAG = "TransformImageView";
    private String img;
    float ratio = 1;
    private Element elementList;
    Double scaleX = 1d;
    Double scaleY = 1d;
    boolean isImageLoaded = false;
    SingleElementView1Interface SingleElementView1Interface;
    Canvas drawCanvas;

    public SingleElementView1 setElementDetail(Element elementList){
        this.elementList = elementList;
        return this;
    }
    public SingleElementView1 setListener(SingleElementView1Interface SingleElementView1Interface){
        this.SingleElementView1Interface = SingleElementView1Interface;
        return this;
    }

    public SingleElementView1 setScaleY(double scaleY){
        this.scaleY = scaleY;
        return this;
    }

    public SingleElementView1 setScaleX(double scaleX){
        this.scaleX = scaleX;
        return this;
    }
    /**
     * init is called again by every constructor it chains through, so the single-argument form
     * runs it three times; it only sets layer and scale type.
     */
    public SingleElementView1(Context context) {
        this(context, null);
        init();
    }

    public SingleElementView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public SingleElementView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Whatever scale type is requested, ImageView receives MATRIX, which the image matrix set
     * after loading relies on.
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
        // A software layer makes onDraw's canvas report no hardware acceleration, leaving
        // drawDimmedLayer's clip choice to the path argument.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setScaleType(ScaleType.MATRIX);
    }
    public SingleElementView1 setImage(String img) {
        isImageLoaded = false;
        this.img = img;
        return this;
    }

    /**
     * img must be set beforehand: startsWith on a null img throws.
     */
    public void execute() {
        setImageBitmap(null);
        setImageDrawable(null);
        Matrix matrix = getImageMatrix();
        // Starting from identity keeps each load's scale and translation from compounding with the
        // previous ones.
        matrix.reset();
        setImageMatrix(matrix);
        isImageLoaded = false;
            // Only sources beginning with http cache their raw data on disk; the request decodes
            // to 300 pixels wide and the original height.
            GlideApp.with(getContext())
                    .load(img)
                    .diskCacheStrategy(img.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                    .override(300, Target.SIZE_ORIGINAL)
                    .into(target);
    }

    /**
     * Reads elementList when the load finishes, so the element must be set by then.
     */
    Target<Drawable> target = new ViewTarget<ImageView, Drawable>(this) {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            isImageLoaded = true;
            ratio = elementList.getImageScaleRatio();
            // Stored ratio times template width over drawable width; ratio 1, template 900, width
            // 300 gives 3. The element keeps its stored ratio, so a reload starts from it.
            ratio *= (float) elementList.getTemplateWidth() / resource.getIntrinsicWidth();
            setImageDrawable(resource);
            Matrix matrix = getImageMatrix();
            matrix.postScale((float) (ratio * scaleX), (float) (ratio * scaleY));
            // Added after the scale, so margins are view pixels and ratio does not enlarge them.
            matrix.postTranslate(elementList.getMarginLeft(), elementList.getMarginTop());
            setImageMatrix(matrix);
        }
    };

    private void drawRectBoader() {

        // Before a load finishes the overlay is skipped and the listener is not notified.
        if (isImageLoaded) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            // White for image blocks hides the drawn image inside the box; every other block type
            // gets the transparent colour.
            paint.setColor(elementList.getBlocktype().equals("image") ? getResources().getColor(R.color.white) : getResources().getColor(R.color.transparent));
            // Only editable image or text blocks get a box; a null read-only flag or block type
            // throws at equals.
            if (elementList.getReadOnly().equals("0") && (elementList.getBlocktype().equals("image") || elementList.getBlocktype().equals("text"))) {
                RectF bounds = new RectF();
                // Example: ratio 2, y 40, h 50 and margin top 8 give top 88 and bottom 138.
                float top = (float) (elementList.getY() * ratio) + elementList.getMarginTop();
                float left = (float) (elementList.getX() * ratio) + elementList.getMarginLeft();
                float bottom = (float) (elementList.getH() * ratio) + top;
                float right = (float) (elementList.getW() * ratio) + left;

                bounds.set(left, top, right, bottom);

                drawCanvas.drawRect(bounds, paint);
                drawDimmedLayer(drawCanvas, bounds, null);
            }
            // Called on every draw after loading, so showData can run many times per image.
            if (SingleElementView1Interface !=null){
                SingleElementView1Interface.showData();
            }
        }
    }

    protected void drawDimmedLayer(Canvas canvas, RectF bounds, Path openGlCropPath) {
        int dimmedColor = Color.parseColor("#ee000000");
        canvas.save();
        float rotationDegrees = 0f;
        canvas.rotate(-rotationDegrees, bounds.centerX(), bounds.centerY());
        // Callers in this class pass null, so clipRect is the branch taken.
        if (canvas.isHardwareAccelerated() || openGlCropPath == null) {
            canvas.clipRect(bounds, Region.Op.DIFFERENCE);
        } else {
            canvas.clipPath(openGlCropPath, Region.Op.DIFFERENCE);
        }
        // With bounds clipped out, the dark translucent fill lands only outside the box.
        canvas.drawColor(dimmedColor);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Held only for the drawRectBoader call that follows in the same draw pass.
        this.drawCanvas = canvas;
        drawRectBoader();
    }

    public void clearGlideData() {
    }

    public interface SingleElementView1Interface {
         void  showData();
    }
}
