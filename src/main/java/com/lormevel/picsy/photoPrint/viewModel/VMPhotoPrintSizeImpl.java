/*
 * Loads the sizes for a product from the data manager and rebuilds a size list when one size is
 * chosen, publishing each result through its own LiveData. fetchProductSizeFormDb fills
 * photoPrintSize. updateSizeSelection clears every selected flag, marks the sizes whose id matches
 * the choice, and posts cloned items into selectedProductSizeList. The two holders are
 * independent: the list to update is passed in, not read from photoPrintSize.
 */
package com.lormevel.picsy.photoPrint.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.PBaseObserver;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrint;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintImpl;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VMPhotoPrintSizeImpl extends VMPhotoPrintSize {

    private MutableLiveData<List<ProductSize>> photoPrintSize = new MutableLiveData<>();
    private MutableLiveData<List<ProductSize>> selectedProductSizeList = new MutableLiveData<>();
    private DMPhotoPrint dataManager;

    public VMPhotoPrintSizeImpl() {
       dataManager = new DMPhotoPrintImpl();
    }

    @Override
    public MutableLiveData<List<ProductSize>> getProductSize() {
        return photoPrintSize;
    }

    /**
     * Queries the sizes for productId on io and posts them to photoPrintSize from the main thread.
     */
    @Override
    public void fetchProductSizeFormDb(int productId, ProductSize selectedProductSize) {
        dataManager.fetchProductSize(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PBaseObserver<List<ProductSize>>(this) {
            @Override
            public void onNext(List<ProductSize> value) {
                super.onNext(value);
                photoPrintSize.postValue(value);
            }
        });
    }

    @Override
    public MutableLiveData<List<ProductSize>> getSelectedProductSizeList() {
        return selectedProductSizeList;
    }

    @Override
    public void updateSizeSelection(final List<ProductSize> productsizes, final ProductSize selectedProductSize) {
        // Every map call appends to this same list and returns it, so each onNext posts one object
        // that has grown by one item. For example, with sizes 10, 20 and 30 and size 20 chosen, it
        // ends as three clones in which only 20 is selected.
        final List<ProductSize> nProductsizes = new ArrayList<>();
        // Items are emitted on io, but observeOn comes before map, so the selection changes run on
        // the main thread.
        Observable.fromIterable(productsizes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(productSize -> {
                    // This changes the caller's items in place before cloning them, so the input
                    // list also ends up with only the matching ids selected.
                    if (productSize.isSelected()) {
                        productSize.setSelected(false);
                    }
                    // The ids are compared with ==, and every item whose id matches is marked, not
                    // just the first.
                    if (productSize.getSize_id() == selectedProductSize.getSize_id()) {
                        productSize.setSelected(true);
                    }
                    // The posted list holds clones rather than the caller's own objects.
                    nProductsizes.add((ProductSize) productSize.clone());
                    return nProductsizes;
                }).subscribe(new PBaseObserver<List<ProductSize>>(this) {
            @Override
            public void onNext(List<ProductSize> value) {
                super.onNext(value);
                selectedProductSizeList.postValue(value);
            }
        });


    }
}
