/*
 * Backs the photo-print editing screen. It loads colour, filter and frame catalogues, writes
 * element edits through a DMPhotoPrintGridImpl, and refreshes image URLs through the image-picker
 * data manager. Each asynchronous method subscribes to a data-manager stream and posts the emitted
 * value into one of its LiveData fields with postValue, so results may be produced on background
 * threads. A chosen filter is turned into a JSON filters string on the element before updateJson
 * persists it, and apply-to-all replaces the whole element list. A failed Google image reload can
 * signal removal through removeImage.
 */
package com.lormevel.picsy.photoPrint.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lormevel.picsy.base.PBaseObserver;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePickerImp;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VmPhotoPrintEditingImpl extends VmPhotoPrintEditing {
    private MutableLiveData<List<Colour>> colorList = new MutableLiveData<>();
    private MutableLiveData<List<FrameDatum>> frameList = new MutableLiveData<>();
    private MutableLiveData<List<ImageFilter>> filterList = new MutableLiveData<>();
    /**
     * Shared by updateJson and updateJsonWithSizeAndWrap.
     */
    private MutableLiveData<Boolean> isJsonUpdated = new MutableLiveData<>();
    /**
     * Filled only by applyToAll, with the list the data manager returns.
     */
    private MutableLiveData<List<PhotoPrintElement>> photoPrintList = new MutableLiveData<>();
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
            .serializeSpecialFloatingPointValues().create();

    MutableLiveData<PhotoPrintElement> updatedPhotoPrintElement = new MutableLiveData<>();
    MutableLiveData<Boolean> applySuccessfully = new MutableLiveData<>();
    MutableLiveData<Pair<ProductData, ProductSize>> productDetail = new MutableLiveData<>();
    MutableLiveData<Triplet<String, String, String>> updateImageUrl = new MutableLiveData<>();
    /**
     * Set to true by reloadGoogleImage for recoverable auth or HTTP 400 failures; nothing in this
     * class sets it to false.
     */
    MutableLiveData<Boolean> removeImage = new MutableLiveData<>();
    DMPhotoPrintGrid dataManager;

    public VmPhotoPrintEditingImpl(){
        dataManager = new DMPhotoPrintGridImpl();
    }

    @Override
    public MutableLiveData<List<Colour>> getColorList() {
        return colorList;
    }

    @Override
    public MutableLiveData<List<ImageFilter>> getFilterList() {
        return filterList;
    }

    @Override
    public MutableLiveData<List<FrameDatum>> getFrameList() {
        return frameList;
    }

    @Override
    public MutableLiveData<Boolean> isJsonUpdated() {
        return isJsonUpdated;
    }

    @Override
    public MutableLiveData<List<PhotoPrintElement>> getphotoPrintList() {
        return photoPrintList;
    }

    @Override
    public void requestForColorList() {
        // Only observeOn is set, so the work starts on whatever thread the data manager's stream
        // uses. The second observeOn decides that onNext runs on the main thread.
        dataManager.requestForColorList()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<Colour>>(this) {

                    @Override
                    public void onNext(List<Colour> value) {
                        super.onNext(value);
                        colorList.postValue(value);
                    }
                });
    }

    @Override
    public void requestForFilterList() {
        // Uses the same threading as requestForColorList; the catalogue goes to filterList.
        dataManager.requestForFilterList()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<ImageFilter>>(this){

                    @Override
                    public void onNext(List<ImageFilter> value) {
                        super.onNext(value);
                        filterList.postValue(value);
                    }
                });
    }

    @Override
    public void requestForFrameList() {
        // Uses the same threading as requestForColorList; the catalogue goes to frameList.
        dataManager.requestForFrameList()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<FrameDatum>>(this){
                    @Override
                    public void onNext(List<FrameDatum> value) {
                        super.onNext(value);
                        frameList.postValue(value);
                    }
                });
    }

    @Override
    public void updateJson(PhotoPrintElement photoPrintElement, int editingTabPosition) {
        // Posts the data manager's Boolean to isJsonUpdated. updateJsonWithSizeAndWrap posts into
        // the same holder, and updateFilterWithJson ends by calling this method.
        dataManager.updateJson(photoPrintElement, editingTabPosition)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        super.onNext(value);
                        isJsonUpdated.postValue(value);
                    }
                });
    }

    @Override
    public void updateJsonWithSizeAndWrap(PhotoPrintElement photoPrintElement, int editingTabPosition, HashMap<String, String> sizeHashmap, HashMap<String, String> wrapHashmap) {
        // Works like updateJson, but also passes the size and wrap maps through to the data
        // manager.
        dataManager.updateJsonWithSizeAndWrap(photoPrintElement, editingTabPosition, sizeHashmap, wrapHashmap)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        super.onNext(value);
                        isJsonUpdated.postValue(value);
                    }
                });
    }

    @Override
    public void frameUpdated(FrameDatum frame, PhotoPrintElement photoPrintElement, long selectedProductId) {
        // Starts on the computation scheduler without observeOn, so onNext may run off the main
        // thread, which postValue allows. The element returned by the data manager goes to
        // updatedPhotoPrintElement.
        dataManager.frameUpdated(frame, photoPrintElement, selectedProductId)
                .subscribeOn(Schedulers.computation())
                .subscribe(new PBaseObserver<PhotoPrintElement>(this) {
                    @Override
                    public void onNext(PhotoPrintElement value) {
                        super.onNext(value);
                        updatedPhotoPrintElement.postValue(value);
                    }
                });
    }

    @Override
    public MutableLiveData<PhotoPrintElement> updatedPhotoPrintElement() {
        return updatedPhotoPrintElement;
    }

    @Override
    public MutableLiveData<Boolean> applySuccessfully() {
        return applySuccessfully;
    }

    @Override
    public void applyToAll(
            List<PhotoPrintElement> photoPrintElements,
            PhotoPrintElement selectedPhotoPrintElement,
            boolean applyFrame,
            boolean applyColor,
            boolean applyFilter,
            long selectedProductId) {

        dataManager.applyToAll(photoPrintElements, selectedPhotoPrintElement, applyFrame, applyColor, applyFilter, selectedProductId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PBaseObserver<List<PhotoPrintElement>>(this, true) {
                    @Override
                    public void onNext(List<PhotoPrintElement> value) {
                        // Both values are posted rather than set, so each reaches its observers in
                        // a later main-thread pass, with applySuccessfully first.
                        super.onNext(value);
                        applySuccessfully.postValue(true);
                        photoPrintList.postValue(value);
                    }
                });
    }

    @Override
    public MutableLiveData<Pair<ProductData, ProductSize>> productDetail() {
        return productDetail;
    }

    @Override
    public void getProductAndSizeInformation(
            int productTypeId,
            long selectedProductId) {

        // Runs on io with no observeOn; the product and size pair is posted to productDetail.
        dataManager.getProductAndSizeInformation(productTypeId, selectedProductId)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<ProductData, ProductSize>>(this) {
                    @Override
                    public void onNext(Pair<ProductData, ProductSize> value) {
                        super.onNext(value);
                        productDetail.postValue(value);
                    }
                });
    }

    @Override
    public void updateFilterWithJson(ImageFilter filter, PhotoPrintElement photoPrintElement) {
        // Choosing the none filter clears both filter fields to empty strings instead of building
        // a matrix.
        if (filter.getDisplayName().equals(FilterMatrix.DN_NONE)) {
            photoPrintElement.setFilters("");
            photoPrintElement.setFilterName("");
        } else {
            try {
                // Builds a one-item array shaped like
                // [{"type":"ColorMatrix","matrix":[...],"filterName":name}]. The matrix is
                // serialised with gson and reparsed by JSONArray so that it nests as an array, not
                // as a quoted string.
                JSONArray filtersArray = new JSONArray();
                JSONObject filterArray = new JSONObject();
                filterArray.put("type", "ColorMatrix");
                filterArray.put("matrix", new JSONArray(gson.toJson(filter.getMatrixValue())));
                filterArray.put("filterName", !filter.getName().equals("") ? filter.getName() : "");
                filtersArray.put(filterArray);
                // Reparses the org.json text into a Gson JsonArray and stores gson's serialisation
                // of it as the element's filters.
                JsonArray jsonArray = new JsonParser().parse(filtersArray.toString()).getAsJsonArray();
                photoPrintElement.setFilters(gson.toJson(jsonArray));
                photoPrintElement.setFilterName(!filter.getName().equals("") ? filter.getName() : "");

            } catch (JSONException e) {
                // If the matrix JSON cannot be parsed, the element keeps its previous filters and
                // name, yet the update below still runs.
                e.printStackTrace();
            }
        }
        // Persists through updateJson with tab position 3 whichever branch ran, and the outcome
        // arrives on isJsonUpdated.
        updateJson(photoPrintElement, 3);
    }

    @Override
    public boolean AnyChangesForapplytoall(PhotoPrintElement selectedPhotoPrintElement) {
        // The data manager answers this synchronously on the calling thread.
        return dataManager.AnyChangesForapplytoall(selectedPhotoPrintElement);

    }

    @Override
    public void reloadGoogleImage(String imagePath) {
        // Uses the image-picker singleton rather than this ViewModel's data manager, and runs on
        // io with no observeOn.
        DMImagePickerImp.getInstance()
                .updateGoogleImageUrl(imagePath)
                .subscribeOn(Schedulers.io())
                .subscribe(new PBaseObserver<Pair<String, String>>(this) {
                    @Override
                    public void onNext(Pair<String, String> value) {
                        super.onNext(value);
                        // The requested path comes first in the Triplet, followed by the pair's
                        // two strings, which ties the new values to the image they belong to.
                        updateImageUrl.postValue(Triplet.with(imagePath, value.first, value.second));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a user-recoverable auth error or an HTTP 400 response posts
                        // removeImage. Any other error is just printed after PBaseObserver's
                        // handling.
                        if (e instanceof UserRecoverableAuthException || (e instanceof HttpException && ((HttpException) e).code() == 400)) {
                            removeImage.postValue(true);
                        }
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public MutableLiveData<Triplet<String, String, String>> updateImageUrl() {
        return updateImageUrl;
    }

    @Override
    public MutableLiveData<Boolean> removeImage() {
        return removeImage;
    }
}
