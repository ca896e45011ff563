package com.lormevel.picsy.photoPrint.dataManager;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;
import android.util.Pair;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.utils.CommonUtils;

import io.reactivex.Observable;
import java.util.List;

public class DMPhotoPrintGridImpl extends PicsyBaseDataManager implements DMPhotoPrintGrid {

    /**
     * Refits the element inside the frame insets and re-centres its crop. It writes scale,
     * offsets, frame id and quality back onto the same element instance it was given.
     */
    @Override
    public Observable<PhotoPrintElement> frameUpdated(FrameDatum frameDatum,
                                                      PhotoPrintElement photoPrintElement,
                                                      long perInchesValue) {
        // A null frame counts as zero insets, so the element fills its whole box.
        FrameDatum mFrameDatum;
        if (frameDatum == null) {
            mFrameDatum = new FrameDatum(0.0f, 0.0f, 0.0f, 0.0f);
        } else {
            mFrameDatum = frameDatum;
        }
        Log.e("frameUpdated", "frameUpdated start");
        return Observable.just(Pair.create(mFrameDatum, photoPrintElement))
                .flatMap(framePair -> {
                    FrameDatum frameData = framePair.first;
                    PhotoPrintElement pEle = framePair.second;
                    double imageQuality = (pEle.getEh() * pEle.getScaleY()) /
                            (pEle.getHeight() * pEle.getScaleY());
                    double tempuW = pEle.getUpperwaliW() -
                            frameData.getLeft() - frameData.getRight();
                    double tempuH = pEle.getUpperwaliH() -
                            frameData.getTop() - frameData.getBottom();
                    double neweW = pEle.getUpperwaliW() -
                            pEle.getLeft() - pEle.getLeft();
                    double neweH = pEle.getUpperwaliH() -
                            pEle.getTop() - pEle.getTop();
                    double scaleTofitFrame;
                    double tempOriImageWidth = pEle.getOriImageWidth();
                    double tempOriImageHeight = pEle.getOriImageHeight();
                    // For a portrait image this is true when scaling its width to the box leaves
                    // the height short. For a landscape image it is true unless scaling its height
                    // leaves the width short. When it is false, the width-based ratio at the next
                    // step replaces the height-based one.
                    boolean isWiden = (tempOriImageWidth < tempOriImageHeight) ?
                            (((neweW / tempOriImageWidth) * tempOriImageHeight) < neweH) :
                            !(((neweH / tempOriImageHeight) * tempOriImageWidth) < neweW);

                    if (!isWiden){
                        imageQuality = (pEle.getEw() * pEle.getScaleX()) /
                                (pEle.getWidth() * pEle.getScaleX());
                    }

                    // Cover fit: scale by the shorter image side, then raise the scale if the
                    // other side would still fall short. For example, a 1000x2000 image in a
                    // 300x900 area gives 0.3, but 0.3*2000 = 600 < 900, so the scale becomes 0.45.
                    if (tempOriImageWidth < tempOriImageHeight) {
                        scaleTofitFrame = (tempuW / tempOriImageWidth);
                        if ((scaleTofitFrame * tempOriImageHeight) < tempuH) {
                            scaleTofitFrame = (tempuH / tempOriImageHeight);
                        }
                    } else {
                        scaleTofitFrame = (tempuH / tempOriImageHeight);
                        if ((scaleTofitFrame * tempOriImageWidth) < tempuW) {
                            scaleTofitFrame = (tempuW / tempOriImageWidth);
                        }
                    }

                    // These are the area's size in original-image pixels. With the numbers above,
                    // 300/0.45 = 666.7 and 900/0.45 = 2000.
                    double width = tempuW / scaleTofitFrame;
                    double height = tempuH / scaleTofitFrame;

                    double tempEleW = width / imageQuality;
                    double tempEleH = height / imageQuality;
                    // cX - cx0 works out to (old width - new width) / 2, so adding dx keeps the
                    // crop window centred. For example, an old width of 800 and a new width of
                    // 666.7 give dx = 66.7.
                    double cX = (pEle.getCropX() + pEle.getWidth()) / 2.0;
                    double cx0 = (pEle.getCropX() + tempEleW) / 2.0;
                    double cY = (pEle.getCropY() + pEle.getHeight()) / 2.0;
                    double cy0 = (pEle.getCropY() + tempEleH) / 2.0;
                    double dx = cX - cx0;
                    double dy = cY - cy0;
                    double mOriImageWidth = pEle.getOriImageWidth() - pEle.getCropX();
                    double mOriImageHeight = pEle.getOriImageHeight() - pEle.getCropY();
                    double mCorptX = 0.0, mCorptY = 0.0;
                    if ((mOriImageWidth - dx) > pEle.getWidth()) {
                        mCorptX = pEle.getCropX() + dx;
                    } else {
                        float v = Math.abs((float) (mOriImageWidth - pEle.getWidth()));
                        mCorptX = pEle.getCropX() - v;
                    }

                    if ((mOriImageHeight - dy) > pEle.getHeight()) {
                        mCorptY = pEle.getCropY() + dy;
                    } else {
                        float v = Math.abs((float) (mOriImageHeight - pEle.getHeight()));
                        mCorptY = pEle.getCropY() - v;
                    }


                    // Clamping runs after the fallback, so a fallback that overshoots ends at the
                    // image edge.
                    if (mCorptY < 0.0) {
                        mCorptY = 0.0;
                    }

                    // This equals scaleTofitFrame * imageQuality, which maps the new crop window
                    // onto the frame area.
                    double scaleX1 = tempuW / tempEleW;
                    double scaleY1 = tempuH / tempEleH;

                    if (mCorptX < 0.0) {
                        mCorptX = 0.0;
                    }

                    pEle.setCropX(mCorptX);
                    pEle.setCropY(mCorptY);
                    pEle.setWidth(tempEleW);
                    pEle.setHeight(tempEleH);
                    pEle.setScaleX(scaleX1);
                    pEle.setScaleY(scaleY1);
                    pEle.setLeft((double) frameData.getLeft());
                    pEle.setTop((double) frameData.getTop());

                    pEle.setFrameId(frameData.getF_id());

                    // Dividing this by getOriImageWidth() gives back the scaleX set just above.
                    double finalOriginalImageWidth =
                            pEle.getOriImageWidth()*pEle.getScaleX();

                    pEle.setImageQuality(checkImageQuality(pEle.getOriImageWidth().longValue(),
                            tempuW, (float) (finalOriginalImageWidth / pEle.getOriImageWidth()),
                            12, tempEleW, perInchesValue));
                    Log.e("frameUpdated", "frameUpdated return");
                    return Observable.just(pEle);
                });
    }

