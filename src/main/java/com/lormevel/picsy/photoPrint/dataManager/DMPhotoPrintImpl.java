/*
 * Serves the user's photo print and canvas projects from a local database and keeps it in step
 * with the server through a Retrofit API. Each remote call is deferred and retried after an
 * access-token refresh on auth errors, then writes its result into the local table. Local reads
 * take one snapshot of a DAO stream and map each row to a UserSavedDesign card priced by sheets.
 * Creation builds a row in newProject from the size's master template and product size, inserts
 * it, then reads it back by template id.
 */
package com.lormevel.picsy.photoPrint.dataManager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.photoPrint.apiManager.ApiManagerPhotoPrint;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUserLocal;
import com.lormevel.picsy.productList.pojo.DeleteProduct.Response;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Photo print and canvas projects of the user: the saved list (local and from the server), new
 * projects made from the size's master template, deleting, and the sizes of a product type.
 * Projects not yet saved on the server get negative template ids (-1, -2, ...).
 */
public class DMPhotoPrintImpl extends PicsyBaseDataManager implements DMPhotoPrint {
    private ApiManagerPhotoPrint apiManager = GetRetrofitClient.getClient().create(ApiManagerPhotoPrint.class);
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    TrackEvents trackEvents = TrackEventsImpl.getInstance();

    @Override
    public Observable<List<PhotoPrintUser>> getCreatedPhotoPrints() {
        // There is no subscribeOn here, so the query runs on the subscriber's thread, unlike the
        // remote calls, which subscribe on io.
        return Observable.fromCallable(() -> picsyDataBase.userPhotoPrintDao().getUserPhotoPrint());
    }

    @Override
    public void onClearCalled() {
        // Clearing this data manager flushes pending tracked events.
        trackEvents.flushEvents();
    }

