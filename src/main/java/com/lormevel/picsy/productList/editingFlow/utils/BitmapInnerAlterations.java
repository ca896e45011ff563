/*
 * Glide bitmap transformation that draws a photo into a page element's frame. It rotates the
 * source by the element's turn, then either scales and shifts it by the element's pan/zoom box or,
 * when there is no box, cover-fits and centres it. It tints the photo with the selected style's
 * colour filter, may stamp a poor-quality icon, and clears everything outside the element's clip
 * path or rectangle. Element sizes are in the element's own units and are converted to output
 * pixels by one ratio computed in transform. Cache identity rests only on the element key.
 */
package com.lormevel.picsy.productList.editingFlow.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.pixplicity.sharp.Sharp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.utils.ImageQualityChecker;

import java.security.MessageDigest;

public class BitmapInnerAlterations extends BitmapTransformation {

    /**
     * Frame description read on every transform; its key also serves as this transformation's
     * cache identity.
     */
    Element element;
    String minDpi, maxDpi;
    boolean isImageQualityCheckerEnabled;

    public BitmapInnerAlterations(Element element, String minDpi, String maxDpi, boolean isImageQualityCheckerEnabled, int viewWP, int viewHP) {
        this.element = element;
        this.minDpi = minDpi;
        this.maxDpi = maxDpi;
        this.isImageQualityCheckerEnabled = isImageQualityCheckerEnabled;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int w, int h) {
        Log.e("CurrentThreadName", Thread.currentThread().getName() + " ---- " + Thread.currentThread().getId());
        // the photo turned as in its frame: the pan/zoom box is the turned photo's
        toTransform = TransformationUtils.rotateImage(toTransform, element.getTurn());
        boolean isImage = !element.getBlocktype().equals("image");
        double biggerSZ = 0;
        biggerSZ = element.getH() > element.getW() ? element.getH() : element.getW();
        double maxSize = element.getH() > element.getW() ? h : w;
        // Converts element units to output pixels along the element's longer side: an element
        // 200×100 drawn with w=400, h=300 gives biggerSZ 200, maxSize 400 and ratio 2, so eleW is
        // 400 and eleH is 200.
        float ratio = (float) (maxSize / biggerSZ);

        double eleH = element.getH() * ratio;
        double eleW = element.getW() * ratio;

        // Box extent is the sum of the absolute corner offsets, so the sign of each coordinate is
        // ignored.
        float panzoomW = (float) (Math.abs(element.getPanzoomX1()) + Math.abs(element.getPanzoomX2()));
        float panzoomH = (float) (Math.abs(element.getPanzoomY1()) + Math.abs(element.getPanzoomY2()));
        float panzoomX1 = (float) Math.abs(element.getPanzoomX1()) * ratio;
        float panzoomY1 = (float) Math.abs(element.getPanzoomY1()) * ratio;
        float imageW = panzoomW * ratio;
        float imageH = panzoomH * ratio;
        // No pan/zoom information: the image is fitted to the element instead
        boolean noPanZoom = imageW == 0;

        RectF clipRect = new RectF();
        // With pan/zoom, the bitmap is scaled so that its height matches the box height in output
        // pixels.
        float adjRatio = imageH / toTransform.getHeight();
        if (noPanZoom) {
            imageH = toTransform.getHeight();
            imageW = toTransform.getWidth();
            // Cover fit: a landscape photo is first scaled to the element height and, if its width
            // then falls short, to the element width instead; 800×400 into 400×200 gives 0.5 and a
            // width of 400, so 0.5 is kept. A portrait photo tries the width first.
            if (toTransform.getWidth() > toTransform.getHeight()) {
                adjRatio = (float) (eleH / toTransform.getHeight());
                float calculatedImageW = adjRatio * toTransform.getWidth();
                if (calculatedImageW < eleW) {
                    adjRatio = (float) (eleW / toTransform.getWidth());
                }
            } else {
                adjRatio = (float) (eleW / toTransform.getWidth());
                float calculatedImageH = adjRatio * toTransform.getHeight();
                if (calculatedImageH < eleH) {
                    adjRatio = (float) (eleH / toTransform.getHeight());
                }
            }
        }
        // For block types other than "image" the bitmap is drawn unscaled.
        if (isImage)
            adjRatio =  1;
        Matrix m = new Matrix();
        m.postScale(adjRatio, adjRatio);

        // Applying panZoom position to the bitmap
        float transX = panzoomX1 / adjRatio;
        float transY = panzoomY1 / adjRatio;

        if (noPanZoom) {
            // Without pan/zoom the offset is half the size difference between the output and the
            // scaled photo.
            transX = Math.abs(w - imageW * adjRatio) / 2;
            transY = Math.abs(h - imageH * adjRatio) / 2;
        }
        Path clipPath = null;
        if (element.getClippath()!=null && !element.getClippath().equals("false")) {
            // The clip path is parsed from SVG path data and scaled by the smaller of the two axis
            // ratios, which keeps its aspect.
            clipPath = Sharp.loadPath(element.getClippath());
            clipPath.computeBounds(clipRect, true);
            Matrix matrix = new Matrix();

            float ratioX = (float) (eleW / element.getW());
            float ratioY = (float) (eleH / element.getH());
            float finalRatio = ratioY < ratioX ? ratioY : ratioX;
            matrix.setScale(finalRatio, finalRatio);
            clipPath.transform(matrix);
            clipPath.computeBounds(clipRect, true);
            clipRect.set(0, 0,Math.round(eleW)+Math.round(transX),Math.round(eleH)+Math.round(transY));
            clipPath.offset(0 - clipRect.left, 0 - clipRect.top);
        }


        // The output is always w×h with an alpha channel, so the cleared area ends up transparent.
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColorFilter(FilterMatrix.getMatrix(element.getSelectedImageStyle()));

            // The translation is added after the scale, so it moves the photo in output pixels.
            m.postTranslate(noPanZoom ? -transX : -transX * adjRatio, noPanZoom ? -transY : -transY * adjRatio);
        canvas.drawBitmap(toTransform, m, paint);


        // The alert is drawn only for pan/zoomed photos with a known original width whose quality
        // is rated poor. It is drawn before the clip, so the clearing step below also trims it.
        if (!noPanZoom && isImageQualityCheckerEnabled && element.getOriImageWidth()>0) {
            if(element.getImageQuality()== ImageQualityChecker.QUALITY_POOR){
                RectF alertPathRect = new RectF();
                if (clipPath != null) {
                    clipPath.computeBounds(alertPathRect, true);
                    alertPathRect.left = 0;
                    alertPathRect.top = 0;
                }
                RectF viewRectD = new RectF(0,0,w,h);
                displayAlert(canvas,
                        Math.round(viewRectD.width()),
                        Math.round(viewRectD.height()),
                        R.mipmap.ic_alert_image, clipPath != null);
            }
        }

        // Everything outside the clip path or rectangle is cleared by clipping with DIFFERENCE and
        // then painting transparent with SRC_IN.
        if (clipPath != null) {
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setStrokeWidth(6);
            paint2.setColor(Color.TRANSPARENT);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setAntiAlias(true);
            canvas.drawPath(clipPath, paint2);
            // A canvas created on a Bitmap is software-backed, so this clip applies here.
            if (!canvas.isHardwareAccelerated() && clipPath != null) canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        } else {
            // Without a clip path, the kept area spans from the origin to the element size plus
            // the pan offset.
            clipRect.set(0, 0,Math.round(eleW)+Math.round(transX),Math.round(eleH)+Math.round(transY));
            canvas.clipRect(clipRect, Region.Op.DIFFERENCE);
        }
        // fill bitmap and make it clear
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        return output;
    }

