/*
 * Sets out the view model for a grid of photo print elements tied to a template id, adding no
 * fields to PBaseViewModel. Most request methods take that template id and return void. Their
 * outcomes, such as the element lists, first-time flags, price figures, upload checks and list
 * positions, are published on MutableLiveData getters, so a caller issues a request and then
 * observes the matching getter. Implementations must supply every abstract member, including both
 * product size lookups.
 */
package com.lormevel.picsy.photoPrint.viewModel;

import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseViewModel;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.ProductPersonalizeResponse;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Quartet;
import org.javatuples.Triplet;

public abstract class VMPhotoPrintGrid extends PBaseViewModel {

    /**
     * This returns void, so the first-time answer cannot be read from the call; isFirstTime is the
     * Boolean observer for it, and updateGridScreenFirstTime takes the same template id.
     */
    public abstract void checkGridScreenFirstTime(long templateId);

    public abstract MutableLiveData<Boolean> isFirstTime();   // Interface Observer

    public abstract void updateGridScreenFirstTime(long templateId);

    public abstract MutableLiveData<Integer> photoPrintDeleted();   // Interface Observer

    public abstract MutableLiveData<List<PhotoPrintElement>> getPhotoPrintElementList(); // Interface Observer

    public abstract MutableLiveData<List<PhotoPrintElement>> getDisplayData(); //Interface Observer

    public abstract void changeImageData(Bundle data, PhotoPrintElement printElement, int productId, boolean wantTriggerEvent);

    public abstract void deleteImage(int imagePosition, String pageKey, long templateId);

    public abstract void changeRotation(PhotoPrintElement element, long templateId);

    public abstract void rotatePhotoPrint(PhotoPrintElement element);

    public abstract void logPhotoPrintEditingEvent(long templateId);

    public abstract void getPhotoPrintTemplateDetailFromDB(long templateId);

    /**
     * This is separate from fetchProductSizeFormDb below, which takes a String product name and
     * no product type. Each subclass must implement both.
     */
    public abstract void fetchProductSizeFromDb(int productType, List<PhotoPrintElement> photoPrintElementList, long templateId);

    public abstract MutableLiveData<ProductPersonalizeResponse> getPhotoPrintTemplateDetail(); // Interface Observer

    public abstract void calculatePrice(long templateId);

    /**
     * All four slots share the Integer type, so the compiler cannot catch values read in the wrong
     * order. Implementations and observers must agree on the position of each value.
     */
    public abstract MutableLiveData<Quartet<Integer, Integer, Integer, Integer>> productPriceAndSize(); // Interface Observer

    public abstract MutableLiveData<List<ProductSize>> getSelectedProductSizeList(); // Interface Observer

    public abstract MutableLiveData<Boolean> refreshList(); // Interface Observer

    public abstract MutableLiveData<Boolean> dataIsAvailable(); // Interface Observer

    public abstract MutableLiveData<PhotoPrintElement> updatePhotoPrintElement(); // Interface Observer

    public abstract MutableLiveData<PhotoPrintElement> updatePhotoPrintElementData();

    /**
     * The caller passes both the per-page count and the total count, along with a direction flag,
     * rather than leaving the total to be derived here.
     */
    public abstract void updateNoOfPrints(long templateId, String pageKey, int noOfPrints, int totalNoOfPrints, boolean increaseOrDecrease);

    public abstract void setSize(long id);  // Call when user selects any size

    public abstract MutableLiveData<PhotoPrintUser> getProductDetail(); // Interface Observer

    public abstract void orderButtonClick(long templateId, int productType);

    /**
     * wrapOption and selectedOption are both HashMap<String, String>, so swapping them still
     * compiles, and argument order must be kept by hand.
     */
    public abstract void updateSizeAndWrapSelection(
            List<ProductSize> productSizeList, ProductSize productSize, int typeId,
            List<PhotoPrintElement> photoPrintElements, long templateId,
            HashMap<String, String> wrapOption, HashMap<String, String> selectedOption);

    /**
     * The size is a long id here but a ProductSize in updateSizeAndWrapSelection.
     */
    public abstract void updateSizeSelection(
            List<ProductSize> productSizeList, long sizeId, int typeId, List<PhotoPrintElement> photoPrintElements, long templateId);

    public abstract void checkAnyEmptyImageAvailable(long templateId, int productTypeId);

    public abstract MutableLiveData<Boolean> isAnyEmptyImageAvailable(); // Interface Observer

    /**
     * A Boolean and a String travel together in one Pair, so an observer gets both in a single
     * emission.
     */
    public abstract MutableLiveData<Pair<Boolean, String>> redirectToOrder();

    public abstract void loadNewGoogleImage(int position, PhotoPrintElement photoPrintElement);

    public abstract MutableLiveData<Integer> framePosition(); // Interface Observer

    /**
     * This returns void, so the index cannot be read here. framePosition above is the matching
     * Integer observer, and the same split holds for the filter and colour lookups below.
     */
    public abstract void getFramePosition(List<FrameDatum> frameDatumList, int frameId);

    /**
     * The element and Integer slots match the two arguments of checkImageUploadInServer, so an
     * observer can tie the Boolean result to the element and position that were checked.
     */
    public abstract MutableLiveData<Triplet<Boolean, PhotoPrintElement, Integer>> isImageUploadedOnServer(); // Interface Observer

    public abstract void checkImageUploadInServer(PhotoPrintElement element, int position);

    public abstract MutableLiveData<Integer> filterPosition(); // Interface Observer

    public abstract void getFilterPosition(List<ImageFilter> imageFilterList, String filterName);

    public abstract MutableLiveData<Integer> colorPosition(); // Interface Observer

    public abstract void getColorPosition(List<Colour> colourList, String colorName);

    public abstract void checkImageQualityIsProper(long templateId);

    /**
     * Both slots are Boolean, so their order is the only thing that tells them apart.
     */
    public abstract MutableLiveData<Pair<Boolean, Boolean>> qualityCheckVersionDialog(); // Interface Observer

    public abstract void checkPhotoPrintAvailable(long templateId);

    public abstract MutableLiveData<ProductSize> getSelectedItem(); // Interface Observer

    public abstract MutableLiveData<List<PhotoPrintElement>> updatedLisAfterSizeChange(); // Interface Observer

    public abstract void fetchProductSizeFormDb(String productName, List<PhotoPrintElement> photoPrintElementList, long templateId);

    public abstract void updateWrapStyle(PhotoPrintElement photoPrintElement, HashMap<String, String> wrap);

    public abstract void photoPrintsForPreview(long templateId, String orderId, int productType);
}
