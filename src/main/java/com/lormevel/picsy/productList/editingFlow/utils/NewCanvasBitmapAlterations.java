/*
 * Renders a photo as a three-dimensional canvas-print preview inside a Glide bitmap
 * transformation. transform fits the element's scaled canvas size into the source bitmap's size
 * and scales the source to cover the photo area. It paints a front overlay onto the scaled source,
 * then generateBitmap cuts out the face plus a border band in the element's wrap style: a flat
 * white or dark fill, or edges copied from or mirrored out of the photo by the draw*Bitmap
 * helpers. The result is composed onto a new transparent bitmap as a front face with sheared,
 * shadowed bands below and to the right, an optional bottom shadow, and optional add-image or
 * quality badges, the latter fetched through Glide and waited for synchronously. Every step reads
 * the shared element, and transform overwrites viewWidth and viewHeight from the source before
 * anything uses them.
 */
package com.lormevel.picsy.productList.editingFlow.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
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

public class NewCanvasBitmapAlterations extends BitmapTransformation {

    /**
     * Compresses the depth axis of the sheared bands; both the band image and its shadow overlay
     * are scaled by it.
     */
    float skewRatio = 0.71f;
    PhotoPrintElement element;
    /**
     * Holds the total margin across both sides. A value of zero also turns off the bottom shadow
     * and the add-image icon.
     */
    private float margin = 0;
    float scaleFactor;
    /**
     * Overwritten with the source bitmap's width and height at the start of every transform;
     * fitting, crop centring and icon placement read those values.
     */
    int viewWidth, viewHeight;
    Context context;
    /**
     * showQualityAlert is part of the disk cache key and the hash code, so previews with and
     * without badges are cached apart.
     */
    boolean isImageQualityCheckerEnabled, showQualityAlert = false;
    String minDpi, maxDpi;

   boolean bottomView = false;

