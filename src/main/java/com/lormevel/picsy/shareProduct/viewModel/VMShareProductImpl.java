/*
 * Implements the share-screen view model by handing each request to DMShareProduct, running it on
 * the RxJava io scheduler and posting the emitted value into a LiveData field that the UI
 * observes. Errors are printed, and only fetchShareBookData and checkIsPhotographer also report
 * connection failures through internetError. hideStopSharingButton is fed by both
 * checkBookIsShared and stopSharing, so whichever result arrives last decides its value. The
 * getters return the live field instances themselves.
 */
package com.lormevel.picsy.shareProduct.viewModel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.shareProduct.dataManger.DMShareProduct;
import com.lormevel.picsy.shareProduct.dataManger.DMShareProductImpl;
import com.lormevel.picsy.shareProduct.pojo.BookPreviewJson;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.javatuples.Triplet;

public class VMShareProductImpl extends BaseViewModel implements VMShareProduct {

    /**
     * Holds the user data, page list and product size for the book, and stays null until loadImage
     * first succeeds.
     */
    MutableLiveData<Triplet<UserData,List<UserPages> , ProductSize>> imageDetails =new MutableLiveData<>();
    MutableLiveData<Boolean> hideStopSharingButton =new MutableLiveData<>();
    MutableLiveData<Boolean> stopSharing =new MutableLiveData<>();
    MutableLiveData<Pair<Boolean,Boolean>> startSharing =new MutableLiveData<>();
    MutableLiveData<Triplet<Boolean,BookPreviewJson,Boolean>> sharedBookDetail =new MutableLiveData<>();
    MutableLiveData<Boolean> isPhotographer =new MutableLiveData<>();
    private MutableLiveData<String> internetError = new MutableLiveData<>();
    /**
     * Data manager created here directly, and every request in this class goes through this one
     * instance.
     */
    DMShareProduct dmShareProduct =new DMShareProductImpl();

    public VMShareProductImpl(Application application) {
        super(application);
    }

    @Override
    public void loadImage(long bookID) {
        // A failure is only printed, so imageDetails keeps its previous value and observers are
        // not notified.
        dmShareProduct.loadImage(bookID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> imageDetails.postValue(i), Throwable::printStackTrace);
    }

    @Override
    public MutableLiveData<Triplet<UserData, List<UserPages>, ProductSize>> getImageDetails() {
        return imageDetails;
    }

    @Override
    public void shareProduct(long bookID, int photographerId, String firstName, int userType) {
        dmShareProduct.shareProduct(bookID, photographerId, firstName,userType )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> startSharing.postValue(i),Throwable::printStackTrace);
    }

    @Override
    public void stopSharing(long bookID) {
        // There is no observeOn here, so the subscriber runs on an io thread, and postValue is
        // used because, unlike setValue, it may be called off the main thread.
        dmShareProduct.stopSharing(bookID).subscribeOn(Schedulers.io())
                .subscribe(i->{
                    // The same Boolean is posted to both fields, so observers of either one see
                    // the outcome.
                    hideStopSharingButton.postValue(i);
                    stopSharing.postValue(i);
                },Throwable::printStackTrace);
    }

    @Override
    public void checkBookIsShared(long oldBookID) {
       dmShareProduct.checkBookIsShared(oldBookID).subscribeOn(Schedulers.io())
               .subscribe(aBoolean -> {
                   // Writes to the same field as stopSharing, so if both requests are in flight
                   // the later emission overwrites the earlier one.
                   hideStopSharingButton.postValue(aBoolean);
               },Throwable::printStackTrace);
    }

    @Override
    public MutableLiveData<Boolean> hideStopSharingbutton() {
        return hideStopSharingButton;
    }

    @Override
    public MutableLiveData<Boolean> stopSharing() {
        return stopSharing;
    }

    @Override
    public void fetchShareBookData(long bookId) {
      dmShareProduct.fetchShareBookData(bookId).subscribeOn(Schedulers.io())
              .subscribe(i ->sharedBookDetail.postValue(i),
                      throwable -> {
                        // Only connection failures reach internetError, while other errors are
                        // just printed and leave sharedBookDetail unchanged.
                        if (new NetworkError(throwable).isConnectionFailure()) {
                          internetError.postValue("GET_TEMPLATE_DETAIL");
                        }
                        throwable.printStackTrace();
                      });
    }

    @Override
    public MutableLiveData<String> onNetError() {
        return internetError;
    }

    @Override
    public void checkIsPhotographer() {
        dmShareProduct.checkIsPhotographer().subscribeOn(Schedulers.io())
                .subscribe(i ->isPhotographer.postValue(i),
                        throwable -> {
                            // Posts the same tag as fetchShareBookData, so the string alone does
                            // not tell which request failed.
                            if (new NetworkError(throwable).isConnectionFailure()) {
                                internetError.postValue("GET_TEMPLATE_DETAIL");
                            }
                            throwable.printStackTrace();
                        });
    }

    @Override
    public MutableLiveData<Boolean> isPhotographer() {
        return isPhotographer;
    }

    @Override
    public MutableLiveData<Pair<Boolean, Boolean>> startSharing() {
        return startSharing;
    }

    @Override
    public MutableLiveData<Triplet<Boolean, BookPreviewJson, Boolean>> sharedBookDetail() {
        return sharedBookDetail;
    }
}
