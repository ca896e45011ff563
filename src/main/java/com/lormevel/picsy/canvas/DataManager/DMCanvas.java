/*
 * Declares the data operations behind the canvas screens. These cover loading canvas lists and
 * filters, page and template details, product sizes, options, orientations and wrap attributes,
 * creating a canvas project, generating previews and updating wrap styles. All methods except
 * onClear and logPreviewEvent return an RxJava Observable, so results arrive when a caller
 * subscribes rather than as direct return values. The signatures fix only the shape of each
 * result; how it is computed lives in the implementing class.
 */
package com.lormevel.picsy.canvas.DataManager;

import android.util.Pair;

import com.lormevel.picsy.canvas.pojo.CanvasPreview;
import com.lormevel.picsy.canvas.pojo.FilterCanvas;
import com.lormevel.picsy.canvas.pojo.PhotoCanvas;
import com.lormevel.picsy.photoPrint.pojo.CanvasOrientation;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public interface DMCanvas {

    Observable<List<FilterCanvas>> getCanvasFilterData();

    Observable<List<PhotoCanvas>> getPhotoCanvasList();

    Observable<List<PhotoCanvas>> getPhotoCanvasFilterList(String framesFilter, String sizeFilter);

    Observable<List<PhotoPrintElement>> getPhotoCanvasPageDetail(String json, int fitType);

    Observable<PhotoPrintMaster> getPhotoWallDetailFromDB(long sizeId);

    Observable<List<FilterCanvas>> getPreviousFilterData(List<String> appliedFilterList);

    Observable<List<String>> getAppliedFilterData(List<FilterCanvas> filterCanvasList);

    /**
     * Emits three values together, in this order: the preview list, one separate element, then a
     * further element list.
     */
    Observable<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>> fetchPhotoPrintElementFromJson(int type, long templateId);

    void onClear();

    Observable<List<ProductSize>> fetchProductSize(long productId);

    Observable<PhotoPrintUser> createCanvas(String projectName, ProductSize productSize, HashMap<String, String> options, HashMap<String, String> attributes);

    Observable<String> generatePreview(PhotoPrintElement photoPrintElement, PhotoPrintElement frameElement, PhotoPrintElement canvasSize, List<PhotoPrintElement> photoList);

    /**
     * Emits a pair with the string-to-string map first and the option list second.
     */
    Observable<Pair<HashMap<String, String>, List<Options>>> fetchProductOption(long itemId, long productId, HashMap<String, String> selectedProductOption, long selectedProductSizeId);

    Observable<List<CanvasOrientation>> canvasOrientation(List<ProductSize> productSizeList, long itemId);

    Observable<List<Attribute>> getWrapOptionData(int productType, long printId);

    void logPreviewEvent(int productType, long printId);

    Observable<Boolean> updateWrapStyle(long printId, Attribute selectedAttribute, int bookType);

    /**
     * Emits a pair of a string and a flag; unlike the other id parameters here, this id is an int
     * rather than a long.
     */
    Observable<Pair<String, Boolean>> checkAllImagesAreFilled(int printId);
}
