package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.jobSchedule.UploadImageEnd.Data;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.javatuples.Quintet;
import org.javatuples.Triplet;

public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
    TrackEvents trackEvents = TrackEventsImpl.getInstance();
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private long userProductId;
    private int productType;


    private Observable<Pair<TemplateDetail, Element>> getTemplateDetails(String textColor, String fontName) {
        return getTemplateDetailRemote(textColor, fontName).flatMap(bookPageDetail -> {

            // Emits one (template, element) pair per image element still showing its default
            // image. If there is none, a single pair with a blank Element is emitted.
            List<Element> element = bookPageDetail.getResponse().getPageData().getTemplateDetail().getElementDetail().getElement();
            boolean isDefaultImagePresent = false;

            for (int i = 0; i < element.size(); i++) {
                if (element.get(i).getBlocktype().equals("image") && element.get(i).getText().equals(element.get(i).getDefaultImageUrl()))
                    isDefaultImagePresent = true;
            }

            if (isDefaultImagePresent)
                return Observable.fromIterable(bookPageDetail.getResponse().getPageData().getTemplateDetail().getElementDetail().getElement())
                        .filter(element1 -> element1.getBlocktype().equals("image"))
                        .filter(element1 -> element1.getText().equals(element1.getDefaultImageUrl()))
                        .flatMap(element1 -> Observable.just(Pair.create(bookPageDetail.getResponse().getPageData().getTemplateDetail(), element1)));
            else
                return Observable.just(Pair.create(bookPageDetail.getResponse().getPageData().getTemplateDetail(), new Element()));


        });
    }

    PublishSubject<Quintet<Long, Long, String, Long, Long>> afterTextUpdateSubject = PublishSubject.create();

    @Override
    public PublishSubject<Quintet<Long, Long, String, Long, Long>> subscribeAfterTextUpdateSubject() {
        return afterTextUpdateSubject;
    }


    @Override
    public Observable<List<String>> callPostApiToUpdatePageDetail(HashSet<Long> mSetElementId, long userProductId) {
        // This stores the product id in a field that orderButtonClick and the upload helpers read
        // later.
        this.userProductId = userProductId;
        // One save runs per element id, and all results are gathered into a single list. An empty
        // set emits an empty list.
        return Observable.fromIterable(mSetElementId)
                .flatMap(element_id -> {
                    Log.e("SaveIssue -- ", "callPostApiToUpdatePageDetail --- " + String.valueOf(element_id));
                    return saveTemplateInfoToTransactionTable(element_id, userProductId);
                })
                .toList().toObservable();
    }

    @Override
    public void updateImageUrlAndSyncDataToServer(Data data, String oldText) {
        db.uploadImageTransactionDao().updateImageDetail(data.getImageMediumUrl().trim(), data.getImageThumbUrl(),
                data.getImageId(), oldText);

        // The elements still hold oldText here, since only the upload transaction row was changed
        // above.
        List<Element> elementList = db.elementDao().getAllElementWithSameTextWithoutRx(oldText);

        //Increase Approved Image count when image sync with server.
        if (CommonUtils.isAnyUserLogedIn()) {
            UserProfileTbl profileInfo = db.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
            // The approved-photo count rises by one per call, however many elements share the
            // image.
            profileInfo.setTotal_approved_photos(profileInfo.getTotal_approved_photos() + 1);
            db.picsyUserProfileDao().insertUserProfile(profileInfo);
        }


        for (int i = 0; i < elementList.size(); i++) {
            Element elementDetail = elementList.get(i);
            UserData userData = db.productListDao().getParticularUserItem(elementDetail.getYearBookId());
            // Elements sharing one image can belong to different yearbooks, so the current product
            // and type are switched before each save.
            setProductIdAndType(userData.getUserYearbookId(), userData.getBookType(), false);

            elementDetail.setText(data.getImageMediumUrl().trim());
            elementDetail.setGoogleImage(false);
            elementDetail.setThumbImage(data.getImageThumbUrl());
            Log.e("updateImageUrl", elementDetail.getText() + "::P_E" + elementDetail.getPageIndex() + "_" + elementDetail.getIndex()
                    + "H::" + elementDetail.getOriImageHeight() + "W::" + elementDetail.getOriImageWidth());
            saveTemplateInfoToTransactionTableWithoutRxImage(elementDetail.getPageIndex(), elementDetail.getYearBookId());
        }

    }

    @Override
    public Observable<Triplet<Integer, Integer, String>> orderButtonClick(boolean isEbookEnabled) {
        if (productType == 1 || productType == 0) {
            return db.productListDao().getParticularUserItemObservable(productType, userProductId).take(1).toObservable()
                    .flatMap(data -> {
                        // pageNumber is never filled, so the second value is always 0 on this
                        // branch.
                        ArrayList<Long> pageNumber = new ArrayList<>();
                        List<Element> elementDetail = db.elementDao().getAllElement(userProductId);
                        return Observable.just(Triplet.with(elementDetail.size(), pageNumber.size(), data.getOrderLink()));
                    });
        } else {
            return db.userPhotoPrintDao().getParticularUserItemObservable(productType, userProductId).take(1).toObservable()
                    .flatMap(userPhotoPrint -> {
                        // A photo print reports (1, 1) only when it has page details and a
                        // non-zero print count. Otherwise it reports (0, 0).
                        if (!TextUtils.isEmpty(userPhotoPrint.getPagesDetail()) && userPhotoPrint.getNoOfPrints() != 0)
                            return Observable.just(Triplet.with(1, 1, userPhotoPrint.getOrderLink()));
                        else
                            return Observable.just(Triplet.with(0, 0, userPhotoPrint.getOrderLink()));
                    });
        }
    }

    private Element actualElementDetail;

    @Override
    public Observable<Element> changeImageData(Bundle bundle) {
        return Observable.just(bundle).flatMap(bundle1 -> {
            String imagePath = bundle.getString("imageUrl");
            long originalHeight = bundle.getLong("originalHeight");
            long originalWidth = bundle.getLong("originalWidth");
            String imageId = bundle.getString("imageId");
            String thumbImage = bundle.getString("thumbImage");
            boolean isGoogleImage = bundle.getBoolean("isGoogleImage");
            long dateModifiedInSecond = bundle.getLong("modifiedDateTime");

            // This needs actualElementDetail set beforehand. The clone means the edits below don't
            // touch that stored element.
            Element changedElementDetail = (Element) actualElementDetail.clone();
            changedElementDetail.setText(imagePath);
            changedElementDetail.setThumbImage(thumbImage);
            changedElementDetail.setOriImageHeight(originalHeight);
            changedElementDetail.setOriImageWidth(originalWidth);
            changedElementDetail.setGoogleImage(isGoogleImage);
            changedElementDetail.setImageId(imageId);

            if (!imagePath.startsWith("http")) {
                UploadImageTransaction uploadImage = db.uploadImageTransactionDao().isImageExists(imagePath);
                // getLong returns 0 for a missing key, so the > 0 test skips records without a
                // modified time. A changed time means the local file was edited: its upload record
                // is replaced and the upload worker restarted.
                if (uploadImage != null && dateModifiedInSecond > 0 && uploadImage.getModified_datetime() != dateModifiedInSecond) {
                    db.uploadImageTransactionDao().deleteImageDetailUsingSdCard(imagePath);

                    UploadImageTransaction uploadImageData = new UploadImageTransaction();
                    uploadImageData.setSdCardPath(changedElementDetail.getText());
                    uploadImageData.setGuid(CommonUtils.getGUID());
                    uploadImageData.setImageId(changedElementDetail.getImageId());
                    UserData userData = db.productListDao().getParticularUserItem(userProductId);
                    if (userData != null) uploadImageData.setAlbumId(userData.getAlbumId());
                    db.uploadImageTransactionDao().insertImageData(uploadImageData);
                    runJob();
                }
            }

            // The current image is updated first, then the image is centre-fitted, then face
            // fitting runs on the centred values.
            updateCurrentImage(changedElementDetail.getText(), changedElementDetail.getThumbImage(), isGoogleImage);

            updateElementWithCenterFit(changedElementDetail);

            return adjustImageAccordingToFaceRect(changedElementDetail);

        }).subscribeOn(Schedulers.computation());
    }

    /**
     * This starts the upload worker. Callers here ignore the returned Observable.
     */
    private Observable<String> runJob() {
        PicsyApplication.startImageUploadingWork();
        return Observable.just("");
    }

    private Observable<Element> uploadImageIfPending(Element element) {
        // A local path with an existing record but no thumbnail counts as an unfinished upload, so
        // only the worker restarts. With no record, one is queued.
        if (element.getBlocktype().equals("image") && !element.getText().startsWith("http")) {
            UploadImageTransaction uploadImage = db.uploadImageTransactionDao().isImageExists(element.getText());
            if (uploadImage != null) {
                if (TextUtils.isEmpty(uploadImage.getThumbImage())) PicsyApplication.startImageUploadingWork();
            } else {
                UploadImageTransaction uploadImageData = new UploadImageTransaction();
                uploadImageData.setSdCardPath(element.getText());
                uploadImageData.setGuid(CommonUtils.getGUID());
                uploadImageData.setImageId(element.getImageId());
                UserData userData = db.productListDao().getParticularUserItem(userProductId);
                if (userData != null) uploadImageData.setAlbumId(userData.getAlbumId());
                db.uploadImageTransactionDao().insertImageData(uploadImageData);
                runJob();
            }
        } else if (element.isGoogleImage()) {
            // Google images are matched by imageId, not by path.
            UploadImageTransaction uploadImage = db.uploadImageTransactionDao().isGoogleImageExists(element.getImageId());
            if (uploadImage == null) {
                UploadImageTransaction uploadImageData = new UploadImageTransaction();
                uploadImageData.setSdCardPath(element.getText());
                uploadImageData.setGuid(CommonUtils.getGUID());
                uploadImageData.setImageId(element.getImageId());
                uploadImageData.setGoogleImage(true);
                uploadImageData.setGooglePath(element.getText());
                UserData userData = db.productListDao().getParticularUserItem(userProductId);
                if (userData != null) uploadImageData.setAlbumId(userData.getAlbumId());
                db.uploadImageTransactionDao().insertImageData(uploadImageData);
                runJob();
            } else if (TextUtils.isEmpty(uploadImage.getThumbImage())) PicsyApplication.startImageUploadingWork();
        }
        return Observable.just(element);
    }

    private void logBookCompletedEvent(long userYearbookId) {

        UserData encryptedUserData = db.productListDao().getParticularUserItem(userYearbookId);
        if (encryptedUserData != null) {
            long filled_element = db.elementDao().getAllFilledElementCount(userYearbookId);
            long filled_image_element = db.elementDao().getAllImageElementCount(userYearbookId);


            String sizeUnit = "";
            long size_id = 0;
            ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(encryptedUserData.getDefaultSizeId());
            if (productSize != null) {
                sizeUnit = productSize.getSizeLabel();
                size_id = productSize.getSize_id();
            }

            String categoryName = "";
            if (!TextUtils.isEmpty(encryptedUserData.getCategory())) {
                // The category holds comma-separated numeric ids. Long.parseLong throws on any
                // non-numeric entry.
                List<String> itemsList = Arrays.asList(encryptedUserData.getCategory().split(","));
                List<Long> categoryList = new ArrayList<>();
                for (int i = 0; i < itemsList.size(); i++) {
                    categoryList.add(Long.parseLong(itemsList.get(i)));
                }
                List<String> categoryItemList = db.categoryListDao().getCategoryListById(categoryList);
                if (categoryItemList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (String s : categoryItemList) {
                        builder.append(s).append(",");
                    }
                    // This drops the trailing comma; size() > 0 guarantees the builder is not
                    // empty. For example, ids "3,7" with names A and B give "A,B".
                    builder.deleteCharAt(builder.length() - 1);
                    categoryName = builder.toString();
                }
            }

            trackEvents.eventCompleteEditing(encryptedUserData.getYearbookId(), CommonUtils.getBookName(
                    encryptedUserData.getBookType()), sizeUnit, size_id,
                    encryptedUserData.getPartner_book() == 1, encryptedUserData.getYearbookName(), encryptedUserData.getCategory(),
                    encryptedUserData.getPartnerId(), encryptedUserData.getPartnerName(), TextUtils.isEmpty(encryptedUserData.getExpiry_date()) ?
                            0 : CommonUtils.getTimeInMilliSecondFromDateUTC(encryptedUserData.getExpiry_date()),
                    0, userYearbookId, CommonUtils.getTimeInMilliSecondFromDateUTC(encryptedUserData.getCreatedDate()),
                    encryptedUserData.getNoPages(), filled_element, db.elementDao().getAllPendingPageDetail(userYearbookId).size(),
                    false, filled_image_element, CommonUtils.getTimeInMilliSecondFromDateUTC(encryptedUserData.getLastModifiedDate()), 0.0, CommonUtils.getChildId(), encryptedUserData.getMasterYearbookName(),
                    0, categoryName, "", 0.0, "", CommonUtils.getCoverType(gson, encryptedUserData.getOptionString()));
        }
    }

    private Observable<Element> adjustImageAccordingToFaceRect(Element elementDetail) {
        return Observable.just(elementDetail).flatMap(imageObj -> {
            Element element = db.elementDao().getParticularElementDetail(imageObj.getYearBookId(), imageObj.getPageIndex(), imageObj.getIndex());
            // An element stored at the same yearbook, page and index with equal elementInfo keeps
            // its existing crop, and face fitting is skipped.
            if (element != null && element.getElementInfo().equals(imageObj.getElementInfo())) return Observable.just(imageObj);

            Bitmap resource;
            try {
                if (imageObj.getText().startsWith("http")) {
                    // Glide's get() blocks. This relies on changeImageData subscribing on the
                    // computation scheduler, not the main thread. Remote images load their
                    // thumbnail at full size, and local files load bounded to 500x500. imageWidth
                    // is read from whatever was loaded, so face coordinates stay consistent either
                    // way.
                    resource = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(imageObj.getThumbImage()).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                } else {
                    Uri uri = Uri.parse("file://" + imageObj.getText());
                    resource = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(uri).into(500, 500).get();
                }
                if (resource == null)
                    return Observable.just(imageObj);
                final float imageWidth = resource.getWidth();

                return Observable.zip(Observable.just(imageObj), detectFacesInImage(resource), (elementDetail1, faces) -> Pair.create(elementDetail1, faces))
                        .flatMap(pair -> {
                            if (!pair.second.isEmpty())
                                fitImageAccordingToFaceRect(pair.first, pair.second, 1, imageWidth);

                            return Observable.just(pair.first);
                        });
            } catch (Exception e) {
                e.printStackTrace();

                return Observable.just(imageObj);
            }
        });
    }

    private Observable<List<Face>> detectFacesInImage(Bitmap resource) {
        return Observable.create(new ObservableOnSubscribe<List<Face>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Face>> emitter) {
                // Rotation 0 treats the bitmap as already upright.
                final InputImage image = InputImage.fromBitmap(resource, 0);

                // performance mode 2, landmark mode 1, classification mode 1
                FaceDetectorOptions highAccuracyOpts =
                        new FaceDetectorOptions.Builder()
                                .setPerformanceMode(2)
                                .setLandmarkMode(1)
                                .setClassificationMode(1)
                                .build();

                FaceDetector detector = FaceDetection.getClient(highAccuracyOpts);

                // Only the success path emits. The emitter gets the whole face list, then
                // completes.
                detector.process(image).addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                    @Override
                    public void onSuccess(List<Face> faces) {
                        // Task completed successfully
                        emitter.onNext(faces);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private void fitImageAccordingToFaceRect(Element element, List<Face> faces, float ratio, float originalWidth) {
        double panzoomX2 = Math.abs(element.getPanzoomX1()) + element.getPanzoomX2();
        double panzoomY2 = Math.abs(element.getPanzoomY1()) + element.getPanzoomY2();
        // Scale converts bitmap pixels into element units. panzoomX2 is the full image width
        // there, taken as |X1| + X2. For example, X1 = -50 and X2 = 250 give 300; with a 600 px
        // bitmap the scale is 0.5, so a face edge at 100 px lands at 50.
        float scale = (float) panzoomX2 / originalWidth;

        RectF containingRect = new RectF();

        if (!faces.isEmpty()) {
            Rect faceRect = faces.get(0).getBoundingBox();
            // The first face's box is mapped into element coordinates with the same scale as the
            // image width.
            RectF face = new RectF(faceRect.left / 1.0F * scale, faceRect.top / 1.0F * scale, faceRect.right / 1.0F * scale, faceRect.bottom / 1.0F * scale);

            float xMargin;
            float yMargin;
            // A lone face is framed tightly. With several faces, the first gets the same margin as
            // the rest: one face width on each side and half a face height above and below.
            if (faces.size() == 1) {
                xMargin = 0;
                yMargin = 0;
            } else {
                xMargin = face.width();
                yMargin = face.height() / 2;
            }

            containingRect.left = face.left - xMargin;
            containingRect.top = face.top - yMargin;
            containingRect.right = face.right + xMargin;
            containingRect.bottom = face.bottom + yMargin;
        }

        // This starts at 1 because face 0 already seeded containingRect. Each further face, with
        // its margins, only grows the union.
        for (int i = 1; i < faces.size(); i++) {
            Rect faceRect = faces.get(i).getBoundingBox();
            RectF face = new RectF(faceRect.left / 1.0F * scale, faceRect.top / 1.0F * scale, faceRect.right / 1.0F * scale, faceRect.bottom / 1.0F * scale);

            float left = face.left - face.width();
            float right = face.right + face.width();
            float top = face.top - face.height() / 2;
            float bottom = face.bottom + face.height() / 2;

            if (left < containingRect.left) containingRect.left = left;
            if (top < containingRect.top) containingRect.top = top;
            if (bottom > containingRect.bottom) containingRect.bottom = bottom;
            if (right > containingRect.right) containingRect.right = right;
        }

        // Clamping applies only to a non-empty rect, keeping it within 0..panzoomX2 and
        // 0..panzoomY2. With no faces the rect stays all zero and goes to fitAccordingToRect
        // unclamped.
        if (containingRect.width() > 0 && containingRect.height() > 0) {// check if faces are detected
            if (panzoomX2 < containingRect.right) containingRect.right = (float) panzoomX2;
            if (panzoomY2 < containingRect.bottom) containingRect.bottom = (float) panzoomY2;
            if (0 > containingRect.left) containingRect.left = 0;
            if (0 > containingRect.top) containingRect.top = 0;
        }

        element.setRatio(scale);

        fitAccordingToRect(element, containingRect);
    }

    private void fitAccordingToRect(Element element, RectF rect) {
        // Only an image already panned past the frame (X1 or Y1 negative) is moved. Otherwise
        // panzoom values stay as they are.
        if (element.getPanzoomX1() < 0 || element.getPanzoomY1() < 0) {
            float imgWidth = (float) Math.abs(element.getPanzoomX1());
            float imgHeight = (float) Math.abs(element.getPanzoomY1());

            // oldRect is the visible window in image coordinates. It starts at |X1|, |Y1| and is W
            // by H in size.
            RectF oldRect = new RectF(imgWidth, imgHeight, (float) (imgWidth + element.getW()), (float) (imgHeight + element.getH()));
            // dx is the shift that centres the window on the target rect. For example, X1 = -100,
            // X2 = 300 and W = 200 give a window of 100..300 centred on 200. A face centre of 150
            // gives dx = -50, so X1 becomes -50 and X2 becomes 350.
            float dx = rect.centerX() - oldRect.centerX();
            // The full shift is applied only if the image still covers both frame edges
            // afterwards. Otherwise the nearer edge is pinned.
            if (element.getPanzoomX1() - dx < 0) {
                if (element.getPanzoomX2() - dx > element.getW()) {
                    element.setPanzoomX1(element.getPanzoomX1() - dx);
                    element.setPanzoomX2(element.getPanzoomX2() - dx);
                } else {
                    // X2 drops by |X2 - W|, which puts the image's right edge on the frame's right
                    // edge when X2 > W.
                    float left = Math.abs((float) (element.getPanzoomX2() - element.getW()));

                    element.setPanzoomX1(element.getPanzoomX1() - left);
                    element.setPanzoomX2(element.getPanzoomX2() - left);
                }
            } else {
                // Subtracting X1 makes X1 zero, which aligns the image's left edge with the frame.
                float right = (float) (element.getPanzoomX1() + 0.0);
                element.setPanzoomX1(element.getPanzoomX1() - right);
                element.setPanzoomX2(element.getPanzoomX2() - right);
            }

            // The vertical axis follows the same rules as the horizontal one, using Y1, Y2 and H.
            float dy = rect.centerY() - oldRect.centerY();
            if (element.getPanzoomY1() - dy < 0) {
                if (element.getPanzoomY2() - dy > element.getH()) {
                    element.setPanzoomY1(element.getPanzoomY1() - dy);
                    element.setPanzoomY2(element.getPanzoomY2() - dy);
                } else {
                    float left = Math.abs((float) (element.getPanzoomY2() - element.getH()));

                    element.setPanzoomY1(element.getPanzoomY1() - left);
                    element.setPanzoomY2(element.getPanzoomY2() - left);
                }
            } else {
                float right = (float) (element.getPanzoomY1() + 0.0);
                element.setPanzoomY1(element.getPanzoomY1() - right);
                element.setPanzoomY2(element.getPanzoomY2() - right);
            }
        }
    }


}
