/*
 * Renders a photo-print element as a three-dimensional canvas mockup inside a Glide bitmap
 * transformation. transform scales the source so the element's face plus its wrap thickness fit.
 * It then builds a wrap bitmap: the cropped, filtered face in the centre, with a border that is a
 * solid colour, a continued image strip or a mirrored strip. The output is composed from that wrap
 * bitmap: the flat face, a top side and a right side foreshortened by skewRatio, shadow overlays,
 * and an optional add-image icon or quality badge. Intermediate bitmaps are recycled as soon as
 * they have been drawn, and the element key, showQualityAlert and the doubled margin form the
 * cache identity.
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

public class CanvasBitmapAlterations extends BitmapTransformation {
    /**
     * Fraction of the wrap thickness the side faces keep after foreshortening; transform also uses
     * it to offset the top side so its lower edge meets the face.
     */
    float skewRatio = 0.71f;
    /**
     * Stored doubled by the constructor, so fitting reserves the full margin on both sides; a
     * non-zero value also turns on the bottom shadow and the add-image icon.
     */
    private float margin = 0;
    boolean showQualityAlert = false;
    PhotoPrintElement element;
    String minDpi, maxDpi;
    Context context;
    boolean isImageQualityCheckerEnabled;

    public CanvasBitmapAlterations(Context context, PhotoPrintElement element, String minDpi, String maxDpi, boolean isImageQualityCheckerEnabled, float margin, boolean showQualityAlert) {
        this.element = element;
        this.minDpi = minDpi;
        this.maxDpi = maxDpi;
        this.context = context;
        this.isImageQualityCheckerEnabled = isImageQualityCheckerEnabled;
        // Doubled once here; the cache key and equals see the doubled value as well.
        this.margin = margin * 2;
        this.showQualityAlert = showQualityAlert;
    }


    /**
     * Fits the element into the input bitmap and composes the mockup; the returned bitmap is
     * round(fw + wdh) by round(fh + wdh) pixels.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bmp, int outWidth, int outHeight) {
        Log.e("CurrentThreadName", Thread.currentThread().getName() + " ---- " + Thread.currentThread().getId());
        Bitmap outputBitmap = null;
        Bitmap bitmap = bmp;
        int originalBmpWidth = bitmap.getWidth();
        int originalBmpHeight = bitmap.getHeight();
        float wt = element.getWrapThickness();

        // single side image height and width
        float eh = (float) (element.getHeight() * element.getScaleY());
        float ew = (float) (element.getWidth() * element.getScaleX());

        // width and heights after scale and reduction
        float fh;
        float fw;
        float wdh;
        float fScale;

        // Fit the longer side of the face first, and fall back to the other side if that choice
        // overflows. Example: bitmap 1000x800, margin 0, eh 600, ew 400, wt 100 gives fScale
        // 800/700 ≈ 1.143; the width (400 + 100) × 1.143 ≈ 571 fits in 1000, so fScale stays.
        if (eh > ew) {
            fScale = ((originalBmpHeight - margin) / (eh + wt));
            if (ew * fScale + wt * fScale > originalBmpWidth) {
                fScale = ((originalBmpWidth - margin) / (ew + wt));

            }
        } else {
            fScale = ((originalBmpWidth - margin) / (ew + wt));
            if (eh * fScale + wt * fScale > originalBmpHeight) {
                fScale = ((originalBmpHeight - margin) / (eh + wt));

            }
        }


        // With that example, fh ≈ 685.7, fw ≈ 457.1 and wdh ≈ 114.3, and the centring margins come
        // out as about 214.3 horizontally and 0 vertically.
        fh = eh * fScale;
        fw = ew * fScale;
        wdh = wt * fScale;
        float fMarginwidth = (originalBmpWidth - fw - wdh) / 2;
        float fMarginheight = (originalBmpHeight - fh - wdh) / 2;

        // orignial realative imgae height n width of the image
        float originalcropHeight = calculateImageWidth();
        float originalcropWidth = calculateImageHeight();
        // The crop origin is scaled by the element's per-axis scale here and by fScale below,
        // putting it in the same units as fw and fh.
        float x = element.getCropX().floatValue() * element.getScaleX().floatValue();
        float y = element.getCropY().floatValue() * element.getScaleY().floatValue();

        // scaling crop points
        x = x * fScale; // crop x, y
        y = y * fScale;
        originalcropHeight = originalcropHeight * fScale; // crop  width & height
        originalcropWidth = originalcropWidth * fScale;

        boolean isImageSmall = false;
        // A zero scaled Ew marks an element with no crop size, which switches to centring the
        // bitmap over the face further down.
        if (originalcropHeight == 0) {
            isImageSmall = true;
        }

        // ratio for bitmap
        float fYRatio = originalcropWidth / bitmap.getHeight();

        // Cover-scale: start from the ratio that matches the Eh-based size to the bitmap height,
        // and raise it to the width ratio when the scaled width would fall short, so the scaled
        // bitmap covers the whole crop.
        if (bitmap.getWidth() * fYRatio < originalcropHeight) {
            fYRatio = originalcropHeight / bitmap.getWidth();
        }

        // if width and height is not selected
        if (isImageSmall) {
            // Without a crop size, the crop size is set to the bitmap's own size, and the ratio is
            // chosen to cover the face fw × fh, again keeping the larger of the two fitting
            // ratios.
            originalcropWidth = bitmap.getHeight();
            originalcropHeight = bitmap.getWidth();

            if (bitmap.getWidth() > bitmap.getHeight()) {
                // landscap
                fYRatio = fh / bitmap.getHeight();

                if (bitmap.getWidth() * fYRatio < fw) {
                    fYRatio = fw / bitmap.getWidth();
                }

            } else {
                // portriat
                fYRatio = fw / bitmap.getWidth();

                if (bitmap.getHeight() * fYRatio < fh) {
                    fYRatio = fh / bitmap.getHeight();
                }
            }
        }

        // scaling bitmap
        Matrix matrix1 = new Matrix();

        matrix1.postScale(fYRatio, fYRatio);

        // The scaled copy is the working bitmap for all crops below; sfl and sft are offsets in
        // its pixel space.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix1, true);

        Canvas canvas = new Canvas(bitmap);

        // The front overlay is cover-scaled to the scaled bitmap and drawn onto it before any
        // crop, so it shows in the face and in every wrap strip taken from it.
        Pair<Bitmap, Matrix> bitM = getOverlayBitmapAndMatrix(R.drawable.ic_canvas_front_overlay, bitmap.getWidth(), bitmap.getHeight(), 0f, 0f, true);
        canvas.drawBitmap(bitM.first, bitM.second, new Paint());
        bitM.first.recycle();

        // cropping
        float sfl = x;
        // sfl and sft start as the scaled crop offset; x1 and y1 serve only the overflow checks
        // below.
        float sft = y;
        float x1 = fMarginwidth;
        float y1 = fMarginheight;

        // Without a crop, the offset is half the difference between the scaled bitmap size and the
        // face size.
        if (isImageSmall) {
            sfl = Math.abs(((originalcropHeight * fYRatio) - fw)) / 2;
            sft = Math.abs(((originalcropWidth * fYRatio) - fh)) / 2;
        }
        // edge case start
        if ((Math.round(fw) + Math.round(x1)) > bitmap.getWidth()) {
            // Shrink the face by the rounded overshoot so that face plus centring margin stays
            // within the scaled bitmap; e.g. width 700, fw 500.4 and x1 214.3 round to 500 + 214 =
            // 714, so fw becomes 486.4.
            fw = fw - (Math.round(fw) + Math.round(x1) - bitmap.getWidth());

        }

        if ((Math.round(fh) + Math.round(y1)) > bitmap.getHeight()) {
            fh = fh - (Math.round(fh) + Math.round(y1) - bitmap.getHeight());
        }

        // edge case end
        Bitmap wrapBitmap = generateBitmap(bitmap, fw, fh, sfl, sft, wdh);

        // The wrap bitmap now holds every pixel the rest of transform reads, so the scaled copy is
        // released here.
        bitmap.recycle();

        // final output image
        outputBitmap = Bitmap.createBitmap(Math.round(fw + wdh),
                Math.round(fh + wdh), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(outputBitmap);
        // SRC_IN with a transparent colour clears every pixel, so areas outside the three faces
        // stay transparent.
        canvas1.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);

        // draw shadow
        if (margin != 0) {
            // The shadow is scaled uniformly to the full output width and drawn before the faces,
            // so they paint over it wherever they overlap.
            canvas1.save();
            Bitmap bottomShadowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bottom_shadow);
            Matrix matrix = new Matrix();
            float scaleWidth = (fw + wdh + 0f) / bottomShadowBitmap.getWidth();
            matrix.preScale(scaleWidth, scaleWidth);
            canvas1.translate(0 + 0f, fh + 0f);
            canvas1.drawBitmap(bottomShadowBitmap, matrix, new Paint());
            bottomShadowBitmap.recycle();
            canvas1.restore();
        }

        canvas1.save();
        // The face is drawn wdh below the top to leave room for the top side; it is the wrap
        // bitmap cut at (wdh, wdh), which excludes the border bands.
        canvas1.translate(0, 0 + wdh);

        Bitmap frontBitmap = drawFrontBitmap(wrapBitmap, wdh, wdh, fw, fh);

        int front_bitmap_width = frontBitmap.getWidth();

        int front_bitmap_height = frontBitmap.getHeight();

        canvas1.drawBitmap(frontBitmap, new Matrix(), new Paint());
        frontBitmap.recycle();
        canvas1.restore();
        canvas1.save();

        // The top strip is squeezed to 0.71·wdh high and sheared left by that height. Translating
        // by (0.71·wdh, 0.29·wdh) puts its lower edge at y = wdh from x = 0 to fw, on the face's
        // top edge, and its upper edge at y = 0.29·wdh from 0.71·wdh to fw + 0.71·wdh.
        canvas1.translate(0 + (wdh * skewRatio), 0 +
                (wdh - (skewRatio * wdh)));
        drawTop3dWithSkewPosition(canvas1, wrapBitmap, wdh, 0, fw, wdh, true);
        canvas1.restore();
        canvas1.save();
        // The right strip (wrap columns from fw + wdh, rows wdh to wdh + fh) is squeezed to
        // 0.71·wdh wide and sheared up by its width. Anchored at the drawn face's right edge, its
        // far top corner lands at (fw + 0.71·wdh, 0.29·wdh), the same point as the top side's far
        // corner.
        canvas1.translate(0 + front_bitmap_width, 0 + wdh);
        drawRight3dWithSkewPosition(canvas1, wrapBitmap, fw + wdh, wdh, wdh, fh, true);
        canvas1.restore();

        // The add-image icon appears only when the source is still the default URL, a template is
        // set and the margin is non-zero; it is scaled to the icon_Size dimension.
        if (showQualityAlert && element.getSrc().startsWith(PicsyConstants.defaultUrl) && element.getTemplateId() != 0 && margin != 0) {
            canvas1.save();
            float size = context.getResources().getDimension(R.dimen.icon_Size);
            Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_add_image);
            Matrix matrix2 = new Matrix();
            matrix2.postScale(size / bitmap2.getWidth(), size / bitmap2.getHeight());
            // Centred using the output bitmap size.
            canvas1.translate(outputBitmap.getWidth() / 2f - size / 2f, outputBitmap.getHeight() / 2f - size / 2f);
            canvas1.drawBitmap(bitmap2, matrix2, new Paint());
            bitmap2.recycle();
            canvas1.restore();
        }

        // A quality badge is drawn only for images not on the default URL. Its URL comes from
        // preferences by quality level, and its bottom edge sits on the output's bottom at x = 0;
        // a quality matching none of the three levels draws nothing.
        if (showQualityAlert && !element.getSrc().startsWith(PicsyConstants.defaultUrl)) {
            canvas1.save();
            if (element.getImageQuality() == ImageQualityChecker.QUALITY_HIGH) {
                displayAlert(canvas1, originalBmpWidth, originalBmpHeight, CommonUtils.fetchImageFromPref("perfect_quality"), false, 0f,
                        fh + wdh + 0f, outputBitmap);
            } else if (element.getImageQuality() == ImageQualityChecker.QUALITY_MED) {
                displayAlert(canvas1, originalBmpWidth, originalBmpHeight, CommonUtils.fetchImageFromPref("medium_quality"), false, 0f,
                        fh + 0f + wdh, outputBitmap);
            } else if (element.getImageQuality() == ImageQualityChecker.QUALITY_POOR) {
                displayAlert(canvas1, originalBmpWidth, originalBmpHeight, CommonUtils.fetchImageFromPref("low_quality"), false, 0f,
                        fh + 0f + wdh, outputBitmap);
            }
            canvas1.restore();

        }
        // The wrap bitmap must outlive the top and right side cuts, so it is released only at the
        // end.
        wrapBitmap.recycle();
        return outputBitmap;
    }

    /**
     * Builds the unfolded canvas, a (Width + 2·wdh) by (Height + 2·wdh) bitmap with the face at
     * (wdh, wdh) and a wdh-wide band on each side.
     */
    private Bitmap generateBitmap(Bitmap bitmap, float Width, float Height, float X, float y, float wdh) {
        // Negative offsets are clamped to zero because createBitmap does not accept a negative
        // origin.
        y = y < 0 ? 0 : y;
        X = X < 0 ? 0 : X;

        Bitmap wrapBitmap = Bitmap.createBitmap(Math.round(Width + wdh + wdh), Math.round(Height + wdh + wdh), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(wrapBitmap);

        // White and black borders fill the whole bitmap before the face is drawn; any other wrap
        // value leaves the bands transparent unless strips are drawn below.
        if (element.getWrap().equals("white_border")) {
            canvas.drawColor(Color.WHITE);
        } else if (element.getWrap().equals("black_border")) {
            canvas.drawColor(Color.parseColor("#191919"));
        }
        canvas.save();
        canvas.translate(wdh, wdh);
        Bitmap frontBitmap = drawFrontBitmap(bitmap, X, y, Width, Height);
        // The face size after getBitmap's clamping is passed on, so the right and bottom strips
        // start where the drawn face actually ends.
        float front_bitmap_width = frontBitmap.getWidth();
        float front_bitmap_height = frontBitmap.getHeight();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The same filter goes on the face and on every strip so that the sides match the front.
        ColorMatrixColorFilter filter = FilterMatrix.getMatrix(element.getFilterName());
        if (filter != null) {
            paint.setColorFilter(filter);
        }
        canvas.drawBitmap(frontBitmap, new Matrix(), paint);
        frontBitmap.recycle();
        canvas.restore();

        // Only image and mirror wraps draw strips; each strip fills one band, and the four corner
        // squares are never drawn.
        if (element.getWrap().equals("image_wrap") || element.getWrap().equals("mirror_wrap")) {
            drawRightBitmap(bitmap, front_bitmap_width, Height, X, y, wdh, filter, canvas);
            drawTopBitmap(bitmap, Width, Height, X, y, wdh, filter, canvas);
            drawLeftBitmap(bitmap, Width, Height, X, y, wdh, filter, canvas);
            drawBottomBitmap(bitmap, Width, front_bitmap_height, X, y, wdh, filter, canvas);
        }
        return wrapBitmap;
    }

    /**
     * Fills the band under the face: image_wrap continues the photo with the rows just below the
     * face, and mirror_wrap flips the face's last wdh rows upside down.
     */
    private void drawBottomBitmap(Bitmap bitmap, float Width, float Height, float X, float y, float wdh, ColorFilter filter, Canvas canvas) {
        float Y = Height + y;
        canvas.save();

        canvas.translate(wdh, Height + wdh);
        Bitmap itemBitmap;

        if ((Math.round(Y) + Math.round(wdh)) >= bitmap.getHeight() && element.getWrap().equals("image_wrap")) {
            // Example: bitmap height 1000, y 100, Height 850, wdh 80 gives Y 950, and 950 + 80 ≥
            // 1000, so the strip shrinks to 50 rows; when no rows remain, the band is left empty.
            wdh = bitmap.getHeight() - Math.round(Y);
            if (wdh <= 0) {
                canvas.restore();
                return;
            }
        }

        if ((Math.round(X) + Math.round(Width)) > bitmap.getWidth()) {
            Width = Width - (Math.round(X) + Math.round(Width) - bitmap.getWidth());
        }

        if (element.getWrap().equals("image_wrap")) {
            itemBitmap = Bitmap.createBitmap(bitmap, Math.round(X), Math.round(Y), Math.round(Width), Math.round(wdh), new Matrix(), true);
        } else {
            Matrix matrix3 = new Matrix();
            matrix3.preScale(1f, -1f);
            // The mirrored rows are the last wdh rows of the face, so Height is clamped until y +
            // Height fits inside the bitmap.
            if (Height > bitmap.getHeight()) {
                Height = bitmap.getHeight() - 1;
            }

            float H = Height + y;
            Height = Math.round(H) > bitmap.getHeight() ? Height - (Math.round(H) - bitmap.getHeight()) : Height;
            // createBitmap applies the (1, −1) scale to the cut region, which returns it flipped
            // vertically.
            itemBitmap = Bitmap.createBitmap(bitmap, Math.round(X), Math.round(y + Height - Math.round(wdh)), Math.round(Width), Math.round(wdh), matrix3, true);
        }
        Paint paint = new Paint();
        if (filter != null) {
            paint.setColorFilter(filter);
        }

        canvas.drawBitmap(itemBitmap, new Matrix(), paint);
        itemBitmap.recycle();
        canvas.restore();
    }


    /**
     * Fills the band left of the face: image_wrap copies the wdh columns just left of the crop,
     * and mirror_wrap flips the face's first wdh columns horizontally; Width is not read.
     */
    private void drawLeftBitmap(Bitmap bitmap, float Width, float Height, float X, float y, float wdh, ColorFilter filter, Canvas canvas) {
        canvas.save();
        canvas.translate(0, wdh);
        Paint paint = new Paint();
        if (filter != null) {
            paint.setColorFilter(filter);
        }
        Bitmap itemBitmap;

        if ((Math.round(y) + Math.round(Height)) > bitmap.getHeight()) {
            Height = Height - (Math.round(y) + Math.round(Height) - bitmap.getHeight());
        }

        // When the crop starts closer than wdh to the left edge, X is raised to wdh so the source
        // starts at column 0 instead of a negative column.
        if (X < wdh && element.getWrap().equals("image_wrap")) {
            X = wdh;
        }
        if (element.getWrap().equals("image_wrap")) {
            itemBitmap = Bitmap.createBitmap(bitmap, Math.round(X - wdh), Math.round(y), Math.round(wdh), Math.round(Height), new Matrix(), true);
        } else {
            Matrix matrix2 = new Matrix();
            matrix2.preScale(-1f, 1f);

            itemBitmap = Bitmap.createBitmap(bitmap, Math.round(X), Math.round(y), Math.round(wdh), Math.round(Height), matrix2, true);
        }

        canvas.drawBitmap(itemBitmap, new Matrix(), paint);
        itemBitmap.recycle();
        canvas.restore();
    }


    /**
     * Fills the band above the face on the same plan as drawLeftBitmap: image_wrap copies the wdh
     * rows above the crop, from row 0 when y < wdh, and mirror_wrap flips the face's first wdh
     * rows.
     */
    private void drawTopBitmap(Bitmap bitmap, float Width, float Height, float X, float y, float wdh, ColorFilter filter, Canvas canvas) {
        canvas.save();
        canvas.translate(wdh, 0);
        Matrix matrix1 = new Matrix();
        Paint paint = new Paint();
        if (filter != null) {
            paint.setColorFilter(filter);
        }
        Bitmap itemBitmap;

        if ((Math.round(X) + Math.round(Width)) > bitmap.getWidth()) {
            Width = Width - (Math.round(X) + Math.round(Width) - bitmap.getWidth());
        }

        if (y < wdh && element.getWrap().equals("image_wrap")) {
            y = wdh;
        }
        if (element.getWrap().equals("image_wrap")) {
            itemBitmap = Bitmap.createBitmap(bitmap, Math.round(X), Math.round((y) - wdh), Math.round(Width), Math.round(wdh), new Matrix(), true);
        } else {
            Matrix matrix2 = new Matrix();
            matrix2.preScale(1f, -1f);

            itemBitmap = Bitmap.createBitmap(bitmap, Math.round(X), Math.round(y), Math.round(Width), Math.round(wdh), matrix2, true);
        }


        canvas.drawBitmap(itemBitmap, matrix1, paint);
        itemBitmap.recycle();

        canvas.restore();
    }


    /**
     * Fills the band right of the face: image_wrap copies the columns just right of it, shrinking
     * or skipping when the bitmap ends, and mirror_wrap flips the face's last wdh columns.
     */
    private void drawRightBitmap(Bitmap bitmap, float Width, float Height, float X, float y, float wdh, ColorFilter filter, Canvas canvas) {
        canvas.save();
        // When wdh rounds up, the strip moves left by the rounding so its round(wdh)-pixel width
        // ends at Width + 2·wdh; e.g. wdh 114.6 gives round 114.2, and 114.2 + 115 = 229.2 = 2 ×
        // 114.6.
        float round = Math.round(wdh) > wdh ? wdh - (Math.round(wdh) - wdh) : wdh;
        canvas.translate(Width + round, wdh);
        Bitmap itemBitmap;

        float V = Width + X;
        if ((Math.round(V) + Math.round(wdh)) >= bitmap.getWidth() && element.getWrap().equals("image_wrap")) {
            // The translation above used the original wdh, so a shrunk strip still starts at the
            // face edge and leaves the rest of the band empty.
            wdh = bitmap.getWidth() - Math.round(V);
            if (wdh <= 0) {
                canvas.restore();
                return;
            }
        }

        if ((Math.round(y) + Math.round(Height)) > bitmap.getHeight()) {
            Height = Height - (Math.round(y) + Math.round(Height) - bitmap.getHeight());
        }
        if (element.getWrap().equals("image_wrap")) {
            itemBitmap = Bitmap.createBitmap(bitmap, Math.round(V), Math.round(y), Math.round(wdh), Math.round(Height), new Matrix(), true);
        } else {
            Matrix matrix2 = new Matrix();
            matrix2.preScale(-1f, 1f);
            if (Width > bitmap.getWidth()) {
                Width = bitmap.getWidth() - 1;
            }

            float X1 = Width + X;
            Width = Math.round(X1) > bitmap.getWidth() ? (Width - (Math.round(X1) - bitmap.getWidth())) : Width;
            itemBitmap = Bitmap.createBitmap(bitmap, Math.round(X + Width - Math.round(wdh)), Math.round(y), Math.round(wdh), Math.round(Height), matrix2, true);

        }
        Paint paint = new Paint();
        if (filter != null) {
            paint.setColorFilter(filter);
        }

        canvas.drawBitmap(itemBitmap, new Matrix(), paint);
        itemBitmap.recycle();
        canvas.restore();
    }

    /**
     * Cuts width × height from bitmap at (topPadding, pTop), squeezes it vertically by skewRatio
     * and shears it horizontally by its own height, leftwards when skewXPositive is true; the top
     * shadow is stretched over the same parallelogram.
     */
    public void drawTop3dWithSkewPosition(Canvas canvas, Bitmap bitmap, float topPadding, float pTop, float width, float height, boolean skewXPositive) {
        Bitmap frontBitmap = drawFrontBitmap(bitmap, topPadding, pTop, width, height);
        Matrix matrix1 = new Matrix();
        float sKeyPostive = skewXPositive ? -1f : 1f;
        float sKeyNegative = 0f;
        // preScale takes effect before the skew even though it is called after it, so for
        // skewXPositive true a point (u, v) maps to (u − 0.71·v, 0.71·v).
        matrix1.postSkew(sKeyPostive, sKeyNegative);
        matrix1.preScale(1f, skewRatio);
        canvas.drawBitmap(frontBitmap, matrix1, new Paint());

        Pair<Bitmap, Matrix> bitM = getOverlayBitmapAndMatrix(R.drawable.ic_top_shadow, frontBitmap.getWidth(), (frontBitmap.getHeight() * skewRatio), sKeyPostive, sKeyNegative, false);
        canvas.drawBitmap(bitM.first, bitM.second, new Paint());
        frontBitmap.recycle();
        bitM.first.recycle();
    }

    /**
     * Vertical counterpart of drawTop3dWithSkewPosition: the cut is squeezed horizontally by
     * skewRatio and, for skewYPositive true, (u, v) maps to (0.71·u, v − 0.71·u); the side shadow
     * covers the same shape.
     */
    public void drawRight3dWithSkewPosition(Canvas canvas, Bitmap bitmap, float pLeft, float pTop, float width, float height, boolean skewYPositive) {
        Bitmap frontBitmap = drawFrontBitmap(bitmap, pLeft, pTop, width, height);
        Matrix matrix1 = new Matrix();
        float sKeyPostive = skewYPositive ? -1f : 1f;
        float sKeyNegative = 0f;
        matrix1.postSkew(sKeyNegative, sKeyPostive);
        matrix1.preScale(skewRatio, 1f);
        canvas.drawBitmap(frontBitmap, matrix1, new Paint());
        Pair<Bitmap, Matrix> bitM = getOverlayBitmapAndMatrix(R.drawable.ic_side_shadow, frontBitmap.getWidth() * skewRatio, frontBitmap.getHeight(), sKeyNegative, sKeyPostive, false);
        canvas.drawBitmap(bitM.first, bitM.second, new Paint());
        frontBitmap.recycle();
        bitM.first.recycle();
    }

    /**
     * Decodes a drawable and returns it with a matrix that scales first and then shears by (sx,
     * sy); the caller draws with the matrix and recycles the bitmap. With isScaled the overlay is
     * scaled uniformly to cover width × height; otherwise each axis is stretched to exactly that
     * size.
     */
    private Pair<Bitmap, Matrix> getOverlayBitmapAndMatrix(int bitmapId, float width, float height, float sx, float sy, boolean isScaled) {
        Bitmap frontOverLay = BitmapFactory.decodeResource(context.getResources(), bitmapId);
        Matrix matrix1 = new Matrix();
        matrix1.postSkew(sx, sy);
        if (isScaled) {
            float fYRatio;
            // Example: a 100 × 200 overlay for 300 × 900 first gets 300/100 = 3, giving height 600
            // < 900, so the ratio becomes 900/200 = 4.5.
            if (frontOverLay.getWidth() < frontOverLay.getHeight()) {
                fYRatio = width / frontOverLay.getWidth();
                if (frontOverLay.getHeight() * fYRatio < height) {
                    fYRatio = height / frontOverLay.getHeight();
                }
            } else {
                fYRatio = height / frontOverLay.getHeight();
                if (frontOverLay.getWidth() * fYRatio < width) {
                    fYRatio = width / frontOverLay.getWidth();
                }
            }
            matrix1.preScale(fYRatio, fYRatio);
        } else {
            matrix1.preScale(width / frontOverLay.getWidth(), height / frontOverLay.getHeight());
        }

        return Pair.create(frontOverLay, matrix1);
    }

    private Bitmap drawFrontBitmap(Bitmap bitmap, float pLet, float pTop, double width, double height) {
        return getBitmap(bitmap, pLet, pTop, (float) width, (float) height);
    }

    /**
     * Cuts a Width × Height region at (X, y) and pulls it inside the bitmap. Overshoot past the
     * right or bottom edge shrinks the size, and only when the size is not larger than the
     * overshoot does it move the origin back; e.g. width 500, X 420, Width 100 overshoots by 20,
     * giving Width 80.
     */
    private Bitmap getBitmap(Bitmap bitmap, float X, float y, float Width, float Height) {
        if ((Math.round(X) + Math.round(Width)) > bitmap.getWidth()) {
            float dfPadding = (Math.round(X) + Math.round(Width)) - bitmap.getWidth();
            if (Width > dfPadding) {
                Width = Width - dfPadding;
            } else if (X > dfPadding) {
                X = X - dfPadding;
            }
        }

        if ((Math.round(y) + Math.round(Height)) > bitmap.getHeight()) {
            float dfPadding = (Math.round(y) + Math.round(Height)) - bitmap.getHeight();
            if (Height > dfPadding) {
                Height = Height - dfPadding;
            } else if (y > dfPadding) {
                y = y - dfPadding;
            }
        }
        // Negative origins are clamped last, after the overshoot checks may have moved them.
        X = X < 0 ? 0 : X;
        y = y < 0 ? 0 : y;
        return Bitmap.createBitmap(bitmap, Math.round(X), Math.round(y), Math.round(Width), Math.round(Height), new Matrix(), true);
    }

    /**
     * Both helpers scale the element's stored Eh and Ew by the same per-axis factors used for the
     * face size.
     */
    private float calculateImageHeight() {
        return (float) (element.getEh() * element.getScaleY());
    }

    private float calculateImageWidth() {
        return (float) (element.getEw() * element.getScaleX());
    }

    /**
     * Loads a badge from url and draws it on canvas at a fixed height; only the isSvg branch reads
     * canvasWidth, canvasHeight is not read, and a null or empty url draws nothing.
     */
    private void displayAlert(Canvas canvas, int canvasWidth, int canvasHeight, String url, boolean isSvg, float margin, float yP, Bitmap imaegeBitmap) {
        if (url != null && !url.isEmpty()) {
            // Waited for below, so the badge is on the bitmap before transform returns it. The
            // badge skips the disk cache and runs on a thread of its own, so it never waits for
            // the Glide thread that runs this transform.
            FutureTarget<Bitmap> badge = GlideApp.with(context).asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).useUnlimitedSourceGeneratorsPool(true)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            int defaultLandedHeight = (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.gallery_spacing);
                            // The badge height is the medium_icon_Size dimension when the output
                            // is at least 1000 pixels wide, and the gallery_spacing dimension
                            // otherwise.
                            int outputHeight = imaegeBitmap.getWidth() >= 1000 ? (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.medium_icon_Size) : defaultLandedHeight;

                            Matrix matrix2 = new Matrix();
                            float fYRatio = outputHeight / (float) resource.getHeight();
                            matrix2.postScale(fYRatio, fYRatio);
                            Bitmap bitmap1 = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(),
                                    resource.getHeight(), matrix2, true);

                            if (canvas != null) {
                                if (isSvg) {
                                    // isSvg centres the badge horizontally and places it halfway
                                    // between the top and yP; otherwise its bottom edge sits on yP
                                    // at x = margin.
                                    canvas.drawBitmap(bitmap1, (canvasWidth - bitmap1.getWidth()) / 2f, (yP - bitmap1.getHeight()) / 2f, null);
                                } else {
                                    canvas.drawBitmap(bitmap1, margin, yP - bitmap1.getHeight(), null);
                                }
                            }
                            bitmap1.recycle();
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

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Same string as hashCode and equals, so Glide's memory and disk caches treat
        // transformations with equal key, alert flag and doubled margin as one; anything else that
        // changes the drawing has to be reflected in element.getKey().
        messageDigest.update((element.getKey() + showQualityAlert + margin).getBytes());
    }

    @Override
    public int hashCode() {
        return (element.getKey() + showQualityAlert + margin).hashCode();
    }

    /**
     * Two instances are equal exactly when their concatenated key strings match, which keeps
     * equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof CanvasBitmapAlterations) {

            return (((CanvasBitmapAlterations) o).element.getKey() + ((CanvasBitmapAlterations) o).showQualityAlert + ((CanvasBitmapAlterations) o).margin).equals((element.getKey() + showQualityAlert + margin));
        } else {
            return false;
        }
    }
}
