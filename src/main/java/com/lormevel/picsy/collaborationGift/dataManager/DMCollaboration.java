/*
 * Contract for the collaboration data layer: voucher-code checks, partner book lookups, yearbook
 * creation with invites, and order handling. Every method except the two removal methods returns
 * an RxJava Observable, so callers choose the threads and subscribe to get results. The removals
 * run as plain synchronous calls.
 */
package com.lormevel.picsy.collaborationGift.dataManager;

import androidx.core.util.Pair;

import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.RedeemVoucherCode;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public interface DMCollaboration {
  
  Observable<Boolean> checkAnyBookCreated(String voucherCode);

  Observable<CollaborationDatum> checkWhereToRedirect(CollaborationDatum collaborationDatum);

  Observable<String> createYearbookAndInviteUser(long collaborationDataId,String name,String email, int counter);

  Observable<Boolean>  setVoucherCodeAndRedirectUser(String voucherCode);

  Observable<List<CollaborationDatum>> getAllBookDetail();

  /**
   * Emits two strings and a list of strings bundled in one javatuples Triplet.
   */
  Observable<Triplet<String, String, List<String>>> getCollaborationList();

  Observable<List<CollaborationDatum>> getPartnerBookListLocal(String voucherCode);

  /**
   * Emits a flag paired with a CollaborationDatum in one androidx Pair.
   */
  Observable<Pair<Boolean, CollaborationDatum>> orderButtonClick(CollaborationDatum partnerBookList);

  Observable<RedeemVoucherCode> getpartnerBookList(HashMap<String, String> mapData);

  Observable<String> isVouchedCodeAvailable();

  void removeMasterBookOfCode(String voucherCode);

  void removeCodeFromUser(String voucherCode);
}
