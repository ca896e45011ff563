/*
 * Wraps DMCollaboration for the gift screens. Each public action goes through run, which
 * subscribes on io, delivers on the main thread and writes each emitted value into a target
 * LiveData. The redirect actions post to their own LiveData inside a map step and pass a new,
 * unobserved LiveData as the target. The LiveData fields are final and created once, so observers
 * attached through the accessors keep receiving values across calls.
 */
package com.lormevel.picsy.collaborationGift.viewModel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseObserver;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.collaborationGift.dataManager.DMCollaboration;
import com.lormevel.picsy.collaborationGift.dataManager.DMCollaborationImpl;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.Data;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.RedeemVoucherCode;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each call runs its DMCollaboration step on io and posts the outcome to the LiveData the screens
 * observe. A connection failure is posted to isInternetError.
 */
public class VMCollaborationImpl extends BaseViewModel implements VMCollaboration {

    /**
     * Differs from partnerBookList by one letter: this one holds the redemption reply, the other
     * the locally stored book list.
     */
    private final MutableLiveData<Pair<RedeemVoucherCode, String>> partnersBookList = new MutableLiveData<>();
    private final MutableLiveData<Pair<ArrayList<CollaborationDatum>, Boolean>> partnerBookList = new MutableLiveData<>();
    private final MutableLiveData<List<CollaborationDatum>> bookDetails = new MutableLiveData<>();
    private final MutableLiveData<CollaborationDatum> redirectToCreate = new MutableLiveData<>();
    private final MutableLiveData<CollaborationDatum> redirectToPreview = new MutableLiveData<>();
    private final MutableLiveData<CollaborationDatum> redirectToEditing = new MutableLiveData<>();
    private final MutableLiveData<CollaborationDatum> redirectToOrder = new MutableLiveData<>();
    private final MutableLiveData<CollaborationDatum> redirectToFetchDataAndOrder = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showBookCreatedAlert = new MutableLiveData<>();
    private final MutableLiveData<String> invitationLink = new MutableLiveData<>();

    /**
     * Created here, so each view model instance has its own data manager.
     */
    private final DMCollaboration dmCollaboration = new DMCollaborationImpl();

    public VMCollaborationImpl(Application application) {
        super(application);
    }

