/*
 * Declares the operations an image-picker data manager offers its callers. Most methods return
 * RxJava streams (Observable, one Maybe, one ObservableSource) that emit Bucket or BucketImage
 * lists or positional tuples built from androidx Pair and javatuples Triplet and Quintet. A few
 * void setters feed state in, and a handful of getters answer synchronously. Six members hand out
 * shared PublishSubject or PublishRelay instances, so their events reach every subscriber, but
 * only those emitted after it subscribed.
 */
package com.lormevel.picsy.imagePickerModule.dataManager;

import android.accounts.Account;
import android.net.Uri;

import androidx.core.util.Pair;
import androidx.paging.PagedList;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.jakewharton.rxrelay2.PublishRelay;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAccessToken.GoogleAccessToken;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ElementForImageSelection;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.javatuples.Quintet;
import org.javatuples.Triplet;
import org.json.JSONObject;

public interface DMImagePicker {

    /**
     * A PublishSubject, unlike the relays below, stops for good once it receives onError or
     * onComplete, and later emissions are then dropped.
     */
    PublishSubject<List<Element>> subscribeAfterSettingFaceRectSubject();

    /**
     * Each emission packs three Integers, a Boolean and the BucketImage in Quintet positions 0 to
     * 4, so read them by position.
     */
    PublishRelay<Quintet<Integer, Integer, Integer, Boolean, BucketImage>> subscribeBottomItemSelectedSubject();

    /**
     * Uses exactly the same Quintet layout as the relay above, so the type alone does not tell the
     * two event streams apart.
     */
    PublishRelay<Quintet<Integer, Integer, Integer, Boolean, BucketImage>> subscribeBottomItemCardSelectedSubject();

    /**
     * The raw List carries no element type, so subscribers must cast each item themselves.
     */
    PublishRelay<List> subscribeUpperItemSelectedSubject();

    PublishRelay<List<Bucket>> subscribeNewGooglePhotosSubjectSubject();

    Observable<List<Bucket>> fbAlbums();

    /**
     * A Maybe emits at most one Boolean and may complete with no value, so callers need an
     * onComplete path as well.
     */
    Maybe<Boolean> onFbUserAuthentication(JSONObject userObject);

    Observable<List<Bucket>> googleAlbums();

    /**
     * This method and the next two emit raw Lists, so the element type is not checked at compile
     * time.
     */
    Observable<List> getDeviceAlbums(boolean isMultiple);

    Observable<List> getGoogleFolders(boolean isMultiple, List<Bucket> google, boolean isGoogle);

    Observable<List> inviteUserPhotos(boolean isMultiple);

    Observable<List<BucketImage>> picsyImageListFromLocal(String orderBy, String limit);

    Observable<List<BucketImage>> picsyImageListFromAPI(String schoolName, String pages);

    Observable<BucketImage> bottomItemSelected(int elementID, BucketImage clickedImage, BucketImage previousModel);

    Observable<BucketImage> bottomItemCardSelected(int elementID, BucketImage clickedImage);

    Observable<BucketImage> bottomItemSelectedForDynamicSelection(int elementID, BucketImage clickedImage);


    /**
     * Both halves are HashSets, so duplicate ids or strings collapse into one entry and iteration
     * order is not defined.
     */
    Observable<Pair<HashSet<Long>, HashSet<String>>> saveSelectedImagesInLocal();

    /**
     * Returns ObservableSource rather than Observable, so it fits flatMap directly but needs
     * Observable.wrap before operators can be applied.
     */
    ObservableSource<Boolean> setPageIdnexInNewAddedImages(ArrayList<ElementForImageSelection> newList,long bookPageId);

    /**
     * The second Pair value is a UserData object, unlike the String paired with the images in the
     * next two methods.
     */
    Observable<Pair<List<BucketImage>,UserData>> inviteFriendImagesFromAlbumId(String userCode, String code);

