/*
 * Declares what a canvas screen can ask for: sizes, layout pages, filters, wrap styles,
 * orientations and previews, plus creating a canvas. Most features come in pairs. A void request
 * method starts the loading, and a getter returns the MutableLiveData where the result later
 * appears. A caller therefore observes the getter and then makes the request. VMCanvasImpl fills
 * this contract by running each request through a data manager.
 */
package com.lormevel.picsy.canvas.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseViewModel;
import com.lormevel.picsy.canvas.pojo.CanvasPreview;
import com.lormevel.picsy.canvas.pojo.FilterCanvas;
import com.lormevel.picsy.canvas.pojo.FilterTypeOptionCanvas;
import com.lormevel.picsy.canvas.pojo.PhotoCanvas;
import com.lormevel.picsy.photoPrint.pojo.CanvasOrientation;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public abstract class VMCanvas extends PBaseViewModel {
    public abstract MutableLiveData<PhotoPrintMaster> getCanvasDetail();

    public abstract MutableLiveData<List<PhotoPrintElement>> getCanvasPageDetail();

    public abstract MutableLiveData<List<ProductSize>> getCanvasSize();

    public abstract void fetchProductSizeFormDb(long productId);

    public abstract void getCanvasDetailFromDB(long sizeId);

    /**
     * Shares its name with the getter above it. This form takes layout JSON and a fit type and
     * starts building the page list, which then reaches observers of the no-argument
     * getCanvasPageDetail().
     */
    public abstract void getCanvasPageDetail(String json,int fitType);

    public abstract void getPhotoCanvasList();

    public abstract MutableLiveData< List<PhotoCanvas>> livePhotoCanvasList();

    public abstract void getPhotoCanvasFilterList(String sizeId,String categoryId);

    public abstract MutableLiveData<List<PhotoCanvas>> photoCanvasFilterList();

    public abstract void getCanvasFilterData();

    public abstract MutableLiveData<List<FilterCanvas>> liveCanvasFilterData();
    /**
     * Reads the filter list already held by liveCanvasFilterData, so getCanvasFilterData or
     * getPreviousFilterData must have delivered first. The position must be a valid index in that
     * list. The chosen filter's options go to liveFilterOptionsList.
     */
    public abstract void FilterOptionsList(int lastFilterSelectedPosition);

    public abstract MutableLiveData<List<FilterTypeOptionCanvas>> liveFilterOptionsList();
    public abstract MutableLiveData<Integer> liveCurrentPositionType();
    public abstract MutableLiveData<List<String>> liveAppliedFilterData();

    public abstract void getAppliedFilterData();
    /**
     * Takes applied filter strings, the same shape that liveAppliedFilterData carries, and its
     * result replaces the filter list behind liveCanvasFilterData.
     */
    public abstract void getPreviousFilterData(List<String> appliedFilterArray);

    public abstract void updateWrapStyle(long printId, Attribute selectedAttribute,int bookType);
    public abstract void getWrapOptionData(int productType,long printId);
    public abstract MutableLiveData<List<Attribute>> wrapOptionList();
    public abstract void fetchPhotoPrintElementFromJson(int index,long itemId);
    public abstract void checkAllImagesAreFilled(int printId);
    public abstract MutableLiveData<Pair<String,Boolean>> allImagesAreFill();

    public abstract void canvasOrientation(List<ProductSize> productSizes,long itemId);
    public abstract MutableLiveData<List<CanvasOrientation>> canvasOrientationList();
    public abstract void logPreviewEvent(int productType,long printId);
    public abstract MutableLiveData<PhotoPrintUser> getCreatedPhotoPrint();
    public abstract void createCanvas(String photoPrintName, ProductSize productSize, HashMap<String, String> append, HashMap<String, String> attributes);

    /**
     * Carries the three values from one fetchPhotoPrintElementFromJson call: a preview list, a
     * single page element and a page element list.
     */
    public abstract MutableLiveData<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>> getElement();

    public abstract MutableLiveData<Pair<HashMap<String,String>,List<Options>>> productOptions();
    public abstract void fetchProductOption(long productOptionId, long productId , HashMap<String, String> append, long categoryId);

    /**
     * The preview it builds is reported as a path string through previewPath.
     */
    public abstract void generatePreview(PhotoPrintElement firstPage, PhotoPrintElement coverPage, PhotoPrintElement lastPageDetail, List<PhotoPrintElement> pageList);

    public abstract MutableLiveData<String> previewPath();
}
