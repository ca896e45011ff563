/*
 * Glide bitmap transformation that redraws a loaded image onto an opaque RGB_565 bitmap, scaled by
 * the element's stored ratio times template width over output width. transform builds the scale
 * matrix with getMatrix first, which also sets the ratio field that drawRectBoader then reads to
 * place a filled rectangle at the element's bounds. The source bitmap is then drawn at the
 * element's margins. equals and hashCode compare the element's id, yearbook id and text, so Glide
 * treats instances built for matching elements as the same transformation.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.security.MessageDigest;

public class MyTransformation extends BitmapTransformation {

   
    private static final String ID = "com.lormevel.picsy.productList.editingFlow.view.views.MyTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private String img;
    float ratio = 1;
    private static final String TAG = MyTransformation.class.getSimpleName();
    Double scaleX = 1d;
    Double scaleY = 1d;
    Element element;

    public MyTransformation(Element element){
        this.element = element;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A pooled bitmap of the exact output size is reused when Glide has one; RGB_565 stores no
        // alpha, so the result is fully opaque.
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.RGB_565);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.RGB_565);
        }

        // Must run before drawRectBoader, which reads the ratio field this call sets.
        Matrix matrix = getMatrix(outWidth);

        Canvas canvas = new Canvas(result);
        canvas.setMatrix(matrix);
        Paint paint = new Paint();
        // No colour is set, so the rectangle fills with Paint's default black, and this same paint
        // later draws the bitmap.
        paint.setStyle(Paint.Style.FILL);
        drawRectBoader(canvas,paint);
        // Margins are given in canvas coordinates, so the matrix scales them too: ratio 2, scaleX
        // 1 and margin left 10 put the image 20 output pixels in.
        canvas.drawBitmap(toTransform, element.getMarginLeft(), element.getMarginTop(), paint);

        // Detaches the canvas from the result bitmap before the bitmap is handed back to Glide.
        clear(canvas);
        return result;
    }

    private static void clear(Canvas canvas) {
        canvas.setBitmap(null);
    }

    /**
     * Multiplies the stored ratio by template width over output width; ratio 1, template 600,
     * output 300 gives 2. The element keeps its stored ratio, so a later transform starts from it.
     */
    public Matrix getMatrix(int toWidth) {
        ratio = element.getImageScaleRatio();
        ratio *= (float) element.getTemplateWidth() / toWidth;
        Matrix matrix = new Matrix();
        matrix.postScale((float) (ratio * scaleX), (float) (ratio * scaleY));
        return matrix;
    }
    private void drawRectBoader(Canvas canvas, Paint paint) {
            // Only editable image or text blocks get a rectangle; a null getReadOnly or
            // getBlocktype throws here because equals is called on it.
            if (element.getReadOnly().equals("0") && (element.getBlocktype().equals("image") || element.getBlocktype().equals("text"))) {
                RectF bounds = new RectF();
                // Element coordinates are multiplied by ratio and offset by unscaled margins;
                // ratio 2, y 30 and margin top 10 give top 70.
                float top = (float) (element.getY() * ratio) + element.getMarginTop();
                float left = (float) (element.getX() * ratio) + element.getMarginLeft();
                float bottom = (float) (element.getH() * ratio) + top;
                float right = (float) (element.getW() * ratio) + left;

                bounds.set(left, top, right, bottom);

                canvas.drawRect(bounds, paint);
                drawDimmedLayer(canvas, bounds, null);
            }
    }


    protected void drawDimmedLayer(Canvas canvas, RectF bounds, Path openGlCropPath) {
        int dimmedColor = Color.parseColor("#ee000000");
        canvas.save();
        float rotationDegrees = 0f;
        canvas.rotate(-rotationDegrees, bounds.centerX(), bounds.centerY());
        if (canvas.isHardwareAccelerated() || openGlCropPath == null) {
            canvas.clipRect(bounds, Region.Op.DIFFERENCE);
        } else {
            canvas.clipPath(openGlCropPath, Region.Op.DIFFERENCE);
        }
        canvas.restore();
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        if (o instanceof MyTransformation) {
            MyTransformation other = (MyTransformation) o;
            // getId and getText are compared with equals, so a null id or text on this element
            // throws; the yearbook id is compared with ==.
            isEqual =   element.getId().equals(other.element.getId())
                    && element.getYearBookId() == other.element.getYearBookId()
                    && element.getText().equals(other.element.getText());

        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        int hashCode = -1434869370;
        // ID is prefixed to the field string so these element values are hashed together with this
        // transformation's name.
        String data = ID+element.getId()+ element.getYearBookId()+element.getText();
        return Util.hashCode(hashCode, data.hashCode());
    }
}
