/*
 * Room DAO over the MatchedPhoto, ApproveTable, PendingTable, PartnerBooks and DashBoardData
 * tables, giving bulk inserts that replace rows on key conflict, whole-table reads, favourite-flag
 * updates by id, and deletes of whole tables or of chosen rows. Every method returns plain values
 * rather than observables, so each runs synchronously on the calling thread, which Room by default
 * refuses on the main thread.
 */
package com.lormevel.picsy.dashBoardChild.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.DashBoardData;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface ChildDashBoardDao {
  /**
   * With REPLACE, an incoming row whose primary key already exists deletes the stored row and
   * inserts the new one, so repeated ids in one list leave the last one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insertMatchedPhoto(List<Datum> listMatchedPhoto);

  @Query("SELECT * FROM MatchedPhoto")
  public List<Datum> getMatchedPhotoList();


  /**
   * Only the row with the given id changes; an id with no match updates nothing and raises no
   * error.
   */
  @Query("Update MatchedPhoto set isFavorite =:fav where id =:id")
  public void markMatchedPhotoAsFavourite(String id, int fav);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insertApprovePhotes(List<ApprovedPhotoDatum> approvedPhotoDatumList);

  @Query("SELECT * FROM ApproveTable")
  public List<ApprovedPhotoDatum> getApprovePhotoList();

  /**
   * Returns only photos whose albumId equals the argument; an unknown album gives an empty list.
   */
  @Query("SELECT * FROM ApproveTable where albumId =:albumId")
  public List<ApprovedPhotoDatum> getAlbumPhotoList(long albumId);

  @Query("Update ApproveTable set isFavorite =:favourites where id =:id")
  public void markApprovePhotoAsFavourite(String id, int favourites);


  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insertPendingPhoto(List<PendingPhotoDatum> pendingPhotoDatum);

  @Query("SELECT * FROM PendingTable")
  public List<PendingPhotoDatum> getPendingPhotoList();


  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insertPartnerBook(List<CollaborationDatum> partnerCodes);

  @Query("SELECT * FROM PartnerBooks")
  public List<CollaborationDatum> getPartnerBookList();


  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insertDashBoardData(DashBoardData dashBoardData);

  /**
   * Room returns null when no row has this userId.
   */
  @Query("SELECT * FROM DashBoardData WHERE userId =:userId")
  public DashBoardData getUserProfileInfo(String userId);

  /**
   * Rows are matched by comparing the userId column with the subId argument.
   */
  @Query("UPDATE DashBoardData set userPhotoId =:userPhotoId  WHERE userId =:subId")
  public void updateUserPhotoId(ArrayList<String> userPhotoId , long subId);

  /**
   * Removes every matched photo row; the other tables are untouched.
   */
  @Query("DELETE from MatchedPhoto")
  public void deleteMatchedPhoto();

  @Query("DELETE from ApproveTable")
  public void deleteApprovePhoto();

  @Query("DELETE from PendingTable")
  public void deletePendingPhoto();

  @Query("DELETE from PartnerBooks")
  public void deleteCollaborationData();

  /**
   * Room expands the array into one bound value per element, so an empty array matches and deletes
   * nothing.
   */
  @Query("DELETE from ApproveTable where id IN (:selectedPhotos)")
  public void deleteSelectedApprovedPhotos(String[] selectedPhotos);

  /**
   * Deletes every approved photo whose albumId equals the argument.
   */
  @Query("DELETE from ApproveTable where albumId = :albumId")
  public void deleteAlbumSpecificPhotos(long albumId);

}
