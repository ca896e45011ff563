/*
 * Contract for the share screen's view model, where each void method starts a request about a book
 * or the current user and its result comes back through the matching LiveData getter rather than a
 * return value.
 */
package com.lormevel.picsy.shareProduct.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.shareProduct.pojo.BookPreviewJson;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import java.util.List;

import org.javatuples.Triplet;

public interface VMShareProduct extends BaseVM {

    void loadImage(long bookID);

    MutableLiveData<Triplet<UserData, List<UserPages>, ProductSize>> getImageDetails();

    void shareProduct(long bookID, int photographerId, String firstName, int userType);

    void stopSharing(long bookID);

    void checkBookIsShared(long bookID);

    MutableLiveData<Boolean> hideStopSharingbutton();

    MutableLiveData<Boolean> stopSharing();

    void fetchShareBookData(long bookId);

    /**
     * Shared error channel: in VMShareProductImpl both fetchShareBookData and checkIsPhotographer
     * post to it, and only on connection failures.
     */
    MutableLiveData<String> onNetError();

    void checkIsPhotographer();

    MutableLiveData<Boolean> isPhotographer();

    MutableLiveData<Pair<Boolean,Boolean>> startSharing();

    MutableLiveData<Triplet<Boolean, BookPreviewJson, Boolean>> sharedBookDetail();

}