    /**
     * Emits one list, holding everything the save call emits, once that stream completes.
     * selectedPagePos wraps if it falls outside int range.
     */
    @Override
    public Observable<List<String>> callPostApiToUpdatePageDetail(long priceId,
                                                                  long selectedPagePos) {
        return Observable.just(priceId)
                .flatMap(it -> saveTemplateInfoToTransactionTable(priceId, (int) selectedPagePos))
                .toList()
                .toObservable();
    }

    /**
     * Resizes the element to the new box. When wrapping applies, the quality ratio counts the wrap
     * on both sides.
     */
    private Observable<PhotoPrintElement> sizeUpdateWithFrame(FrameDatum
                                                                      frameDatum, PhotoPrintElement
                                                                      photoPrintElement, double
                                                                      uppeWaliValue, double
                                                                      uppeHaliValue, int
                                                                      mTemplateIndex, boolean
                                                                      isFirstPopUpCalled) {
        Log.e("frameUpdated", "frameUpdated start");
        return Observable.just(Pair.create(frameDatum, photoPrintElement))
                .flatMap(framePair -> {
                    FrameDatum frameData = framePair.first;
                    PhotoPrintElement pEle = framePair.second;
                    double imageQuality = (pEle.getEh() * pEle.getScaleY()) /
                            (pEle.getHeight() * pEle.getScaleY());

                    // Because of &&, getWrap() is only read when wrapping is needed, and then it
                    // must not be null.
                    if(CommonUtils.isWrappingNeeded(mTemplateIndex) && pEle.getWrap().equals("image_wrap")){
                        imageQuality = (pEle.getEh() * pEle.getScaleY()) /
                                ((pEle.getHeight() * pEle.getScaleY())+(pEle.getWrapThickness()*2));
                    }

                    double tempuW = pEle.getUpperwaliW() - frameData.getLeft
                            () - frameData.getRight();
                    double tempuH = pEle.getUpperwaliH() - frameData.getTop
                            () - frameData.getBottom();
                    double tempOriImageWidth = pEle.getOriImageWidth();
                    double tempOriImageHeight = pEle.getOriImageHeight();

                    boolean isWiden = (tempOriImageWidth < tempOriImageHeight) ?
                            ((tempuW / tempOriImageWidth) * tempOriImageHeight) < tempuH :
                            !((tempuH / tempOriImageHeight) * tempOriImageWidth < tempuW);

                    if (!isWiden){
                        imageQuality = (pEle.getEw() * pEle.getScaleX()) /
                                (pEle.getWidth() * pEle.getScaleX());
                        if(CommonUtils.isWrappingNeeded(mTemplateIndex) && pEle.getWrap().equals("image_wrap")){
                            imageQuality = (pEle.getEw() * pEle.getScaleX()) /
                                    ((pEle.getWidth() * pEle.getScaleX())+(pEle.getWrapThickness()*2));
                        }
                    }

                    // Clamping at 1 keeps the crop window no larger than the box measured in image
                    // pixels.
                    if (imageQuality < 1) {
                        imageQuality = 1;
                    }

                    double scaleTofitFrame;
                    double width = 0.0;
                    double height = 0.0;

                    // On the first pop-up with wrapping, the cover fit targets the box plus the
                    // wrap on both sides. The crop size below still uses the bare box.
                    if(CommonUtils.isWrappingNeeded(mTemplateIndex)&&isFirstPopUpCalled){
                         width = uppeWaliValue+((double) pEle.getWrapThickness()*2);
                         height = uppeHaliValue+((double) pEle.getWrapThickness()*2);
                    }else{
                         width = uppeWaliValue;
                         height = uppeHaliValue;
                    }


                    if (tempOriImageWidth < tempOriImageHeight) {
                        scaleTofitFrame = (width / tempOriImageWidth);
                        if ((scaleTofitFrame * tempOriImageHeight) < height) {
                            scaleTofitFrame = (height / tempOriImageHeight);
                        }
                    } else {
                        scaleTofitFrame = (height / tempOriImageHeight);
                        if ((scaleTofitFrame * tempOriImageWidth) < width) {
                            scaleTofitFrame = (width / tempOriImageWidth);
                        }
                    }

                    double tempEleW = (uppeWaliValue / scaleTofitFrame) / imageQuality;
                    double tempEleH = (uppeHaliValue / scaleTofitFrame) / imageQuality;

                    // cX is the centre of the current crop window, and cx0 is the new origin that
                    // keeps that centre. For example, crop 100 with width 400 gives centre 300; a
                    // new width of 200 gives origin 200.
                    double cX = ((pEle.getWidth() + pEle.getCropX()) + pEle.getCropX()) / 2.0;
                    double eW = pEle.getEw();
                    double cY = ((pEle.getHeight() + pEle.getCropY()) + pEle.getCropY()) / 2.0;
                    double eH = pEle.getEh();

                    double cx0 = (cX *2 - tempEleW)/2.0;
                    double cy0 = (cY *2 - tempEleH  )/2.0;


                    if(cx0<0.0){
                        cx0 =0.0;
                    }

                    if(cy0<0.0){
                        cy0 =0.0;
                    }


                    double mOriImageWidth = pEle.getOriImageWidth() - cx0;
                    double mOriImageHeight = pEle.getOriImageHeight() - cy0;

                    double mCorptX = cx0, mCorptY = cy0;
                    // When the window runs past the right or bottom edge, it moves back by the
                    // overhang. For example, image 1000, origin 900 and width 200 leave 100, so
                    // the crop becomes 800.
                    if (!(mOriImageWidth > tempEleW)) {
                        float v = Math.abs((float) (mOriImageWidth - tempEleW));
                        mCorptX = cx0 - v;
                    }

                    if (!(mOriImageHeight > tempEleH)) {
                        float v = Math.abs((float) (mOriImageHeight - tempEleH));
                        mCorptY = cy0 - v;
                    }
                    double scaleX1 = (uppeWaliValue / tempEleW);
                    double scaleY1 = (uppeHaliValue / tempEleH);

                    double wraptk =0.0;

                    if(CommonUtils.isWrappingNeeded(mTemplateIndex)&&isFirstPopUpCalled){
                        // Wrap thickness converted to image pixels by dividing by the display
                        // scale.
                        wraptk = (pEle.getWrapThickness()/scaleX1);
                    }

                    // keep the crop at least the wrap thickness away from every image edge
                    if (mCorptX < wraptk) {
                        mCorptX = 0.0+wraptk;
                    }

                    if (mCorptY < wraptk) {
                        mCorptY = 0.0+wraptk;
                    }

                    // This right and bottom margin runs after the left and top clamp. If the
                    // window plus two margins is wider than the image, this rule wins and the left
                    // margin can be lost.
                    if ((pEle.getOriImageWidth() - (mCorptX + tempEleW) < wraptk)) {
                        float v = (float) (wraptk - ((pEle.getOriImageWidth()) - (mCorptX + tempEleW)));
                        mCorptX = mCorptX - v;
                    }

                    if ((pEle.getOriImageHeight() - (mCorptY + tempEleH) < wraptk)) {
                        float v = (float) (wraptk - ((pEle.getOriImageHeight()) - (mCorptY + tempEleH)));
                        mCorptY = mCorptY - v;
                    }


                    pEle.setCropX(mCorptX);
                    pEle.setCropY(mCorptY);
                    pEle.setWidth(tempEleW);
                    pEle.setHeight(tempEleH);
                    pEle.setScaleX(scaleX1);
                    pEle.setScaleY(scaleY1);
                    pEle.setUpperwaliH(uppeHaliValue);
                    pEle.setUpperwaliW(uppeWaliValue);
                    pEle.setLeft((double) frameData.getLeft());
                    pEle.setTop((double) frameData.getTop());
                    pEle.setFrameId(frameData.getF_id());

                    // With a face rectangle present, the crop is re-centred on the face after the
                    // box fit.
                    if (pEle.getFaceRect() != null) {
                        fitAccordingToRect(pEle,mTemplateIndex,isFirstPopUpCalled);
                    }

                    Log.e("frameUpdated", "frameUpdated return");
                    return Observable.just(pEle);
                });
    }

