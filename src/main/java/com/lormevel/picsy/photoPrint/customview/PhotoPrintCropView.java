package com.lormevel.picsy.photoPrint.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Crop view of one photo print: the PicsyCanvasBuilder crop behaviour, plus the wrap area drawn
 * inside the crop frame (the part that folds round a canvas edge), the mask size of the print in
 * the saved image's units, and the right/bottom cover checks the crop screen makes before it saves.
 * A finger moves the photo inside the crop frame (the builder itself only takes taps, as the print
 * grid needs): a drag moves it, a double tap zooms in by the builder's step, two fingers pinch-zoom,
 * and on release the photo is kept over the frame and the wrap beyond its sides, and its quality
 * shown again.
 * The builder calls return this type so that the crop screen can chain them.
 */
public class PhotoPrintCropView extends PicsyCanvasBuilder {

    double dummyCropLeftRight = 0, dummyCropTopBottom = 0;
    private final Paint dummyCropPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector cropGestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Only a tap on the photo zooms it: zooming in about a point of the photo keeps it over the frame.
            RectF photo = new RectF(0, 0, imageWidth, imageHeight);
            getImageMatrix().mapRect(photo);
            if (photo.contains(e.getX(), e.getY())) {
                zoomImageToPosition(getDoubleTapTargetScale(), e.getX(), e.getY(), 200);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            translateImage(Pair.create(-distanceX / mCropViewRect.width(), -distanceY / mCropViewRect.height()));
            return true;
        }
    });

    public PhotoPrintCropView(Context context) {
        this(context, null);
    }

    public PhotoPrintCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoPrintCropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dummyCropPaint.setStyle(Paint.Style.STROKE);
        dummyCropPaint.setColor(Color.WHITE);
        dummyCropPaint.setStrokeWidth(dpToPx(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        cropGestures.onTouchEvent(event);
        if (event.getPointerCount() > 1) {
            mMidPntX = (event.getX(0) + event.getX(1)) / 2;
            mMidPntY = (event.getY(0) + event.getY(1)) / 2;
            mScaleDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            setImageToWrapCropBounds(false);
            checkImageQuality();
        }
        return true;
    }

    /**
     * Keeps the photo over the crop frame (the front) and the wrap beyond each of its sides: a
     * canvas with image wrap draws its sides from the photo's columns and rows next to the front.
     * A photo zoomed out below that is fitted to the mask and the wrap. Without a wrap (a print)
     * this is the frame itself.
     */
    @Override
    public void setImageToWrapCropBounds(boolean animate) {
        float wrapX = (float) (dummyCropLeftRight * scaleX * ratio);
        float wrapY = (float) (dummyCropTopBottom * scaleY * ratio);
        mCropViewRect.inset(-wrapX, -wrapY);
        maskWidth += 2 * wrapX;
        maskHeight += 2 * wrapY;
        super.setImageToWrapCropBounds(animate);
        maskWidth -= 2 * wrapX;
        maskHeight -= 2 * wrapY;
        mCropViewRect.inset(wrapX, wrapY);
    }

    /**
     * The first call of the crop screen's builder chain, made once the print is read: the view
     * stays gone until then, so its first layout fits the print (and loads it with this context).
     */
    @Override
    public PhotoPrintCropView setFragmentContext(Activity context) {
        super.setFragmentContext(context);
        setVisibility(VISIBLE);
        return this;
    }

    @Override
    public PhotoPrintCropView setImageurl(String url) {
        super.setImageurl(url);
        return this;
    }

    @Override
    public PhotoPrintCropView setThumbImage(String thumbImage) {
        super.setThumbImage(thumbImage);
        return this;
    }

    @Override
    public PhotoPrintCropView setFromgallery(boolean fromgallery) {
        super.setFromgallery(fromgallery);
        return this;
    }

    @Override
    public PhotoPrintCropView setScalex(double scaleX) {
        super.setScalex(scaleX);
        return this;
    }

    @Override
    public PhotoPrintCropView setScaleY(double scaleY) {
        super.setScaleY(scaleY);
        return this;
    }

    @Override
    public PhotoPrintCropView setImageQualityCheckerEnabled(boolean isEnable) {
        super.setImageQualityCheckerEnabled(isEnable);
        return this;
    }

    @Override
    public PhotoPrintCropView setMinDpi(String min) {
        super.setMinDpi(min);
        return this;
    }

    @Override
    public PhotoPrintCropView setMaxDpi(String max) {
        super.setMaxDpi(max);
        return this;
    }

    /**
     * Wrap width on each side, in the saved image's units (wrap thickness over scaleX); 0 when
     * the print has no wrap.
     */
    public PhotoPrintCropView setDummyCropViewForUser(double leftRight, double topBottom) {
        this.dummyCropLeftRight = leftRight;
        this.dummyCropTopBottom = topBottom;
        return this;
    }

    /**
     * Mask width as printed (width times scaleX) and the crop width in the saved image's units;
     * the quality check compares the two.
     */
    public PhotoPrintCropView setActualMaskWidthAndCropWidth(double actualMaskWidth, double cropWidth) {
        this.actualMWidth = actualMaskWidth;
        this.cropWidth = (float) cropWidth;
        return this;
    }

    /**
     * Mask size without a left/top margin, given in the saved image's units: the view fits it as
     * printed (times scaleY and scaleX, set before), as the crop frame is. Unlike the
     * four-argument form it keeps the printed mask width set by setActualMaskWidthAndCropWidth.
     */
    public PhotoPrintCropView setMaskHeightWidht(double maskHeight, double maskWidth) {
        this.oriMaskHeight = maskHeight * scaleY * ratio;
        this.oriMaskWidth = maskWidth * scaleX * ratio;
        this.actualMaskHeight = maskHeight;
        return this;
    }

    /**
     * The crop's left offset in the saved image's units, as the print keeps it (the builder's is
     * as printed).
     */
    @Override
    public float getCropX() {
        return (float) (super.getCropX() / scaleX);
    }

    @Override
    public float getCropY() {
        return (float) (super.getCropY() / scaleY);
    }

    /**
     * True when the image reaches the right edge of the crop frame (5 px tolerance).
     */
    public boolean isRightPerfect() {
        float[] matrixValues = new float[9];
        getImageMatrix().getValues(matrixValues);
        float imageRight = matrixValues[Matrix.MTRANS_X] + matrixValues[Matrix.MSCALE_X] * imageWidth;
        return !(imageRight < mCropViewRect.right && Math.abs(mCropViewRect.right - imageRight) > 5);
    }

    /**
     * True when the image reaches the bottom edge of the crop frame (5 px tolerance).
     */
    public boolean isBottomPerfect() {
        float[] matrixValues = new float[9];
        getImageMatrix().getValues(matrixValues);
        float imageBottom = matrixValues[Matrix.MTRANS_Y] + matrixValues[Matrix.MSCALE_Y] * imageHeight;
        return !(imageBottom < mCropViewRect.bottom && Math.abs(mCropViewRect.bottom - imageBottom) > 5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dummyCropLeftRight > 0 || dummyCropTopBottom > 0) {
            float insetX = (float) (dummyCropLeftRight * scaleX * ratio);
            float insetY = (float) (dummyCropTopBottom * scaleY * ratio);
            RectF wrapRect = new RectF(mCropViewRect.left + insetX, mCropViewRect.top + insetY,
                    mCropViewRect.right - insetX, mCropViewRect.bottom - insetY);
            canvas.drawRect(wrapRect, dummyCropPaint);
        }
    }
}
