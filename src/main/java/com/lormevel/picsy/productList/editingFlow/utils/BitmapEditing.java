/*
 * Renders an element's photo into a frame sized from the element's w and h, fitted into the output
 * minus a dp margin, and applies the stored pan/zoom crop and the style's colour filter. transform
 * first finds the frame's scale. It then places the bitmap either from the panzoom values or, when
 * none are stored, by covering the frame and centring. Finally it restricts the canvas to
 * everything outside the frame (or outside the element's SVG clip path) and paints white there
 * with SRC_IN, so image pixels that spill past the frame turn white. The disk cache key comes from
 * the element's key.
 */
package com.lormevel.picsy.productList.editingFlow.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pixplicity.sharp.Sharp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.security.MessageDigest;

public class BitmapEditing extends BitmapTransformation {

    Element element;

    public BitmapEditing(Element element) {
        this.element = element;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        double originalHeight = element.getH();
        double originalWidth = element.getW();
        // The summed vertical extent sets how tall the bitmap is drawn. The X1 and Y1 values alone
        // are the offset by which it is shifted left and up.
        float panX = (float) (Math.abs(element.getPanzoomX1()) + Math.abs(element.getPanzoomX2()));
        float panY = (float) (Math.abs(element.getPanzoomY1()) + Math.abs(element.getPanzoomY2()));
        float panXa = (float) Math.abs(element.getPanzoomX1());
        float panYa = (float) Math.abs(element.getPanzoomY1());
        // total horizontal / vertical margin around the print area
        int margin = dpToPx(50);
        int printAreaWidth = outWidth - margin;
        int printAreaHeight = outHeight - margin;

        // Fits the element's frame into the print area, trying the longer side first. Example: a
        // print area of 900x700 and an element of 300x200 give 900/300 = 3, and 3 × 200 = 600
        // fits, so the frame is drawn at 900x600.
        float scale = 1.0F;
        if (originalHeight > originalWidth) {
            scale = (float) (printAreaHeight / originalHeight);
            if (scale * originalWidth > printAreaWidth) {
                scale = (float) (printAreaWidth / originalWidth);
            }
        } else {
            scale = (float) (printAreaWidth / originalWidth);
            if (scale * originalHeight > printAreaHeight) {
                scale = (float) (printAreaHeight / originalHeight);
            }
        }

        double originalScaledHeight = originalHeight * scale;
        double originalScaledWidth = originalWidth * scale;
        float panXScaled = panXa * scale;
        float panYScaled = panYa * scale;


        float panXTotalScaled = panX * scale;
        float panYTotalScaled = panY * scale;
        // A zero horizontal extent means no crop is stored. Otherwise the bitmap is scaled so its
        // height equals the scaled vertical extent.
        boolean isInvalidCrop = panXTotalScaled == 0;
        float finalScale = panYTotalScaled / bitmap.getHeight();


        RectF visibleRect = new RectF();
        // without a stored crop, scale the bitmap so it covers the print area
        if (isInvalidCrop) {
            panYTotalScaled = bitmap.getHeight();
            panXTotalScaled = bitmap.getWidth();

            // Keeps the larger ratio so the bitmap covers both axes. Example: a 900x600 frame and
            // a 1200x1200 bitmap give 900/1200 = 0.75, and 1200 × 0.75 = 900 ≥ 600, so 0.75 stays.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                finalScale = (float) (originalScaledHeight / bitmap.getHeight());
                if (bitmap.getWidth() * finalScale < originalScaledWidth) {
                    finalScale = (float) (originalScaledWidth / bitmap.getWidth());
                }
            } else {
                finalScale = (float) (originalScaledWidth / bitmap.getWidth());
                if (bitmap.getHeight() * finalScale < originalScaledHeight) {
                    finalScale = (float) (originalScaledHeight / bitmap.getHeight());
                }
            }
        }