    /**
     * Generic pipe from an Observable to a LiveData. setValue works in onNext because observeOn
     * delivers it on the main thread, and LiveData.setValue throws when called from any other
     * thread.
     */
    private <T> void run(Observable<T> source, MutableLiveData<T> target) {
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<T>(this) {
                    @Override
                    public void onNext(T value) {
                        super.onNext(value);
                        target.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only connection failures reach isInternetError; other errors get no
                        // handling here beyond BaseObserver's.
                        if (new NetworkError(e).isConnectionFailure()) {
                            isInternetError().postValue(true);
                        }
                    }
                });
    }

    /**
     * Redeems the code at the backend (its books are stored locally) and posts the answer with the
     * code to partnersBookList.
     */
    @Override
    public void validateVoucherCode(String voucherCode) {
        // Request body for the redemption, with keys voucher_code and userid; userid comes from
        // CommonUtils.getChildId().
        HashMap<String, String> map = new HashMap<>();
        map.put("voucher_code", voucherCode);
        map.put("userid", CommonUtils.getChildId());
        // The code is paired with the reply so observers know which code it answers. For example,
        // refreshData("A") posts (reply, "A").
        run(dmCollaboration.getpartnerBookList(map).map(response -> Pair.create(response, voucherCode)), partnersBookList);
    }

    /**
     * The code's books from the local store, paired with whether a book of this code was already
     * created (then no further book can be created from it).
     */
    @Override
    public void getBookList(Data partnerData, String voucherCode) {
        // zip waits for one item from each source and combines them pairwise, so if either source
        // completes without emitting, nothing is posted. The list is copied into an ArrayList to
        // match the LiveData's type.
        Observable<Pair<ArrayList<CollaborationDatum>, Boolean>> books = Observable.zip(
                dmCollaboration.getPartnerBookListLocal(voucherCode),
                dmCollaboration.checkAnyBookCreated(voucherCode),
                (List<CollaborationDatum> list, Boolean created) -> Pair.create(new ArrayList<>(list), created));
        run(books, partnerBookList);
    }

    @Override
    public void getAllBookDetail() {
        run(dmCollaboration.getAllBookDetail(), bookDetails);
    }

    /**
     * A book the user has not started yet (no user yearbook id) opens in preview; a started one in
     * editing.
     */
    @Override
    public void checkWhereToRedirect(CollaborationDatum collaborationDatum) {
        // map runs before observeOn, on the source's thread, so it uses postValue. The new
        // LiveData target only receives the datum, and nothing observes it.
        run(dmCollaboration.checkWhereToRedirect(collaborationDatum).map(datum -> {
            // An id of 0L goes to preview; any other id, such as 42, goes to editing.
            if (datum.getUserYearbookId() == 0L) {
                redirectToPreview.postValue(datum);
            } else {
                redirectToEditing.postValue(datum);
            }
            return datum;
        }), new MutableLiveData<>());
    }

    /**
     * A book whose pages are already filled goes to ordering; otherwise its data is fetched first.
     */
    @Override
    public void orderButtonClick(CollaborationDatum collaborationDatum) {
        // The data manager emits a pair (ready, book). A true flag posts the book to
        // redirectToOrder and false posts it to redirectToFetchDataAndOrder; either way only the
        // book goes on to the target.
        run(dmCollaboration.orderButtonClick(collaborationDatum).map(pair -> {
            // pair.first is unboxed, so a null flag throws inside map and ends in onError.
            if (pair.first) {
                redirectToOrder.postValue(pair.second);
            } else {
                redirectToFetchDataAndOrder.postValue(pair.second);
            }
            return pair.second;
        }), new MutableLiveData<>());
    }

    /**
     * One book per voucher code: if the code already made a book the user is told so, otherwise
     * the book is created.
     */
    @Override
    public void checkAnyBookCreated(CollaborationDatum collaborationDatum) {
        // The same created-check as in getBookList, but here it drives navigation: true shows the
        // alert and false opens creation with the tapped book.
        run(dmCollaboration.checkAnyBookCreated(collaborationDatum.getVoucherCode()).map(created -> {
            if (created) {
                showBookCreatedAlert.postValue(true);
            } else {
                redirectToCreate.postValue(collaborationDatum);
            }
            return created;
        }), new MutableLiveData<>());
    }

    @Override
    public void createYearBookAndInviteUser(long userYearBookId, String collaboratorEmail, String userId, int productId) {
        // The link string emitted by the data manager lands on invitationLink.
        run(dmCollaboration.createYearbookAndInviteUser(userYearBookId, collaboratorEmail, userId, productId), invitationLink);
    }

    /**
     * Accessors hand out the MutableLiveData itself, so any holder can also post to it.
     */
    @Override
    public MutableLiveData<Pair<RedeemVoucherCode, String>> partnersBookList() {
        return partnersBookList;
    }

    @Override
    public MutableLiveData<Pair<ArrayList<CollaborationDatum>, Boolean>> partnerBookList() {
        return partnerBookList;
    }

    @Override
    public MutableLiveData<List<CollaborationDatum>> bookDetails() {
        return bookDetails;
    }

    @Override
    public MutableLiveData<CollaborationDatum> redirectToCreate() {
        return redirectToCreate;
    }

    @Override
    public MutableLiveData<CollaborationDatum> redirectToPreview() {
        return redirectToPreview;
    }

    @Override
    public MutableLiveData<CollaborationDatum> redirectToEditing() {
        return redirectToEditing;
    }

    @Override
    public MutableLiveData<CollaborationDatum> redirectToOrder() {
        return redirectToOrder;
    }

    @Override
    public MutableLiveData<CollaborationDatum> redirectToFetchDataAndOrder() {
        return redirectToFetchDataAndOrder;
    }

    @Override
    public MutableLiveData<Boolean> showBookCreatedAlert() {
        return showBookCreatedAlert;
    }

    @Override
    public MutableLiveData<String> invitationLink() {
        return invitationLink;
    }
}
