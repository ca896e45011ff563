package com.lormevel.picsy.imagePickerModule.viewModel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.FolderParent;

import java.util.List;

import org.javatuples.Quintet;
import org.javatuples.Triplet;
import org.json.JSONObject;

/**
 * View-model contract for the parent image selection screen. Like the child contract, it returns
 * MutableLiveData, so any holder can post values as well as observe them. setProductIdAndType is
 * overloaded, and the three-argument form adds the isPartner flag.
 */
public interface VMParentSelectedImages extends BaseVM {

    /**
     * Get exceed alert message
     *
     * @return message livedata to exceed from the messaged subscribers
     */
    MutableLiveData<String> imageExceedAlertMessage();


    /**
     * Get subject to check the added container requirement is exceed from current added elemnet
     */
    void imageExceedAlertMessageSubject();

    /**
     * Get check image selection completed for all elements or not
     *
     * @return LiveData model
     */
    MutableLiveData<Boolean> allImageFilled();

    /**
     * Function call from activity on upper list item click
     */
    void subscribeUpperItemSelectedSubject();

    /**
     * Function check whether the all Images are filled and selected and not filled image cards are available or not
     */
    void checkAllImagesArePlaced();

    /**
     * Function set data on current position
     *
     * @param list     current card images
     * @param setData  mark all images are filled or not
     */
    void setDataToActualElement(List<BucketImage> list, boolean setData);

    /**
     * Get current selected images data set total from current item selection
     *
     * @return live data model
     */
    MutableLiveData<Triplet<BucketImage, List<BucketImage>, Boolean>> removeGridImage();

    /** remove or add image to refresh Adapter */
    MutableLiveData<Pair<BucketImage, List<BucketImage>>> removeGridCardImage();

    /**
     * Get next button visibility status model
     *
     * @return NxtBtnStatus model
     */
    MutableLiveData<Boolean> navigateOnNext();

    /**
     * Get refresh pointer for new created holder and update its position form future use
     *
     * @param pointer counter value to update pointer
     */
    void setBunchPointer(int pointer);

    /**
     * Function get image quality check result
     *
     * @return LiveData model with the checked image
     */
    MutableLiveData<BucketImage> imageQualityCheckerDone();

    /**
     * Function call while click on bottom item selected
     */
    void subscribeBottomItemSelectedSubject();

    /**
     * Get observable for each bottom selected item change
     *
     * @return bottom item selection details
     */
    MutableLiveData<Quintet<Integer, Integer, Integer, Boolean, BucketImage>> liveBottomItemSelected();

    /**
     * Function perform pointer up
     */
    void updateAbovePointer();

    /**
     * call function to subscribe when user click on BottomItemSelectSubject
     */
    void subscribeBottomItemCardSelectedSubject();

    void created();

    /**
     * call function to update holderElement list to perform cropping and add text operation
     *
     * @param filled           element is filled or not
     * @param performOperation     false and true
     */
    void holderElementList(boolean filled, boolean performOperation);

    MutableLiveData<Pair<List<BucketImage>, Integer>> liveHolderElementList();

    /**
     * Function call to setup data into view
     */
    void noOfPhotoPrintsOutOf();

    /**
     * Boolean return is bottom item selectable on user selection (means clicking on upper item or not)
     *
     * @return allow to select bottom item
     */
    MutableLiveData<Boolean> allowBottomItemToSelect();

    /**
     * Function call to get data from VM for elements photo prints info
     *
     * @param isPartnerBook is partner book
     */
    void noOfTotalCards(boolean isPartnerBook, BucketImage element);

    /**
     * Both counts are boxed Integers, and auto-unboxing a null slot throws NullPointerException.
     */
    MutableLiveData<Pair<Integer, Integer>> liveTotalCardCount();

    /**
     * Function get element list
     *
     * @return updatedElementList model
     */
    MutableLiveData<Triplet<List<BucketImage>, Integer, Integer>> updatedElementList();

    /**
     * Function get photo print element count
     */
    MutableLiveData<Triplet<Integer, Integer, Boolean>> liveElementCount();

    /**
     * Function check id and edit url of remembered shared image for elements
     */
    void selectedImageCount();

    MutableLiveData<Boolean> onSavePhotoPrints();

    MutableLiveData<Boolean> onSaveElement();

    /**
     * Function get current item position and pointer information
     */
    MutableLiveData<Pair<Integer, BucketImage>> liveCurrentPointer();

    /**
     * set product Id
     *
     * @param productId Id of current selected product
     * @param type      type of current selected product
     */
    void setProductIdAndType(long productId, int type);

    /**
     * Get error return boolean value to inst Finish
     *
     * @return Boolean value of error
     */
    MutableLiveData<Boolean> isError();

    /**
     * Function set productId and type
     *
     * @param productId Id of current selected product
     * @param type      type of current selected product
     */
    void setProductIdAndType(long productId, int type, boolean isPartner);