        Matrix matrix = new Matrix();
        matrix.postScale(finalScale, finalScale);
        if (isInvalidCrop) {
            // Centres the overflow. In the example above, diffY = |600 − 900| / 2 = 150 and diffX
            // = 0, so the bitmap is shifted up by 150 pixels.
            float diffX = (float) Math.abs(originalScaledWidth - (panXTotalScaled * finalScale)) / 2;
            float diffY = (float) Math.abs(originalScaledHeight - (panYTotalScaled * finalScale)) / 2;
            panXScaled = diffX;
            panYScaled = diffY;
        }

        Path clipped = null;

        // The SVG path string is parsed by Sharp and scaled by the frame's own factor, so it
        // matches the drawn frame size. The value "false" is treated like no path.
        if (element.getClippath() != null && !element.getClippath().equals("false")) {
            clipped = Sharp.loadPath(element.getClippath());

            clipped.computeBounds(visibleRect, true);

            Matrix scaleMatrix = new Matrix();

            float fitToWidth = (float) (originalScaledWidth / element.getW());
            float fitToHeight = (float) (originalScaledHeight / element.getH());
            float maxScaleThis = (fitToHeight < fitToWidth) ? fitToHeight : fitToWidth;
            scaleMatrix.setScale(maxScaleThis, maxScaleThis);

            clipped.transform(scaleMatrix);

            clipped.computeBounds(visibleRect, true);

            visibleRect.set(0, 0, Math.round(originalScaledWidth) + Math.round(panXScaled), Math.round(originalScaledHeight) + Math.round(panYScaled));
            clipped.offset((0 - visibleRect.left), (0 - visibleRect.top));
        }

        Bitmap _bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(_bitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The style's colour filter affects only the bitmap draw, not the later white fill.
        paint.setColorFilter(FilterMatrix.getMatrix(element.getSelectedImageStyle()));

        // The pan offset is applied after the scale, so it is in print-area pixels. The canvas
        // translation then centres the frame in the print area; for example, dy = (700 − 600) / 2
        // = 50.
        matrix.postTranslate(-panXScaled, -panYScaled);
        float dx = ((float) ((printAreaWidth - (originalScaledWidth)) / 2));
        float dy = ((float) ((printAreaHeight - (originalScaledHeight)) / 2));
        canvas.translate(dx, dy);

        canvas.drawBitmap(bitmap, matrix, paint);


        if (clipped != null) {
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setStrokeWidth(6);
            paint2.setColor(0x00000000);//just change this for any color
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setAntiAlias(true);

            canvas.drawPath(clipped, paint2);
            // A Canvas built on a Bitmap is software-rendered, so here the clip is applied and
            // only pixels outside the path stay drawable.
            if (!canvas.isHardwareAccelerated() && clipped != null)
                canvas.clipPath(clipped, Region.Op.DIFFERENCE);
        } else {
            visibleRect.set(0, 0, Math.round(originalScaledWidth), Math.round(originalScaledHeight));
            canvas.clipRect(visibleRect, Region.Op.DIFFERENCE);
        }


        // SRC_IN keeps each pixel's existing alpha. Within the clip, drawn image pixels become
        // white and empty pixels stay transparent, while the frame interior is untouched.
        canvas.drawColor(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);

        return _bitmap;
    }

    /**
     * Draws the given drawable resource, scaled to the poor-quality icon size, at the top right, 5
     * pixels in from bitmapWidth. The icon is decoded even when the canvas is null.
     */
    private void displayAlert(Canvas bitmap, int bitmapWidth, int icon) {
        int poorImageIconSize = (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.poor_quality_icon_size);
        Bitmap thumbBitmap = BitmapFactory.decodeResource(PicsyApplication.getAppContext().getResources(),
                icon);
        thumbBitmap = Bitmap.createScaledBitmap(thumbBitmap,
                poorImageIconSize, poorImageIconSize, false);
        if (null != bitmap)
            bitmap.drawBitmap(thumbBitmap
                    , bitmapWidth - thumbBitmap.getWidth() - 5, 0, null);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the element's key is written to the digest, so changes to pan, clip or style under
        // the same key give the same cache key.
        messageDigest.update((element.getKey()).getBytes());
    }

    /**
     * Uses the system display density and truncates the result; for example, 50 dp at density
     * 2.625 gives 131.25, returned as 131.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