    public NewCanvasBitmapAlterations(Context context, PhotoPrintElement element, String minDpi, String maxDpi, boolean isImageQualityCheckerEnabled, float margin, boolean showQualityAlert, float scaleFactor, int viewWidth, int viewHeight, boolean bottomView) {
        this.element = element;
        this.minDpi = minDpi;
        this.maxDpi = maxDpi;
        this.context = context;
        this.isImageQualityCheckerEnabled = isImageQualityCheckerEnabled;
        // Doubled so that fitting can subtract it once from each dimension, covering both sides.
        this.margin = margin * 2;
        this.showQualityAlert = showQualityAlert;
        this.scaleFactor = scaleFactor;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.bottomView = bottomView;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {

        Log.e("CurrentThreadName", Thread.currentThread().getName() + " ---- " + Thread.currentThread().getId());

        // From here on the source size takes the place of the view size for fitting, crop centring
        // and badge placement.
        viewHeight = source.getHeight();
        viewWidth = source.getWidth();

        // Wrap depth is brought into element units by the constructor's factor; fitting adds it
        // once per axis, because the output shows one band on the right and one below.
        float wrapThickness = element.getWrapThickness() * this.scaleFactor;


        // Canvas size in element units, with the element's own scale applied.
        float height = (float) (element.getHeight() * element.getScaleY());
        float width = (float) (element.getWidth() * element.getScaleX());

        float ratio;

        // Fits the sized canvas plus one wrap thickness into the view minus the margin, by the
        // longer side first, then by the other side if that still overflows. Example: view
        // 1000x800, margin 40, canvas 400x300, wrap 20 gives 960 / 420 = 2.2857, and 320 * 2.2857
        // = 731 <= 760, so the ratio stays.
        if (height > width) {
            ratio = (viewHeight - margin) / (height + wrapThickness);
            if ((width * ratio + wrapThickness * ratio) > viewWidth - margin) {
                ratio = (viewWidth - margin) / (width + wrapThickness);
            }
        } else {
            // Equal sides also take this branch and are fitted by width first.
            ratio = (viewWidth - margin) / (width + wrapThickness);
            if ((height * ratio + wrapThickness * ratio) > viewHeight - margin) {
                ratio = (viewHeight - margin) / (height + wrapThickness);
            }
        }

        width = width * ratio;
        height = height * ratio;

        // Wrap depth in output pixels; every later crop, band and final size uses this value.
        float wrapThickness_scaled = wrapThickness * ratio;

        // offsets that center the canvas in the view
        float totalXaxis = (viewWidth - width - wrapThickness_scaled) / 2;
        float totalYaxis = (viewHeight - height - wrapThickness_scaled) / 2;

        // Photo area inside the canvas, ew and eh times the element's scale; a width of zero below
        // means no photo size is set.
        float image_width = calculateImageWidth();
        float image_height = calculateImageHeight();

        // Width/Height and crop X and crop Y
        float crop_x = element.getCropX().floatValue() * element.getScaleX().floatValue();
        float crop_y = element.getCropY().floatValue() * element.getScaleY().floatValue();
        // Crop offsets and photo size go through the same fit ratio as the canvas, so they share
        // the pixel space of width and height.
        crop_x *= ratio;
        crop_y *= ratio;
        image_width *= ratio;
        image_height *= ratio;

        /**
         * If the element has no image size, the source is fitted to the view instead
         */

        float scale_x;
        boolean isSizeImageNull = false;
        if (image_width == 0) {
            isSizeImageNull = true;
        }
        // Cover fit: scale by height first, then by width if the scaled width falls short, so the
        // scaled source fills both photo dimensions. Example: source 500x1000 with photo 600x600
        // gives 0.6, but 500 * 0.6 = 300 < 600, so the scale becomes 1.2.
        scale_x = image_height / source.getHeight(); //calculates how much we need to scale our source image

        if (source.getWidth() * scale_x < image_width) { //check if scaling the source the image based on height do not result in image width less then view width then do the scaling with width
            scale_x = image_width / source.getWidth();
        }

        // Without a photo size, the source covers the fitted canvas instead, starting from its
        // shorter side, and the source's own size becomes the photo size that centres the crop
        // below.
        if (isSizeImageNull) {
            image_height = source.getHeight();
            image_width = source.getWidth();
            if (source.getWidth() > source.getHeight()) {

                scale_x = height / source.getHeight(); //calculates how much we need to scale our source image
                if (source.getWidth() * scale_x < width) { //check if scaling the source the image based on height do not result in image width less then view width then do the scaling with width
                    scale_x = width / source.getWidth();
                }
            } else {
                scale_x = width / source.getWidth(); //calculates how much we need to scale our source image
                if (source.getHeight() * scale_x < height) {
                    scale_x = height / source.getHeight();
                }
            }
        }


        Matrix matrix = new Matrix();
        matrix.postScale(scale_x, scale_x);

        // Scaled copy of the whole source; all later crops come from this bitmap, so the face and
        // every wrap edge share one scale.
        Bitmap finalBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        Canvas canvas = new Canvas(finalBitmap);

        // The overlay is painted onto the scaled source before any crop, so it also appears in
        // edges cut from the photo. Fill mode covers the whole bitmap and keeps the overlay's
        // aspect ratio.
        Pair<Bitmap, Matrix> pair = getOverlayBitmapAndMatrix(R.drawable.ic_canvas_front_overlay, finalBitmap.getWidth(), finalBitmap.getHeight(), 0, 0, true);

        canvas.drawBitmap(pair.first, pair.second, new Paint());

        if (isSizeImageNull) {
            // Centres the crop on half the gap between the unscaled and the scaled source size.
            // Example: source width 400 at scale 2 gives |400 - 800| / 2 = 200.
            crop_x = Math.abs(viewWidth - (image_width * scale_x)) / 2;
            crop_y = Math.abs(viewHeight - (image_height * scale_x)) / 2;
        }

        // bitmap creation

        if (Math.round(width) + Math.round(totalXaxis) > finalBitmap.getWidth()) {
            width -= (Math.round(width) + Math.round(totalXaxis) - finalBitmap.getWidth());
        }
        if (Math.round(height) + Math.round(totalYaxis) > finalBitmap.getHeight()) {
            height -= (Math.round(height) + Math.round(totalYaxis) - finalBitmap.getHeight());
        }

        // mainBitmap holds the face at offset (wrap, wrap) inside a wrap-thick border on all four
        // sides; the front face and both bands below are cut out of it.
        Bitmap mainBitmap = generateBitmap(finalBitmap, width, height, crop_x, crop_y, wrapThickness_scaled); //creates bitmap with wrap edge

        // Output size is the face plus one wrap depth, leaving room for the sheared bands on the
        // right and at the bottom. The gain terms are zero and add nothing.
        float final_width = width + wrapThickness_scaled;
        float final_height = height + wrapThickness_scaled;

        float gain_height = 0;
        float gain_width = 0;

        Bitmap bm = Bitmap.createBitmap(Math.round(final_width) + Math.round(gain_width), Math.round(final_height) + Math.round(gain_height), Bitmap.Config.ARGB_8888);

        Canvas cv = new Canvas(bm);
        // Clears the new bitmap to transparent, so the corners the sheared bands leave uncovered
        // show through.
        cv.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);

        /*
        Draw Bottom Shadow
         */
        if (margin != 0) {
            cv.save();
            Bitmap shadowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bottom_shadow);
            Matrix shadowMatrix = new Matrix();
            float shadowScaleRatio = final_width + 0;
            shadowScaleRatio /= shadowBitmap.getWidth();

            shadowMatrix.preScale(shadowScaleRatio, shadowScaleRatio);
            cv.translate(0, 0 + height);
            cv.drawBitmap(shadowBitmap, shadowMatrix, new Paint());
            cv.restore();
        }

