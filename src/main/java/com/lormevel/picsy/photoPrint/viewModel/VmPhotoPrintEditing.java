/*
 * Declares the editing-screen ViewModel contract as pairs of trigger methods and LiveData holders:
 * a request or update call starts the work, and the result arrives through the matching getter.
 * Colour, filter and frame catalogues, JSON updates of an element, frame changes, apply-to-all,
 * product and size details, and image URL reloads each have their own holder.
 * AnyChangesForapplytoall is the only member that returns its answer directly.
 */
package com.lormevel.picsy.photoPrint.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseViewModel;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public abstract class VmPhotoPrintEditing extends PBaseViewModel {

    public abstract MutableLiveData<List<Colour>> getColorList();

    public abstract MutableLiveData<List<ImageFilter>> getFilterList();

    public abstract MutableLiveData<List<FrameDatum>> getFrameList();

    public abstract MutableLiveData<List<PhotoPrintElement>> getphotoPrintList();

    abstract public MutableLiveData<Pair<ProductData, ProductSize>> productDetail();

    public abstract void requestForColorList();

    public abstract void requestForFrameList();

    abstract public void requestForFilterList();

    /**
     * The implementation's updateFilterWithJson calls this with editingTabPosition 3 after it
     * rewrites the element's filters.
     */
    public abstract void updateJson(PhotoPrintElement photoPrintElement, int editingTabPosition);

    public abstract void updateJsonWithSizeAndWrap(PhotoPrintElement photoPrintElement, int editingTabPosition, HashMap<String, String> sizeHashmap, HashMap<String, String> wrapHashmap);

    /**
     * In the implementation, this reports the results of both updateJson and
     * updateJsonWithSizeAndWrap, so observers cannot tell the two apart.
     */
    public abstract MutableLiveData<Boolean> isJsonUpdated();

    abstract public void frameUpdated(FrameDatum frame, PhotoPrintElement photoPrintElement, long selectedProductId);

    public abstract MutableLiveData<PhotoPrintElement> updatedPhotoPrintElement();

    public abstract MutableLiveData<Boolean> applySuccessfully();

    /**
     * In the implementation, the three flags go to the data manager unchanged. The returned list
     * reaches getphotoPrintList, and applySuccessfully is posted just before it.
     */
    public abstract void applyToAll(
            List<PhotoPrintElement> photoPrintElements,
            PhotoPrintElement selectedPhotoPrintElement,
            boolean applyFrame,
            boolean applyColor,
            boolean applyFilter,
            long selectedProductId);

    public abstract void getProductAndSizeInformation(
            int productTypeId,
            long selectedProductId
    );

    public abstract void updateFilterWithJson(ImageFilter filter, PhotoPrintElement photoPrintElement);

    /**
     * Returns its answer synchronously, unlike the other operations, which report through
     * LiveData.
     */
    public abstract boolean AnyChangesForapplytoall(PhotoPrintElement selectedPhotoPrintElement);

    /**
     * The implementation answers through updateImageUrl on success, or through removeImage for
     * recoverable auth failures and HTTP 400.
     */
    public abstract void reloadGoogleImage(String imagePath);

    public abstract MutableLiveData<Triplet<String, String, String>> updateImageUrl();

    public abstract MutableLiveData<Boolean> removeImage();
}
