/*
 * Contract between the collaboration-gift screens and their view model. Each void method starts
 * work whose outcome appears later on one of the LiveData accessors, which the screens observe.
 */
package com.lormevel.picsy.collaborationGift.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.Data;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.RedeemVoucherCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift and collaboration books: the partner's book list, and where a tap on a book leads (create,
 * preview, edit, order).
 */
public interface VMCollaboration extends BaseVM {

    /**
     * Redemption reply paired with the code that was sent. validateVoucherCode fills it.
     */
    MutableLiveData<Pair<RedeemVoucherCode, String>> partnersBookList();

    /**
     * Book list paired with whether a book was already created from the code. getBookList fills
     * it.
     */
    MutableLiveData<Pair<ArrayList<CollaborationDatum>, Boolean>> partnerBookList();

    MutableLiveData<List<CollaborationDatum>> bookDetails();

    /**
     * The redirect streams carry the tapped book. checkAnyBookCreated feeds this one,
     * checkWhereToRedirect feeds preview or editing, and orderButtonClick feeds order or
     * fetch-and-order.
     */
    MutableLiveData<CollaborationDatum> redirectToCreate();

    MutableLiveData<CollaborationDatum> redirectToPreview();

    MutableLiveData<CollaborationDatum> redirectToEditing();

    MutableLiveData<CollaborationDatum> redirectToOrder();

    MutableLiveData<CollaborationDatum> redirectToFetchDataAndOrder();

    MutableLiveData<Boolean> showBookCreatedAlert();

    MutableLiveData<String> invitationLink();

    void validateVoucherCode(String voucherCode);

    void getBookList(Data partnerData, String voucherCode);

    void getAllBookDetail();

    void checkWhereToRedirect(CollaborationDatum collaborationDatum);

    void orderButtonClick(CollaborationDatum collaborationDatum);

    void checkAnyBookCreated(CollaborationDatum collaborationDatum);

    /**
     * The resulting link is posted to invitationLink.
     */
    void createYearBookAndInviteUser(long userYearBookId, String collaboratorEmail, String userId, int productId);
}