        /*
         * Draw Front Bitmap
         */

        cv.save();
        cv.translate(0, 0);

        // The face without its border: the rectangle of mainBitmap that starts at (wrap, wrap)
        // with the fitted width and height.
        Bitmap front = drawFrontBitmap(mainBitmap, wrapThickness_scaled, wrapThickness_scaled, width, height);

        cv.drawBitmap(front, new Matrix(), new Paint());
        int front_width = front.getWidth();
        int front_height = front.getHeight();
        cv.restore();

        /*
         * Draw Top Bitmap
         */
        cv.save();
        // Bottom band: the strip of mainBitmap just below the face (from y = height + wrap, wrap
        // tall), drawn from the face's lower edge, squeezed by skewRatio and sheared to the right.
        cv.translate(0, 0 + height);
        drawTop3dWithSkewPosition(cv, mainBitmap, wrapThickness_scaled, final_height, width, wrapThickness_scaled, false);
        cv.restore();

        /**
         *  Draw Right Bitmap
         */
        cv.save();
        // Right band: the strip of mainBitmap right of the face (from x = width + wrap, wrap
        // wide), placed at the face's real cropped width, squeezed by skewRatio and sheared
        // downward.
        cv.translate(0 + front_width, 0);
        drawRight3dWithSkewPosition(cv, mainBitmap, final_width, wrapThickness_scaled, wrapThickness_scaled, height, false);
        cv.restore();

        /**
         * Load Alert
         */
        if (!showQualityAlert || !element.getSrc().startsWith(PicsyConstants.defaultUrl) || element.getTemplateId() == 0 || margin == 0) {

        } else {
            cv.save();

            float widthAndHeight = context.getResources().getDimension(R.dimen.icon_Size);

            Bitmap alertIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_add_image);


            Matrix matrix2 = new Matrix();
            float scaleWidth = widthAndHeight / alertIcon.getWidth();
            float scaleHeight = widthAndHeight / alertIcon.getHeight();
            matrix2.postScale(scaleWidth, scaleHeight);

            float xAxis = (float) (viewWidth / 2.0) - widthAndHeight / 2;
            float yAxis = (float) (viewHeight / 2.0) - widthAndHeight / 2;
            cv.translate(xAxis, yAxis);
            cv.drawBitmap(alertIcon, matrix2, new Paint());

