/*
 * Renders a photo print element as a 3D-looking canvas block for Glide. transform fits the element
 * plus its wrap thickness into the output size and scales the source picture. It then draws a
 * filtered front face, a skewed top face and a skewed right face, each with a drawable overlay.
 * When margin is non-zero it also draws a bottom shadow, an add-image icon for template elements
 * and a quality badge, which is loaded through Glide and waited on before transform returns. All
 * three faces crop from one scaled bitmap using the offsets transform computes. The cache key,
 * equals and hashCode depend only on the element key.
 */
package com.lormevel.picsy.productList.editingFlow.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;
import android.util.Pair;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PicsyConstants;
import com.lormevel.picsy.utils.ImageQualityChecker;

import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

public class OrderCanvasBitmapAlterations extends BitmapTransformation {
    /**
     * Depth foreshortening factor: the top face is drawn at this fraction of its strip height and
     * the right face at this fraction of its strip width, and both overlays are sized to match.
     */
    float skewRatio = 0.71f;
    PhotoPrintElement element;
    String maxDpi, minDpi;
    Context context;
    private float margin;
    boolean isImageQualityCheckerEnabled;


    public OrderCanvasBitmapAlterations(Context context, PhotoPrintElement element, String minDpi, String maxDpi, boolean isImageQualityCheckerEnabled, float margin) {
        super();
        this.element = element;
        this.minDpi = minDpi;
        this.maxDpi = maxDpi;
        this.context = context;
        this.isImageQualityCheckerEnabled = isImageQualityCheckerEnabled;
        // Stored doubled, so it is the total space reserved across both sides when fitting; any
        // non-zero value also enables the shadow, the add-image icon and the quality badge.
        this.margin = margin * 2;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        float width, height, ratio;
        float imageWidth = outWidth;
        float imageHeight = outHeight;
        float extraheight;
        float extrawidth;

        Log.e("CurrentThreadName", Thread.currentThread().getName() + " ---- " + Thread.currentThread().getId());

        // The wrap thickness is the depth on both axes, which is what lets the top face's skew end
        // exactly at the front face's corner.
        extrawidth = element.getWrapThickness();
        extraheight = element.getWrapThickness();
        height = (float) (element.getHeight() * element.getScaleY());
        width = (float) (element.getWidth() * element.getScaleX());

        // Fits the block (element plus depth) into the output, leaving the margin: the longer
        // element side is fitted first, and if the other side would then overflow the output the
        // ratio is refitted on that side. Example: output 1000x1000, margin 20 (stored 40),
        // element 500x400, wrap 20 gives ratio 960/520 ≈ 1.846; the height side is 420*1.846 ≈
        // 775, under 1000, so it stands.
        if (height > width) {
            ratio = (imageHeight - margin) / (height + extraheight);
            if ((width * ratio + extrawidth * ratio) > imageWidth)
                ratio = (imageWidth - margin) / (width + extrawidth);
        } else {
            ratio = (imageWidth - margin) / (width + extrawidth);
            if ((height * ratio + extraheight * ratio) > (imageHeight))
                ratio = (imageHeight - margin) / (height + extraheight);
        }
        // From here all sizes are in output pixels; in the example width ≈ 923, height ≈ 738 and
        // each depth ≈ 37.
        height = height * ratio;
        width = width * ratio;
        extraheight = extraheight * ratio;
        extrawidth = extrawidth * ratio;
        imageWidth = outWidth;
        imageHeight = outHeight;

        float originalImageWidth = calculateImageWidth(),
                originalImageHeight = calculateImageHeight();

        // The picture's offset within the element, moved into output pixels by the same element
        // scale and fit ratio.
        float cropX = element.getCropX().floatValue() * element.getScaleX().floatValue();
        float cropY = element.getCropY().floatValue() * element.getScaleY().floatValue();

        cropX = cropX * ratio;
        cropY = cropY * ratio;

        boolean isWrapImage = false;
        originalImageWidth = originalImageWidth * ratio;
        originalImageHeight = originalImageHeight * ratio;


        // When the scaled picture width is zero, the source is instead fitted to cover the whole
        // face and centred.
        if (originalImageWidth == 0)
            isWrapImage = true;

        // Scales the source so its height matches the placed picture height; the same factor is
        // used for width, so the aspect ratio is kept.
        ratio = originalImageHeight / toTransform.getHeight();

        if (isWrapImage) {
            originalImageHeight = toTransform.getHeight();
            originalImageWidth = toTransform.getWidth();
            // Cover fit: scale to the face on one side and, if the other side would fall short,
            // rescale to that side. Example: a 2000x1000 source on a 923x738 face gets 738/1000 =
            // 0.738, giving width 1476, which already covers 923.
            if (toTransform.getWidth() > toTransform.getHeight()) {
                ratio = height / toTransform.getHeight();
                float t = toTransform.getWidth() * ratio;
                if (t < width)
                    ratio = width / toTransform.getWidth();
            } else {
                ratio = width / toTransform.getWidth();
                float t = toTransform.getHeight() * ratio;
                if (t < height)
                    ratio = height / toTransform.getHeight();
            }
        }
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        // newImage is the one scaled source that the front, top and right faces all crop from.
        Bitmap newImage = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);


