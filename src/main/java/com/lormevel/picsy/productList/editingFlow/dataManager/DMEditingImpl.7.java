package com.lormevel.picsy.productList.editingFlow.dataManager;

import android.text.TextUtils;

import androidx.core.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.Config;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.Settings;
import com.lormevel.picsy.productList.pojo.yearBookList.YearBookDescription;
import com.lormevel.picsy.utils.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

// Handles element and template saving, swap-image flows, filter selection and asset loading.
// Members used here but declared elsewhere in the class:
//   private void setLastFilterPositon(int lastFilterPosition)
//   public Element updateElementWithCenterFit(Element element)
//   private Observable<Element> adjustImageAccordingToFaceRect(Element element)
public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {
    private long userProductId;
    private PublishSubject<Pair<Integer, ImageFilter>> selectedImageFilterSubject, selectedImageFilterSubjectUpperLayer;
    private Element actualElementDetail;
    /**
     * Copy of the picked element, resized and fitted to the frame being swapped.
     */
    Element actualSwapElementDetail;
    /**
     * The picked element as received, without resizing.
     */
    Element swapElementDetail;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
    TrackEvents trackEvents = TrackEventsImpl.getInstance();
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();
    private int lastFilterPosition = 0;
    private PublishSubject<Element> subscribeSwapImageSelected;
    private PublishSubject<Element> subscribeSwapImageSelectedUpperLayer;
    private PublishSubject<Element> reloadSwapImage;
    private PublishSubject<Boolean> swapElementCompleted = PublishSubject.create();
    private PublishSubject<Boolean> unregisterObserverSubject;

    private MasterData insertMasterBookIntoDB(MasterData masterData) {
        if (masterData.getYearbookDescription() != null) {
            String yearbookDescription = gson.toJson(masterData.getYearbookDescription());
            masterData.setYearbookDescription1(yearbookDescription);
            // The sizes column is written only for a non-null, non-empty list; otherwise it keeps
            // its previous value.
            if (masterData.getSizesAvailable() != null && !masterData.getSizesAvailable().isEmpty())
                masterData.setSizesAvailableString(gson.toJson(masterData.getSizesAvailable()));
            masterData.setYearbookDescription(gson.fromJson(yearbookDescription, YearBookDescription.class));
        }
        // A null settings or config object serializes to "null" and parses back to null.
        String settingsString = gson.toJson(masterData.getSettings());
        String configString = gson.toJson(masterData.getConfig());
        masterData.setSettingsString(settingsString);
        masterData.setConfigString(configString);
        masterData.setSettings(gson.fromJson(settingsString, Settings.class));
        masterData.setConfig(gson.fromJson(configString, Config.class));

        // The page label is the page count as text, e.g. 24 gives "24".
        masterData.setLbl_page("" + masterData.getNoPages());
        db.productListDao().insertMasterData(masterData);
        return masterData;
    }



    @Override
    public void saveElementDetail(Element elementDetail) {
        localPageElementImpl.updateElement(elementDetail);
    }

    @Override
    public void changeElementAndTemplateDetail(Element element) {
        localPageElementImpl.updateElement(element);

        localProductPageImpl.getParticularPageDetail(element.getPageIndex())
            .toObservable()
            .flatMap(userPage -> {
                TemplateDetail templateDetail1 = gson.fromJson(userPage.getTemplateDetail(), TemplateDetail.class);
                List<Element> elements = localPageElementImpl.getPageElementList(userPage.getPageIndex());
                // The whole element list in the template is replaced by the stored list for that
                // page.
                templateDetail1.getElementDetail().setElement(elements);

                userPage.setTemplateDetail(gson.toJson(templateDetail1));
                userPage.setLastModifiedDate(CommonUtils.getCurrentDate());
                localProductPageImpl.updatePageDetail(userPage);
                return Observable.just(userPage);
            }).subscribe(o -> {

        },e->e.printStackTrace());
    }




    @Override
    public void setLastSelectedFilter(Pair<Integer, ImageFilter> filterPair) {
        // The position is recorded before either subject emits, so listeners read the new value.
        setLastFilterPositon(filterPair.first);
        // Both layers get the same index and filter values, each in its own Pair.
        selectedImageFilterSubject.onNext(Pair.create(filterPair.first, filterPair.second));
        selectedImageFilterSubjectUpperLayer.onNext(Pair.create(filterPair.first, filterPair.second));
    }

    @Override
    public void setSelectedFilter(int selectedFilter) {
        // Only the stored position changes; no subject is notified here.
        lastFilterPosition = selectedFilter;
    }



    @Override
    public void onSwapImageSelected(Element element) {
        // Fits the picked image into the frame of actualElementDetail, which must already be set,
        // then pushes the result to both layers. The work runs on the io scheduler, so subscribers
        // receive it on that thread.
        Observable.just(element)
            .flatMap(e->{
                // The copy takes the current element's width and height, so the swapped image
                // fills the same frame while the picked element keeps its own size.
                actualSwapElementDetail = (Element)e.clone();
                swapElementDetail = e;
                actualSwapElementDetail.setW(actualElementDetail.getW());
                actualSwapElementDetail.setH(actualElementDetail.getH());
                // Center fit runs first and the face adjustment starts from that fitted position.
                // The fitted copy is mutated in place, so the returned value is not needed.
                updateElementWithCenterFit(actualSwapElementDetail);
                return adjustImageAccordingToFaceRect(actualSwapElementDetail);
            }).flatMap(e->{
                    subscribeSwapImageSelected.onNext(e);
                    subscribeSwapImageSelectedUpperLayer.onNext(e);
                return Observable.just(e);
            }).subscribeOn(Schedulers.io())
            .subscribe(o -> {

            },e->e.printStackTrace());
    }


    @Override
    public PublishSubject<Element> subscribeSwapImageSelected() {
        return subscribeSwapImageSelected;
    }

    @Override
    public PublishSubject<Element> subscribeSwapImageSelectedUpperLayer() {
        return subscribeSwapImageSelectedUpperLayer;
    }

    @Override
    public PublishSubject<Element> subscribeReloadSwapImage() {
        return reloadSwapImage;
    }

    @Override
    public PublishSubject<Boolean> subscribeSwapElementCompleted() {
        return swapElementCompleted;
    }

    @Override
    public PublishSubject<Boolean> subscribeToUnregisterObserverSubject() {
        return unregisterObserverSubject;
    }

    @Override
    public void clearSwapElementData() {
        trackEvents.flushEvents();
    }

    /**
     * Rewrites the page's stored template with resolved image URLs and marks the book changed,
     * then emits the new template JSON. The product id is set on both local stores before they are
     * read.
     */
    private Observable<String> saveTemplateInfoToTransactionTable(long pageIndex, long userProductId) {
        this.userProductId = userProductId;
        localProductPageImpl.setProductId(userProductId);
        localPageElementImpl.setProductId(userProductId);
        // Pairs the page with its element list; if either source completes empty, zip completes
        // without emitting and nothing is saved.
        return Observable.zip(localProductPageImpl.getParticularPageDetail(pageIndex).toObservable(),
                localPageElementImpl.getPageElements(pageIndex).toObservable(), Pair::create).subscribeOn(Schedulers.io())
                .flatMap(objects -> {
                    TemplateDetail templateDetail1 = gson.fromJson(objects.first.getTemplateDetail(), TemplateDetail.class);
                    List<Element> elements = objects.second;
                    boolean isConditionGoodForTransaction = true;
                    for (int i = 0; i < elements.size(); i++) {
                        // A local path (no "http" prefix) is swapped for the uploaded medium
                        // image, thumb and id only when the upload record has a thumb; otherwise
                        // the path stays and the flag goes false, so the page is still saved but
                        // no transaction is built.
                        if (elements.get(i).getBlocktype().equals("image")) {
                            if (!elements.get(i).getText().startsWith("http")) {
                                UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isImageExists(elements.get(i).getText());
                                if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                    elements.get(i).setText(uploadImageTransaction.getMediumImage());
                                    elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                    elements.get(i).setImageId(uploadImageTransaction.getImageId());
                                    elements.get(i).setGoogleImage(false);
                                }else{
                                    isConditionGoodForTransaction = false;
                                }
                            } else {
                                // An "http" image is looked up only when it is flagged as a Google
                                // image; any other remote URL passes unchanged and leaves the flag
                                // true.
                                if (elements.get(i).isGoogleImage()){
                                    UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isGoogleImageExists(elements.get(i).getText());
                                    if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                        elements.get(i).setText(uploadImageTransaction.getMediumImage());
                                        elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                        elements.get(i).setImageId(uploadImageTransaction.getImageId());
                                        elements.get(i).setGoogleImage(false);
                                    }else{
                                        isConditionGoodForTransaction = false;
                                    }
                                }
                            }
                        }
                    }
                    templateDetail1.getElementDetail().setElement(elements);
                    String templateDetail = gson.toJson(templateDetail1);
                    objects.first.setTemplateDetail(templateDetail);
                    objects.first.setLastModifiedDate(CommonUtils.getCurrentDate());
                    localProductPageImpl.updatePageDetail(objects.first);

                    // The book is stamped modified and marked as changed even when some images are
                    // not uploaded yet.
                    db.productListDao().updateLastModifiedData(objects.first.getYearBookId(), CommonUtils.getCurrentDate());
                    db.productListDao().updateLastModifiedDataCollaboration(objects.first.getYearBookId(), CommonUtils.getCurrentDate());
                    db.productListDao().updateIsAnyDataChangeFlag(userProductId, true);
                    if (isConditionGoodForTransaction) {
                        // A user template id of 0 means the page uses its master template:
                        // userTemplateId 0 and masterTemplateId 12 give type "M" and id 12, while
                        // userTemplateId 5 gives "U" and 5.
                        String templateType = objects.first.getUserTemplateId() == 0 ? "M" : "U";
                        long templateId = objects.first.getUserTemplateId() == 0 ? objects.first.getMasterTemplateId() : objects.first.getUserTemplateId();
                        // Page detail is a one-key JSON object built by concatenation, e.g. pageId
                        // 7 gives {"7":true}; the page id is inserted without escaping.
                        String pageDetail = "{\"" + templateDetail1.getPageId() + "\":true}";
                        BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetail,
                                templateType, templateId, objects.first.getYearBookId(), CommonUtils.getChildId(), pageDetail,
                                objects.first.getPageIndex(), objects.first.getMasterTemplateId(), objects.first.getYearbookPageId());
                    }

                    // Emits the template JSON just written to the page.
                    return Observable.just(objects.first.getTemplateDetail());
                });
    }

    /**
     * Same flow as saveTemplateInfoToTransactionTable, but the caller supplies the template id and
     * type, and that id also fills the master-template slot.
     */
    private Observable<String> saveChangeTemplateInfoToTransactionTable(long pageIndex, long userProductId, long templateId, String templateType) {
        this.userProductId = userProductId;
        localProductPageImpl.setProductId(userProductId);
        localPageElementImpl.setProductId(userProductId);

        return Observable.zip(localProductPageImpl.getParticularPageDetail(pageIndex).toObservable(),
                localPageElementImpl.getPageElements(pageIndex).toObservable(), Pair::create).subscribeOn(Schedulers.io())
                .flatMap(objects -> {
                    TemplateDetail templateDetail1 = gson.fromJson(objects.first.getTemplateDetail(), TemplateDetail.class);
                    List<Element> elements = objects.second;
                    boolean isConditionGoodForTransaction = true;
                    for (int i = 0; i < elements.size(); i++) {
                        if (elements.get(i).getBlocktype().equals("image")) {
                            if (!elements.get(i).getText().startsWith("http")) {
                                UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isImageExists(elements.get(i).getText());
                                if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                    elements.get(i).setText(uploadImageTransaction.getMediumImage());
                                    elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                    elements.get(i).setImageId(uploadImageTransaction.getImageId());
                                    elements.get(i).setGoogleImage(false);
                                }else{
                                    isConditionGoodForTransaction = false;
                                }
                            } else {
                                if (elements.get(i).isGoogleImage()){
                                    UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isGoogleImageExists(elements.get(i).getText());
                                    if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                        elements.get(i).setText(uploadImageTransaction.getMediumImage());
                                        elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                        elements.get(i).setImageId(uploadImageTransaction.getImageId());
                                        elements.get(i).setGoogleImage(false);
                                    }else{
                                        isConditionGoodForTransaction = false;
                                    }
                                }
                            }
                        }
                    }
                    templateDetail1.getElementDetail().setElement(elements);
                    String templateDetail = gson.toJson(templateDetail1);
                    objects.first.setTemplateDetail(templateDetail);
                    objects.first.setLastModifiedDate(CommonUtils.getCurrentDate());
                    localProductPageImpl.updatePageDetail(objects.first);

                    db.productListDao().updateLastModifiedData(objects.first.getYearBookId(), CommonUtils.getCurrentDate());
                    db.productListDao().updateLastModifiedDataCollaboration(objects.first.getYearBookId(), CommonUtils.getCurrentDate());
                    db.productListDao().updateIsAnyDataChangeFlag(userProductId, true);
                    if (isConditionGoodForTransaction) {
                        String pageDetail = "{\"" + templateDetail1.getPageId() + "\":true}";
                        BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetail,
                                templateType, templateId, objects.first.getYearBookId(), CommonUtils.getChildId(), pageDetail,
                                objects.first.getPageIndex(), templateId, objects.first.getYearbookPageId());
                    }

                    return Observable.just(objects.first.getTemplateDetail());
                });
    }

    /**
     * Blocking variant of the same save. Elements are read and resolved before the page's template
     * JSON is parsed.
     */
    private void saveTemplateInfoToTransactionTableWithoutRxImage(long pageIndex, long userProductId) {
        this.userProductId = userProductId;
        localProductPageImpl.setProductId(userProductId);
        localPageElementImpl.setProductId(userProductId);
        UserPages userPages = localProductPageImpl.getParticularPageDetailWithoutRx(pageIndex);

        List<Element> elements = localPageElementImpl.getPageElementList(pageIndex);
        boolean isConditionGoodForTransaction = true;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).getBlocktype().equals("image")) {
                if (!elements.get(i).getText().startsWith("http")) {
                    UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isImageExists(elements.get(i).getText());
                    if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                        elements.get(i).setText(uploadImageTransaction.getMediumImage());
                        elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                        elements.get(i).setImageId(uploadImageTransaction.getImageId());
                        elements.get(i).setGoogleImage(false);
                    }else{
                        isConditionGoodForTransaction = false;
                    }
                } else {
                    if (elements.get(i).isGoogleImage()){
                        UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isGoogleImageExists(elements.get(i).getImageId());
                        if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                            elements.get(i).setText(uploadImageTransaction.getMediumImage());
                            elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                            elements.get(i).setImageId(uploadImageTransaction.getImageId());
                            elements.get(i).setGoogleImage(false);
                        }else{
                            isConditionGoodForTransaction = false;
                        }
                    }
                }
            }
        }
        TemplateDetail templateDetail1 = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);

        templateDetail1.getElementDetail().setElement(elements);
        String templateDetail = gson.toJson(templateDetail1);
        userPages.setTemplateDetail(templateDetail);
        userPages.setLastModifiedDate(CommonUtils.getCurrentDate());
        localProductPageImpl.updatePageDetail(userPages);

        db.productListDao().updateLastModifiedData(userPages.getYearBookId(), CommonUtils.getCurrentDate());
        db.productListDao().updateLastModifiedDataCollaboration(userPages.getYearBookId(), CommonUtils.getCurrentDate());
        db.productListDao().updateIsAnyDataChangeFlag(userProductId, true);
        if (isConditionGoodForTransaction) {
            String templateType = userPages.getUserTemplateId() == 0 ? "M" : "U";
            long templateId = userPages.getUserTemplateId() == 0 ? userPages.getMasterTemplateId() : userPages.getUserTemplateId();
            String pageDetail = "{\"" + templateDetail1.getPageId() + "\":true}";
            BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetail,
                    templateType, templateId, userPages.getYearBookId(), CommonUtils.getChildId(), pageDetail,
                    userPages.getPageIndex(), userPages.getMasterTemplateId(), userPages.getYearbookPageId());
        }
    }

    /**
     * Starts the sync work for book transactions; the yearbook id is not passed on.
     */
    private void runTransactionJob(long yearbookId) {
        PicsyApplication.startSyncBookTransactionWork();
    }

    /**
     * Returns the asset decoded as UTF-8, or null if opening or reading throws IOException.
     */
    private String loadJSONFromAsset(String fileName) {
        String json = null;
        try {

            InputStream is = PicsyApplication.getAppContext().getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }
}
