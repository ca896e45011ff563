package com.lormevel.picsy.photoPrint.dataManager;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.FaceDetectionLogic;
import com.lormevel.picsy.FitCenterPojo;
import com.lormevel.picsy.MakeImageFitCenter;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.utils.CommonUtils;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DMPhotoPrintGridImpl extends PicsyBaseDataManager implements DMPhotoPrintGrid {

    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    //anchor: Saves Template Info To Transaction Table

    @Override
    @SuppressWarnings("unchecked")
    public Observable<String> saveTemplateInfoToTransactionTable(long templateOrProductId, int productType) {
        // Only the first emission of the user item is used, so later database changes do not run
        // the save again.
        return picsyDataBase.userPhotoPrintDao().getParticularUserItemObservable(productType, templateOrProductId).take(1).toObservable().flatMap(photoPrintUser -> {
            try {
                boolean isSdCardImageUsed = false;
                // Expects {"pages": {<key>: {"objects": [...]}}}. A malformed string throws, and
                // the catch below emits the pages detail without saving.
                JSONObject myResponse = new JSONObject(photoPrintUser.getPagesDetail());
                JSONObject pages = myResponse.getJSONObject("pages");

                JSONObject page;
                Iterator<String> myKeys = pages.keys();
                while (myKeys.hasNext()) {
                    String pageKey = myKeys.next();

                    // Only the first object of each page is examined.
                    page = pages.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(0);
                    // A src that is not an http URL is a local path. It is swapped for the
                    // uploaded medium image only when the upload row has a thumbnail, which marks
                    // the upload as finished.
                    if (!page.getString("src").startsWith("http")) {
                        UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(page.getString("src"));
                        if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                            page.put("src", uploadImageTransaction.getMediumImage());
                            page.put("isGoogleImage", false);
                        } else {
                            isSdCardImageUsed = true;
                        }
                    } else {
                        // Google images are looked up by imageId rather than src. Once uploaded
                        // they are treated as ordinary uploaded images.
                        if (page.has("isGoogleImage") && page.getBoolean("isGoogleImage")) {
                            UploadImageTransaction uploadTransaction1 = picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(page.getString("imageId"));
                            if (uploadTransaction1 != null && !TextUtils.isEmpty(uploadTransaction1.getThumbImage())) {
                                page.put("src", uploadTransaction1.getMediumImage());
                                page.put("isGoogleImage", false);
                            } else {
                                isSdCardImageUsed = true;
                            }
                        }
                    }
                }
                // One unfinished upload on any page stops the whole save, but the pages detail is
                // still emitted unchanged.
                if (isSdCardImageUsed) {
                    //a not yet uploaded image is used, so pages detail is not saved
                } else {
                    BookEditingTransaction bookEditingTransaction;
                    // A negative template id is stored with type "M", any other id with "U".
                    if (photoPrintUser.getTemplateId() < 0) {
                        bookEditingTransaction = new BookEditingTransaction(photoPrintUser.getPagesDetail(), "M", photoPrintUser.getTemplateId(), CommonUtils.getChildId(), productType);
                    } else {
                        bookEditingTransaction = new BookEditingTransaction(photoPrintUser.getPagesDetail(), "U", photoPrintUser.getTemplateId(), CommonUtils.getChildId(), productType);
                    }
                    // The row id from this insert is handed to the transaction job, so the insert
                    // has to come first.
                    long id = picsyDataBase.bookEditingTransactionDao().insertItem(bookEditingTransaction);

                    runTransactionJob(id, templateOrProductId, productType);
                }
                // Emits the stored pages detail whether or not a transaction row was written.
                return Observable.just(photoPrintUser.getPagesDetail());
            } catch (Exception ex) {
                ex.printStackTrace();
                return Observable.just(photoPrintUser.getPagesDetail());
            }

        });
    }

    //anchor: change Image Data

    @Override
    @SuppressWarnings("unchecked")
    public Observable<PhotoPrintElement> changeImageData(Bundle bundle, PhotoPrintElement photoPrintElement, int productId) {
        // The database work runs inside flatMap, so it happens on subscription rather than when
        // this method is called.
        return Observable.just(Pair.create(bundle, photoPrintElement)).flatMap(pair -> {

            Bundle bundle1 = (Bundle) pair.first;
            PhotoPrintElement photoPrintElement1 = (PhotoPrintElement) pair.second;

            String image_path = "", thumb_image = "";

            image_path = bundle1.getString("imageUrl");
            // Missing long keys read as 0.
            long originalHeight = bundle1.getLong("originalHeight");
            long originalWidth = bundle1.getLong("originalWidth");

            String image_id = bundle1.getString("imageId");
            thumb_image = bundle1.getString("thumbImage");
            boolean isGoogleImage = bundle1.getBoolean("isGoogleImage");
            long modified_datetime = bundle1.getLong("modifiedDateTime", 0L);

            // A missing frame is treated as a frame with zero borders, so the mask size is used as
            // is.
            FrameDatum frameDatum = picsyDataBase.frameDao().getFrameDatum(photoPrintElement1.getFrameId());

            if (frameDatum == null) {
                frameDatum = new FrameDatum(0, 0, 0, 0);
            }


            // Inner slot size is the mask size minus the frame borders. For example, a mask 600
            // wide with left 20 and right 20 gives 560. When that is zero or negative, the
            // element's upperwali size less the same borders is used instead.
            double upperWaliWidth = photoPrintElement1.getMaskWidth() - frameDatum.getLeft() - frameDatum.getRight();
            double upperWaliHeight = photoPrintElement1.getMaskHeight() - frameDatum.getTop() - frameDatum.getBottom();

            if (upperWaliWidth <= 0) {
                upperWaliWidth = photoPrintElement1.getUpperwaliW() - frameDatum.getLeft() - frameDatum.getRight();
            }
            if (upperWaliHeight <= 0) {
                upperWaliHeight = photoPrintElement1.getUpperwaliH() - frameDatum.getTop() - frameDatum.getBottom();
            }
            double upperwaliW = photoPrintElement1.getUpperwaliW();
            double upperwaliH = photoPrintElement1.getUpperwaliH();
            // Product 12 takes its outer size from the saved user item when one exists. Other
            // products use the inner size for both pairs.
            if (productId == 12) {
                PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintElement.getTemplateId(), productId);
                if (photoPrintUser != null) {
                    upperWaliWidth = photoPrintUser.getWidth() - frameDatum.getLeft() - frameDatum.getRight();
                    upperWaliHeight = photoPrintUser.getHeight() - frameDatum.getTop() - frameDatum.getBottom();
                    upperwaliW = photoPrintUser.getWidth();
                    upperwaliH = photoPrintUser.getHeight();
                }

            } else {
                upperwaliW = upperWaliWidth;
                upperwaliH = upperWaliHeight;
            }

            if (productId == 12) {
                // isVerticalPage is true when the slot is wider than tall. Slot and outer size are
                // swapped when the slot and the photo differ in orientation. For example, an
                // 800x600 slot with a 3000x4000 photo becomes 600x800.
                boolean isVerticalPage = upperWaliWidth > upperWaliHeight;

                if ((isVerticalPage && originalWidth < originalHeight) || ((!isVerticalPage && originalWidth > originalHeight))) {
                    double previousWidth = upperWaliWidth;
                    double previousHeight = upperWaliHeight;
                    upperWaliWidth = previousHeight;
                    upperWaliHeight = previousWidth;

                    previousWidth = upperwaliW;
                    previousHeight = upperwaliH;
                    upperwaliW = previousHeight;
                    upperwaliH = previousWidth;
                }
            }
            // Copied into effectively final locals because the lambda below captures them and the
            // originals are reassigned above.
            double finalUpperwaliW = upperwaliW;
            double finalUpperwaliH = upperwaliH;
            MakeImageFitCenter makeImageFitCenter = new MakeImageFitCenter(productId);
            // getWrap() must not be null. "image_wrap" turns on wrap handling, together with the
            // wrap thickness.
            boolean isImageWrap = photoPrintElement.getWrap().equals("image_wrap");
            // Fit-center at scale 1.0. The result supplies the displayed size, pan-zoom bounds,
            // crop, scale and quality.
            FitCenterPojo fitCenterPojo = makeImageFitCenter.updateElementWithCenterFit(upperWaliWidth, upperWaliHeight, originalWidth, originalHeight, 1.000, productId, 1, isImageWrap, photoPrintElement.getWrapThickness());
            BucketImage bi = new BucketImage();
            bi.setImage_path(image_path);
            bi.setThumb_image(thumb_image);
            bi.setImage_height((float) fitCenterPojo.getHeight());
            bi.setImage_width((float) fitCenterPojo.getWidth());
            bi.setOriImageWidth(originalWidth);
            bi.setOriImageHeight(originalHeight);
            bi.setMask_h(upperWaliHeight);
            bi.setMask_w(upperWaliWidth);
            bi.setPanzoomX1(fitCenterPojo.getPanZoomX1());
            bi.setPanzoomX2(fitCenterPojo.getPanZoomX2());
            bi.setPanzoomY1(fitCenterPojo.getPanZoomY1());
            bi.setPanzoomY2(fitCenterPojo.getPanZoomY2());
            bi.setImageQuality(fitCenterPojo.getImageQuality());
            bi.setCropX(fitCenterPojo.getCropX());
            bi.setCropY(fitCenterPojo.getCropY());
            bi.setScaleX(fitCenterPojo.getScaleX());
            bi.setScaleY(fitCenterPojo.getScaleY());
            bi.setGoogleImage(isGoogleImage);
            bi.setImage_id(image_id);
            bi.setModified_datetime(modified_datetime);
            bi.setWrapThickness(photoPrintElement.getWrapThickness());
            // Face detection may shift the crop before the upload bookkeeping. Everything below
            // uses the adjusted image.
            return FaceDetectionLogic.getInstance().adjustImageAccordingToFaceRect(productId, bi, photoPrintElement.getWrap().equals("image_wrap")).flatMap(bucketImage -> {
                String imagePath = "";
                // For a local image, imagePath stays empty when the file is already fully
                // uploaded, so the upload job below gets an empty path.
                if (!bucketImage.getImage_path().startsWith("http")) {
                    UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(bucketImage.getImage_path());

                    // A modified time that differs from the stored row means the file changed
                    // after it was queued. The old row is deleted and a new one with a fresh GUID
                    // is inserted, so the file is uploaded again. A modified time of 0, the
                    // default when the bundle lacks it, never triggers this.
                    if (uploadImageTransaction != null && (modified_datetime > 0 && uploadImageTransaction.getModified_datetime() != modified_datetime)) {
                        //delete and insert into transaction with modified datetime

                        //delete a record from upload image transaction table
                        picsyDataBase.uploadImageTransactionDao().deleteImageDetailUsingSdCard(bucketImage.getImage_path());
                        imagePath = bucketImage.getImage_path();
                        uploadImageTransaction = new UploadImageTransaction();
                        uploadImageTransaction.setSdCardPath(bucketImage.getImage_path());
                        uploadImageTransaction.setGuid(CommonUtils.getGUID());
                        uploadImageTransaction.setModified_datetime(bucketImage.getModified_datetime());
                        uploadImageTransaction.setImageId(bucketImage.getImage_id());
                        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintElement.getTemplateId(), productId);
                        if (photoPrintUser != null) {
                            uploadImageTransaction.setAlbumId(photoPrintUser.getAlbumId());
                        }
                        picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction);

                    } else {

                        // An existing row without a thumbnail means the upload is not finished, so
                        // the path is passed to the upload job again.
                        if (uploadImageTransaction != null) {
                            if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                //image is already uploaded, nothing to upload

                            } else {
                                //image uploading is yet not started/completed. so scz should again refer the same image
                                imagePath = bucketImage.getImage_path();

                            }
                        } else {
                            // No row yet, so one is created with a new GUID and with the album of
                            // the saved user item, when that item exists.
                            imagePath = bucketImage.getImage_path();
                            uploadImageTransaction = new UploadImageTransaction();
                            uploadImageTransaction.setSdCardPath(bucketImage.getImage_path());
                            uploadImageTransaction.setGuid(CommonUtils.getGUID());

                            uploadImageTransaction.setImageId(bucketImage.getImage_id());
                            uploadImageTransaction.setModified_datetime(bucketImage.getModified_datetime());
                            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintElement.getTemplateId(), productId);
                            if (photoPrintUser != null) {
                                uploadImageTransaction.setAlbumId(photoPrintUser.getAlbumId());
                            }
                            picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction);

                            //image uploading is yet not started. so scz should again refer the same image
                        }

                    }
                } else {
                    // http sources that are not Google images are left as they are and nothing is
                    // queued.
                    if (bucketImage.isGoogleImage()) {
                        UploadImageTransaction uploadTransaction = picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(bucketImage.getImage_id());
                        // First use of a Google image. It is queued with the remote URL stored as
                        // both sdCardPath and googlePath.
                        if (uploadTransaction == null) {
                            //image is not yet uploaded. so scz should again refer it
                            imagePath = bucketImage.getImage_path();
                            uploadTransaction = new UploadImageTransaction();
                            uploadTransaction.setSdCardPath(bucketImage.getImage_path());
                            uploadTransaction.setGuid(CommonUtils.getGUID());
                            uploadTransaction.setImageId(bucketImage.getImage_id());
                            uploadTransaction.setGoogleImage(true);
                            uploadTransaction.setGooglePath(bucketImage.getImage_path());
                            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintElement.getTemplateId(), productId);
                            if (photoPrintUser != null) {
                                uploadTransaction.setAlbumId(photoPrintUser.getAlbumId());
                            }
                            picsyDataBase.uploadImageTransactionDao().insertImageData(uploadTransaction);

                            //image uploading is yet not started. so scz should again refer the same image

                        } else {
                            // Upload finished, so the element switches to the uploaded medium
                            // image.
                            if (!TextUtils.isEmpty(uploadTransaction.getThumbImage())) {
                                //update googleId and pass thumb image and medium image
                                bucketImage.setThumb_image(uploadTransaction.getThumbImage());
                                bucketImage.setImage_path(uploadTransaction.getMediumImage());
                                bucketImage.setImage_id(uploadTransaction.getImageId());
                                bucketImage.setGoogleImage(false);
                            } else {
                                // Upload pending, so the element keeps pointing at the queued
                                // source path.
                                bucketImage.setThumb_image(uploadTransaction.getSdCardPath());
                                bucketImage.setImage_path(uploadTransaction.getSdCardPath());
                                bucketImage.setImage_id(uploadTransaction.getImageId());
                                bucketImage.setGoogleImage(uploadTransaction.isGoogleImage());
                            }
                        }
                    }
                }

                // Runs in every branch. imagePath is empty whenever nothing needs uploading.
                runImageUploadJob(imagePath);
                photoPrintElement1.setSrc(bucketImage.getImage_path());
                photoPrintElement1.setGoogleImage(bucketImage.isGoogleImage());
                photoPrintElement1.setCropX(bucketImage.getCropX());
                photoPrintElement1.setCropY(bucketImage.getCropY());
                photoPrintElement1.setWidth(bucketImage.getImage_width());
                photoPrintElement1.setHeight(bucketImage.getImage_height());
                photoPrintElement1.setOriImageHeight(bucketImage.getOriImageHeight());
                photoPrintElement1.setOriImageWidth(bucketImage.getOriImageWidth());
                photoPrintElement1.setEh(bucketImage.getOriImageHeight());
                photoPrintElement1.setEw(bucketImage.getOriImageWidth());
                photoPrintElement1.setImageId(bucketImage.getImage_id());
                photoPrintElement1.setScaleX(bucketImage.getScaleX());
                photoPrintElement1.setScaleY(bucketImage.getScaleY());
                photoPrintElement1.setUpperwaliH(finalUpperwaliH);
                photoPrintElement1.setUpperwaliW(finalUpperwaliW);
                photoPrintElement1.setFaceRect(bucketImage.getFaceRect());
                photoPrintElement1.setGoogleImage(isGoogleImage);
                photoPrintElement1.setImageQuality(bucketImage.getImageQuality());

                return Observable.just(photoPrintElement1);
            });

        });
    }


    @Override
    public Observable<Pair<ProductData, ProductSize>> getProductAndSizeInformation(int productId, long sizeId) {

        // An unknown size id falls back to an empty ProductSize, so the size in the Pair is never
        // null.
        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
        if (productSize == null) {
            productSize = new ProductSize();
        }
        return Observable.just(Pair.create(picsyDataBase.productDataDao().getProductDetail(productId), productSize));
    }

    @Override
    public Observable<Boolean> checkAndFetchCardDetail(long photoPrintId, long photoUserPrintId, int productId) {
        Log.e("ActivityOpenIssue", "data -- checkAndFetchCardDetail 11111");
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintId, photoUserPrintId);
        if (photoPrintUser == null) {
            return Observable.just(false);
        } else {
            // Fetches only when the product is not 3, data has not been fetched yet, and there is
            // pages detail or a non-negative template id. A template id of 0 passes this check but
            // gets false below.
            if (productId != 3 && ((!TextUtils.isEmpty(photoPrintUser.getPagesDetail()) || photoPrintUser.getTemplateId() >= 0) &&
                    !photoPrintUser.isDataFetched())) {
                if (photoPrintUser.getTemplateId() > 0) {
                    return getPhotoPrintTemplateDetail(photoPrintId, photoUserPrintId).flatMap(photoPrintUser1 -> {
                        Log.e("ActivityOpenIssue", "photoPrintUser1");
                        // True when the fetched item has pages detail or a non-negative template
                        // id.
                        return Observable.just(!TextUtils.isEmpty(photoPrintUser1.getPagesDetail()) || photoPrintUser1.getTemplateId() >= 0);
                    });
                } else {
                    return Observable.just(false);
                }
            } else {
                return Observable.just(false);
            }
        }
    }

    @Override
    public Observable<Pair<Boolean, String>> orderButtonClick(long templateId, int orderTypeId) {
        return picsyDataBase.userPhotoPrintDao().getParticularUserItemObservable(orderTypeId, templateId).take(1).toObservable().flatMap(photoPrintUser1 -> {
            // first is true when no pages detail has been saved yet. second is the order link in
            // both cases.
            if (TextUtils.isEmpty(photoPrintUser1.getPagesDetail())) {
                return Observable.just(Pair.create(true, photoPrintUser1.getOrderLink()));
            } else {
                return Observable.just(Pair.create(false, photoPrintUser1.getOrderLink()));
            }

        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> checkAnyEmptyImageAvailable(long photoPrintId, int productId) {
        return picsyDataBase.userPhotoPrintDao().getParticularUserItemObservable(productId, photoPrintId).take(1).toObservable().flatMap(photoPrintUser -> {
            try {
                JSONObject myResponse = new JSONObject(photoPrintUser.getPagesDetail());
                JSONObject pages = null;

                pages = myResponse.getJSONObject("pages");

                JSONObject page = null;
                Iterator<String> myKeys = pages.keys();
                while (myKeys.hasNext()) {
                    String pageKey = myKeys.next();

                    // Every object on every page is checked here, and the first empty slot ends
                    // the scan with true.
                    JSONArray jsonArray = pages.getJSONObject(pageKey).getJSONArray("objects");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        page = pages.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(i);

                        if (TextUtils.isEmpty(page.getString("src"))) {
                            return Observable.just(true);
                        } else if (page.getString("src").startsWith("https://www.photoapp.example/images/product_icon/canvas")) {
                            return Observable.just(true);

                        }
                    }

                }
            } catch (JSONException e) {
                // Unparseable pages detail is reported as having no empty image.
                e.printStackTrace();
                return Observable.just(false);
            }
            return Observable.just(false);

        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> wantToCheckImageQualityIsProper(long photoPrintId) {
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(photoPrintId).take(1).toObservable().flatMap(photoPrintUser -> {

            PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
            // Quality needs rechecking when the item's stored check version is older than the
            // version held in the splash preferences.
            return Observable.just(photoPrintUser.getQualityCheckVersion() < prefManagerSplash.getQualityCheckVersion());
        });

    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> reCalculateImageQuality(long photoPrintId) {
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(photoPrintId).take(1).toObservable().flatMap(photoPrintUser -> {
            // An item with no pages detail is left untouched and the result is false.
            if (!TextUtils.isEmpty(photoPrintUser.getPagesDetail())) {
                PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
                JSONObject myResponse = null;
                List<PhotoPrintElement> photoPrintElementList = new ArrayList<>();
                try {
                    myResponse = new JSONObject(photoPrintUser.getPagesDetail());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject pages = myResponse.getJSONObject("pages");

                    JSONObject page;
                    PhotoPrintElement photoPrintElement;
                    Iterator<String> myKeys = pages.keys();
                    while (myKeys.hasNext()) {
                        String pageKey = myKeys.next();
                        // Only the first object of each page is read and given a new imageQuality.
                        page = pages.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(0);

                        photoPrintElement = new PhotoPrintElement();
                        photoPrintElement.setPageKey(pageKey);
                        photoPrintElement.setSrc(page.getString("src"));
                        if (page.has("faceRect")) {
                            // faceRect is stored as a JSON string rather than a nested object, so
                            // it is parsed a second time.
                            JSONObject jsonObjectFaceRect = new JSONObject((String) page.getString("faceRect"));
                            RectF faceRect = new RectF();
                            faceRect.left = (float) jsonObjectFaceRect.getDouble("left");
                            faceRect.top = (float) jsonObjectFaceRect.getDouble("top");
                            faceRect.right = (float) jsonObjectFaceRect.getDouble("right");
                            faceRect.bottom = (float) jsonObjectFaceRect.getDouble("bottom");
                            photoPrintElement.setFaceRect(faceRect);
                        }
                        if (page.has("imageQuality")) {
                            photoPrintElement.setImageQuality(page.getInt("imageQuality"));
                        }
                        // These keys are required. A missing one throws a JSONException, which is
                        // caught below, so nothing is saved, yet the result is still true.
                        photoPrintElement.setCropX(page.getDouble("cropX"));
                        photoPrintElement.setCropY(page.getDouble("cropY"));
                        photoPrintElement.setOriImageHeight(page.getDouble("oriImageHeight"));
                        photoPrintElement.setOriImageWidth(page.getDouble("oriImageWidth"));
                        photoPrintElement.setEh(page.getDouble("eh"));
                        photoPrintElement.setEw(page.getDouble("ew"));
                        photoPrintElement.setWidth(page.getDouble("width"));
                        photoPrintElement.setHeight(page.getDouble("height"));
                        photoPrintElement.setScaleX(page.getDouble("scaleX"));
                        photoPrintElement.setScaleY(page.getDouble("scaleY"));
                        photoPrintElement.setLeft(page.getDouble("left"));
                        photoPrintElement.setTop(page.getDouble("top"));
                        photoPrintElement.setImageId(page.getString("imageId"));
                        // The outer size comes from the page itself, not from the object.
                        double upperWaliWidth = pages.getJSONObject(pageKey).getDouble("width");
                        double upperWaliHeight = pages.getJSONObject(pageKey).getDouble("height");
                        photoPrintElement.setUpperwaliH(upperWaliHeight);
                        photoPrintElement.setUpperwaliW(upperWaliWidth);
                        photoPrintElement.setNoOfPrints(page.getInt("noOfPrints"));
                        if (page.has("isGoogleImage")) {
                            photoPrintElement.setGoogleImage(page.getBoolean("isGoogleImage"));
                        }

                        if (page.has("frameId")) {
                            photoPrintElement.setFrameId(page.getInt("frameId"));
                        }
                        if (page.has("filters")) {
                            photoPrintElement.setFilters(page.getString("filters"));
                            JSONArray jsonArray = new JSONArray(photoPrintElement.getFilters());
                            if (jsonArray.length() > 0) {
                                JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                                photoPrintElement.setFilterName(jsonObject.getString("filterName"));
                            }
                        }
                        photoPrintElement.setTemplateId(photoPrintId);
                        photoPrintElement.setBackgroundColor(pages.getJSONObject(pageKey).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));
                        // Compares the original width with the displayed width, which is width ×
                        // scaleX. For example, width 500 with scaleX 1.2 gives 600, checked at
                        // scale 1.0 for the product type and size.
                        photoPrintElement.setImageQuality(checkImageQuality(photoPrintElement.getOriImageWidth().longValue(), photoPrintElement.getWidth() * photoPrintElement.getScaleX(),
                                1.0f, photoPrintUser.getPrdType(),
                                photoPrintElement.getWidth(), photoPrintUser.getSizeId()));
                        // Written back into the parsed tree so the re-serialised pages detail
                        // carries the new value.
                        page.put("imageQuality", photoPrintElement.getImageQuality());

                        if (photoPrintElement.getNoOfPrints() > 0) {
                            photoPrintElementList.add(photoPrintElement);
                        }

                    }
                    // The org.json tree is converted to a Gson tree so it can be written with the
                    // shared Gson instance.
                    JsonObject element = new JsonParser().parse(myResponse.toString()).getAsJsonObject();
                    // Stamping the current version means the check above returns false until the
                    // preference version rises.
                    photoPrintUser.setQualityCheckVersion(prefManagerSplash.getQualityCheckVersion());
                    photoPrintUser.setPagesDetail(gson.toJson(element));
                    picsyDataBase.userPhotoPrintDao().insert(photoPrintUser);
                    return Observable.just(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return Observable.just(true);
                }
            }
            return Observable.just(false);

        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> checkPhotoPrintAvailable(long photoPrintId) {
        // True when a row with this id exists. The lookup runs on subscription.
        return Observable.just(photoPrintId).flatMap(id -> Observable.just(picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(photoPrintId) != null));

    }


}
