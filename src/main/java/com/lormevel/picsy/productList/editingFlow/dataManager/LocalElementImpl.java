/*
 * Serves a product's elements from the in-memory PicsyDataBase. One-shot reads and counts go
 * straight to elementDao, while the full element list and the swappable photo list are pushed into
 * ReplaySubjects that late subscribers still receive. Call setProductId first, since the
 * product-scoped queries read that field, then loadElementData or getElements to fill the streams
 * that subscribeElements and subscribeSwapElements return. initElements chooses calendar or book
 * ordering for both streams, and updateElement also starts the image upload work when a photo
 * still lacks a thumbnail.
 */
package com.lormevel.picsy.productList.editingFlow.dataManager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.utils.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.List;

public class LocalElementImpl implements LocalElement {

    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeNulls()
            .create();
    PicsyDataBase db;
    static LocalElementImpl instance;
    private ReplaySubject<List<Element>> elementsSubject;
    private ReplaySubject<List<Element>> swapElementsSubject;
    private long userProductId;

    private LocalElementImpl() {
        elementsSubject = ReplaySubject.create();
        elementsSubject.subscribeOn(Schedulers.io());
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    }

    public static LocalElementImpl getInstance() {
        // Each call builds a new object, so the product id and subjects set on one instance are
        // not seen through another.
        return new LocalElementImpl();
    }


    @Override
    public void setProductId(long userProductId) {
        // Stays 0 until this is called; initElements, getAllImageElement and the page queries
        // filter by it.
        this.userProductId = userProductId;
    }

    @Override
    public void loadElementData() {

        List<Element> elements = initElements();
        elementsSubject.onNext(elements);
        // Completing makes the subject replay this one list to every subscriber. A later onNext on
        // the same subject is ignored, so reloading needs closeAndCreateNewSubject.
        elementsSubject.onComplete();
    }

    @Override
    public boolean isAnyGalleryImageAdded(Long pageId) {
        return !db.elementDao().getGalleryImageAddedElement(pageId, userProductId).isEmpty();
    }

    @Override
    public int getPendingElementList(long pageId, long userProductId) {
        return db.elementDao().getPendingElementCount(pageId, userProductId);
    }

    @Override
    public int getNoOfElement(long pageId, long backgroundId) {
        return db.elementDao().getImageElementCount(pageId, backgroundId);
    }

    @Override
    public long getAllFilledElementCount(long pageId) {
        return db.elementDao().getAllFilledElementCount(pageId);
    }

    @Override
    public long getTotalNoOfElement(long pageId) {
        return db.elementDao().getAllImageElementCount(pageId);
    }

    @Override
    public long getAllFilledPageImageElementCount(long productId, long backgroundId) {
        return db.elementDao().getAllFilledPageImageElementCount(productId, backgroundId);
    }

    @Override
    public long getTotalNoOfPageImageElement(long pageId, long backgroundId) {
        return db.elementDao().getTotalNoOfPageImageElement(pageId, backgroundId);
    }

    private List<Element> initElements() {

        List<Element> elements;

        UserData userData = db.productListDao().getParticularUserItem(userProductId);

        boolean isCalendar = false;


        /*If Book Type == 1 then it is Calendar*/
        if (userData != null)
            isCalendar = userData.getBookType() == 1;


        /*If it is Calendar then get element list starting from the calendar's start month*/
        if (isCalendar) {
            // userData cannot be null here, because isCalendar only becomes true inside the null
            // check.
            elements = db.elementDao().getAllElementForCalendar(userProductId, userData.getStartMonth());
        } else {
            elements = db.elementDao().getElementNotSame(userProductId);
        }

        return elements;
    }

    @Override
    public List<Element> getAllImageElement() {
        List<Element> imageElements;
        boolean isCalendar = false;

        // Picks the calendar or book query exactly as initElements does: a missing UserData or a
        // book type other than 1 falls through to getImageElementForSwap.
        UserData userData = db.productListDao().getParticularUserItem(userProductId);
        if (userData != null)
            isCalendar = userData.getBookType() == 1;

        if (isCalendar) {
            imageElements = db.elementDao().getImageElementForSwapForCalendar(userProductId, userData.getStartMonth());
        } else {
            imageElements = db.elementDao().getImageElementForSwap(userProductId);
        }
        return imageElements;
    }

    @Override
    public ReplaySubject<List<Element>> subscribeElements() {
        return elementsSubject;
    }

    @Override
    public ReplaySubject<List<Element>> subscribeSwapElements() {
        return swapElementsSubject;
    }

    @Override
    public void getElements() {
        // Each call replaces the swap subject, so subscribers of an earlier one see no new list.
        swapElementsSubject = ReplaySubject.create();
        swapElementsSubject.subscribeOn(Schedulers.io());

        // The book's photo frames that hold a photo, read as initElements reads the book (a
        // calendar's from its start month); imageUri, which getImageElementForSwap reads, marks
        // only a device photo waiting for its upload.
        List<Element> userImages = new ArrayList<>();
        for (Element element : initElements()) {
            // Example: an image element whose text equals its default image URL is skipped, as is
            // any non-image block; an image element whose text differs from the default is kept.
            if (element.getBlocktype().equals("image") && !element.getText().equals(element.getDefaultImageUrl()))
                userImages.add(element);
        }

        swapElementsSubject.onNext(userImages);
        swapElementsSubject.onComplete();
    }

