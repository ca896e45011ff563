package com.lormevel.picsy.photoPrint.dataManager;

import android.graphics.RectF;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.Iterator;
import java.util.List;
import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Grid data-manager operations that update saved photo print pages: first-time screen flags,
// image removal, image upload and frame/size changes, and rotation.
public class DMPhotoPrintGridImpl extends PicsyBaseDataManager implements DMPhotoPrintGrid {
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    /**
     * The Expose filter only affects reflective serialization. This class hands Gson only
     * JsonObject and JsonArray trees, which are written in full.
     */
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Override
    public Observable<Boolean> updateGridScreenFirstTime(long userPhotoPrintId) {
        // This runs on the calling thread when the method is called, not on subscription, because
        // Observable.just only wraps a value that is already computed.
        picsyDataBase.userPhotoPrintDao().updateFirstTimeScreen(false, userPhotoPrintId);
        // The flag is read back from the database, so the emitted value is what was stored rather
        // than the false just passed in.
        return Observable.just(picsyDataBase.userPhotoPrintDao().getUserItem(userPhotoPrintId).isScreenFirstTime());
    }

    /**
     * In every saved print that references the image, each page whose first object shows it is
     * reset. The template's frame, position and background fill are restored, and the image
     * geometry is zeroed.
     */
    @Override
    public void deleteImage(String id) {
        // The LIKE pattern matches the id anywhere in the stored pages JSON, so it only narrows
        // the candidates. A page is reset only when its first object's src equals the id exactly.
        List<PhotoPrintUser> photoPrintUsers = picsyDataBase.userPhotoPrintDao().fetchAllUserPhotoPrintContainsPath("%" + id + "%");

        for (int i = 0; i < photoPrintUsers.size(); i++) {
            PhotoPrintMaster tamplateDetailObjectOfSpecificSize = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(photoPrintUsers.get(i).getSizeId());

            try {
                JSONObject jsonObject = new JSONObject(photoPrintUsers.get(i).getPagesDetail());
                // Every matching page is reset from the first object of the template's "p1" page,
                // whatever that page's own key is.
                JSONObject placeholder = new JSONObject(tamplateDetailObjectOfSpecificSize.getPagesDetail()).getJSONObject("p1").getJSONArray("objects").getJSONObject(0);
                JSONObject masterBackground = new JSONObject(tamplateDetailObjectOfSpecificSize.getPagesDetail()).getJSONObject("p1").getJSONObject("background");
                JSONObject pages = jsonObject.getJSONObject("pages");
                Iterator<?> keys = pages.keys();
                // noOfPrints is read once and written back unchanged.
                int noOfPrints = jsonObject.getInt("noOfPrints");

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    JSONObject page = pages.getJSONObject(key);
                    JSONArray objects = page.getJSONArray("objects");
                    JSONObject pageObj = objects.getJSONObject(0);
                    String imageId = pageObj.getString("src");
                    // Reset pages showing the removed image to the template's empty placeholder
                    if (imageId.equals(id)) {
                        pageObj.put("src", "");
                        pageObj.put("frameId", placeholder.getInt("frameId"));
                        pageObj.put("left", placeholder.getDouble("left"));
                        pageObj.put("top", placeholder.getDouble("top"));
                        pageObj.put("ew", 0.0);
                        pageObj.put("eh", 0.0);
                        pageObj.put("imageQuality", "");
                        pageObj.put("cropX", 0.0);
                        pageObj.put("cropY", 0.0);
                        pageObj.put("oriImageWidth", 0.0);
                        pageObj.put("oriImageHeight", 0.0);
                        pageObj.put("imageId", "");
                        pageObj.put("width", 0.0);
                        pageObj.put("height", 0.0);
                        pageObj.put("scaleX", 1.0);
                        pageObj.put("scaleY", 1.0);
                        pageObj.put("isGoogleImage", false);
                        // The page is resized to the print-level width and height taken from the
                        // top of the same JSON.
                        pages.getJSONObject(key).put("width", jsonObject.getDouble("width"));
                        pages.getJSONObject(key).put("height", jsonObject.getDouble("height"));
                        // The background color node carries its own size, which is kept equal to
                        // the page size. Its fill comes from the template's "p1" background.
                        JSONObject masterColor = pages.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color");
                        masterColor.put("width", jsonObject.getDouble("width"));
                        masterColor.put("height", jsonObject.getDouble("height"));
                        masterColor.put("fill", masterBackground.getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));
                        pageObj.put("filters", "");
                        pageObj.put("faceRect", new RectF());
                    }
                }
                // The org.json tree is reparsed into a Gson tree so the stored string is produced
                // by Gson, as in the other updates here.
                JsonObject pageObj1 = new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
                picsyDataBase.userPhotoPrintDao().updateUserPrint(gson.toJson(pageObj1),
                        noOfPrints,
                        photoPrintUsers.get(i).getTemplateId(), photoPrintUsers.get(i).getModifiedOn());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the element into its page of the stored print. If an upload record with a thumbnail
     * exists, its medium image becomes the source; otherwise the slot is emptied and refilled from
     * the template. Emits true after the write and false on a JSON error.
     */
    @Override
    public Observable<Boolean> checkImageUploadInServer(PhotoPrintElement photoPrintElement) {
        UploadImageTransaction imageData
                = picsyDataBase.uploadImageTransactionDao().getImageDataFromId(photoPrintElement.getImageId());
        // Both a record and a non-empty thumbnail are required. A record without a thumbnail
        // empties the slot.
        boolean isNewImage = (imageData != null) && (!TextUtils.isEmpty(imageData.getThumbImage()));

        if (isNewImage) {
            photoPrintElement.setSrc(imageData.getMediumImage());
            photoPrintElement.setGoogleImage(false);

            // take(1) limits the work to a single emission of the stored print. If the source
            // emitted again after updateUserPrint, the write would otherwise repeat.
            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(photoPrintElement.getTemplateId()).take(1).toObservable()
                    .map(new Function<PhotoPrintUser, Boolean>() {
                        public Boolean apply(PhotoPrintUser photoPrintUser) {
                            try {
                                JSONObject jsonObject = new JSONObject(photoPrintUser.getPagesDetail());
                                JSONObject pages = jsonObject.getJSONObject("pages");
                                Iterator<?> keys = pages.keys();

                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    // Only the page whose key equals the element's page key is
                                    // changed, and the loop stops at the first match.
                                    if (key.equals(photoPrintElement.getPageKey())) {
                                        JSONArray objects = pages.getJSONObject(key).getJSONArray("objects");
                                        JSONObject placeholder = objects.getJSONObject(0);
                                        pages.getJSONObject(key)
                                                .getJSONObject("background")
                                                .getJSONObject("section")
                                                .getJSONObject("common")
                                                .getJSONObject("color")
                                                .put("fill", photoPrintElement.getBackgroundColor());
                                        placeholder.put("ew", photoPrintElement.getEw());
                                        placeholder.put("eh", photoPrintElement.getEh());
                                        placeholder.put("src", photoPrintElement.getSrc());
                                        placeholder.put("imageQuality", photoPrintElement.getImageQuality());
                                        placeholder.put("cropX", photoPrintElement.getCropX());
                                        placeholder.put("cropY", photoPrintElement.getCropY());
                                        placeholder.put("oriImageWidth", photoPrintElement.getOriImageWidth());
                                        placeholder.put("oriImageHeight", photoPrintElement.getOriImageHeight());
                                        placeholder.put("imageId", photoPrintElement.getImageId());
                                        placeholder.put("width", photoPrintElement.getWidth());
                                        placeholder.put("height", photoPrintElement.getHeight());
                                        placeholder.put("left", photoPrintElement.getLeft());
                                        placeholder.put("top", photoPrintElement.getTop());
                                        placeholder.put("scaleX", photoPrintElement.getScaleX());
                                        placeholder.put("scaleY", photoPrintElement.getScaleY());
                                        placeholder.put("frameId", photoPrintElement.getFrameId());
                                        placeholder.put("isGoogleImage", photoPrintElement.isGoogleImage());
                                        pages.getJSONObject(key).put("width", photoPrintElement.getUpperwaliW());
                                        pages.getJSONObject(key).put("height", photoPrintElement.getUpperwaliH());
                                        JSONObject masterColor = pages.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color");
                                        masterColor.put("width", photoPrintElement.getUpperwaliW());
                                        masterColor.put("height", photoPrintElement.getUpperwaliH());

                                        // An empty filter list is stored as the string "[]", while
                                        // a non-empty one is stored as a JSON array.
                                        if (TextUtils.isEmpty(photoPrintElement.getFilters())) {
                                            JSONArray emptyArray = new JSONArray();
                                            placeholder.put("filters", gson.toJson(new JsonParser().parse(emptyArray.toString()).getAsJsonArray()));
                                        } else {
                                            placeholder.put("filters", new JSONArray(photoPrintElement.getFilters()));
                                        }

                                        // With no face rectangle, the page keeps whatever faceRect
                                        // it already had.
                                        if (photoPrintElement.getFaceRect() != null) {
                                            JSONObject faceRectJSON = new JSONObject();
                                            faceRectJSON.put("left", photoPrintElement.getFaceRect().left);
                                            faceRectJSON.put("top", photoPrintElement.getFaceRect().top);
                                            faceRectJSON.put("right", photoPrintElement.getFaceRect().right);
                                            faceRectJSON.put("bottom", photoPrintElement.getFaceRect().bottom);
                                            placeholder.put("faceRect", faceRectJSON);
                                        }

                                        JsonObject pageObj = new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
                                        // pagesDetail is replaced on the in-memory print only on a
                                        // match, and that string is what the update below stores.
                                        photoPrintUser.setPagesDetail(gson.toJson(pageObj));
                                        break;
                                    }
                                }
                                // This write happens even when no page key matches. In that case
                                // the pages JSON is stored as it was read, and only the date is
                                // refreshed.
                                picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(),
                                        jsonObject.getInt("noOfPrints"),
                                        photoPrintElement.getTemplateId(), CommonUtils.getCurrentDate());
                                return true;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    });
        } else {
            // The element is cleared first so that the values written into the page describe an
            // empty slot, with scale 1.0 meaning no scaling.
            photoPrintElement.setSrc("");
            photoPrintElement.setGoogleImage(false);
            photoPrintElement.setCropX(0.0);
            photoPrintElement.setCropY(0.0);
            photoPrintElement.setScaleX(1.0);
            photoPrintElement.setScaleY(1.0);
            photoPrintElement.setOriImageHeight(0.0);
            photoPrintElement.setOriImageWidth(0.0);
            photoPrintElement.setWidth(0.0);
            photoPrintElement.setHeight(0.0);
            photoPrintElement.setEh(0.0);
            photoPrintElement.setEw(0.0);
            photoPrintElement.setImageId("");
            photoPrintElement.setFilters("");

            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(photoPrintElement.getTemplateId()).take(1).toObservable()
                    .map(new Function<PhotoPrintUser, Boolean>() {
                        public Boolean apply(PhotoPrintUser photoPrintUser) {
                            try {
                                // This lookup runs inside map, on whichever thread the print
                                // observable emits on.
                                PhotoPrintMaster tamplateDetailObjectOfSpecificSize = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(photoPrintUser.getSizeId());
                                // Take frame, position and background color from the template; failures are ignored
                                try {
                                    JsonParser parser = new JsonParser();
                                    JsonObject pageMaster = parser.parse(tamplateDetailObjectOfSpecificSize.getPagesDetail()).getAsJsonObject();
                                    // Gson's tree string is handed to org.json, which reads the
                                    // template's top-level "objects" array.
                                    JSONObject masterAsJSON = new JSONObject(pageMaster + "");
                                    JSONArray masterObjects = masterAsJSON.getJSONArray("objects");
                                    // These steps run in order. If one throws, the values already
                                    // set stay on the element and the later ones keep what the
                                    // element had before.
                                    photoPrintElement.setFrameId(masterObjects.getJSONObject(0).getInt("frameId"));
                                    FrameDatum frameDatum = picsyDataBase.frameDao().getFrameDatum(photoPrintElement.getFrameId());
                                    // The slot's left and top are taken from the frame's left and
                                    // top insets.
                                    photoPrintElement.setLeft((double) frameDatum.getLeft());
                                    photoPrintElement.setTop((double) frameDatum.getTop());
                                    photoPrintElement.setBackgroundColor(masterObjects.getJSONObject(0).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));
                                } catch (Exception e) {

                                }
                                JSONObject jsonObject = new JSONObject(photoPrintUser.getPagesDetail());
                                JSONObject pages = jsonObject.getJSONObject("pages");
                                Iterator<?> keys = pages.keys();

                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    if (key.equals(photoPrintElement.getPageKey())) {
                                        JSONArray objects = pages.getJSONObject(key).getJSONArray("objects");
                                        JSONObject placeholder = objects.getJSONObject(0);

                                        pages.getJSONObject(key)
                                                .getJSONObject("background")
                                                .getJSONObject("section")
                                                .getJSONObject("common")
                                                .getJSONObject("color")
                                                .put("fill", photoPrintElement.getBackgroundColor());
                                        placeholder.put("src", photoPrintElement.getSrc());
                                        placeholder.put("ew", photoPrintElement.getEw());
                                        placeholder.put("eh", photoPrintElement.getEh());
                                        placeholder.put("src", photoPrintElement.getSrc());
                                        placeholder.put("imageQuality", photoPrintElement.getImageQuality());
                                        placeholder.put("cropX", photoPrintElement.getCropX());
                                        placeholder.put("cropY", photoPrintElement.getCropY());
                                        placeholder.put("oriImageWidth", photoPrintElement.getOriImageWidth());
                                        placeholder.put("oriImageHeight", photoPrintElement.getOriImageHeight());
                                        placeholder.put("imageId", photoPrintElement.getImageId());
                                        placeholder.put("width", photoPrintElement.getWidth());
                                        placeholder.put("height", photoPrintElement.getHeight());
                                        placeholder.put("left", photoPrintElement.getLeft());
                                        placeholder.put("top", photoPrintElement.getTop());
                                        placeholder.put("scaleX", photoPrintElement.getScaleX());
                                        placeholder.put("scaleY", photoPrintElement.getScaleY());
                                        placeholder.put("frameId", photoPrintElement.getFrameId());
                                        placeholder.put("isGoogleImage", photoPrintElement.isGoogleImage());
                                        pages.getJSONObject(key).put("width", photoPrintElement.getUpperwaliW());
                                        pages.getJSONObject(key).put("height", photoPrintElement.getUpperwaliH());
                                        JSONObject masterColor = pages.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color");
                                        masterColor.put("width", photoPrintElement.getUpperwaliW());
                                        masterColor.put("height", photoPrintElement.getUpperwaliH());

                                        if (TextUtils.isEmpty(photoPrintElement.getFilters())) {
                                            JSONArray emptyArray = new JSONArray();
                                            placeholder.put("filters", gson.toJson(new JsonParser().parse(emptyArray.toString()).getAsJsonArray()));
                                        } else {
                                            placeholder.put("filters", new JSONArray(photoPrintElement.getFilters()));
                                        }

                                        if (photoPrintElement.getFaceRect() != null) {
                                            JSONObject faceRectJSON = new JSONObject();
                                            faceRectJSON.put("left", photoPrintElement.getFaceRect().left);
                                            faceRectJSON.put("top", photoPrintElement.getFaceRect().top);
                                            faceRectJSON.put("right", photoPrintElement.getFaceRect().right);
                                            faceRectJSON.put("bottom", photoPrintElement.getFaceRect().bottom);
                                            placeholder.put("faceRect", faceRectJSON);
                                        }

                                        JsonObject pageObj = new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
                                        photoPrintUser.setPagesDetail(gson.toJson(pageObj));
                                        break;
                                    }
                                }
                                picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(),
                                        jsonObject.getInt("noOfPrints"),
                                        photoPrintElement.getTemplateId(),
                                        CommonUtils.getCurrentDate());
                                return true;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    });
        }
    }

