/*
 * Declares the ViewModel contract for choosing a print size. It offers one LiveData with the sizes
 * loaded for a product and one with an updated copy of a size list after updateSizeSelection
 * applies a choice.
 */
package com.lormevel.picsy.photoPrint.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseViewModel;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import java.util.List;

public abstract class VMPhotoPrintSize extends PBaseViewModel {

    public abstract MutableLiveData<List<ProductSize>> getProductSize();

    public abstract void fetchProductSizeFormDb(int productId, ProductSize productSize);

    public abstract MutableLiveData<List<ProductSize>> getSelectedProductSizeList();

    public abstract void updateSizeSelection(List<ProductSize> productsizes, ProductSize selectedProductSize);



}
