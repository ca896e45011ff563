/*
 * Moves an image's pan-zoom placement so detected faces sit under its mask, and records where the
 * faces are. adjustImageAccordingToFaceRect loads a bitmap with Glide, pairs the bucket with the
 * face list from detectFacesInImage, and when faces are found calls fitImageAccordingToFaceRect.
 * That method maps the face boxes into the bucket's drawable space, builds and clamps a union
 * rectangle, and calls fitAccordingToRect to shift the pan-zoom coordinates, after which the crop
 * offsets are set. The BucketImage passed in is changed in place and emitted again; if loading
 * throws it is emitted unchanged.
 */
package com.lormevel.picsy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import androidx.core.util.Pair;

import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectionLogic {
    /**
     * Written at the start of each adjustImageAccordingToFaceRect call and read in
     * fitAccordingToRect, so an instance holds only the latest call's value.
     */
    int productType;
    /**
     * Returns a new object on every call, so each caller gets its own productType.
     */
    public static FaceDetectionLogic getInstance(){
        return new FaceDetectionLogic();
    }



    public Observable<BucketImage> adjustImageAccordingToFaceRect(int productType,BucketImage bucket, boolean isSimpleFrame){
        this.productType=productType;
        // Glide's get blocks until the bitmap is ready, so this must not run on the main thread;
        // there Glide throws, and the catch below turns that into the unchanged bucket.
        return Observable.just(bucket).flatMap(bucketAlbum -> {
            try {
                Bitmap source;
                float scale = 1.0f;
                // Any path starting with "http" (https included) is fetched at original size;
                // local images request their thumbnail at 500 by 500 instead.
                if (bucketAlbum.getThumb_image().startsWith("http")) {
                    source = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(bucketAlbum.getThumb_image()).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                } else {
                    Uri uri = Uri.parse("file://" + bucketAlbum.getImage_path());
                    // scale is 600 divided by the longer side only when both sides exceed 600, and
                    // 1 otherwise.
                    if(bucketAlbum.getOriImageWidth() > 600.0 && bucketAlbum.getOriImageHeight() > 600.0) {
                        if (bucketAlbum.getOriImageWidth() > bucketAlbum.getOriImageHeight()) {
                            scale = (float) (600 / bucketAlbum.getOriImageWidth());
                        } else {
                            scale = (float) (600 / bucketAlbum.getOriImageHeight());
                        }
                    }
                    else
                    {
                        scale=1.0f;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = Math.round(1.0f / scale);
                    source = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(bucketAlbum.getThumb_image()).into(500, 500).get();

                }
                // A null bitmap skips detection and emits the bucket as it is.
                if (source == null) {
                    return Observable.just(bucketAlbum);
                }
                // Face boxes come back in the loaded bitmap's pixels, so its width is what
                // fitImageAccordingToFaceRect divides the drawable width by.
                float originalWidth = (float) source.getWidth();
                float scale2 = scale;
                // detectFacesInImage emits exactly one list and completes on success and failure
                // alike, so the zip yields a single pair; an empty list leaves the bucket
                // untouched.
                return Observable.zip(Observable.just(bucketAlbum), detectFacesInImage(source), (BiFunction<BucketImage, List<Face>, Pair<BucketImage, List<Face>>>) Pair::create).flatMap((Function<Pair<BucketImage, List<Face>>, ObservableSource<BucketImage>>) pair -> {
                    if (!pair.second.isEmpty()) {
                        fitImageAccordingToFaceRect(pair.first, pair.second, scale2, originalWidth,isSimpleFrame);
                        // Crop offsets are how far the image is pushed past the mask's top-left,
                        // divided by the bucket's scale: panzoomX1 of -150 with scaleX 1.5 gives
                        // cropX 100.
                        pair.first.setCropX(Math.abs(pair.first.getPanzoomX1() / pair.first.getScaleX()));
                        pair.first.setCropY(Math.abs(pair.first.getPanzoomY1() / pair.first.getScaleY()));
                    }
                    return Observable.just(pair.first);
                });
            }
            catch (Exception ex)
            {
                // Only errors thrown while loading reach this catch; the inner flatMap runs later,
                // at subscription, so errors from the fitting step travel down the stream as
                // onError.
                ex.printStackTrace();
            }
            return  Observable.just(bucketAlbum);
        });
    }

    /**
     * A fresh detector is built per image and closed in the complete listener, which runs after
     * success or failure. The bitmap is given rotation 0, so it is taken as upright.
     */
    private Observable<List<Face>> detectFacesInImage(Bitmap source){
        return Observable.create(emitter -> {
            InputImage image = InputImage.fromBitmap(source, 0);
            FaceDetectorOptions highAccuracyOpts =
                    new FaceDetectorOptions.Builder()
                            .setPerformanceMode(2)
                            .setLandmarkMode(1)
                            .setClassificationMode(1)
                            .build();

            FaceDetector detector = FaceDetection.getClient(highAccuracyOpts);
            // Success emits the faces; a failed detection emits no faces, so the bucket passes
            // through untouched.
            detector.process(image).addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                        @Override
                        public void onSuccess(List<Face> faces) {
                            emitter.onNext(faces);
                            emitter.onComplete();
                        }
                    }).addOnFailureListener(e -> {
                        emitter.onNext(new ArrayList<>());
                        emitter.onComplete();
                    })
                    .addOnCompleteListener(task -> detector.close());


        });
    }

    /**
     * drawableWidth spans from the negative left edge to the right edge, e.g. x1 -200 and x2 600
     * give 800; scale2 turns bitmap pixels into that space, so an 800-wide drawable over a
     * 400-pixel bitmap gives 2.
     */
    private void fitImageAccordingToFaceRect(BucketImage bucket, List<Face> faces, float scale, float actualWidth, boolean isSimpleFrame){
      double drawableWidth = Math.abs(bucket.getPanzoomX1()) + bucket.getPanzoomX2();
      double drawableHeight =Math.abs(bucket.getPanzoomY1()) +bucket.getPanzoomY2();
      float scale2 = (float)drawableWidth/actualWidth;
      RectF faceUnionRect = new RectF();
        if(!faces.isEmpty()){

            Rect boundingBox = faces.get(0).getBoundingBox();
            RectF unionRect = new RectF((float)boundingBox.left/1f * scale2, (float)boundingBox.top/1f * scale2, (float)boundingBox.right/1f * scale2,
                    (float)boundingBox.bottom/1f * scale2);

            // With several faces the first box is widened by its full width on each side and by
            // half its height above and below; a lone face keeps its exact box. Scaled by 2, a box
            // from 100 to 200 becomes 200 to 400, padded to 0 to 600.
            float widthOffset = unionRect.width();
            float heightOffset = unionRect.height()/2f;


            /*
            we are giving biger face rect
            * */

            if(faces.size() == 1){
                widthOffset = 0f;
                heightOffset = 0f;
            }

            faceUnionRect.left = unionRect.left - widthOffset;
            faceUnionRect.top = unionRect.top - heightOffset;

            faceUnionRect.right = unionRect.right + widthOffset;
            faceUnionRect.bottom = unionRect.bottom + heightOffset;


        }

        // Every further face gets the same padding and can only push the union outward.
        for(int i =1; i< faces.size(); i++){

            Rect faceRect = faces.get(i).getBoundingBox();
            RectF faceRectF = new RectF((float)faceRect.left/1f * scale2, (float)faceRect.top/1f * scale2, (float)faceRect.right/1f * scale2,
                    (float)faceRect.bottom/1f * scale2);

            float leftOffset = faceRectF.left - faceRectF.width();
            float rightOffset = faceRectF.right + faceRectF.width();

            float topOffset = faceRectF.top - faceRectF.height()/2f;
            float bottomOffset = faceRectF.bottom + faceRectF.height()/2f;

            if(leftOffset < faceUnionRect.left){
                faceUnionRect.left = leftOffset;
            }

            if(topOffset < faceUnionRect.top){
                faceUnionRect.top = topOffset;
            }

            if(bottomOffset > faceUnionRect.bottom){
                faceUnionRect.bottom = bottomOffset;
            }

            if(rightOffset > faceUnionRect.right){
                faceUnionRect.right = rightOffset;
            }
        }



        // Clamps the union to 0 through drawableWidth and drawableHeight; a zero-sized union is
        // left as it is.
        if(faceUnionRect.width() > 0 && faceUnionRect.height() > 0){
            if(drawableWidth < faceUnionRect.right){
                faceUnionRect.right = (float) drawableWidth;
            }

            if(drawableHeight < faceUnionRect.bottom){
                faceUnionRect.bottom = (float) drawableHeight;
            }


            if(0 > faceUnionRect.left){
                faceUnionRect.left = 0;
            }

            if(0 > faceUnionRect.top){
                faceUnionRect.top = 0;
            }
        }

        // Stores the bitmap-to-drawable factor on the bucket.
        bucket.setRatio(scale2);

        // fitAccordingToRect changes only the bucket's pan-zoom values; faceUnionRect stays in
        // drawable coordinates for the conversion below.
        fitAccordingToRect(bucket,faceUnionRect, isSimpleFrame);


        // Converts the union from drawable units to original image pixels: a 3000-wide original
        // over a 1000-wide drawable multiplies every edge by 3.
        float originalScale = (float) (bucket.getOriImageWidth() / drawableWidth);
        bucket.setFaceRect(new RectF(
                faceUnionRect.left * originalScale,
                faceUnionRect.top  * originalScale,
                faceUnionRect.right * originalScale,
                faceUnionRect.bottom * originalScale));


    }
    /**
     * The mask sits at |x1|,|y1| inside the drawable, so moving x1 and x2 (or y1 and y2) by the
     * same amount slides the image under a fixed mask.
     */
    private void fitAccordingToRect(BucketImage bucket, RectF faceRect, boolean isSimpleFrame){
        int wrapThickness = 0;
        // wrapThickness is the bucket's wrap thickness made negative when the product needs
        // wrapping and the frame is simple, else 0.
        if(CommonUtils.isWrappingNeeded(productType) && isSimpleFrame){
            wrapThickness = -bucket.getWrapThickness();
        }

        // Returns unchanged when neither edge is negative; if only one is, both axes are still
        // adjusted.
        if(bucket.getPanzoomX1() >= 0 && bucket.getPanzoomY1() >= 0){
            return;
        }

        RectF maskRect = new RectF();

        maskRect.left = (float) Math.abs(bucket.getPanzoomX1());
        maskRect.top = (float) Math.abs(bucket.getPanzoomY1());
        maskRect.right = (float) bucket.getMask_w() + maskRect.left;
        maskRect.bottom = (float) bucket.getMask_h() + maskRect.top;

        // A positive offset means the face centre lies right of the mask centre, so the image
        // moves left by it if the right edge still covers the mask. With no wrap, mask_w 400, x1
        // -200, x2 600 and offset 300, x2 would drop to 300, so the shift is cut to 200, giving x1
        // -400 and x2 400.
        float requiredOffsetX = faceRect.centerX() - maskRect.centerX();
        if((bucket.getPanzoomX1() - requiredOffsetX) < wrapThickness){

            if((bucket.getPanzoomX2() - requiredOffsetX) > bucket.getMask_w() + Math.abs(wrapThickness)){

                bucket.setPanzoomX1(bucket.getPanzoomX1() - requiredOffsetX);
                bucket.setPanzoomX2(bucket.getPanzoomX2() - requiredOffsetX);

            } else {

                float requiredOffset = Math.abs((float) (bucket.getPanzoomX2() - bucket.getMask_w() + wrapThickness));

                bucket.setPanzoomX1(bucket.getPanzoomX1() - requiredOffset);
                bucket.setPanzoomX2(bucket.getPanzoomX2() - requiredOffset);

            }

        } else {

            // When the shift would not leave x1 below wrapThickness, the image moves so x1 lands
            // exactly on it: x1 -200 with no wrap shifts by -200 to 0, and x2 grows by 200.
            float requiredOffset = (float) (Math.abs(wrapThickness) + bucket.getPanzoomX1());

            bucket.setPanzoomX1(bucket.getPanzoomX1() - requiredOffset);
            bucket.setPanzoomX2(bucket.getPanzoomX2() - requiredOffset);

        }


        // The vertical pass follows the horizontal rules with mask_h and the y values.
        float requiredOffsetY = faceRect.centerY() - maskRect.centerY();
        if((bucket.getPanzoomY1() - requiredOffsetY) < wrapThickness){

            if((bucket.getPanzoomY2() - requiredOffsetY) > bucket.getMask_h() + Math.abs(wrapThickness)){

                bucket.setPanzoomY1(bucket.getPanzoomY1() - requiredOffsetY);
                bucket.setPanzoomY2(bucket.getPanzoomY2() - requiredOffsetY);

            } else {
                float requiredOffset = Math.abs((float) (bucket.getPanzoomY2() - bucket.getMask_h() + wrapThickness));


                bucket.setPanzoomY1(bucket.getPanzoomY1() - requiredOffset);
                bucket.setPanzoomY2(bucket.getPanzoomY2() - requiredOffset);
            }

        } else {

            float requiredOffset = (float) (Math.abs(wrapThickness) + bucket.getPanzoomY1());

            bucket.setPanzoomY1(bucket.getPanzoomY1() - requiredOffset);

            // clamp the top edge back to the wrap thickness
            if(bucket.getPanzoomY1() > wrapThickness){

                bucket.setPanzoomY1(bucket.getPanzoomY1() + wrapThickness - bucket.getPanzoomY1());
                requiredOffset += wrapThickness - bucket.getPanzoomY1();

            }

            // y2 moves by the same total as y1, so the image keeps its height.
            bucket.setPanzoomY2(bucket.getPanzoomY2() - requiredOffset);
        }
    }
}