    @Override
    public void deleteAndSaveNewElement(List<Element> element) {

    }

    @Override
    public void updateElement(Element elements) {

            // A local image, meaning text that does not start with "http", only starts the upload
            // work if a transaction for that path exists and has no thumbnail yet. With no
            // transaction, nothing is queued here.
            if (elements.getBlocktype().equals("image") && !elements.getText().startsWith("http")) {
                UploadImageTransaction transaction = db.uploadImageTransactionDao().isImageExists(elements.getText());
                if (transaction != null && TextUtils.isEmpty(transaction.getThumbImage())) {
                    runJob();
                }
            } else if (elements.isGoogleImage()) {
                UploadImageTransaction transaction = db.uploadImageTransactionDao().isGoogleImageExists(elements.getImageId());
                if (transaction == null) {
                    // First sighting of this Google image id. A transaction is recorded with the
                    // text as both the sd-card and the Google path and with a fresh GUID, and the
                    // upload work is started.
                    transaction = new UploadImageTransaction();
                    transaction.setSdCardPath(elements.getText());
                    transaction.setGuid(CommonUtils.getGUID());
                    transaction.setImageId(elements.getImageId());
                    transaction.setGoogleImage(true);
                    transaction.setGooglePath(elements.getText());
                    db.uploadImageTransactionDao().insertImageData(transaction);
                    runJob();
                } else if (TextUtils.isEmpty(transaction.getThumbImage())) {
                    runJob();
                }
            }


        /*Update Panzoom when it is NAN*/
        elements.setPanzoomX1(Double.isNaN(elements.getPanzoomX1()) ? 0 : elements.getPanzoomX1());
        // For example, a NaN X1 is stored as 0, while a value such as 0.4 passes through
        // unchanged. All four corners are cleaned before the insert.
        elements.setPanzoomX2(Double.isNaN(elements.getPanzoomX2()) ? 0 : elements.getPanzoomX2());
        elements.setPanzoomY1(Double.isNaN(elements.getPanzoomY1()) ? 0 : elements.getPanzoomY1());
        elements.setPanzoomY2(Double.isNaN(elements.getPanzoomY2()) ? 0 : elements.getPanzoomY2());
        try {
            // Insert failures are printed and swallowed, so the caller gets no signal that the
            // element was not stored.
            db.elementDao().insert(elements);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void runJob() {
        PicsyApplication.startImageUploadingWork();
    }

    @Override
    public void destroySubject() {
        elementsSubject.onComplete();
        // The swap subject is only built by getElements, so it may still be null here.
        if (swapElementsSubject != null)
            swapElementsSubject.onComplete();
    }

    /**
     * The page's own elements that are not deleted, read once; the stream then completes.
     */
    @Override
    public Flowable<List<Element>> getPageElements(long pageId) {
        // fromCallable defers the query until subscription, not until this method is called.
        return Flowable.fromCallable(() -> db.elementDao().getPageElementList(userProductId, pageId));
    }

    @Override
    public List<Element> getPageElementList(long pageId) {
        return db.elementDao().getPageElementList(userProductId, pageId);
    }

    @Override
    public Flowable<List<Element>> getPageElementsWithImageFirst(long pageId) {
        // take(1) ends the stream after the DAO's first list; any later emission of the DAO stream
        // is dropped.
        return db.elementDao().getAllPageElementWithImageFirst(userProductId, pageId).take(1);
    }

    @Override
    public void deletePageElements(long pageId) {
        db.elementDao().deletePageElements(userProductId, pageId);
    }

    @Override
    public void savePageElements(List<Element> elementList) {
        db.elementDao().insertAll(elementList);
    }


    @Override
    public void deleteOldElement(long pageId) {
        db.elementDao().deleteOldElement(pageId, userProductId);
    }

    @Override
    public void closeAndCreateNewSubject() {

        // Subscribers of the old subject receive nothing further, so callers must fetch the new
        // one through subscribeElements after this returns.
        elementsSubject.cleanupBuffer();

        elementsSubject = ReplaySubject.create();
        elementsSubject.subscribeOn(Schedulers.io());

        // The list is rebuilt from the database, so elements saved since the last load are
        // included.
        List<Element> elements = initElements();
        elementsSubject.onNext(elements);
        elementsSubject.onComplete();
    }

    /**
     * Scoped by the product from setProductId, passed as the DAO's first argument.
     */
    @Override
    public void updateElementIndex(long pageId, long currentIndex, String pageImage) {
        db.elementDao().updatePageIndexInElement(userProductId, pageId, currentIndex, pageImage);
    }
}