    /**
     * Function call to refresh the holder info after deselection
     *
     * @param setElementOnItem deselected item position after deselection
     */
    void newListOnElementClick(int setElementOnItem, BucketImage remainingBucketImageList);

    /**
     * Function get element list
     *
     * @return updatedElementList model
     */
    MutableLiveData<Pair<List<BucketImage>, Boolean>> updateElementDetail();

    MutableLiveData<Boolean> wantToRedirect();

    /**
     * Function refresh print item after deselection
     *
     * @param deselectedItemPosition deselected item position after deselection
     * @param remainImages           deselected image
     */
    void newPrintListOnElementClick(int deselectedItemPosition, BucketImage remainImages);

    /**
     * Function get print element list
     *
     * @return updatedElementList model
     */
    MutableLiveData<Pair<Integer, List<BucketImage>>> liveNewPhotoPrintList();

    /**
     * Raw List, so the element type is unchecked and observers must cast each item. A wrong cast
     * fails only at run time, with ClassCastException.
     */
    MutableLiveData<Pair<List, Boolean>> liveNewList();

    /**
     * Function get print element list
     *
     * @return updatedElementList model
     */
    MutableLiveData<Pair<List<BucketImage>, Boolean>> liveNewListGoogle();

    void subscribeNewGooglePhotosSubject();

    /**
     * Function check if picsy photos available or not
     */
    void checkPicsyPhotosAvailability();

    /**
     * Function for error message show
     *
     * @return MutableLiveData<Boolean> show or hide no data label
     */
    MutableLiveData<Boolean> showNoData();

    /**
     * Function get app name and folder list
     */
    void appNameAndFolderList(boolean isFABO, int appFolderPosition, boolean flag);

    void logoutDone();

    void downloadImage(BucketImage bucketImage);

    /**
     * Function get image list of each gallery folder
     *
     * @param id         folder id
     * @param folder     folder name
     */
    void galleryBucketLists(String id, String folder);

    MutableLiveData<Pair<String, String>> liveFolderName();

    MutableLiveData<List<Bucket>> liveGoogleAlbumSubject();

    void getGoogleAlbums();

    MutableLiveData<Pair<String, String>> liveGoogleFolderName();

    void folderNameFromId(String folderId);

    /**
     * product is a long, matching setProductIdAndType, while idx and userPrefPhotoSize are ints.
     */
    void photoPrintCardDetails(long product, int idx, boolean isPartner, int userPrefPhotoSize);

    void checkIsPartnerBook();

    MutableLiveData<Boolean> isPartnerBook();

    /**
     * userPrefProductId is a long here but an int in savePrintImageDataInLocal.
     */
    void nextPointer(long photoPrintListSize, long userPrefProductId);

    /**
     * Takes two BucketImage arguments of the same type, selectedImageModel then selectedImage, so
     * passing them swapped compiles without error.
     */
    void bottomItemSelected(int position, BucketImage selectedImageModel, BucketImage selectedImage, int which, boolean isPartner);

    /**
     * position and adapterPosition are both plain ints in that order, so passing them swapped
     * compiles without error. The same holds for bottomItemSelectedToRemove.
     */
    void bottomItemSelectedToRemoveCard(int position, int adapterPosition, BucketImage selectedImageModel);

    void bottomItemSelectedToRemove(int position, int adapterPosition, BucketImage selectedImageModel);

    void checkAppPackage();

    /**
     * userPrefProductId is an int here, so a long id must be cast to call this method. Values
     * above Integer.MAX_VALUE wrap: 2147483648L becomes -2147483648.
     */
    void savePrintImageDataInLocal(long photoPrintListSize, int userPrefProductId);

    /**
     * copies is a long while position is an int.
     */
    void saveSelectedImageDataInLocal(long copies, int position, boolean isPartner);

    /**
     * noOfCards and templateID are both longs in that order, so passing them swapped compiles
     * without error.
     */
    void checkAndFetchCardDetail(long noOfCards, long templateID, int idx);

    MutableLiveData<Pair<Integer, Boolean>> livePicsyFolderAvailability();

    MutableLiveData<Boolean> onFBAuthSuccessful();

    MutableLiveData<String> liveAuthURL();

    /**
     * The Integer slot is boxed and can be null in an androidx Pair, so unboxing it without a
     * check can throw NullPointerException.
     */
    MutableLiveData<Pair<List<FolderParent>, Integer>> liveAppAndFolderList();

    /**3 observer for 3 App(up side to down side)*/
    MutableLiveData<Triplet<Boolean, Boolean, Boolean>> liveAppExistInfo();

    MutableLiveData<List<String>> livePicsyFolderLists();

    void instaUserCode(String tokenCode);

    /**Get insta token status*/
    MutableLiveData<Boolean> liveInstaTokenStatus();

    /**Picsy folder list*/
    void picsyFolderLists();

    void onFbUserAuthentication(JSONObject obj);

    void authUrl();

    void checkInstagramToken();

}
