package com.lormevel.picsy.imagePickerModule.viewModel;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAccessToken.GoogleAccessToken;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAlbumDetail.Entry;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.productListPagination.NetworkState;

import java.util.List;

import org.javatuples.Quartet;

/**
 * View-model contract for the child photo picker screen. Void methods take input, and the LiveData
 * and MutableLiveData methods expose results. Returning MutableLiveData lets any holder call
 * setValue or postValue, so a caller can overwrite the state it observes. liveAllFolderList
 * returns a raw List, so its element type is not checked at compile time and each read needs a
 * cast.
 */
public interface VMChildSelectedPhotos extends BaseVM {

    /**
     * Function call by the spinner to list the selected folder List
     *
     * @param selectedImageList list of all image
     */
    void allFolderList(List<Bucket> selectedImageList);

    /**
     * Function get live data of all folder/ bucket list
     *
     * @return MutableLiveData<List < Bucket>> return image list model
     */
    MutableLiveData<List<Bucket>> livePicsyBucketLists();

    /**
     * Function get live data of all folder/ bucket list
     *
     * @return MutableLiveData<List> return folder list
     */
    MutableLiveData<List> liveAllFolderList();

    /**
     * Function for error message show
     *
     * @return MutableLiveData<Boolean> show or hide no data label
     */
    MutableLiveData<Boolean> showNoData();

    /**
     * Function for server error status
     *
     * @return MutableLiveData<Boolean> server error status
     */
    MutableLiveData<Boolean> serverError();

    /**
     * Function get live data of all selected image of grid
     *
     * @return MutableLiveData<List<BucketImage>> return image list model
     */
    MutableLiveData<List<BucketImage>> selectedPhotoList();

    /**
     * Function get multiSelect picture list
     */
    void selectedImageList();

    /**
     * Get refresh adapter status for selected image
     *
     * @return whether the adapter has to be refreshed
     */

    MutableLiveData<Boolean> refreshAdapter();

    /**
     * Function set selected folder from spinner
     *
     * @param folder folder name from spinner
     */
    void setSelectedFolder(String folder, String picsyFolderName);

    /**
     * Function get image list of available picsy folder in local db
     */
    void picsyBucketLists();

    /**
     * send initial messages to UI for showing status(Success , Failure , loading...) of data from paginiation
     *
     * @return initial state to show  the data for the current album
     */
    LiveData<NetworkState> initialLoadState();

    /**
     * Pagination request for All album of each selected folder/album
     *
     * @param sortType   sort type of photo list pass from Photo Preferences
     */
    void requestSchoolPhotos(int sortType);

    /**
     * Pagination request for All Selected album of each selected folder/album
     *
     * @param sortType sort type of photo list pass from Photo Preferences
     */
    void requestFavouritePhotos(int sortType);

    /**
     * send initial messages to UI for showing status(Success , Failure , loading...) of data from paginiation
     *
     * @return initial state to show  the data for the current album
     */
    LiveData<NetworkState> initialLoadStateSchool();

    /**
     * Function get live data of all school list
     *
     * @return LiveData<PagedList < BucketImage>> return image list model
     */
    LiveData<PagedList<BucketImage>> liveSchoolPhotoList();

    /**
     * Function get live data of all Favourite list
     *
     * @return LiveData<PagedList < BucketImage>> return image list model
     */
    LiveData<PagedList<BucketImage>> liveFavouritePhotoList();

    /**
     * Function get live data of gallery folder list
     *
     * @return MutableLiveData<List < String>> return gallery folder List
     */
    MutableLiveData<List<String>> liveGalleryFolderList();

    /**
     * Function get live data of selected gallery spinner position
     *
     * @return MutableLiveData<Integer> spinner position
     */
    MutableLiveData<Integer> liveGallerySpinnerPosition();

    /**
     * Function get live data of picsy Exif list
     *
     * @return MutableLiveData<List < String>> return folder List
     */
    MutableLiveData<List<String>> livePicsyExifLists();

    /**
     * Function get Exif list of picsy folders
     */
    void picsyExifList();

    /**
     * Function get live data of gallery Exif image map list
     *
     * @return MutableLiveData<List < String>> return Exif image List
     */
    MutableLiveData<List<String>> liveGalleryExifLists();

    /**
     * Function get image list of each gallery folder
     */
    void galleryExifList();

    /**
     * Function get live data of each gallery folder
     *
     * @return MutableLiveData<Pair<List<BucketImage>, String>> image list with folder name
     */
    MutableLiveData<Pair<List<BucketImage>, String>> liveGalleryImageListFromFolder();

    /**
     * Function get image list of each gallery folder
     *
     * @param folder     folder name
     * @param id         folder id
     * @param sortedPair sort type
     */
    void imagesFromFolderName(String folder, String id, int sortedPair);


    /**
     * Function get image list of each picsy folder
     *
     * @param folder     folder name
     * @param sortedPair sort type
     */
    void imagesFromPicsyFolderName(String folder, int sortedPair);

    /**
     * Function get live data of each picsy folder image list
     *
     * @return MutableLiveData<List < BucketImage>> image List
     */
    MutableLiveData<List<BucketImage>> livePicsyImagesListFromFolder();

    /**
     * Takes a folder name and an int sort type, like the other picsy folder methods. The int type
     * does not limit which values are accepted, so callers must pass a sort value the
     * implementation recognises.
     */
    void picsyFolderPhotoList(String folderName, int sortType);

    /**
     * Function request Instagram user details
     */
    void instaUserDetails();

    /**
     * Function get live data of Instagram images
     *
     * @return MutableLiveData<List < BucketImage>> instagram images List
     */
    MutableLiveData<List<BucketImage>> liveInstaImagesList();