    /**
     * Works in view coordinates (image pixels times scale), where the crop is a negative offset of
     * the image inside the view. It then converts back to image pixels. When both crops are zero
     * the face is ignored.
     */
    private void fitAccordingToRect(PhotoPrintElement pEle, int mTemplateIndex,boolean isFirstPopUpCalled) {
        RectF mFaceRect = pEle.getFaceRect();
        RectF temp = new RectF((float) (mFaceRect.left * pEle.getScaleX()),
                (float) (mFaceRect.top * pEle.getScaleX()),
                (float) (mFaceRect.right * pEle.getScaleX()),
                (float) (mFaceRect.bottom * pEle.getScaleY()));

        double ImageViewcropX = -(pEle.getCropX() * pEle.getScaleX());
        double ImageViewcropY = -(pEle.getCropY() * pEle.getScaleY());
        double mImageViewBottom = pEle.getOriImageHeight() * pEle.getScaleY();
        double mImageViewRight = pEle.getOriImageWidth() * pEle.getScaleX() + ImageViewcropX;
        mImageViewBottom += ImageViewcropY;
        double mImageViewWidth = pEle.getWidth() * pEle.getScaleX();
        double mImageViewHeight = pEle.getHeight() * pEle.getScaleY();

        if (ImageViewcropX < 0 || ImageViewcropY < 0) {
            float left = (float) Math.abs(ImageViewcropX);
            float top = (float) Math.abs(ImageViewcropY);

            int wrapThickness = 0;
            if (CommonUtils.isWrappingNeeded(mTemplateIndex) && isFirstPopUpCalled) {
                wrapThickness = -pEle.getWrapThickness();
            }

            RectF temp2 = new RectF(left, top, (float) mImageViewWidth + left, (float) mImageViewHeight + top);

            // shift the crop so the face centre lines up with the visible area's centre
            double zX = temp.centerX() - temp2.centerX();
            double zY = temp.centerY() - temp2.centerY();

            double cropXBeforeShift = ImageViewcropX;
            ImageViewcropX = ImageViewcropX - zX;

            // A shifted offset still left of the wrap margin is kept, unless the right edge would
            // then come inside the visible width plus the wrap. In that case the offset becomes
            // the pre-shift value minus that overhang. Otherwise the offset is pinned at
            // -|wrapThickness|, because the pre-shift value cancels out.
            if (ImageViewcropX < wrapThickness) {
                if (!(mImageViewRight - zX > mImageViewWidth + Math.abs(wrapThickness))) {
                    float v = Math.abs((float) (mImageViewRight - mImageViewWidth + wrapThickness));
                    ImageViewcropX = cropXBeforeShift - v;
                }
            } else {
                float v = (float) (cropXBeforeShift +
                        Math.abs(wrapThickness));
                ImageViewcropX = cropXBeforeShift - v;
            }

            double cropYBeforeShift = ImageViewcropY;
            ImageViewcropY = ImageViewcropY - zY;

            if (ImageViewcropY < wrapThickness) {
                if (!(mImageViewBottom - zY > mImageViewHeight + Math.abs(wrapThickness))) {
                    float v = Math.abs((float) (mImageViewBottom - mImageViewHeight +
                            wrapThickness));
                    ImageViewcropY = cropYBeforeShift - v;
                }
            } else {
                float v = (float) (cropYBeforeShift +
                        Math.abs(wrapThickness));
                ImageViewcropY = cropYBeforeShift - v;
            }
        }

        // Taking abs turns a view offset on either side into a non-negative crop before dividing
        // by scale.
        ImageViewcropY = Math.abs(ImageViewcropY);
        ImageViewcropX = Math.abs(ImageViewcropX);
        pEle.setCropY(ImageViewcropY / pEle.getScaleY());
        pEle.setCropX(ImageViewcropX / pEle.getScaleX());
    }

    /**
     * The source region is rounded to whole pixels and the target size is truncated, and scaling
     * is unfiltered. Bitmap throws if the region leaves the source or either size is not positive.
     */
    public Bitmap getResizedBitmap(Bitmap bm, double x, double y, double width, double height, double
            newWidth, double newHeight, double right,double bottom) {

        new Matrix();
        Bitmap createBitmap = Bitmap.createBitmap(bm, (int)Math.round(x),
                (int)Math.round(y), (int)Math.round(width), (int)Math.round(height));
        return Bitmap.createScaledBitmap(createBitmap, (int) (right - newWidth), (int) (bottom - newHeight), false);
    }
}