    /**
     * The result pairs the images with a String of the same type as nextPage, so one emission's
     * String can be passed as the next call's nextPage.
     */
    Observable<Pair<List<BucketImage>,String>> fbImagesFromAlbumId(String albumid, String nextPage);

    Observable<Pair<List<BucketImage>,String>> googleMediaItems(String albumId, String nextPage, GoogleSignInAccount googleSignInAccount);

    Observable<Triplet<Boolean, Boolean, Boolean>> checkAppPackageInstalled(); // Check app Is Installed or not

    /**
     * Both maps use String keys and Integer values, and get returns null for an absent key, which
     * throws if unboxed to int.
     */
    Map<String, Integer> getMapper();

    Map<String, Integer> getMultipleSelectedMap();

    Observable<List<BucketImage>> getSortedPicsyImagesFromFolder(String folderType, int limit);

    Observable<List<BucketImage>> getSortedPicsyImagesFromFolderLocal(String searchableId, int limit);

    Observable<Pair<List<BucketImage>, String>> fetchImagesFromFolder(String folderId, String nextPage, int limit);

    Observable<List<BucketImage>> sortImagesAsPerSelection(List<BucketImage> paginatedList, int selectedFolder);

    Observable<MasterData> getPhotoCountLimitForYb(); //Get Photo Count Limit For the yearbook

    void onClearCalled();

    Observable<String> refreshGoogleToken(GoogleSignInAccount cred);

    Observable<GoogleAccessToken> refreshGoogleAccessToken(Account account);

    Observable<String> downloadGoogleImage(String path, String ext);

    Observable<Triplet<List<BucketImage>, Integer, Integer>> removeAllGoogleImageUploadingDataAndQueue();

    Observable<List<BucketImage>> refreshPhotoList(List<BucketImage> approvedPhotos);

    Observable<HashSet<String>> savePhotoPrintList(long bookpageid);

    Observable<Pair<Integer, BucketImage>> getNextPoniterFromList(long element, long bookpage);

    Observable<Pair<Integer, BucketImage>> getUpcomingPointer();

    Observable<List<BucketImage>> newListOnElementClickN(Pair<Integer, BucketImage> integerBucketImagePair);

    Observable<List<BucketImage>> newListOnElementClick(int elementID, BucketImage clickedImage);

    /**
     * Shares the Pair-of-HashSets result shape with saveSelectedImagesInLocal.
     */
    Observable<Pair<HashSet<Long>, HashSet<String>>> setImageAccordingToFace(long pageObjectiveid,int faceCount);

    Observable<List<BucketImage>> newListOnImageQualityCheckN(BucketImage imageData);

    Observable<List<BucketImage>> newPrintListOnElementClick(int productId, BucketImage clickedImage);

    Observable<Pair<Integer, Integer>> noOfPhotoPrintsOutOf();

    void requestGooglePhotos(GoogleSignInAccount account, String webClientId);

    void googleSingleMediaItem(String mediaItemId);

    Observable<Pair<Integer, Boolean>> checkPicsyPhotosAvailability();

    Observable<Triplet<BucketImage, List<BucketImage>,Boolean>> bottomItemSelectedToRemove(int productId,int allowedForRemove, BucketImage clickedImage);

    Observable<Triplet<Integer, BucketImage, List<BucketImage>>> photoPrintCardDetails(long pageid, int elementId, boolean isAdded, int faceCount);

    Observable<Pair<BucketImage, List<BucketImage>>> bottomItemSelectedToRemoveForCard(int productId, int allowedForRemove, BucketImage clickedImage);

    /**
     * Returns a BucketImage synchronously, outside any Rx stream, so it runs on the caller's
     * thread.
     */
    BucketImage updateElementWithCenterFit(BucketImage photo);

    Observable<Pair<Integer, List<BucketImage>>> newListAfterAnimation(Integer removeallowedElement, Integer removeElementByPosition, BucketImage image);