        if (isWrapImage) {
            { /**Image is completely fitted in the canvas*/
                // Centres the scaled source on the output size and uses the absolute overflow per
                // side as the crop offset; in the example (1000 - 1476)/2 gives cropX = 238.
                float xDiff = imageWidth - (originalImageWidth * ratio);
                xDiff = xDiff / 2;
                cropX = Math.abs(xDiff);
                xDiff = imageHeight - (originalImageHeight * ratio);
                xDiff = xDiff / 2;
                cropY = Math.abs(xDiff);
            }
        }

        // The result covers only the block, face plus depth on each axis; the margin is not part
        // of it.
        Bitmap finalBitmap = Bitmap.createBitmap(Math.round(width + extrawidth), Math.round(height + extraheight), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(finalBitmap);
        // SRC_IN with a transparent colour sets every pixel to transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);


        final float borderThickness = 0;
        if (margin != 0) {
            canvas.save();
            // The shadow is scaled uniformly to the block width and placed with its top at y =
            // height.
            Bitmap bottomShadow = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bottom_shadow);
            Matrix matrix1 = new Matrix();
            float shadowRatio = ((width + extrawidth) + borderThickness) / bottomShadow.getWidth();
            matrix1.preScale(shadowRatio, shadowRatio);
            canvas.translate(0 + borderThickness, height + borderThickness);
            canvas.drawBitmap(bottomShadow, matrix1, new Paint());
            canvas.restore();
        }
        canvas.save();
        // The front face sits below the top face, so it is shifted down by the depth; the top and
        // right faces are positioned relative to it.
        canvas.translate(0 + borderThickness, 0 + extraheight);
        // Crops a face-sized region at the crop offsets from the scaled source.
        Bitmap overlayBitmap = drawFrontBitmap(newImage, cropX, cropY, width, height);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ColorMatrixColorFilter filter = FilterMatrix.getMatrix(element.getFilterName());
        if (filter != null) {
            paint.setColorFilter(filter);
        }
        canvas.drawBitmap(overlayBitmap, new Matrix(), paint);


        // The front overlay is stretched to the cropped face size with no skew.
        Pair<Bitmap, Matrix> matrixData = getOverlayBitmapAndMatrix(R.drawable.ic_front_new_7, overlayBitmap.getWidth(),
                overlayBitmap.getHeight(),
                0,
                0);
        canvas.drawBitmap(matrixData.first, matrixData.second, new Paint());

