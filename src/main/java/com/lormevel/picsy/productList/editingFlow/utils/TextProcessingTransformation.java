/*
 * Draws a page element's source bitmap onto a new bitmap of the same size, placed at the element's
 * margins and scaled by its image scale ratio adjusted to the template width. For editable image
 * or text blocks it then works out the block's rotated bounds, fills them white for images, and
 * darkens everything outside them so only the block stays clear. transform sets the ratio field
 * that getMatrix reads, so getMatrix reflects the most recent transform.
 */
package com.lormevel.picsy.productList.editingFlow.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.security.MessageDigest;

public class TextProcessingTransformation extends BitmapTransformation {
    Element element;
    float ratio;

    public TextProcessingTransformation(Element element) {
        super();
        this.element = element;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        ratio = element.getImageScaleRatio();
        // Template width over source width converts source pixels to template units, and both draw
        // dimensions use scaleX. Example: image ratio 0.5, template width 1200, source width 600
        // gives 0.5 * 2 = 1.0.
        float templateRatio = ((float) element.getTemplateWidth()) / toTransform.getWidth();
        ratio *= templateRatio;
        canvas.drawBitmap(toTransform, null, new Rect((int) element.getMarginLeft(), (int) (element.getMarginTop()), (int) (toTransform.getWidth() * ratio * element.getScaleX() + element.getMarginLeft()), (int) ((toTransform.getHeight() * ratio * element.getScaleX() + element.getMarginTop()))), null);
        drawRectBoader(canvas);
        return bitmap;
    }

    public Matrix getMatrix(Canvas canvas) {
        Matrix matrix = canvas.getMatrix();
        // The canvas matrix is post-scaled by ratio times the element scale on each axis.
        matrix.postScale((float) (ratio * element.getScaleX()), (float) (ratio * element.getScaleY()));
        return matrix;
    }

    private void drawRectBoader(Canvas canvas) {
        Paint pnt = new Paint();
        pnt.setStyle(Paint.Style.FILL);
        pnt.setColor(element.getBlocktype().equals("image") ? Color.WHITE : Color.TRANSPARENT);
        RectF rectF = new RectF();
        // Only editable blocks (readOnly "0") of type image or text get the fill and dimming; text
        // blocks are filled with transparent, which draws nothing under the default blend mode.
        if (element.getReadOnly().equals("0") && (element.getBlocktype().equals("image") || element.getBlocktype().equals("text"))) {
            float top = (float) (element.getY() * element.getImageScaleRatio()) + element.getMarginTop();
            float left = (float) (element.getX() * element.getImageScaleRatio()) + element.getMarginLeft();
            float bottom = top + (float) ((double) element.getH() * element.getImageScaleRatio());
            float right = left + (float) ((double) element.getW() * element.getImageScaleRatio());
            rectF.set(left, top, right, bottom);
            Matrix matrix = new Matrix();
            // Rotating by 360 - angle about the bottom-left corner and mapping the rect gives the
            // axis-aligned bounds of the rotated block, not the rotated shape.
            matrix.postRotate(360.0f - element.getAngle(), rectF.left, rectF.bottom);
            matrix.mapRect(rectF);
            canvas.drawRect(rectF, pnt);
            drawDimmedLayer(canvas, rectF, null);
        }
    }

    protected void drawDimmedLayer(Canvas canvas, RectF rectF, Path path) {
        // Alpha 0xee makes the dim nearly opaque black.
        int lastAlpha = Color.parseColor("#ee000000");
        canvas.save();
        canvas.rotate(0.0f, rectF.centerX(), rectF.centerY());
        // A rotation of 0 leaves the canvas unchanged. With a null path, as drawRectBoader passes,
        // the clip is the rectangle, and DIFFERENCE leaves only the area outside it to be painted.
        if (canvas.isHardwareAccelerated() || path == null) {
            canvas.clipRect(rectF, Region.Op.DIFFERENCE);
        } else {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(lastAlpha);
        canvas.restore();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key comes from the element key alone.
        messageDigest.update(element.getKey().getBytes());
    }
}
