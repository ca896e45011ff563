/*
 * Declares the data layer for yearbook and product screens: local and remote reads of master
 * designs and user copies, text search, category lists, creating, saving and deleting user copies,
 * help, about and share text, and analytics logging. Queries return RxJava Observables that
 * callers subscribe to for results. Three members instead hand out subjects that push updates.
 * Four methods return void: three logging calls and onClearCalled.
 */
package com.lormevel.picsy.productList.dataManager;

import android.util.Pair;

import com.lormevel.picsy.productList.pojo.DeleteProduct.Response;
import com.lormevel.picsy.productList.pojo.SaveYearBook.SaveYearBook;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.productList.pojo.yearBookList.DatumNew;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

public interface DMYearBook {

    Observable<List<MasterData>> getMasterYearBookLocal(int categoryId, String sort);

    Observable<List<UserData>> getAllUserCopy();

    Observable<List> getAllBookData();

    Observable<List<MasterData>> searchBookUsingText(String textToSearch, int categoryId, String sort);

    Observable<List<MasterData>> getMasterDataWithLimit(int productType, int offset, int count, String sort);

    /**
     * A BehaviorSubject gives each new subscriber the most recent pair and then later ones; the
     * pair has the same shape as the results of getYearBookListLocal and getYearBookListRemote.
     */
    BehaviorSubject<Pair<List<MasterData>, List<UserData>>> publishedYearbooks();

    Observable<SaveYearBook> postMasterCopy(long bookId);

    Observable<Pair<List<MasterData>, List<UserData>>> getYearBookListLocal(int categoryId, String sort);

    Observable<Pair<List<MasterData>, List<UserData>>> getYearBookListRemote(int categoryId, String sort);

    Observable<String> getAboutPageUrl(int categoryId);

    Observable<List<UserSavedDesign>> getUserYearBookLocal(int categoryId);

    Observable<List<String>> getCategories();

    Observable<MasterData> fetchBookTitle(long id, String title, String size);

    /**
     * Several String parameters sit side by side, so the compiler cannot catch a swapped title,
     * size, token or fromEmail.
     */
    Observable<SaveYearBook> saveMasterToUserYB(Long categoryId, String title, String size, long bookId, int width, int height, String token, String fromEmail, long noOfPages);

    Observable<Boolean> deleteBookDataLocal(long bookId);

    /**
     * Emits a Boolean rather than a number; checkMySavedDesignCount is the member that emits an
     * Integer.
     */
    Observable<Boolean> getUserCopyCount();

    Observable<List<UserSavedDesign>> getUserProduct( int subCategory);

    Observable<List<UserSavedDesign>> searchUserBookUsingText(String title);

    Observable<Response> deleteYearBook(long userCopyId);

    Observable<String> getShareMessage(String message,String dateValue);

    Observable<List<UserSavedDesign>> getParticularUserProductRemote(String id,String dateValue);

    Observable<List<Category>> getCategoryLocalList(int categoryId);

    Observable<List<Category>> getDummyCategoryList(int categoryId);

    Observable<List<Category>> getCategoryRemoteList(int categoryId);

    Observable<Pair<List<Category>, List>> getCategoryMasterListLocal(long categoryId, int subCategoryId, String sort);

    Observable<Pair<List<Category>, List>> getCategoryMasterListRemote(long categoryId, int subCategoryId, String sort);

    Observable<Integer> checkMySavedDesignCount();

    Observable<String> createYearbookAndInviteUser(long yearbookId, String bookName, String bookDetails, int width);

    Observable<List<UserSavedDesign>> fetchAlreadyCreatedUserCopy(long yearbookId,String size);

    Observable<String> inviteUserFromGrid(long id, int type);

    /**
     * Here and in saveMasterToUserYB, categoryId is a boxed Long, unlike the int category ids
     * elsewhere, and the argument order differs between the two methods.
     */
    Observable<SaveYearBook> createUserCopy(long id, String title, String attributes, String pagesToCopy, Long categoryId, int width, int height, long bookId, HashMap<String, String> userPropertiesId, String fromEmail, String token, long noOfPages);

    Observable<String> getHelpUrl(int flag);

    Observable<Boolean> isShareEnable();

    void onClearCalled();

    Observable<List<DatumNew>> getCalendarListRemote();

    void logMixPanelProductView(int value, String from);

    void logMixPanelCategoryViewed(int categoryId, Long value, String from,String title);

    void logMixPanelCreateProjectInitiated(int productId, long bookId, String bookSize, String bookTitle);

    /**
     * This overload emits a raw List; the three-argument form also takes a category and a sort and
     * emits typed MasterData.
     */
    Observable<List> searchProduct(String text);

    Observable<List<MasterData>> searchProduct(String text, int categoryId, String sort);

    /**
     * A PublishSubject emits only items sent after subscribing, so a subscriber must be attached
     * before the event it needs.
     */
    PublishSubject<Long> subscribeUserCopyIdSubject();

    PublishSubject<Boolean> subscribeNoBookAvailable();
}