    /**
     * Fetches the saved projects of the product type from the server, stores them and returns
     * them. Projects the server no longer has are removed locally.
     */
    @Override
    public Observable<List<UserSavedDesign>> fetchUserPhotoPrintRemote(long productType) {
        // defer rebuilds the call on every subscription, so a retry after a token refresh sends a
        // fresh header from CommonUtils.getHeader() and not the one that failed.
        return Observable.defer(() -> apiManager.getUserSavePhotoPrints(CommonUtils.getHeader(), CommonUtils.getUserIdDependOnLogin(), String.valueOf(productType)))
                .retryWhen(observable -> observable.flatMap(throwable -> {
                    // An auth failure resubscribes once getAccessToken emits; any other error, or
                    // an error from the token fetch itself, ends the stream with that error.
                    if (new NetworkError(throwable).isAuthFailure() || new NetworkError(throwable).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }
                    return Observable.error(throwable);
                }))
                .map(savedPhotoPrint -> {
                    List<UserSavedDesign> designs = new ArrayList<>();
                    // No response or no data gives an empty list and leaves the local table
                    // untouched, since the stale-row delete below is never reached.
                    if (savedPhotoPrint.getResponse() == null || savedPhotoPrint.getResponse().getData() == null) {
                        return designs;
                    }
                    List<Long> templateIds = new ArrayList<>();
                    for (PhotoPrintUser remote : savedPhotoPrint.getResponse().getData()) {
                        PhotoPrintUser local = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(remote.getTemplateId());
                        // A project edited here keeps its pages; the server copy only fills in
                        // what is not stored yet.
                        if (local != null && !TextUtils.isEmpty(local.getPagesDetail())) {
                            remote.setPagesDetail(local.getPagesDetail());
                            remote.setDataFetched(local.isDataFetched());
                        }
                        picsyDataBase.userPhotoPrintDao().insert(remote);
                        templateIds.add(remote.getTemplateId());
                        designs.add(toUserSavedDesign(remote));
                    }
                    // Runs after the loop, so the ids of every row in this reply form the keep
                    // list for the product type.
                    picsyDataBase.userPhotoPrintDao().deleteInactiveUserBooks(templateIds, productType);
                    return designs;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<UserSavedDesign>> searchUserDataUsingText(String searchedText) {
        // The text is wrapped for a contains match, so "sun" becomes "%sun%"; take(1) turns the
        // DAO's live stream into one snapshot, so the Observable completes.
        return picsyDataBase.userPhotoPrintDao().searchData("%" + searchedText + "%").take(1).toObservable()
                .map(this::toUserSavedDesigns);
    }

    @Override
    public Observable<List<UserSavedDesign>> fetchUserYearBookLocal(int projecType) {
        // Same one-snapshot read as the search, filtered by product type; getUserProduct and
        // fetchAllPhotoPrint reuse it.
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByProductType(projecType).take(1).toObservable()
                .map(this::toUserSavedDesigns);
    }

    @Override
    public Observable<List<UserSavedDesign>> fetchUserPhotoPrintLocalBySize(long sizeId) {
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintBySizeLocal(sizeId).take(1).toObservable()
                .map(this::toUserSavedDesigns);
    }

    @Override
    public Observable<Boolean> deleteBookDataLocal(long projecId) {
        // Returns true only when the read-back finds no row with that id, so it also gives true
        // when no such row existed.
        return Observable.fromCallable(() -> {
            picsyDataBase.userPhotoPrintDao().deleteParticularTemplate(projecId);
            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(projecId) == null;
        });
    }

    @Override
    public Observable<Response> deleteYearBook(long projecId) {
        // The body names the project by template id and the user by child id, not by the
        // login-dependent user id the fetch sends.
        Map<String, String> request = new HashMap<>();
        request.put("template_id", String.valueOf(projecId));
        request.put("user_id", CommonUtils.getChildId());
        return Observable.defer(() -> apiManager.deleteTemplate(CommonUtils.getHeader(), request))
                .retryWhen(observable -> observable.flatMap(throwable -> {
                    if (new NetworkError(throwable).isAuthFailure() || new NetworkError(throwable).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }
                    return Observable.error(throwable);
                }))
                .map(deleteProduct -> {
                    // The local row is deleted only when the server reports status true; a null or
                    // false status keeps it, and the response is passed on either way.
                    if (deleteProduct.getResponse() != null && Boolean.TRUE.equals(deleteProduct.getResponse().getStatus())) {
                        picsyDataBase.userPhotoPrintDao().deleteParticularTemplate(projecId);
                    }
                    return deleteProduct.getResponse();
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<UserSavedDesign>> getUserProduct(int productType) {
        return fetchUserYearBookLocal(productType);
    }

    @Override
    public Observable<List<UserSavedDesign>> fetchAllPhotoPrint(int productType) {
        // Unlike getUserProduct, this moves the read onto the io scheduler.
        return fetchUserYearBookLocal(productType).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<ProductSize>> fetchProductSize(int productType) {
        // Two lookups: the product id of the type, then the sizes of that product.
        return Observable.fromCallable(() -> picsyDataBase.productSizeDao().getProductSizeById(picsyDataBase.productDataDao().getProductIdByType(productType)));
    }

    /**
     * True when the project still has no photo, so the user is sent to pick photos first; false
     * when it can be opened for editing.
     */
    @Override
    public Observable<Boolean> redirectToPhotoSelection(long userTemplateId, int productType) {
        return Observable.fromCallable(() -> {
            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(userTemplateId, productType);
            // With no stored project of that id and type, the user goes to photo selection.
            if (photoPrintUser == null) {
                return true;
            }
            if (photoPrintUser.getTemplateId() > 0 && !photoPrintUser.isDataFetched()) {
                // Saved on the server but not opened here yet: the editor fetches its pages.
                return photoPrintUser.getNoOfPrints() == 0;
            }
            // Otherwise the project counts as empty when countImages finds no object with a src in
            // its pages JSON.
            return countImages(photoPrintUser.getPagesDetail()) == 0;
        });
    }

    /**
     * Makes a new photo print project of the size from the size's master template and stores it.
     * The album name and id say where its photos go (-1: a new album of that name).
     */
    @Override
    public Observable<PhotoPrintUser> createPhotoPrint(String templateName, long sizeId, String albumName, long albumId) {
        return Observable.fromCallable(() -> {
            // Both lookups are keyed by size id. newProject reads fields from each, so a size with
            // no master template or no size row fails inside this callable and reaches the
            // subscriber as an error.
            PhotoPrintMaster photoPrintMaster = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(sizeId);
            ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
            PhotoPrintUser newPhotoPrint = newProject(templateName, photoPrintMaster, productSize);
            newPhotoPrint.albumName = albumName;
            newPhotoPrint.albumId = albumId;
            // The row is inserted, then read back by template id, so the caller receives it as
            // stored.
            picsyDataBase.userPhotoPrintDao().insert(newPhotoPrint);
            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(newPhotoPrint.getTemplateId());
        });
    }

    /**
     * Makes a new canvas project of the size with the photos already placed on the preview, each
     * with the given wrap, and stores it.
     */
    @Override
    public Observable<PhotoPrintUser> createCanvas(String templateName, long sizeId, boolean wrappedShape, String wrapType, List<PhotoPrintElement> selectedFileList) {
        return Observable.fromCallable(() -> {
            PhotoPrintMaster photoPrintMaster = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(sizeId);
            ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
            PhotoPrintUser newPhotoPrint = newProject(templateName, photoPrintMaster, productSize);
            // Works on a freshly parsed copy of the master template's JSON, so the stored master
            // string is not changed.
            JSONObject template = new JSONObject(photoPrintMaster.getStringJson());
            JSONObject pages = template.getJSONObject("pages");
            // names() is null for an empty pages object, and the loop condition checks for that.
            JSONArray pageKeys = pages.names();
            int noOfPrints = 0;
            // Photos fill pages one per page, in the order names() lists the keys, until either
            // runs out: 3 pages and 5 photos place 3 and give noOfPrints 3.
            for (int i = 0; pageKeys != null && i < pageKeys.length() && i < selectedFileList.size(); i++) {
                PhotoPrintElement element = selectedFileList.get(i);
                JSONObject page = pages.getJSONObject(pageKeys.getString(i));
                // Only the first object of each page gets the photo; a page with no objects array
                // throws JSONException, which fails the whole creation.
                JSONObject object = page.getJSONArray("objects").getJSONObject(0);
                object.put("src", element.getSrc());
                object.put("imageId", element.getImageId());
                object.put("cropX", element.getCropX());
                object.put("cropY", element.getCropY());
                object.put("width", element.getWidth());
                object.put("height", element.getHeight());
                object.put("scaleX", element.getScaleX());
                object.put("scaleY", element.getScaleY());
                object.put("oriImageWidth", element.getOriImageWidth());
                object.put("oriImageHeight", element.getOriImageHeight());
                object.put("ew", element.getEw());
                object.put("eh", element.getEh());
                // The wrap type is written both on the photo object and on the page background.
                object.put("wrap", wrapType);
                object.put("noOfPrints", 1);
                page.getJSONObject("background").put("wrap", wrapType);
                noOfPrints++;
            }
            // The count is kept both in the pages JSON and in the row, so the two agree.
            template.put("noOfPrints", noOfPrints);
            newPhotoPrint.setPagesDetail(template.toString());
            newPhotoPrint.setNoOfPrints(noOfPrints);
            // The wrap style is the canvas's chosen option (option id -> attribute id), as the wrap
            // style screen stores it; the saved project sends it with the pages.
            HashMap<String, String> options = new HashMap<>();
            // For each option of the canvas's product, an attribute whose key equals wrapType maps
            // the option id to that attribute's id, so option "7" with a matching attribute "21"
            // gives {"7":"21"}. Options with no match are left out, and a later match in the same
            // option overwrites an earlier one.
            for (Options option : picsyDataBase.optionsDao().getOptionListFromProductId(productSize.getProductId())) {
                List<Attribute> attributes = gson.fromJson(option.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                for (int i = 0; attributes != null && i < attributes.size(); i++)
                    if (wrapType.equals(attributes.get(i).getKey()))
                        options.put(option.getOptionId(), attributes.get(i).getAttributeId());
            }
            newPhotoPrint.setOptions(gson.toJson(options));
            picsyDataBase.userPhotoPrintDao().insert(newPhotoPrint);
            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(newPhotoPrint.getTemplateId());
        });
    }

    @Override
    public void logMixPanelCreateProjectInitiated(long sizeId, String sizeLabel, int productType) {
        // Logs the size id, its label, the product name and the size of the list getAllBookDetail
        // returns.
        trackEvents.eventCreateProjectInitiated(String.valueOf(sizeId), sizeLabel, "create_project", CommonUtils.getBookName(productType),
                0L, PrefUtils.getString(PicsyApplication.getAppContext(), "userEmail", ""),
                picsyDataBase.userPhotoPrintDao().getAllBookDetail().size(), "FCreatePhotoPrint");
    }

    /**
     * A project of the size, not yet on the server: the next free negative template id, the
     * master template's size and versions, and the product of the size.
     */
    private PhotoPrintUser newProject(String templateName, PhotoPrintMaster photoPrintMaster, ProductSize productSize) {
        // Starts at -1 when getLastNotCreatedPrint finds nothing, else one below that row's id: a
        // last unsaved id of -3 gives -4.
        long templateId = -1;
        PhotoPrintUser lastCreatePhotoPrint = picsyDataBase.userPhotoPrintDao().getLastNotCreatedPrint();
        if (lastCreatePhotoPrint != null) {
            templateId = lastCreatePhotoPrint.getTemplateId() - 1;
        }
        PhotoPrintUser newPhotoPrint = new PhotoPrintUser();
        newPhotoPrint.setTemplateId(templateId);
        newPhotoPrint.setSizeId(productSize.getSize_id());
        newPhotoPrint.setSizeTitle(productSize.getSizeShortLabel());
        newPhotoPrint.setProductId(productSize.getProductId().longValue());
        // The product type must be a numeric string; parseInt throws on anything else, which fails
        // the creation.
        newPhotoPrint.setPrdType(Integer.parseInt(productSize.getProductType()));
        newPhotoPrint.setCardName(templateName);
        // Canvas sizes carry the orientation picked by the user; a photo print size takes the one
        // of its template: L (wider than tall), P (taller than wide) or S (square).
        String orientation = productSize.getOrientationType();
        if (orientation == null) {
            // Compares template width with height: 12 by 8 gives L, 8 by 12 gives P, and 10 by 10
            // gives S.
            int compared = Double.compare(photoPrintMaster.getWidth(), photoPrintMaster.getHeight());
            orientation = compared > 0 ? "L" : compared < 0 ? "P" : "S";
        }
        newPhotoPrint.setOrientation(orientation);
        newPhotoPrint.setNoOfPrints(0L);
        newPhotoPrint.setWidth(photoPrintMaster.getWidth());
        newPhotoPrint.setHeight(photoPrintMaster.getHeight());
        newPhotoPrint.setOpsVersion(photoPrintMaster.getOpsVersion());
        newPhotoPrint.setVersion(photoPrintMaster.getVersion());
        newPhotoPrint.setModifiedOn(CommonUtils.getCurrentDate());
        newPhotoPrint.setCreatedOn(CommonUtils.getCurrentDate());
        // Marked fetched because any pages are built on this device, so nothing needs loading from
        // the server.
        newPhotoPrint.setDataFetched(true);
        newPhotoPrint.setScreenFirstTime(true);
        // The project is owned by the child id, the same id deleteYearBook sends.
        newPhotoPrint.setUserId(CommonUtils.getChildId());
        return newPhotoPrint;
    }

    private int countImages(String pagesDetail) {
        int count = 0;
        if (TextUtils.isEmpty(pagesDetail)) {
            return 0;
        }
        try {
            // Counts every object on every page whose src is non-empty. optString gives "" for a
            // missing src, so such objects are skipped, and a parse error keeps the count reached
            // so far.
            JSONObject pages = new JSONObject(pagesDetail).getJSONObject("pages");
            JSONArray keys = pages.names();
            for (int i = 0; keys != null && i < keys.length(); i++) {
                JSONArray objects = pages.getJSONObject(keys.getString(i)).getJSONArray("objects");
                for (int j = 0; j < objects.length(); j++) {
                    if (!TextUtils.isEmpty(objects.getJSONObject(j).optString("src"))) {
                        count++;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Local rows are PhotoPrintUserLocal, so this repeats toUserSavedDesign field for field, but
     * it passes the size id with no null check.
     */
    private List<UserSavedDesign> toUserSavedDesigns(List<PhotoPrintUserLocal> photoPrints) {
        List<UserSavedDesign> designs = new ArrayList<>();
        for (PhotoPrintUserLocal photoPrint : photoPrints) {
            UserSavedDesign design = new UserSavedDesign();
            design.setId(photoPrint.getTemplateId());
            design.setTitle(photoPrint.getCardName());
            design.setBookType(photoPrint.getPrdType());
            design.setSize(photoPrint.getSizeTitle());
            design.setSizeId(photoPrint.getSizeId());
            design.setThumbImage(photoPrint.getThumbImage());
            design.setLargeImage(photoPrint.getLargeImage());
            design.setLastModifiedDate(photoPrint.getModifiedOn());
            design.setOrderLink(photoPrint.getOrderLink());
            design.setNoOfPrints(photoPrint.getNoOfPrints());
            design.setOrientation(photoPrint.getOrientation());
            design.setAlbumId(photoPrint.getAlbumId());
            design.setInvitationLink(photoPrint.getInvitationLink());
            // The price is the sheet total as text, such as "15.0"; the card is flagged to show it
            // only when there is at least one print.
            design.setPrice(String.valueOf(price(photoPrint.getSizeId(), photoPrint.getNoOfPrints())));
            design.setWantToShawPrice(photoPrint.getNoOfPrints() > 0);
            designs.add(design);
        }
        return designs;
    }

    private UserSavedDesign toUserSavedDesign(PhotoPrintUser photoPrint) {
        UserSavedDesign design = new UserSavedDesign();
        design.setId(photoPrint.getTemplateId());
        design.setTitle(photoPrint.getCardName());
        design.setBookType(photoPrint.getPrdType());
        design.setSize(photoPrint.getSizeTitle());
        // A null size id becomes 0, and the price lookup below reads that 0 back from the card.
        design.setSizeId(photoPrint.getSizeId() == null ? 0 : photoPrint.getSizeId());
        design.setThumbImage(photoPrint.getThumbImage());
        design.setLargeImage(photoPrint.getLargeImage());
        design.setLastModifiedDate(photoPrint.getModifiedOn());
        design.setOrderLink(photoPrint.getOrderLink());
        design.setNoOfPrints(photoPrint.getNoOfPrints());
        design.setOrientation(photoPrint.getOrientation());
        design.setAlbumId(photoPrint.getAlbumId());
        design.setInvitationLink(photoPrint.getInvitationLink());
        design.setPrice(String.valueOf(price(design.getSizeId(), photoPrint.getNoOfPrints())));
        design.setWantToShawPrice(photoPrint.getNoOfPrints() > 0);
        return design;
    }

    /**
     * Price of the prints: whole sheets (at least the size's minimum) times the sheet price.
     */
    private double price(long sizeId, long noOfPrints) {
        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
        // An unknown size or zero items per sheet gives 0.0, which keeps the division below from
        // producing Infinity.
        if (productSize == null || productSize.getItemPerSheet() == 0) {
            return 0.0;
        }
        // 7 prints at 4 per sheet gives ceil(1.75) = 2 sheets; a minimum of 3 raises that to 3,
        // and a sheet price of 5.0 gives 15.0. Zero prints still cost the minimum, but the card's
        // print-count flag hides that price.
        int sheets = (int) Math.ceil((float) noOfPrints / (float) productSize.getItemPerSheet());
        if (sheets < productSize.getMinimumSheet()) {
            sheets = productSize.getMinimumSheet();
        }
        return sheets * productSize.getBasePrice();
    }
}