            cv.restore();
        }

        /*
         * Middle Alert
         */

        if (showQualityAlert && !element.getSrc().startsWith(PicsyConstants.defaultUrl)) {

            cv.save();
            if (element.getImageQuality() == ImageQualityChecker.QUALITY_HIGH) {
                displayAlert(cv, viewWidth, viewHeight, CommonUtils.fetchImageFromPref("perfect_quality"), false, 0, height + wrapThickness_scaled);
            } else if (element.getImageQuality() == ImageQualityChecker.QUALITY_MED) {
                displayAlert(cv, viewWidth, viewHeight, CommonUtils.fetchImageFromPref("medium_quality"), false, 0, height + wrapThickness_scaled);
            } else if (element.getImageQuality() == ImageQualityChecker.QUALITY_POOR) {
                displayAlert(cv, viewWidth, viewHeight, CommonUtils.fetchImageFromPref("low_quality"), false, 0, height + wrapThickness_scaled);
            }

            cv.restore();
        }


        return bm;
    }

    /**
     * Builds the face with its border band on a bitmap that is wrap larger on every side. The band
     * is filled white or dark grey for the two border wraps, the filtered crop is drawn at (wrap,
     * wrap), and for image and mirror wraps the four edges are filled from the source. Any other
     * wrap value leaves the band transparent.
     */
    private Bitmap generateBitmap(Bitmap source, float image_width, float image_height, float crop_x, float crop_y, float wrapThickness_scaled) {
        //Plain bitmap
        Bitmap bitmap = Bitmap.createBitmap(Math.round(image_width + wrapThickness_scaled + wrapThickness_scaled), Math.round(image_height + wrapThickness_scaled + wrapThickness_scaled), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        if (element.getWrap().equals("white_border")) { // white wrap
            canvas.drawColor(Color.WHITE);

        } else if (element.getWrap().equals("black_border")) {
            //black wrap
            canvas.drawColor(Color.parseColor("#191919"));
        }


        canvas.save();
        canvas.translate(wrapThickness_scaled, wrapThickness_scaled);

        // The right and bottom edges later receive front's real size, which getBitmap may have
        // clamped, so they line up with the face actually drawn.
        Bitmap front = drawFrontBitmap(source, crop_x, crop_y, image_width, image_height);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The named filter colours the face and the photo edges but not the plain border fill.
        ColorMatrixColorFilter colorFilter = FilterMatrix.getMatrix(element.getFilterName());
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter);
        }


        canvas.drawBitmap(front, new Matrix(), paint);
        canvas.restore();

        // wrap edges taken from the image
        if (element.getWrap().equals("image_wrap") || element.getWrap().equals("mirror_wrap")) {
            // right wrap

            drawRightBitmap(source, front.getWidth(), image_height, crop_x, crop_y, wrapThickness_scaled, colorFilter, canvas);
            // top Wrap
            drawTopBitmap(source, image_width, image_height, crop_x, crop_y, wrapThickness_scaled, colorFilter, canvas);

            // left wrap

            drawLeftBitmap(source, image_width, image_height, crop_x, crop_y, wrapThickness_scaled, colorFilter, canvas);

            // Bottom Wrap
            drawBottomBitmap(source, image_width, front.getHeight(), crop_x, crop_y, wrapThickness_scaled, colorFilter, canvas);

        }
        return bitmap;
    }

    /**
     * Fills the band below the face. image_wrap copies the source rows just under the crop; any
     * other wrap reaching here copies the crop's last wrap rows and flips them vertically, so the
     * edge mirrors the photo.
     */
    private void drawBottomBitmap(Bitmap source, float image_width, float image_height, float crop_x, float crop_y, float wrapThickness_scaled, ColorFilter colorFilter, Canvas canvas2) {
        // Bottom Wrap
        canvas2.save();
        canvas2.translate(wrapThickness_scaled, image_height + wrapThickness_scaled);

        Bitmap bitmap2;

        // When too few source rows lie under the crop, image_wrap shrinks the band to the rows
        // left and draws nothing if none remain. Example: source height 1000, crop_y 800, height
        // 180, wrap 30: 980 + 30 >= 1000, so the band becomes 20 rows.
        if (Math.round(crop_y + image_height) + +Math.round(wrapThickness_scaled) >= source.getHeight() && element.getWrap().equals("image_wrap")) {
            wrapThickness_scaled = source.getHeight() - Math.round(crop_y + image_height);
            if (wrapThickness_scaled <= 0) {
                canvas2.restore();
                return;
            }
        }
        // Clamps the width so the strip ends inside the source.
        if (Math.round(crop_x) + Math.round(image_width) > source.getWidth()) {
            image_width -= (Math.round(crop_x) + Math.round(image_width) - source.getWidth());
        }
        if (!element.getWrap().equals("image_wrap")) {

            Matrix matrix1 = new Matrix();
            matrix1.preScale(1f, -1f);

            // Keeps the mirrored rows inside the source: height is first capped below the source
            // height, then cut so that crop_y plus height fits.
            if (image_height > source.getHeight()) {
                image_height = source.getHeight() - 1;
            }
            if (Math.round(crop_y + image_height) > source.getHeight()) {
                image_height -= (Math.round(crop_y + image_height) - source.getHeight());
            }
            bitmap2 = Bitmap.createBitmap(source, Math.round(crop_x), Math.round(crop_y + image_height - Math.round(wrapThickness_scaled)), Math.round(image_width), Math.round(wrapThickness_scaled), matrix1, true);
        } else {
            bitmap2 = Bitmap.createBitmap(source, Math.round(crop_x), Math.round(image_height + crop_y), Math.round(image_width), Math.round(wrapThickness_scaled), new Matrix(), true);
        }
        Paint paint = new Paint();

        if (colorFilter != null) {
            paint.setColorFilter(colorFilter);
        }

        canvas2.drawBitmap(bitmap2, new Matrix(), paint);
        canvas2.restore();
    }

    /**
     * Fills the band left of the face, at x 0 and y wrap. image_wrap copies the columns just left
     * of the crop; the mirror case copies the crop's first wrap columns flipped horizontally.
     */
    private void drawLeftBitmap(Bitmap source, float image_width, float image_height, float crop_x, float crop_y, float wrapThickness_scaled, ColorFilter colorFilter, Canvas canvas2) {
        Bitmap bitmap2;
        canvas2.save();
        canvas2.translate(0, wrapThickness_scaled);
        Paint paint = new Paint();

        if (colorFilter != null) {
            paint.setColorFilter(colorFilter);
        }

        if (Math.round(crop_y) + Math.round(image_height) > source.getHeight()) {
            image_height -= (Math.round(crop_y) + Math.round(image_height) - source.getHeight());
        }

        // When fewer than wrap columns lie left of the crop, the crop start moves to wrap, so the
        // strip starts at column 0 and stays inside the source.
        if (crop_x < wrapThickness_scaled && element.getWrap().equals("image_wrap")) {
            crop_x = wrapThickness_scaled;
        }

        if (!element.getWrap().equals("image_wrap")) {

            Matrix matrix1 = new Matrix();
            matrix1.preScale(-1f, 1f);


            bitmap2 = Bitmap.createBitmap(source, Math.round(crop_x), Math.round(crop_y), Math.round(wrapThickness_scaled), Math.round(image_height), matrix1, true);
        } else {
            bitmap2 = Bitmap.createBitmap(source, Math.round(crop_x - wrapThickness_scaled), Math.round(crop_y), Math.round(wrapThickness_scaled), Math.round(image_height), new Matrix(), true);
        }

        canvas2.drawBitmap(bitmap2, new Matrix(), paint);
        canvas2.restore();

    }

    /**
     * Fills the band above the face, at x wrap, with the rows just above the crop or with the
     * crop's first wrap rows flipped vertically.
     */
    private void drawTopBitmap(Bitmap source, float image_width, float image_height, float crop_x, float crop_y, float wrapThickness_scaled, ColorFilter colorFilter, Canvas canvas2) {
        canvas2.save();
        Bitmap bitmap2;
        canvas2.translate(wrapThickness_scaled, 0);
        Matrix matrix = new Matrix();
        Paint paint = new Paint();

        if (colorFilter != null) {
            paint.setColorFilter(colorFilter);
        }

        if (Math.round(crop_x) + +Math.round(image_width) > source.getWidth()) {
            image_width -= (Math.round(crop_x) + Math.round(image_width) - source.getWidth());
        }

        // Same rule as the left band: the copied rows start no higher than row 0.
        if (crop_y < wrapThickness_scaled && element.getWrap().equals("image_wrap")) {
            crop_y = wrapThickness_scaled;
        }

        if (!element.getWrap().equals("image_wrap")) {

            Matrix matrix2 = new Matrix();
            matrix2.preScale(1f, -1f);


            bitmap2 = Bitmap.createBitmap(source, Math.round(crop_x), Math.round(crop_y), Math.round(image_width), Math.round(wrapThickness_scaled), matrix2, true);
        } else {
            bitmap2 = Bitmap.createBitmap(source, Math.round(crop_x), Math.round(crop_y - wrapThickness_scaled), Math.round(image_width), Math.round(wrapThickness_scaled), new Matrix(), true);
        }

        canvas2.drawBitmap(bitmap2, matrix, paint);
        canvas2.restore();
    }

    /**
     * Fills the band right of the face; front_width is the face's real drawn width.
     */
    private void drawRightBitmap(Bitmap source, float front_width, float image_height, float crop_x, float crop_y, float wrapThickness_scaled, ColorFilter colorFilter, Canvas canvas2) {
        // right wrap
        Bitmap bitmap2;

        canvas2.save();

        // Places a strip round(wrap) pixels wide so it ends at front_width + 2 * wrap, the band's
        // outer edge. Example: wrap 10.6 rounds to 11, so the strip starts at front_width + 10.2
        // and ends at front_width + 21.2. When wrap rounds down, the strip starts at front_width +
        // wrap.
        float translate_x = front_width + (Math.round(wrapThickness_scaled) > wrapThickness_scaled ? (wrapThickness_scaled - (Math.round(wrapThickness_scaled) - wrapThickness_scaled)) : wrapThickness_scaled);
        canvas2.translate(translate_x, wrapThickness_scaled);

        // As with the bottom band, image_wrap narrows the strip to the columns left in the source
        // and skips it when none remain.
        if (Math.round(crop_x + front_width) + Math.round(wrapThickness_scaled) >= source.getWidth() && element.getWrap().equals("image_wrap")) {
            wrapThickness_scaled = source.getWidth() - Math.round(crop_x + front_width);
            if (wrapThickness_scaled <= 0) {
                canvas2.restore();
                return;
            }
        }

        if (Math.round(crop_y) + Math.round(image_height) > source.getHeight()) {
            image_height -= (Math.round(crop_y) + Math.round(image_height) - source.getHeight());
        }


        if (!element.getWrap().equals("image_wrap")) {

            Matrix matrix1 = new Matrix();
            matrix1.preScale(-1f, 1f);

            // Keeps the mirrored columns inside the source: width is capped, then cut so that
            // crop_x plus width fits; the strip is the last wrap columns of that range.
            if (front_width > source.getWidth()) {
                front_width = source.getWidth() - 1;
            }
            if (Math.round(crop_x + front_width) > source.getWidth()) {
                front_width -= (Math.round(crop_x + front_width) - source.getWidth());
            }
            bitmap2 = Bitmap.createBitmap(source, Math.round((front_width + crop_x) - Math.round(wrapThickness_scaled)), Math.round(crop_y), Math.round(wrapThickness_scaled), Math.round(image_height), matrix1, true);
        } else {
            bitmap2 = Bitmap.createBitmap(source, Math.round(crop_x + front_width), Math.round(crop_y), Math.round(wrapThickness_scaled), Math.round(image_height), new Matrix(), true);
        }

        Paint paint = new Paint();

        if (colorFilter != null) {
            paint.setColorFilter(colorFilter);
        }

        canvas2.drawBitmap(bitmap2, new Matrix(), paint);
        canvas2.restore();
    }

    /**
     * Cuts a rectangle out of bmImage and draws it squeezed vertically by skewRatio, then sheared
     * so x moves by the scaled y (leftward when reversed). The scale is pre-concatenated, so it
     * applies before the shear. Example: wrap 20 gives a band 14.2 pixels tall whose last row is
     * shifted 14.2 pixels right. The shadow overlay is stretched to the same squeezed size and
     * shear.
     */
    public void drawTop3dWithSkewPosition(Canvas canvas, Bitmap bmImage, float crop_x, float crop_y, float image_width, float image_height, boolean isReversed) {
        float yShearingPoint = 0;
        Bitmap image;
        image = drawFrontBitmap(bmImage, crop_x, crop_y, image_width, image_height);

        Matrix matrix = new Matrix();
        float xShearingPoint = isReversed ? -1f : 1f;

        matrix.postSkew(xShearingPoint, yShearingPoint);

        matrix.preScale(1f, skewRatio);
        canvas.drawBitmap(image, matrix, new Paint());


        float yScaleFactor = skewRatio;
        float skewRatioX = xShearingPoint;
        float skewRatioY = 0;
        float bitmapWidth = (image.getWidth());
        float bitmapHeight = (image.getHeight() * yScaleFactor);
        Pair<Bitmap, Matrix> pair = getOverlayBitmapAndMatrix(R.drawable.ic_top_shadow, bitmapWidth, bitmapHeight, skewRatioX, skewRatioY, false);

        canvas.drawBitmap(pair.first, pair.second, new Paint());


    }

    /**
     * Counterpart for the right side: the band is squeezed horizontally by skewRatio, then sheared
     * so y moves down by the scaled x, and the side shadow is fitted the same way.
     */
    public void drawRight3dWithSkewPosition(Canvas canvas, Bitmap bmImage, float crop_x, float crop_y, float image_width, float image_height, boolean isReversed) {

        float xShearingPoint = 0;
        Bitmap image;
        image = drawFrontBitmap(bmImage, crop_x, crop_y, image_width, image_height);

        Matrix matrix = new Matrix();
        float yShearingPoint = isReversed ? -1f : 1f;

        matrix.postSkew(xShearingPoint, yShearingPoint);
        matrix.preScale(skewRatio, 1f);
        canvas.drawBitmap(image, matrix, new Paint());


        float xScaleFactor = skewRatio;
        float skewRatioX = 0;
        float skewRatioY = yShearingPoint;

        float bitmapWidth = (image.getWidth() * xScaleFactor);
        float bitmapHeight = (image.getHeight());
        Pair<Bitmap, Matrix> pair = getOverlayBitmapAndMatrix(R.drawable.ic_side_shadow, bitmapWidth, bitmapHeight, skewRatioX, skewRatioY, false);

        canvas.drawBitmap(pair.first, pair.second, new Paint());
    }

    /**
     * Decodes the drawable on every call and builds its matrix with the scale pre-concatenated and
     * the skew post-concatenated, so scaling happens first. Fill mode scales uniformly to cover
     * the target, starting from the drawable's shorter side; otherwise the drawable is stretched
     * to the exact size. Example: a 100x200 drawable filling 300x300 gets 3, and 200 * 3 = 600
     * covers the height.
     */
    private Pair<Bitmap, Matrix> getOverlayBitmapAndMatrix(int drawable, float bitmapWidth, float bitmapHeight, float skewRatioX, float skewRatioY, boolean fillBitmap) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
        Matrix matrix = new Matrix();
        matrix.postSkew(skewRatioX, skewRatioY);


        if (fillBitmap) {
            float xScaleFactor;

            if (bitmap.getWidth() < bitmap.getHeight()) {
                xScaleFactor = bitmapWidth / bitmap.getWidth();
                if (bitmap.getHeight() * xScaleFactor < bitmapHeight) {
                    xScaleFactor = bitmapHeight / bitmap.getHeight();
                }
            } else {
                xScaleFactor = bitmapHeight / bitmap.getHeight();
                if (bitmap.getWidth() * xScaleFactor < bitmapWidth) {
                    xScaleFactor = bitmapWidth / bitmap.getWidth();
                }
            }

            matrix.preScale(xScaleFactor, xScaleFactor);
        } else {
            matrix.preScale(bitmapWidth / bitmap.getWidth(), bitmapHeight / bitmap.getHeight());

        }
        return Pair.create(bitmap, matrix);
    }

    /**
     * Takes the sizes as double and narrows them to float before cropping.
     */
    private Bitmap drawFrontBitmap(Bitmap bmImage, float crop_x, float crop_y, double image_width, double image_height) {
        return getBitmap(bmImage, crop_x, crop_y, (float) image_width, (float) image_height);
    }

    /**
     * Crops a rectangle out of bmImage and pulls it back inside when its rounded right or lower
     * edge overruns. The size shrinks by the overrun if it is larger than the overrun; otherwise
     * the start moves back by it. Example: width 800, crop_x 150.3, size 700: 150 + 700 = 850, so
     * the size drops by 50 to 650.
     */
    private Bitmap getBitmap(Bitmap bmImage, float crop_x, float crop_y, float image_width, float image_height) {
        if (Math.round(crop_x) + Math.round(image_width) > bmImage.getWidth()) {
            float widthDiff = Math.round(crop_x) + Math.round(image_width) - bmImage.getWidth();
            if (image_width > widthDiff) {
                image_width = image_width - (widthDiff);
            } else if (crop_x > widthDiff) {
                crop_x = crop_x - (widthDiff);
            }
        }
        if (Math.round(crop_y) + Math.round(image_height) > bmImage.getHeight()) {
            float heightDiff = Math.round(crop_y) + Math.round(image_height) - bmImage.getHeight();
            if (image_height > heightDiff) {
                image_height = image_height - (heightDiff);
            } else if (crop_y > heightDiff) {
                crop_y = crop_y - (heightDiff);
            }
        }
        return Bitmap.createBitmap(bmImage, Math.round(crop_x), Math.round(crop_y), Math.round(image_width), Math.round(image_height), new Matrix(), true);
    }

    /**
     * Photo height inside the canvas, eh times scaleY; the width below follows the same rule with
     * ew and scaleX.
     */
    private float calculateImageHeight() {
        return (float) (element.getEh() * element.getScaleY());
    }

    private float calculateImageWidth() {
        return (float) (element.getEw() * element.getScaleX());
    }


    /**
     * Image Quality Checker function
     *
     * @param c            -> canvas on which image has to be drawn.
     * @param image_width  -> total width of the view.
     * @param image_height -> total height of the view.
     * @param url          -> address of the quality badge image.
     */
    private void displayAlert(final Canvas c, final int image_width, final int image_height, String url, final boolean floatAbove, final float leftSpacing, final float topSpacing) {
        // This dimension sets the badge height; the badge keeps its aspect ratio.
        final int maxAllowedWidth = (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.big_view_spacing);

        if (url == null || url.isEmpty()) {
            return;
        }

        // Waited for below, so the badge is on the bitmap before transform returns it. The badge
        // skips the disk cache and runs on a thread of its own, so it never waits for the Glide
        // thread that runs this transform.
        FutureTarget<Bitmap> badge = GlideApp.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.NONE).useUnlimitedSourceGeneratorsPool(true).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                // Returning false lets the failure reach the future, where get throws and the
                // badge is left off.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                Matrix matrix = new Matrix();
                float alertHeight = maxAllowedWidth;
                // Scales the badge so its height equals the dimension, with the width following.
                // Example: a 100x40 image and a dimension of 60 give 1.5, so the badge becomes
                // 150x60.
                float ratio = alertHeight / resource.getHeight();
                matrix.postScale(ratio, ratio);
                Bitmap scaled = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

                if (c != null) {
                    // floatAbove centres the badge horizontally and halfway down topSpacing;
                    // otherwise the badge sits at leftSpacing with its lower edge on topSpacing.
                    if (floatAbove) {
                        c.drawBitmap(scaled, (image_width - scaled.getWidth()) / 2f, (topSpacing - scaled.getHeight()) / 2, null);
                    } else {
                        c.drawBitmap(scaled, leftSpacing, topSpacing - scaled.getHeight(), null);
                    }

                }
                // Returning false lets Glide still complete the future with the resource.
                return false;
            }
        }).into(252, 50);
        try {
            badge.get();
        } catch (InterruptedException | ExecutionException e) {
            // A badge that does not load is left off.
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the element key and the alert flag shape the disk cache key; margin, scale, view
        // size and the other constructor arguments do not.
        messageDigest.update((element.getKey() + showQualityAlert).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, the instance itself included.
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk cache key.
        return (element.getKey() + showQualityAlert).hashCode();
    }
}