    @Override
    public Observable<PhotoPrintElement> rotatePhotoPrint(PhotoPrintElement photoPrintElement) {
        // subscribeOn moves the whole chain onto the io scheduler, including the synchronous DAO
        // reads in both flatMaps.
        return Observable.just(photoPrintElement)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<PhotoPrintElement, ObservableSource<Triplet<PhotoPrintElement, Double, Boolean>>>() {
                    @Override
                    public ObservableSource<Triplet<PhotoPrintElement, Double, Boolean>> apply(final PhotoPrintElement photoPrintElement) {
                        // A frame id with no stored frame is treated as a frame with zero insets.
                        FrameDatum frameDatum = picsyDataBase.frameDao().getFrameDatum(photoPrintElement.getFrameId());
                        if (frameDatum == null) {
                            frameDatum = new FrameDatum(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // Width and height swap on rotation, so the frame insets are applied crosswise
                        double upperwaliW = photoPrintElement.getUpperwaliW();
                        double eleH = photoPrintElement.getUpperwaliH();
                        // For example, upperwaliW 100, upperwaliH 150 and insets left 5, right 5,
                        // top 10, bottom 10 give eleW = 150 - 5 - 5 = 140 and eleH = 100 - 10 - 10
                        // = 80.
                        double eleW = eleH - frameDatum.getLeft() - frameDatum.getRight();
                        eleH = upperwaliW - frameDatum.getTop() - frameDatum.getBottom();
                        Observable<PhotoPrintElement> photoPrintElementObservable
                                = sizeUpdateWithFrame(frameDatum, photoPrintElement, eleW, eleH,
                                picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(photoPrintElement.getTemplateId()).getPrdType(), photoPrintElement.getWrap().equals("image_wrap"));
                        return photoPrintElementObservable.flatMap(new Function<PhotoPrintElement, ObservableSource<Triplet<PhotoPrintElement, Double, Boolean>>>() {
                            @Override
                            public ObservableSource<Triplet<PhotoPrintElement, Double, Boolean>> apply(PhotoPrintElement photoPrintElement1) {
                                // The Boolean in the triplet is always false on this path.
                                return Observable.just(Triplet.with(photoPrintElement1, eleW, false));
                            }
                        });
                    }
                })
                .flatMap(new Function<Triplet<PhotoPrintElement, Double, Boolean>, ObservableSource<? extends PhotoPrintElement>>() {
                    @Override
                    public ObservableSource<? extends PhotoPrintElement> apply(Triplet<PhotoPrintElement, Double, Boolean> photoPrintElementDoubleBooleanTriplet) {

                        final PhotoPrintElement updatedPX = photoPrintElementDoubleBooleanTriplet.getValue0();
                        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(updatedPX.getTemplateId());


                        try {
                            JSONObject jsonObject = new JSONObject(photoPrintUser.getPagesDetail());

                            // The page size is swapped only after sizeUpdateWithFrame has run, so
                            // sizing sees the values from before rotation. A page of 100 x 150 is
                            // stored as 150 x 100.
                            double temp = updatedPX.getUpperwaliW();
                            updatedPX.setUpperwaliW(updatedPX.getUpperwaliH().doubleValue());
                            updatedPX.setUpperwaliH(temp);


                            JSONObject pages = jsonObject.getJSONObject("pages");
                            JSONArray objects = pages.getJSONObject(updatedPX.getPageKey()).getJSONArray("objects");
                            JSONObject placeholder = objects.getJSONObject(0);

                            placeholder.put("ew", updatedPX.getEw());
                            placeholder.put("eh", updatedPX.getEh());
                            placeholder.put("cropX", updatedPX.getCropX());
                            placeholder.put("cropY", updatedPX.getCropY());
                            placeholder.put("oriImageWidth", updatedPX.getOriImageWidth());
                            placeholder.put("oriImageHeight", updatedPX.getOriImageHeight());
                            placeholder.put("width", updatedPX.getWidth());
                            placeholder.put("height", updatedPX.getHeight());
                            placeholder.put("left", updatedPX.getLeft());
                            placeholder.put("top", updatedPX.getTop());
                            placeholder.put("scaleX", updatedPX.getScaleX());
                            placeholder.put("scaleY", updatedPX.getScaleY());
                            placeholder.put("frameId", updatedPX.getFrameId());

                            // Filters must hold a JSON array string here. Anything else raises
                            // JSONException, and nothing is stored.
                            JSONArray filters = new JSONArray(updatedPX.getFilters());
                            placeholder.put("filters", filters);
                            // Dividing scaleFactor by oriImageWidth gives back scaleX. For
                            // example, 2000 * 0.25 = 500 and 500 / 2000 = 0.25. With oriImageWidth
                            // 0 the quotient is 0 / 0, which is NaN.
                            double scaleFactor = updatedPX.getOriImageWidth() * updatedPX.getScaleX();
                            // Value1 of the triplet is eleW, the width inside the frame insets
                            // computed before resizing.
                            int imageQuality = checkImageQuality(updatedPX.getOriImageWidth().longValue(), photoPrintElementDoubleBooleanTriplet.getValue1(), (float) (scaleFactor / updatedPX.getOriImageWidth()), photoPrintUser.getPrdType(), updatedPX.getWidth(), photoPrintUser.getSizeId());

                            placeholder.put("imageQuality", imageQuality);

                            pages.getJSONObject(updatedPX.getPageKey()).put("width", updatedPX.getUpperwaliW());
                            pages.getJSONObject(updatedPX.getPageKey()).put("height", updatedPX.getUpperwaliH());
                            JSONObject masterColor = pages.getJSONObject(updatedPX.getPageKey()).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color");
                            masterColor.put("width", updatedPX.getUpperwaliW());
                            masterColor.put("height", updatedPX.getUpperwaliH());


                            // Keeps the emitted element's quality equal to the value just stored.
                            updatedPX.setImageQuality(imageQuality);

                            photoPrintUser.setFrameId(updatedPX.getFrameId());

                            pages.getJSONObject(updatedPX.getPageKey()).
                                    getJSONObject("background").
                                    getJSONObject("section").
                                    getJSONObject("common").
                                    getJSONObject("color").
                                    put("fill", updatedPX.getBackgroundColor());

                            JsonObject pageObj = new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
                            photoPrintUser.setPagesDetail(gson.toJson(pageObj));
                            picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(),
                                    jsonObject.getInt("noOfPrints"), updatedPX.getTemplateId(), CommonUtils.getCurrentDate());

                            return Observable.just(updatedPX);

                        } catch (JSONException e) {
                            // On a JSON error the stored print is left unchanged.
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
    }

}