    /**
     * Function get series of live data saved in VM for google token
     *
     * @return MutableLiveData<Quartet < GoogleSignInOptions, GoogleSignInClient, GoogleAccessToken, GoogleSignInAccount>> google series model
     */
    MutableLiveData<Quartet<GoogleSignInOptions, GoogleSignInClient, GoogleAccessToken, GoogleSignInAccount>> liveGoogleSignInDetails();

    /**
     * Function get live data of account authorized status
     *
     * @return MutableLiveData<String> model of whether user's google account is authorized/not
     */
    MutableLiveData<String> liveGoogleAuthAccount();

    /**
     * Function checks whether the google account is authorized
     */
    void checkGoogleAuthorizedAccount();

    /**
     * Function set sign-in info from the completed sign-in task
     */
    void setSignInInfo(Task<GoogleSignInAccount> completedTask);

    /**
     * Function refresh google token
     *
     * @param googleSignInAccount google sign-in account
     */
    void refreshGoogleToken(GoogleSignInAccount googleSignInAccount);

    /**
     * Function reset account details
     */
    void resetSignInInfo();

    /**
     * Function is used to set google client and get user's google account details
     *
     * @param googleSignInClient google client
     */
    void setGoogleClient(GoogleSignInClient googleSignInClient);

    /**
     * Emits a Boolean paired with a GoogleSignInAccount. An androidx Pair can hold null in either
     * slot, and unboxing a null Boolean throws NullPointerException, so observers should check
     * both slots before use.
     */
    MutableLiveData<Pair<Boolean, GoogleSignInAccount>> signingInGoogleAccount();

    /**
     * Function is used to request google photos of users account
     *
     * @param account google sign-in account
     * @param nxtPg   next page token
     */
    void requestGooglePhotos(GoogleSignInAccount account, String nxtPg);

    /**
     * Function get live data of google photo list
     *
     * @return LiveData<PagedList < BucketImage>> return image list model
     */
    LiveData<PagedList<BucketImage>> liveGooglePhotoList();

    /**
     * Listener for refresh adapter
     *
     * @param pagedList Get Google photo all album list
     */
    void refreshPagedPhoto(PagedList<BucketImage> pagedList);

    /**
     * Function get live data of all album list
     *
     * @return LiveData<PagedList < BucketImage>> return image list model
     */
    LiveData<PagedList<BucketImage>> liveAllGooglePhotoList();

    /**
     * Function get live data of all Google Photos loading
     *
     * @param albumId google photos album
     */
    void requestAllGooglePhotos(String albumId);

    /**
     * send initial messages to UI for showing status(Success , Failure , loading...)
     * of data from pagination
     * @return initial state to show the data for Google Login Schema
     */
    LiveData<NetworkState> initialLoadGoogleState();

    /**
     * Google photos of sorted images
     * @param photoList list of images to sort
     * @param sort media sort type provide by User
     */
    void sortImages(List<BucketImage> photoList, int sort);

    /**
     * Refresh Normal list
     *
     * @param photoList provided new list data
     */
    void refreshPhotoList(List<BucketImage> photoList);

    /**
     * Function get image list
     *
     * @return MutableLiveData<List < BucketImage>>  Image list model
     */
    MutableLiveData<List<BucketImage>> googlePhotoSortedList();

    /**
     * Looks up the picsy folder by name. The local counterpart,
     * sortedImagesFromPicsyFolderNameLocal, takes a folder id in the same String position, so
     * passing a name to it still compiles.
     */
    void sortedImagesFromPicsyFolderName(String folderName,int sort);

    /**
     * Function request images of invited friend
     *
     * @param folderId    folder id of selected folder
     * @param sentFranchise friend sent franchise
     */
    void inviteFriendImages(String folderId, String sentFranchise);

    /**
     * Function get live data of invite friend, refresh photos list
     *
     * @return MutableLiveData<Pair<List<BucketImage>, UserData>> image list with user data
     */
    MutableLiveData<Pair<List<BucketImage>, UserData>> liveInviteFriendImages();

    /**
     * Holds Google album entries as Entry objects. The other folder lists here use Bucket or
     * String, so observers of this list handle a different element type.
     */
    MutableLiveData<List<Entry>> liveGoogleFolderList();

    /**
     * Takes both the folder id and the folder name. liveFbImages below returns a list paired with
     * a String that its comment marks as the folder name.
     */
    void fbImagesFromFolderId(String folderId, String folderName);

    /** use value(tag) to set folder name*/
    MutableLiveData<Pair<List<BucketImage>, String>> liveFbImages();

    /**
     * Unlike the Facebook request above, this request also needs the signed-in
     * GoogleSignInAccount.
     */
    void googleMediaItemsFromAlbumId(String folderId, String folderName, GoogleSignInAccount account);

    /**
     * Has the same Pair<List<BucketImage>, String> shape as liveFbImages and
     * liveGalleryImageListFromFolder, so one observer type can handle all three sources.
     */
    MutableLiveData<Pair<List<BucketImage>, String>> liveGoogleMediaItems();

    /**
     * Takes a folder name. The sorted local variant below takes a folder id instead, so the two
     * String arguments are not interchangeable.
     */
    void imagesFromPicsyFolderNameLocal(String folderName, int sort);

    /**
     * sorted images of a picsy folder fetched locally
     * @param id folder id
     * @param sortType sort type
     */
    void sortedImagesFromPicsyFolderNameLocal(String id, int sortType);

    /**
     * Overloads getSpecificAlbum(String). This no-argument form returns the album holder, and the
     * String form takes the album id. Calls differ only by argument count.
     */
    MutableLiveData<Album> getSpecificAlbum();

    /** specific Album*/
    void getSpecificAlbum(String albumId);
}
