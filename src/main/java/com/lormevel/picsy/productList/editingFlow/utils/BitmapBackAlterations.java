/*
 * Glide transformation that scales a bitmap uniformly so it fits inside the requested output size,
 * then returns an ARGB_8888 copy of the result. The scaling matrix from the latest transform call
 * is kept in m and exposed through getM; m is null until transform has run. Instances are compared
 * and hashed by imageUrl and width, but the disk cache key uses imageUrl alone.
 */
package com.lormevel.picsy.productList.editingFlow.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BitmapBackAlterations extends BitmapTransformation {
    String imageUrl = "";
    int width = 0;

    Matrix m;

    public BitmapBackAlterations(String imageUrl, int width) {
        this.imageUrl = imageUrl;
        this.width = width;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Height is passed before width to match the helper's parameter order.
        float ratio = calculateImageFitCenterRatio(outWidth,outHeight,bitmapHeight,bitmapWidth);
        m = new Matrix();
        m.postScale(ratio, ratio);


        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);


        // Drawing through an identity matrix copies the scaled bitmap into a new bitmap, so the
        // output is ARGB_8888 whatever the source config was.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawBitmap(bitmap, new Matrix(), paint);

        return output;
    }
    public Matrix getM()
    {
        return m;
    }
    /**
     * For a landscape output it first fits the height and switches to the width if the width would
     * overflow; otherwise it fits the width first. Example: an output of 400x300 and a bitmap of
     * 1000x500 give 300/500 = 0.6, which makes the width 600 > 400, so the ratio becomes 0.4 and
     * the result is 400x200.
     */
    private float calculateImageFitCenterRatio(int outWidth,int outHeight,int bitmapHeight,int bitmapWidth) {
        float ratio = 1.0f;
        if (outWidth > outHeight) {
            ratio = (float) outHeight / (float) ((bitmapHeight) );
            if (((bitmapWidth)  * ratio) > outWidth) {
                ratio = (float) outWidth / (float) ((bitmapWidth) );
            }
        } else {
            ratio = (float) outWidth / (float) ((bitmapWidth) );
            if (((bitmapHeight)  * ratio) > outHeight) {
                ratio = (float) outHeight / (float) ((bitmapHeight) );
            }
        }
        return ratio;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((imageUrl).getBytes());
    }


    @Override
    public int hashCode() {
        String key = imageUrl + width;
        return key.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitmapBackAlterations
                && ((BitmapBackAlterations) o).imageUrl.equals(imageUrl)
                && ((BitmapBackAlterations) o).width == width;
    }

}
