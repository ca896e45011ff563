/*
 * Declares what a year-book product screen needs from its view model. The void methods start
 * loads, searches, saves, deletes, invites, share and help lookups, and analytics logging. The
 * MutableLiveData getters are the channels a view observes for the resulting lists, progress text
 * and error flags. The triggers return nothing, so a caller sees an outcome only by observing a
 * getter. The two text searches return an RxJava Observable<String> instead, so their callers
 * subscribe to a stream. Extending BaseVM adds whatever that base contract requires.
 */
package com.lormevel.picsy.productList.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.productList.pojo.SaveYearBook.SaveYearBook;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.productList.pojo.yearBookList.DatumNew;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface VMYearBook extends BaseVM {
    void fetchProducts(int productType,String mobileLanguageCode);
    void fetchCategory(int type);
    void fetchCategories(int productType);
    void fetchCalendar();
    /**
     * This overload also receives a product list and a language code. The one-argument
     * searchProduct further down takes only the text.
     */
    void searchProduct(String text, List<MasterData> productList,String mobileLanguageCode);
    void fetchPhotoBookFromCategory(long categoryId, int type, String mobileLanguageCode);
    MutableLiveData<String> showProgressDialog();
    MutableLiveData<Boolean> serverError();
    MutableLiveData<Boolean> netError();
    MutableLiveData<Boolean> apiCallError();
    MutableLiveData<Boolean> noSearchCopyFound();
    MutableLiveData<List<MasterData>> searchBookData();
    MutableLiveData<List<MasterData>> live_products_master();
    MutableLiveData<List<DatumNew>> live_calendar();
    MutableLiveData<List<Category>> live_category();
    MutableLiveData<List<String>> live_categories();
    MutableLiveData<List<Category>> live_dummy_category();
    MutableLiveData<Boolean> noDataAvailable();
    /**
     * The second element of the Pair is a raw List, so this contract fixes no element type for it,
     * and observers must cast what they read.
     */
    MutableLiveData<Pair<List<Category>, List>> live_photoBook_list();
    MutableLiveData<List<MasterData>> live_search_product();
    MutableLiveData<List<MasterPages>> live_pages();
    MutableLiveData<List<MasterPages>> live_single_page();
    /**
     * Each Pair holds one spread with first and second as its two pages, the same shape that
     * VMYearBookPreview.setCurrentIndex consumes.
     */
    MutableLiveData<List<Pair<MasterPages, MasterPages>>> live_paired();

    MutableLiveData<SaveYearBook> live_save_master_to_user();
    /**
     * The result type declared for this save is the SaveYearBook carried by
     * live_save_master_to_user just above.
     */
    void saveMasterToUserYB(long yearBookId, String date, String url, String description, Long productId, int width, int height, long calanderId, HashMap<String, String> placeholder, String fileName, String image, long categoryId);
    void fetchPages(DatumNew selectedBook, int layoutType);
    MutableLiveData<MasterData> liveBookInfo();
    void fetchAlreadyCreatedUserCopy(long yearBookId, String fileName);
    MutableLiveData<Boolean> noUserCopy();
    /**
     * The saved designs and a Float travel in one Pair, so an observer receives both in a single
     * update.
     */
    MutableLiveData<Pair<List<UserSavedDesign>, Float>> userBookList();
    /**
     * Unlike the void triggers, this returns an Observable, so results are read by subscribing to
     * it rather than from a getter.
     */
    Observable<String> searchBookUsingText(String text, int language, String type);
    void searchUserDataUsingText(String text);
    MutableLiveData<List<UserSavedDesign>> searchUserData();
    MutableLiveData<List<UserData>> allUserCopy();
    MutableLiveData<List<UserData>> live_products_user();
    MutableLiveData<List> userCopyList();
    void getAllBookData();
    void getAllUserCopy();
    void getUserCopy(int type);
    void fetchBookTitle(long yearBookId, String imageUrl, String fileName);
    void inviteUserFromGrid(long userCopyId, int type);
    void isShareEnable();
    MutableLiveData<Boolean> shareEnable();

    void createYearBookAndInviteUser(long tempYearBookId, String imageUrl, String emailId, int selectedPosition);

    void createUserCopy(long productID);
    void getHelpUrl(int type);
    void getAboutPageUrl(int type);
    MutableLiveData<String> helpUrl();

    void subscribeUserCopyId();

    MutableLiveData<Long> tempUserProductId();

    void deleteYearBook(long userProductId, int type);

    MutableLiveData<String> bookDeleted();

    MutableLiveData<List<UserSavedDesign>> userCreatedCopy();
    void fetchLocalUserCopy(int type);
    /**
     * Returns a stream in the same way as searchBookUsingText, but takes no language or type
     * arguments.
     */
    Observable<String> searchUserBookUsingText(String text);
    MutableLiveData<List<UserSavedDesign>> searchUserBookData();
    void checkMySavedDesignCount();
    MutableLiveData<Integer> noOfMySavedDesign();

    void fetchProductsPubs();

    void checkMySavedDesign(int type);

    MutableLiveData<Boolean> isMySaveDesignAvailable();

    void getUserCopyCount();

    void getUserDataLocal(int type);

    MutableLiveData<String> invitationLink();

    void logMixPanelCreateProjectInitiated(int productType, long otherId, String otherName, String otherValue);

    void logMixPanelCategoryViewed(int categoryId, Long categoryNameId, String categoryName, String eventType);

    void logMixPanelProductView(int type, String bookTitle);

    void searchProduct(String text);

    void getShareMessage(String messageKey, String title);

    MutableLiveData<String> shareMessage();

    MutableLiveData<String> deleteProductErrorMessage();
}
