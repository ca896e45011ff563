package com.lormevel.picsy.photoPrint.dataManager;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.photoPrint.apiManager.ApiManagerPhotoPrint;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.dataManager.LocalBooKEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.dataManager.LocalBooKEditingTransactionImpl;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.SaveTemplateDetail;
import com.lormevel.picsy.productList.editingFlow.utils.CanvasBitmapAlterations;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.splashModule.pojo.Debug.DebugDatum;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data manager for the photo print grid. It uploads a saved template with a small preview image,
 * and serves the colour, filter and frame lists from the local database.
 */
public class DMPhotoPrintGridImpl extends PicsyBaseDataManager implements DMPhotoPrintGrid {

    private ApiManagerPhotoPrint apiManager = GetRetrofitClient.getClient().create(ApiManagerPhotoPrint.class);
    LocalBooKEditingTransaction localBooKEditingTransaction = LocalBooKEditingTransactionImpl.getInstance();
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    String filePath;
    TrackEvents trackEvents = TrackEventsImpl.getInstance();

    @Override
    public void saveTemplateDetailRemote(long uid) {
        BookEditingTransaction transactionDetailFromId = localBooKEditingTransaction.getTransactionDetailFromId(uid);
        Observable.just(transactionDetailFromId)
                .flatMap(bookEditingTransaction -> {
                    try {
                        JSONObject jsonObject = new JSONObject(transactionDetailFromId.getTemplateData());
                        JSONObject pages = jsonObject.getJSONObject("pages");
                        JSONObject jsonPage = jsonObject.getJSONObject("pages");
                        Iterator<String> keys = pages.keys();
                        double cropWidth = jsonObject.getDouble("width");
                        double cropHeight = jsonObject.getDouble("height");

                        Bitmap bitmap = null;
                        // Only the first page key is read, and only the first object on that page.
                        if (keys.hasNext()) {
                            String key = keys.next();
                            JSONObject pageValues = pages.getJSONObject(key);
                            JSONArray objects = pageValues.getJSONArray("objects");
                            JSONObject jsonObject1 = objects.getJSONObject(0);
                            String src = jsonObject1.getString("src");
                            double cropX = jsonObject1.getDouble("cropX");
                            double cropY = jsonObject1.getDouble("cropY");
                            double width = jsonObject1.getDouble("width");
                            double height = jsonObject1.getDouble("height");
                            double ew = jsonObject1.getDouble("ew");
                            double eh = jsonObject1.getDouble("eh");
                            double left = jsonObject1.getDouble("left");
                            double top_a = jsonObject1.getDouble("top");

                            JSONObject background = pageValues.getJSONObject("background");
                            JSONObject section = background.getJSONObject("section");
                            JSONObject common = section.getJSONObject("common");
                            JSONObject color = common.getJSONObject("color");
                            String fill = color.getString("fill");


                            JSONArray arrayFilter = new JSONArray();
                            // Filters are stored as a JSON string. An empty string leaves an empty
                            // filter array.
                            if (!TextUtils.isEmpty(jsonObject1.getString("filters"))) {
                                arrayFilter = new JSONArray(jsonObject1.getString("filters"));
                            }

                            // Book type 12 builds a flat preview straight from the photo. Every
                            // other type renders the first photo wall element through
                            // generate3dView.
                            if (transactionDetailFromId.getBookType() != 12) {
                                PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao()
                                        .getParticularUserItem(transactionDetailFromId.getTemplateId(), transactionDetailFromId.getBookType());

                                long id = photoPrintUser.getTemplateId();
                                JsonObject pagesDetail = gson.fromJson(photoPrintUser.getPagesDetail(), JsonObject.class);
                                Long sizeId = photoPrintUser.getSizeId();
                                long prdType = photoPrintUser.getPrdType();
                                return getPhotoWallList(id, pagesDetail, sizeId, prdType).flatMap(objects1 -> {
                                    List<PhotoPrintElement> elements = objects1.getValue0();
                                    PhotoPrintElement photoPrintElement = elements.get(0);
                                    // The path is kept in the filePath field so the response step
                                    // can delete the preview file after the upload.
                                    filePath = generate3dView(photoPrintElement);
                                    Pair<BookEditingTransaction, String> pair = new Pair<>(bookEditingTransaction, filePath);
                                    return Observable.just(pair);
                                });
                            } else {
                                try {
                                    bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                            .asBitmap()
                                            .load(src)
                                            .override(200, 200)
                                            .into(200, 200)
                                            .get();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The retry only applies to S3 URLs in the current region. It
                                    // swaps the "/medium/" path segment for "/large/" and loads at
                                    // 500x500.
                                    if (src.contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")) {
                                        String replacedSrc = src.replace("/medium/", "/large/");
                                        try {
                                            bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                                    .asBitmap()
                                                    .load(replacedSrc)
                                                    .override(500, 500)
                                                    .into(500, 500)
                                                    .get();
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }

                                // Scales the template so its longer side becomes 200 px, matching
                                // the 200x200 bitmap load. For example, width 800 and height 600
                                // give percent 0.25, so left 120 becomes 30.
                                double percent = 0.0f;
                                if (cropWidth > cropHeight) {
                                    percent = (float) (200 / cropWidth);
                                } else {
                                    percent = (float) (200 / cropHeight);
                                }

                                // Only left and top are scaled here. The crop and size values are
                                // passed on unscaled.
                                left = left * percent;
                                top_a = top_a * percent;

                                String perviewPath = generatePreviewAndSave(bitmap, cropWidth, cropHeight, cropX, cropY,
                                        width, height, eh, ew, fill, arrayFilter, left, top_a);
                                filePath = perviewPath;
                                Pair<BookEditingTransaction, String> transactionStringPair = new Pair<>(bookEditingTransaction, perviewPath);
                                return Observable.just(transactionStringPair);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }).flatMap(objectObjectPair -> {
            // Read again here because the book type 12 branch never loaded the user item, and both
            // endpoints need its fields.
            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao()
                    .getParticularUserItem(transactionDetailFromId.getTemplateId(), transactionDetailFromId.getBookType());
            // The in-progress status is set on the in-memory row and persisted before the request
            // is sent.
            transactionDetailFromId.setStatus(BookEditingTransaction.IN_PROGRESS);
            localBooKEditingTransaction.updateCallStatus(objectObjectPair.first.getUid(), objectObjectPair.first.getUserProductId(),
                    objectObjectPair.first.getPageIndex(), BookEditingTransaction.IN_PROGRESS);


            if (transactionDetailFromId.getBookType() == 12) {
                // defer rebuilds the call on every resubscription, so a retry after a token
                // refresh reads CommonUtils.getHeader() again and builds a new multipart body.
                return Observable.defer(() -> apiManager.saveProductPageData(CommonUtils.getHeader(),
                        createMultipartBody(objectObjectPair.second),
                        createRequestBody(transactionDetailFromId.getUserId()),
                        createRequestBody(transactionDetailFromId.getType()),
                        createRequestBody("save"),
                        createRequestBody(transactionDetailFromId.getTemplateId() + ""),
                        createRequestBody(transactionDetailFromId.getTemplateData()),
                        createRequestBody(photoPrintUser.getProductId() + ""),
                        createRequestBody(photoPrintUser.getSizeId() + ""),
                        createRequestBody(transactionDetailFromId.getBookType() + ""),
                        createRequestBody(photoPrintUser.getCardName()),
                        createRequestBody(photoPrintUser.getNoOfPrints() + ""),
                        createRequestBody(photoPrintUser.getAlbumId() + "")
                ).retryWhen(observable -> observable
                        .flatMap(throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);
                        })));
            } else {
                // This endpoint also sends options and orientation, which the book type 12
                // endpoint does not take.
                return Observable.defer(() -> apiManager.saveCanvasPageData(CommonUtils.getHeader(),
                        createMultipartBody(objectObjectPair.second),
                        createRequestBody(transactionDetailFromId.getUserId()),
                        createRequestBody(transactionDetailFromId.getType()),
                        createRequestBody("save"),
                        createRequestBody(transactionDetailFromId.getTemplateId() + ""),
                        createRequestBody(transactionDetailFromId.getTemplateData()),
                        createRequestBody(photoPrintUser.getProductId() + ""),
                        createRequestBody(photoPrintUser.getSizeId() + ""),
                        createRequestBody(transactionDetailFromId.getBookType() + ""),
                        createRequestBody(photoPrintUser.getCardName()),
                        createRequestBody(photoPrintUser.getNoOfPrints() + ""),
                        createRequestBody(photoPrintUser.getOptions()),
                        createRequestBody(photoPrintUser.getOrientation()),
                        createRequestBody(photoPrintUser.getAlbumId() + ""))
                        .retryWhen(observable -> observable
                                .flatMap(throwable -> {
                                    if (new NetworkError(throwable).isAuthFailure()) {
                                        return getAccessToken();
                                    } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                        return getAccessToken();
                                    }
                                    return Observable.error(throwable);
                                })));
            }
        })
                .filter(response -> response != null)
                .flatMap(response -> {
                    // The preview file is removed as soon as any response arrives, whether the
                    // save succeeded or not. A failed delete is only logged.
                    try {
                        if (!TextUtils.isEmpty(filePath)) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SaveTemplateDetail saveTemplateDetail = response.body();
                    // On success, the server template id is stored with SUCCESS status. The photo
                    // print row gets the new id and order link, and the response data is posted on
                    // the EventBus.
                    if (saveTemplateDetail.getResponse().getStatus()) {
                        long templateId = Long.parseLong(saveTemplateDetail.getResponse().getData().getTemplateId());
                        localBooKEditingTransaction.updateCallStatusTemplateId(transactionDetailFromId.getUid(), transactionDetailFromId.getTemplateId(), BookEditingTransaction.SUCCESS,
                                templateId);
                        String serverDate = response.headers().get("Date");
                        if (TextUtils.isEmpty(serverDate)) {
                            CommonUtils.getCurrentDate();
                        } else {
                            String converted_gmt_time = CommonUtils.convertGMTToCurrentDateTime(serverDate);
                            CommonUtils.convertDateTimeToSpecificTime(converted_gmt_time);
                        }

                        picsyDataBase.userPhotoPrintDao().updateTemplateId(transactionDetailFromId.getTemplateId(), saveTemplateDetail.getResponse().getData().getTemplateId(),
                                saveTemplateDetail.getResponse().getData().getOrder_link());

                        EventBus.getDefault().post(saveTemplateDetail.getResponse().getData());
                        // Stored transactions are re-keyed only when the server returned a
                        // template id different from the local one.
                        if (transactionDetailFromId.getTemplateId() != templateId) {
                            localBooKEditingTransaction.updateTemplateIdNonBook(templateId, transactionDetailFromId.getTemplateId());
                        }
                    } else {
                        // The error event and debug record are written only when the server sent a
                        // message. The status still becomes SERVER_ERROR in either case, and the
                        // local template id is kept.
                        if (saveTemplateDetail.getResponse().getMessage() != null) {
                            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao()
                                    .getParticularUserItem(transactionDetailFromId.getTemplateId(), transactionDetailFromId.getBookType());
                            // Triplet order as used here: value0 is free images used, value1 is
                            // frames, value2 is images needed.
                            Triplet<Integer, Integer, Integer> integerIntegerIntegerTriplet = calculateImagesForLog((int) photoPrintUser.getNoOfPrints(), photoPrintUser.getSizeId());
                            int frames = integerIntegerIntegerTriplet.getValue1();
                            int images_needed = integerIntegerIntegerTriplet.getValue2();
                            int free_images_used = integerIntegerIntegerTriplet.getValue0();
                            trackEvents.eventErrorInSave(photoPrintUser.getTemplateId(), CommonUtils.getBookName(photoPrintUser.getPrdType()),
                                    "", false, photoPrintUser.getCardName(), null, 0, null,0,0, photoPrintUser.getTemplateId(),
                                    CommonUtils.getTimeInMilliSecondFromDateUTC(photoPrintUser.getCreatedOn()), photoPrintUser.getNoOfPrints(), free_images_used, images_needed,
                                    false, free_images_used, frames, CommonUtils.getChildId(), null,  free_images_used, free_images_used, transactionDetailFromId.getPageIndex(), 0, transactionDetailFromId.getTemplateData(),
                                    TextUtils.isEmpty(saveTemplateDetail.getResponse().getMessage()) ? "" : saveTemplateDetail.getResponse().getMessage(), "");
                            // Builds a local debug record that mirrors the request fields. Any
                            // failure here is swallowed, so the SERVER_ERROR status update below
                            // still runs.
                            try {
                                DebugDatum debugDatum = new DebugDatum();
                                debugDatum.setUser_id(CommonUtils.getCurrentUserId());
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("user_id", transactionDetailFromId.getUserId());
                                jsonObject.put("type", transactionDetailFromId.getType());
                                jsonObject.put("action", "save");
                                jsonObject.put("template_id", transactionDetailFromId.getTemplateId());
                                // templateData is nested as a JSON object rather than a string.
                                // Invalid JSON throws and is caught below.
                                jsonObject.put("templateData", new JSONObject(transactionDetailFromId.getTemplateData()));
                                jsonObject.put("pid", photoPrintUser.getProductId());
                                jsonObject.put("size_id", photoPrintUser.getSizeId());
                                jsonObject.put("ptype", transactionDetailFromId.getBookType());
                                jsonObject.put("design_name", photoPrintUser.getCardName());
                                // Re-parsed into a Gson tree so the Gson instance can serialise
                                // it.
                                JsonParser parser = new JsonParser();
                                JsonObject jsonObject1 = parser.parse(jsonObject.toString()).getAsJsonObject();
                                debugDatum.setJson_data(gson.toJson(jsonObject1));
                                debugDatum.setException_message(TextUtils.isEmpty(saveTemplateDetail.getResponse().getMessage()) ? "" : saveTemplateDetail.getResponse().getMessage());
                                debugDatum.setException_time(CommonUtils.getCurrentDate());
                                debugDatum.setPlatform("android");
                                debugDatum.setApp_version(CommonUtils.getCurrentAppVersion());
                                debugDatum.setStatus_code(response.code());
                                debugDatum.setApi_tag(response.raw().request().url().toString());
                                picsyDataBase.debugDatumDao().insert(debugDatum);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        localBooKEditingTransaction.updateCallStatusTemplateId(transactionDetailFromId.getUid(), transactionDetailFromId.getTemplateId(), BookEditingTransaction.SERVER_ERROR,
                                transactionDetailFromId.getTemplateId());
                    }
                    return Observable.just(saveTemplateDetail);
                })
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(template -> {

                }, throwable -> {
                    // Wrapped in its own try so a reporting failure cannot escape the error
                    // callback.
                    try {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("DmPhotoPrintGridImpl saveTemplateDetailRemote --- " +
                                (throwable.getMessage() != null ? throwable.getMessage() : " no message ")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Renders the element through CanvasBitmapAlterations and writes it as PNG under the app's
     * external files directory. The path is returned even when loading or writing failed, and the
     * file may then be empty.
     */
    private String generate3dView(PhotoPrintElement photoPrintElement) {
        File cropFile = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
        try {
            cropFile.createNewFile();
            Bitmap fullBitmap = GlideApp.with(PicsyApplication.getAppContext())
                    .asBitmap()
                    .load(photoPrintElement.getSrc())
                    .transform(new CanvasBitmapAlterations(PicsyApplication.getAppContext(), photoPrintElement,
                            "72",
                            "170", true, 0.0F,
                            false))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            return false;
                        }
                    })
                    .override(200, 200)
                    .into(500, 500)
                    .get();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            fullBitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(cropFile);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return cropFile.getAbsolutePath();
    }

    /**
     * Each text field is sent as its own multipart part with multipart/form-data as its type.
     */
    private RequestBody createRequestBody(String str) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), str);
    }

    private MultipartBody.Part createMultipartBody(String path) {
        File cropFile = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), cropFile);
        // The server reads the preview from the "preview_thumb" part. The file name is taken from
        // the local file.
        MultipartBody.Part body = MultipartBody.Part.createFormData("preview_thumb", cropFile.getName(), requestFile);
        return body;
    }

    private long fetchProductIdFromName(String product) {
        return picsyDataBase.productDataDao().getProductIdByName(product);
    }


    private long fetchProductIdFromType(int product) {
        return picsyDataBase.productDataDao().getProductIdByType(product);
    }

    @Override
    public Observable<List<Colour>> requestForColorList() {
        // The query runs when this method is called, on the caller's thread, not when the
        // Observable is subscribed.
        return Observable.just(picsyDataBase.colourDao().getAllCoulor());
    }

    @Override
    public Observable<List<ImageFilter>> requestForFilterList() {
        List<ImageFilter> imageFilterList = new ArrayList<ImageFilter>();
        // The list order matches the FilterMatrix.getMatrix index, from 0 to 4. The first entry
        // has an empty name and an empty array and stands for no filter.
        imageFilterList.add(new ImageFilter("", FilterMatrix.DN_NONE, FilterMatrix.getMatrix(0), new float[0]));
        imageFilterList.add(new ImageFilter("Black and White", FilterMatrix.DN_BLACK_WHITE, FilterMatrix.getMatrix(1), FilterMatrix.BlackAndWhiteMatrix));
        imageFilterList.add(new ImageFilter("Sepia", FilterMatrix.DN_SEPIA, FilterMatrix.getMatrix(2), FilterMatrix.SepiaMatrix));
        imageFilterList.add(new ImageFilter("Vintage", FilterMatrix.DN_VINTAGE, FilterMatrix.getMatrix(3), FilterMatrix.VintageMatrix));
        imageFilterList.add(new ImageFilter("Technicolor", FilterMatrix.DN_TECHNICOLOR, FilterMatrix.getMatrix(4), FilterMatrix.TechnicolorMatrix));

        return Observable.just(imageFilterList);
    }


    @Override
    public Observable<List<FrameDatum>> requestForFrameList() {
        return Observable.just(picsyDataBase.frameDao().getAllFrame());
    }

}
