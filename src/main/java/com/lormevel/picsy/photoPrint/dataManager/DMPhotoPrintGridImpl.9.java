package com.lormevel.picsy.photoPrint.dataManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.javatuples.Triplet;
import org.json.JSONArray;

public class DMPhotoPrintGridImpl extends PicsyBaseDataManager implements DMPhotoPrintGrid {
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    TrackEvents trackEvents = TrackEventsImpl.getInstance();

    @Override
    public boolean AnyChangesForapplytoall(PhotoPrintElement element) {
        // Apply-to-all is offered only when the element has a frame and a non-empty background
        // color.
        return element.getFrameId() != 0 && !TextUtils.isEmpty(element.getBackgroundColor());
    }

    private void runImageUploadJob(String data) {
        PicsyApplication.startImageUploadingWork();
    }

    private void runTransactionJob(long templateId, long id, int imageSize) {
        PicsyApplication.startSyncBookTransactionWork();
    }

    /**
     * Crops the visible part of the image, scales it down for preview, draws it on the
     * background color with the given margins and saves it as a PNG file.
     *
     * @param head            is image of head(main image of job)
     * @param upperwaliW      is View width on which image is display
     * @param upperwaliH      is View height on which image is display
     * @param topLeftX        Is CropX of image When user scroll Image anchor of View is top
     * @param topLeftY        Is CropY of image When user scroll Image anchor of View is top
     * @param maskWidth       is Mask required width of the cropped image
     * @param maskHeight      is Mask required height of the cropped image
     * @param backgroundcolor is background Color String
     * @param filterString    filter data; the first entry's filter is applied to the image
     * @return path of the saved file
     */
    private String generatePreviewAndSave(Bitmap head,
                                          double upperwaliW, double upperwaliH,
                                          double topLeftX, double topLeftY,
                                          double maskWidth, double maskHeight,
                                          double imageH, double imageW,
                                          String backgroundcolor, JSONArray filterString,
                                          double horizontalMargin, double verticalMargin) {
        Bitmap imageCrop;
        //Based on view width and crop image we calculate scale step for HD crop
        float scaleSTep = (float) (head.getHeight() / imageH);
        /*** if book is landscape then it wil be calculate based on width ******/
        if (upperwaliW > upperwaliH) {
            // When the view is wider than it is tall, the step is taken from the widths instead.
            scaleSTep = (float) (head.getWidth() / imageW);
        }
        //Multiply view x and y coordinate with scale step then get other point in resolution image
        int cropXHD = (int) (topLeftX * scaleSTep);
        int cropYHD = (int) (topLeftY * scaleSTep);
        //Calculate required width and height with scale step
        int imageWidgFull = (int) Math.ceil(maskWidth * scaleSTep);
        int imageHeightFull = (int) Math.ceil(maskHeight * scaleSTep);
        // Clamp the requested size to the bitmap, because the ceil above can overshoot by a pixel
        // or more.
        if (imageWidgFull > head.getWidth()) {
            imageWidgFull = head.getWidth();
        }
        if (imageHeightFull > head.getHeight()) {
            imageHeightFull = head.getHeight();
        }
        //Scaling this bitmap for showing it smooth in imageView
        //to improving performance scale this bitmap
        int newSize = 200;
        float aspectratio = 1;
        // Only images larger than 200 on some side are scaled, so that the longest side becomes
        // 200. For example, 1000x500 gives 0.2, which yields 200x100. Smaller crops keep a factor
        // of 1.
        if (imageWidgFull > newSize || imageHeightFull > newSize) {
            aspectratio = (float) newSize / ((imageWidgFull > imageHeightFull) ? imageWidgFull : imageHeightFull);
        }
        Log.e("generatePrevi", aspectratio + "");
        Matrix matrix = new Matrix();
        matrix.postScale(aspectratio, aspectratio);

        // Shrink the crop so it ends inside the bitmap, because createBitmap throws
        // IllegalArgumentException when x + width or y + height exceeds the source. For example,
        // cropXHD 2500 with width 800 on a 3000-wide bitmap becomes width 500.
        if (cropXHD + imageWidgFull > head.getWidth()) {
            imageWidgFull = imageWidgFull + head.getWidth() - (cropXHD + imageWidgFull);
        }
        if (cropYHD + imageHeightFull > head.getHeight()) {
            imageHeightFull = imageHeightFull + head.getHeight() - (cropYHD + imageHeightFull);
        }
        //crop bitmap from image with(newY,newX) and its length and width and with matrix
        imageCrop = Bitmap.createBitmap(head, cropXHD, cropYHD, imageWidgFull, imageHeightFull, matrix, false);
        imageCrop.setHasAlpha(true);
        // Recompute the scaled size so the output canvas matches the crop. For example, 500 * 0.2
        // becomes 100.
        imageWidgFull = (int) Math.ceil(imageWidgFull * aspectratio);
        imageHeightFull = (int) Math.ceil(imageHeightFull * aspectratio);
        int marginX = (int) Math.round(horizontalMargin);
        int marginY = (int) Math.round(verticalMargin);
        // The output is the scaled crop plus one margin on each side. For example, 200 + 10 + 10
        // gives 220.
        Bitmap imageToSave = Bitmap.createBitmap(Math.round(imageWidgFull + marginX + marginX),
                Math.round(imageHeightFull + marginY + marginY), imageCrop.getConfig());
        Canvas c = new Canvas(imageToSave);
        Paint paint = new Paint();
        // Only the first entry's filterName is used. A null or empty array, or a missing key,
        // leaves the paint without a filter.
        try {
            paint.setColorFilter(FilterMatrix.getMatrix(filterString.getJSONObject(0).getString("filterName")));
        } catch (Exception e) {
            //no filter to apply
        }
        // Color.parseColor throws IllegalArgumentException for an unknown format, so
        // backgroundcolor must be a parseable color string.
        paint.setColor(Color.parseColor(backgroundcolor));
        // Fill the whole canvas first so the margins around the drawn crop show the background
        // color.
        c.drawColor(Color.parseColor(backgroundcolor));
        c.drawBitmap(imageCrop, marginX, marginY, paint);
        File file = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
        try {
            file.createNewFile();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect.
            imageToSave.compress(Bitmap.CompressFormat.PNG, 0, stream);
            byte[] bitmapdata = stream.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    @Override
    public void logPhotoPrintEditing(long templateId, boolean isPlacementSelected, boolean isNameSelected, boolean isDateSelected, boolean isBorderSelected, int borderCount) {
        String option = "";
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserItem(templateId);
        Triplet<Integer, Integer, Integer> triplet = calculateImagesForLog(photoPrintUser.getNoOfPrints(), photoPrintUser.getSizeId());
        int quantity = triplet.getValue1();
        int qtyPerSheet = triplet.getValue2();
        int noOfSheet = triplet.getValue0();
        if (!TextUtils.isEmpty(photoPrintUser.getOptions())) {
            Map<String, String> optionMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Iterator myMapIterator = optionMap.entrySet().iterator();
            while (myMapIterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) myMapIterator.next();
                Options tempOption = picsyDataBase.optionsDao().getOptionDataFromId(mapEntry.getKey().toString());
                String keyValue = (String) mapEntry.getValue();
                List<Attribute> attributes = gson.fromJson(tempOption.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                for (int count = 0; count < attributes.size(); count++) {
                    if (attributes.get(count).getAttributeId().equals(keyValue)) {
                        option = attributes.get(count).getAttributeLabel();//attribute label
                        break;
                    }
                }
                myMapIterator.remove();
            }
        }
    }

    @Override
    public void logPhotoPrintEditingEvent(long templateId) {
        String option = "";
        // A user record must exist for templateId, since it is dereferenced without a check.
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserItem(templateId);
        Triplet<Integer, Integer, Integer> triplet = calculateImagesForLog(photoPrintUser.getNoOfPrints(), photoPrintUser.getSizeId());
        int quantity = triplet.getValue1();
        int qtyPerSheet = triplet.getValue2();
        int noOfSheet = triplet.getValue0();
        // option ends up holding the label of the last matched attribute. HashMap iteration order
        // is unspecified, so with several options the winning label is not fixed.
        if (!TextUtils.isEmpty(photoPrintUser.getOptions())) {
            Map<String, String> optionMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Iterator myMapIterator = optionMap.entrySet().iterator();
            while (myMapIterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) myMapIterator.next();
                // Every option key must have a stored Options record with a parseable attribute
                // list, otherwise the loop fails.
                Options tempOption = picsyDataBase.optionsDao().getOptionDataFromId(mapEntry.getKey().toString());
                String keyValue = (String) mapEntry.getValue();
                List<Attribute> attributes = gson.fromJson(tempOption.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                for (int count = 0; count < attributes.size(); count++) {
                    if (attributes.get(count).getAttributeId().equals(keyValue)) {
                        option = attributes.get(count).getAttributeLabel();//attribute label
                        break;
                    }
                }
                myMapIterator.remove();
            }
        }
        // qtyPerSheet * noOfSheet is the number of slots on all sheets. For example, 4 per sheet
        // on 2 sheets gives 8.
        trackEvents.eventStartEditing1(
                0L, CommonUtils.getBookName(photoPrintUser.getPrdType()), photoPrintUser.getSizeTitle(), photoPrintUser.getSizeId(), false, photoPrintUser.getCardName(),
                null, 0L, null, 0L, 0.0000, photoPrintUser.getTemplateId() > 0 ? photoPrintUser.getTemplateId() : 0L,
                CommonUtils.getTimeInMilliSecondFromDateUTC(photoPrintUser.getCreatedOn()), 0L, photoPrintUser.getNoOfPrints(), 0L,
                qtyPerSheet * noOfSheet, quantity, CommonUtils.getChildId(), null, noOfSheet, 0, 0L,
                "", option, CommonUtils.getShape(photoPrintUser.getOrientation()), "");
    }

    @Override
    public void onClearCalled() {
        // Pending tracked events are flushed when the data manager is cleared.
        trackEvents.flushEvents();
    }

    private Triplet<Integer, Integer, Integer> calculateImagesForLog(long noOfPrints, long sizeId) {
        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
        int quantity = 0;
        int noOfSheet = 0;
        int qtyPerSheet = 0;
        // An unknown size leaves all three values at 0.
        if (productSize != null) {
            // Sheets are rounded up. For example, 7 prints at 4 per sheet need 2 sheets.
            noOfSheet = (int) Math.ceil((float) ((float) noOfPrints / (float) productSize.getItemPerSheet()));
            // The base price is truncated to an int, so 4.99 becomes 4.
            quantity = productSize.getBasePrice().intValue();
            qtyPerSheet = productSize.getItemPerSheet();
        }
        // The order is (sheets, base price, per sheet), and callers read value0, value1 and value2
        // in that order.
        return Triplet.with(noOfSheet, quantity, qtyPerSheet);

    }

    private void logPhotoPrintComplete(long originalNoOfImages, int permittedSheetForPrint, long templateId, int printPageCount) {
        String option = "";
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserItem(templateId);
        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(photoPrintUser.getSizeId());
        int noOfSheetOriginal = (int) Math.ceil((float) ((float) permittedSheetForPrint / (float) productSize.getItemPerSheet()));
        long noOfSheetPermittedForPrint;
        if (noOfSheetOriginal - (int) Math.ceil((float) ((float) originalNoOfImages / (float) productSize.getItemPerSheet())) != 0) {
            noOfSheetPermittedForPrint = originalNoOfImages + (long) productSize.getItemPerSheet();
        } else {
            noOfSheetPermittedForPrint = originalNoOfImages;
        }
        int totalImageCount = productSize.getItemPerSheet() * noOfSheetOriginal;
        if (totalImageCount == 0) {
            return;
        }
        List<Attribute> attributes;
        if (!TextUtils.isEmpty(photoPrintUser.getOptions())) {
            Map<String, String> optionMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Iterator myMapIterator = optionMap.entrySet().iterator();
            while (myMapIterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) myMapIterator.next();
                Options tempOption = picsyDataBase.optionsDao().getOptionDataFromId(mapEntry.getKey().toString());
                String keyValue = (String) mapEntry.getValue();
                attributes = gson.fromJson(tempOption.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                for (int count = 0; count < attributes.size(); count++) {
                    if (attributes.get(count).getAttributeId().equals(keyValue)) {
                        option = attributes.get(count).getAttributeLabel();//attribute label
                        break;
                    }
                }
                myMapIterator.remove();
            }
        }
        if (noOfSheetPermittedForPrint != permittedSheetForPrint && (totalImageCount == noOfSheetPermittedForPrint || totalImageCount == permittedSheetForPrint)) {
            trackEvents.eventCompleteEditing(
                    0L, CommonUtils.getBookName(photoPrintUser.getPrdType()), photoPrintUser.getSizeTitle(), photoPrintUser.getSizeId(), false, photoPrintUser.getCardName(),
                    null, 0L, null, 0L, 0.0000, photoPrintUser.getTemplateId() > 0 ? photoPrintUser.getTemplateId() : 0L,
                    CommonUtils.getTimeInMilliSecondFromDateUTC(photoPrintUser.getCreatedOn()), 0L, (long) permittedSheetForPrint, 0L,
                    false, (long) totalImageCount, CommonUtils.getCurrentTimeInUTC(), 0.0000, CommonUtils.getChildId(), null, noOfSheetOriginal, "",
                    option, printPageCount, CommonUtils.getShape(photoPrintUser.getOrientation()), "");
        }
    }

    /**
     * Recalculates the mask size of the element from its frame (swapping width and height
     * for posters whose image orientation differs from the mask), fits the image into it
     * and updates the image quality.
     *
     * @param photoPrintElement Is PhotoPrint element that contain scale and rotation in which
     *                          we want to change something
     * @return the updated element
     */
    @Override
    public Observable<PhotoPrintElement> changeRotation(PhotoPrintElement photoPrintElement, long inverseScale) {
        return Observable.<PhotoPrintElement>just(photoPrintElement).flatMap((ele) -> {
            FrameDatum singleFrameData = picsyDataBase.frameDao().getFrameDatum(ele.getFrameId());
            PhotoPrintUser printUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(ele.getTemplateId());
            // A missing frame record is treated as a frame with zero insets, so the mask fills the
            // whole view.
            if (singleFrameData==null){//if no frame data found then we had to create it
                singleFrameData = new FrameDatum(0, 0, 0, 0);
            }
            //here on very start we are calculating maskWidth and maskHeight for imageView
            double maskWidth = ele.getUpperwaliH() - singleFrameData.getLeft() - singleFrameData.getRight();
            double maskHeight = ele.getUpperwaliW() - singleFrameData.getTop() - singleFrameData.getBottom();
            //Based on this we will change maskWidth and maskHeight
            boolean isLandscape = maskWidth > maskHeight;
            //need to change mask width mask height
            if (printUser.getPrdType() == 12 &&
                    ((isLandscape && ele.getOriImageWidth() < ele.getOriImageHeight())
                            || (!isLandscape && ele.getOriImageWidth() > ele.getOriImageHeight()))) {
                double temp = maskWidth;
                maskWidth = maskHeight;
                maskHeight = temp;
            }
            ele.setMaskHeight(maskHeight);
            ele.setMaskWidth(maskWidth);
            // These are effectively final copies so the lambda below can capture them.
            double finalMaskWidth = maskWidth;
            boolean finalIsLandscape = isLandscape;
            // The wrap flag is true only for "image_wrap", and getWrap() must not be null here.
            return sizeUpdateWithFrame(singleFrameData, ele, maskWidth, maskHeight, printUser.getPrdType(), ele.getWrap().equals("image_wrap"))
                    .flatMap((updatedElement) -> Observable.just(Triplet.with(updatedElement, finalMaskWidth, finalIsLandscape)));
        }).flatMap((t) -> {
            PhotoPrintElement photoPrintElement1 = t.getValue0();
            // The user record is read again because this stage only receives the Triplet.
            PhotoPrintUser printUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(photoPrintElement1.getTemplateId());
            //Here After this we are checking image quality for the new size
            double currentImageWidth = photoPrintElement1.getOriImageWidth() * photoPrintElement1.getScaleX();

            // The ratio passed in equals scaleX. For example, an original width of 3000 shown at
            // 600 gives 0.2. Quality is judged against the final mask width.
            int quality = checkImageQuality(photoPrintElement1.getOriImageWidth().longValue(), t.getValue1(), (float) (currentImageWidth / photoPrintElement1.getOriImageWidth()), printUser.getPrdType(), photoPrintElement1.getWidth(), printUser.getSizeId());
            photoPrintElement1.setImageQuality(quality);
            return Observable.just(photoPrintElement1);
        });
    }



}