    /**
     * Draws the alert icon at the small dimension when both sides are under three icon sizes. The
     * icon is centred when a clip path is present, and otherwise placed at the top right with a 5
     * px margin.
     */
    private void displayAlert(Canvas mCanvas, int w, int h, int alertImgId, boolean isAligned) {

        int parentIconSize = (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.poor_quality_icon_size);
        Bitmap iconC = BitmapFactory.decodeResource(PicsyApplication.getAppContext().getResources(),
                alertImgId);
        if (w < parentIconSize * 3 && h < parentIconSize * 3) {
            parentIconSize = (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.poor_quality_icon_size_small);
        }
        iconC = Bitmap.createScaledBitmap(iconC, parentIconSize, parentIconSize, false);
        if (mCanvas != null) {
            if (isAligned) {
                mCanvas.drawBitmap(iconC,
                        (w - iconC.getWidth()) / 2f,
                        (h - iconC.getHeight()) / 2f, null);
            } else {
                mCanvas.drawBitmap(iconC,
                        w - iconC.getWidth() - 5,
                        0,
                        null);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the element key feeds the disk cache key, so instances that differ in turn, style
        // or pan/zoom under the same key produce the same cache key.
        messageDigest.update(element.getKey().getBytes());
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, which also compares only element keys.
        return element.getKey().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BitmapInnerAlterations) {
            BitmapInnerAlterations other = (BitmapInnerAlterations) obj;
            return other.element.getKey().equals(element.getKey());
        }
        return false;
    }

}
