/*
 * Glide transformation that recolours an image with the filter chosen for a page element.
 * transform draws the source through a Paint carrying that filter into a new ARGB_8888 bitmap, and
 * updateDiskCacheKey keys cached results by the element's filter key.
 */
package com.lormevel.picsy.productList.editingFlow.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.security.MessageDigest;

public class ImageFilterTransformation extends BitmapTransformation {

    Element element;

    public ImageFilterTransformation(Element element) {
        this.element = element;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap temp = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(temp);

        Paint p = new Paint();
        p.setAntiAlias(true);
        // A style with no matching filter gives null, and the Paint then draws the source
        // unchanged.
        ColorMatrixColorFilter colorFilter = FilterMatrix.getMatrix(element.getSelectedImageStyle());
        p.setColorFilter(colorFilter);
        // The identity Matrix draws the source at the top-left at its own size, without scaling it
        // to outWidth x outHeight.
        canvas.drawBitmap(toTransform, new Matrix(), p);

        return temp;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(element.getFilterKey().getBytes());
    }
}