   /**
    * Takes the same inputs as newListAfterAnimation, but the result adds a Long as a third value,
    * hence a Triplet instead of a Pair.
    */
   Observable<Triplet<Integer, List<BucketImage>, Long>> newListAfterAnimationN(Integer removeallowedElement, Integer removeElementByPosition, BucketImage image);

    Observable<List<BucketImage>> resetUpperList(Pair<BucketImage, Integer> pair);

    Observable<Triplet<Integer, Integer, Boolean>> selectedImageOutOfTotal();

    /**
     * Uses android.util.Pair, not the androidx Pair used elsewhere; the two classes are distinct
     * and cannot be assigned to each other.
     */
    Observable<android.util.Pair<String, String>> updateGoogleImageUrl(String oldToken);

    void setProductIdAndType(long productId, int elementType);

    Observable<List<BucketImage>> loadAllAlbums(List<ApprovedPhotoDatum> paginatedFacebookList);

    void updateNewElementList(List<BucketImage> newList);

    Observable<List<BucketImage>> refreshSchoolPhoto(PagedList<BucketImage> pagedList);

    PublishSubject<String> imageExceedAlertMessageSubject();

    /**
     * A boxed Boolean may be null, so unboxing it in a condition can throw NullPointerException.
     */
    Boolean getIsMultiple();

    Observable<List<BucketImage>> selectedImageListFromLocal();

    void setSelectedFoler(String folderId,String folderName);

    /**
     * Answers synchronously with a Triplet of two Integers and a Long rather than through an
     * Observable, so the calling thread waits until it finishes.
     */
    Triplet<Integer, Integer, Long> getImageSizeFromUri(Uri imageUri);

    boolean selectedMoreThanRequired(Integer integer);

    Observable<Pair<List<BucketImage>, Integer>> getHolderElements(boolean isMultiple, boolean isGoogle);

    void setGoogleClient(GoogleSignInClient googleSignInClient);

    Observable<Pair<Boolean, GoogleSignInAccount>> setGoogleSignInInfo(Task<GoogleSignInAccount> completedTask);

    void resetGoogleSigninInfo();

    Observable<String> checkGoogleAuthAccount();

    Observable<Triplet<BucketImage, BucketImage, Integer>> setDataToActualElement(List<BucketImage> imageList, boolean isProductChange);

    Observable<Album> getSpecificAlbumFromAlbumID(String folderId);

    Observable<List<Bucket>> fetchPicsyBucketLists();

    Observable<List<Bucket>> fetchGalleryBucketLists(String orderBy, String videoImageFlag);

    Observable<Pair<String, String>> folderNameFromId(String folderId);

    Observable<List<String>> fetchPicsyFoldersLists();

    void instaUserCode(String code);

    Observable<Boolean> checkInstaToken();

    Observable<List<BucketImage>> fetchInstagramUserDetails();

    Observable<Boolean> allowtoSelect();

    Observable<List> allFolderLists(List<Bucket> approvedPhoto);

    /**
     * This is a primitive boolean, unlike getIsMultiple's boxed Boolean, so it can never be null.
     */
    boolean getSelectionType();

    Observable<Pair<List<Album>, List>> getOnlineAlbumData(boolean isCamraCard, List newList);

    Observable<Pair<List<Album>, List>> getOfflineAlbumData(boolean isCamraCard, List newList);

    Observable<Pair<Boolean, Integer>> checkAdditionalPageCallRequired();
    Observable<List> getSelectedPhotos(boolean isSchoolAlbum);

    void setBunchPointer(int noOfBunchPages);

    Observable<Pair<Integer, Integer>> noOfTotalCards(boolean isAdded, BucketImage bucket);

    Observable<Boolean> checkIsPartnerBook();

    Observable<List<String>> getPicsyExifList();

    Observable<List<String>> getGalleryExifList();

    Observable<List> getPicsyAlbums(List<Album> newList, boolean isCamraCard, boolean showCamera);
}