        canvas.restore();
        canvas.save();
        // The top face starts at x = depth*skewRatio, y = depth - depth*skewRatio; skew -1 shifts
        // its lower edge left by depth*skewRatio, so it ends at (0, extraheight), the front face's
        // top-left corner. In the example x ≈ 26.2 and y ≈ 10.7.
        canvas.translate(0 + (extrawidth * skewRatio), 0 + extraheight - (extraheight * skewRatio));
        drawTop3d(canvas, newImage, cropX, cropY, width, height, extraheight, element.getWrap(), true);
        canvas.restore();
        canvas.save();
        // The right face starts at the front face's top-right corner; its vertical skew raises its
        // far edge by depth*skewRatio so it meets the top face.
        canvas.translate(0 + width, 0 + extraheight);
        drawRight3d(canvas, newImage, cropX, cropY, width, height, extrawidth, element.getWrap(), true);
        canvas.restore();
        // The add-image icon is drawn for a template element whose source begins with the default
        // URL; it is sized to the icon_Size dimension and centred on outWidth/outHeight rather
        // than on the block.
        if (element.getSrc().startsWith(PicsyConstants.defaultUrl) && element.getTemplateId() != 0 && margin != 0) {
            canvas.save();
            float ic_size = context.getResources().getDimension(R.dimen.icon_Size);
            Bitmap overlayBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_add_image);
            Matrix matrix2 = new Matrix();
            float iRatio = ic_size / overlayBitmap2.getWidth();
            float iRatio1 = ic_size / overlayBitmap2.getHeight();
            matrix2.postScale(iRatio, iRatio1);
            float cropX1 = ic_size / 2;
            float cropY1 = ic_size / 2;
            canvas.translate((imageWidth / 2) - cropX1, (imageHeight / 2) - cropY1);
            canvas.drawBitmap(overlayBitmap2, matrix2, new Paint());
            canvas.restore();
        }

        if (margin != 0 && !element.getSrc().startsWith(PicsyConstants.defaultUrl)) {
            canvas.save();
            // Picks the badge image stored under a preference key for the element's quality level;
            // any other level draws no badge. Each badge sits at the left edge with its bottom at
            // the front face's bottom, height + extraheight.
            if (element.getImageQuality() == ImageQualityChecker.QUALITY_HIGH) {
                displayAlert(canvas, (int) imageWidth, (int) imageHeight, CommonUtils.fetchImageFromPref("perfect_quality"), false, 0.0f, (0 + height + extraheight));
            } else if (element.getImageQuality() == ImageQualityChecker.QUALITY_MED) {
                displayAlert(canvas, (int) imageWidth, (int) imageHeight, CommonUtils.fetchImageFromPref("medium_quality"), false, 0.0f, (0 + height + extraheight));
            } else if (element.getImageQuality() == ImageQualityChecker.QUALITY_POOR) {
                displayAlert(canvas, (int) imageWidth, (int) imageHeight, CommonUtils.fetchImageFromPref("low_quality"), false, 0.0f, (0 + height + extraheight));
            }
            canvas.restore();

        }
        return finalBitmap;
    }


    /**
     * Draws the top face from a strip of the scaled source that is depth pixels tall: normally the
     * rows just above the crop, at y - extraheight, and for mirror_wrap the first depth rows of
     * the face flipped vertically. white_border and black_border paint the strip solid white or
     * black through SRC_ATOP, keeping its alpha; other wraps get the element's filter.
     */
    public void drawTop3d(Canvas canvas, Bitmap bitmap, float x, float y, float width, float height, float extraheight, String wrap, boolean isLeft) {

        Matrix matrix = new Matrix();
        float skewValue;

        if (isLeft)
            skewValue = -1;
        else
            skewValue = 1;

        // postSkew then preScale means the strip is scaled first and skewed after: a point (x, y)
        // lands at (x + skewValue*skewRatio*y, skewRatio*y).
        matrix.postSkew(skewValue, 0);
        matrix.preScale(1, skewRatio);

        Paint paint = new Paint();
        if (element.getWrap().equals("white_border"))
            paint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));
        else if (element.getWrap().equals("black_border"))
            paint.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP));
        else {
            ColorMatrixColorFilter filter = FilterMatrix.getMatrix(element.getFilterName());
            if (filter != null) {
                paint.setColorFilter(filter);
            }
        }

        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, Math.round(x), Math.round(y - extraheight), Math.round(width), Math.round(extraheight), new Matrix(), true);
        if (element.getWrap().equals("mirror_wrap")) {
            Matrix matrix1 = new Matrix();
            matrix1.preScale(1, -1);
            bitmap1 = Bitmap.createBitmap(bitmap, Math.round(x), Math.round(y), Math.round(width), Math.round(extraheight), matrix1, true);
        }
        canvas.drawBitmap(bitmap1, matrix, paint);

        // The overlay gets the drawn size (height times skewRatio) and the same skew, so it lies
        // exactly over the face.
        Pair<Bitmap, Matrix> matrixData = getOverlayBitmapAndMatrix(R.drawable.ic_top_1, bitmap1.getWidth(), (bitmap1.getHeight() * skewRatio), skewValue, 0);
        canvas.drawBitmap(matrixData.first, matrixData.second, new Paint());

    }

    /**
     * Draws the right face from the columns just right of the crop, depth pixels wide; for
     * mirror_wrap it takes the last depth columns of the face flipped horizontally. A point (x, y)
     * lands at (skewRatio*x, y + skewValue*skewRatio*x), so skew -1 raises the far edge. Colour
     * handling matches drawTop3d.
     */
    public void drawRight3d(Canvas canvas, Bitmap bitmap, float x, float y, float width, float height, float extrawidth, String wrap, boolean isLeft) {

        // Narrows the depth to the columns left in the scaled source so the strip stays inside it;
        // for example, source width 1000, crop x 50 and width 923 leave extrawidth 27.
        if ((width + x) + extrawidth > bitmap.getWidth())
            extrawidth = bitmap.getWidth() - Math.round(width + x);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, Math.round(x + width), Math.round(y), Math.round(extrawidth), Math.round(height), new Matrix(), true);

        if (this.element.getWrap().equals("mirror_wrap")) {
            Matrix matrix1 = new Matrix();
            matrix1.preScale(-1, 1);
            bitmap1 = Bitmap.createBitmap(bitmap, Math.round(x + width - extrawidth), Math.round(y), Math.round(extrawidth), Math.round(height), matrix1, true);
        }
        Paint paint = new Paint();
        if (this.element.getWrap().equals("white_border")) {
            paint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));
        } else if (this.element.getWrap().equals("black_border")) {
            paint.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP));
        } else {
            ColorMatrixColorFilter filter = FilterMatrix.getMatrix(element.getFilterName());
            if (filter != null) {
                paint.setColorFilter(filter);
            }
        }

        Matrix matrix = new Matrix();
        float skewValue;
        if (isLeft) {
            skewValue = -1;
        } else {
            skewValue = 1;
        }
        matrix.postSkew(0, skewValue);
        matrix.preScale(skewRatio, 1);

        canvas.drawBitmap(bitmap1, matrix, paint);

        Pair<Bitmap, Matrix> matrixData = getOverlayBitmapAndMatrix(R.drawable.ic_left, bitmap1.getWidth() * skewRatio, bitmap1.getHeight(), 0, skewValue);
        canvas.drawBitmap(matrixData.first, matrixData.second, new Paint());

    }


    /**
     * Decodes the drawable and builds a matrix that stretches it to width by height and then
     * applies the given skew, the same order the face matrices use; a new bitmap is decoded on
     * every call.
     */
    private Pair<Bitmap, Matrix> getOverlayBitmapAndMatrix(int drawableResId, float width, float height, float skewValue, float skewYValue) {
        Bitmap overlayBitmap2 = BitmapFactory.decodeResource(context.getResources(), drawableResId);

        Matrix matrix2 = new Matrix();

        matrix2.postSkew(skewValue, skewYValue);
        float iRatio = width / overlayBitmap2.getWidth();
        float iRatio1 = height / overlayBitmap2.getHeight();
        matrix2.preScale(iRatio, iRatio1);

        return Pair.create(overlayBitmap2, matrix2);

    }


    private Bitmap drawFrontBitmap(Bitmap bitmap, float x, float y, double w, double h) {
        return getBitmap(bitmap, x, y, (float) w, (float) h);
    }

    /**
     * Example: source width 900, x 10.4 and w 923 round to 10 and 923, sum 933 > 900, so width
     * becomes 890 and the crop ends at the source edge.
     */
    private Bitmap getBitmap(Bitmap bitmap, float x, float y, float w, float h) {
        float width = w;
        float height = h;
        // Clamp the crop to what is left of the bitmap after the offset
        if ((Math.round(width) + Math.round(x)) > bitmap.getWidth())
            width = bitmap.getWidth() - Math.round(x);
        if ((Math.round(height) + Math.round(y)) > bitmap.getHeight())
            height = bitmap.getHeight() - Math.round(y);
        return Bitmap.createBitmap(bitmap, Math.round(x), Math.round(y), Math.round(width), Math.round(height), new Matrix(), true);
    }


    private float calculateImageHeight() {
        return (float) (element.getEh() * element.getScaleY());
    }

    private float calculateImageWidth() {
        return (float) (element.getEw() * element.getScaleX());

    }

    /**
     * The badge is scaled uniformly so its height equals the big_view_spacing dimension and drawn
     * with its bottom edge at topMargin, starting at leftMargin; with isSvg it is instead centred
     * across outWidth and centred vertically in the space above topMargin.
     */
    private void displayAlert(final Canvas canvas, final int outWidth, final int outHeight,
                              String url, final boolean isSvg, final float leftMargin, final float topMargin) {
        int h = (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.big_view_spacing);
        // Loads the badge image and draws it on the canvas before transform returns. The badge
        // skips the disk cache and runs on a thread of its own, so waiting for it never waits for
        // the Glide thread that runs this transform.
        if (url != null && !url.isEmpty()) {
            FutureTarget<Bitmap> badge = GlideApp
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).useUnlimitedSourceGeneratorsPool(true)
                    .listener(new RequestListener<Bitmap>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            int max_h = h;
                            Matrix mMatrix = new Matrix();
                            float scaleRatioY = (float) max_h / (float) resource.getHeight();
                            mMatrix.postScale(scaleRatioY, scaleRatioY);
                            Bitmap resizedMainBitmap = Bitmap.createBitmap(resource, 0, 0,
                                    resource.getWidth(), resource.getHeight(), mMatrix, true);
                            if (canvas != null) {
                                if (isSvg) {
                                    canvas.drawBitmap(resizedMainBitmap, (float) (outWidth - resizedMainBitmap.getWidth()) / 2, (topMargin - resizedMainBitmap.getHeight()) / 2, null);
                                } else
                                    canvas.drawBitmap(resizedMainBitmap, leftMargin, topMargin - resizedMainBitmap.getHeight(), null);
                            }
                            // Returning false lets Glide still complete the request normally, so
                            // badge.get() below returns.
                            return false;
                        }
                    }).into(252, 50);
            try {
                badge.get();
            } catch (InterruptedException | ExecutionException e) {
                // A badge that does not load is left off.
            }
        }
    }

    /**
     * Glide keys cached results by the element key alone, so the margin and other constructor
     * values do not change the key; equals and hashCode follow the same key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(element.getKey().getBytes());
    }

    @Override
    public int hashCode() {
        return element.getKey().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OrderCanvasBitmapAlterations)
            return ((OrderCanvasBitmapAlterations) obj).element.getKey().equals(element.getKey());
        return false;
    }
}
