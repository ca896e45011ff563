/*
 * Serves templates, user books and categories from the Room DAOs and a Retrofit API as RxJava
 * Observables, mostly subscribed on the io scheduler. Lists fetched from the server pass through
 * storeMaster or storeUser, which turn nested objects into Gson JSON string columns before
 * inserting. Rows read back pass through readMaster or readUser to rebuild those objects. Creating
 * a user copy chains these steps: the template's stored pages, a server call, a local UserData
 * built from the template, then a refresh of that copy and its pages. Three subjects carry
 * refreshed lists, new copy ids and an empty-template signal to subscribers.
 */
package com.lormevel.picsy.productList.dataManager;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.productList.apiManager.ApiInterfaceYearBook;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditing;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.DeleteProduct.Response;
import com.lormevel.picsy.productList.pojo.SaveYearBook.SaveYearBook;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.productList.pojo.yearBookList.Config;
import com.lormevel.picsy.productList.pojo.yearBookList.DatumNew;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.pojo.yearBookList.Settings;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.pojo.yearBookList.YearBookDescription;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Templates (master books), the user's saved designs (user books) and template categories: read
 * from the local database and refreshed from the server, which also creates and deletes user
 * copies. Lists of a product type are asked for with its book type (1 photo book, 2 calendar).
 */
public class DMYearBookImpl extends PicsyBaseDataManager implements DMYearBook {

    /**
     * Created lazily by getInstance and dropped by onClearCalled; the next getInstance call then
     * builds a new instance with new subjects.
     */
    private static DMYearBookImpl instance;

    private final Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeSpecialFloatingPointValues()
            .create();

    private final PicsyDataBase db;
    private final ApiInterfaceYearBook apiInterfaceYearBook;
    private final TrackEvents trackEvents = TrackEventsImpl.getInstance();

    /**
     * A new subscriber first receives the latest pair pushed by getYearBookListRemote, then each
     * later pair.
     */
    private final BehaviorSubject<Pair<List<MasterData>, List<UserData>>> publishedYearbooks = BehaviorSubject.create();
    /**
     * Subscribers receive only the values emitted after they subscribe.
     */
    private final PublishSubject<Long> userCopyIdSubject = PublishSubject.create();
    private final PublishSubject<Boolean> noBookAvailableSubject = PublishSubject.create();

    public static DMYearBookImpl getInstance() {
        if (instance == null) {
            instance = new DMYearBookImpl();
        }
        return instance;
    }

    public DMYearBookImpl() {
        // Uses the database that PicsyDataBase.getInMemoryDatabase returns for the application
        // context, and one Retrofit service for all remote calls.
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        apiInterfaceYearBook = GetRetrofitClient.getClient().create(ApiInterfaceYearBook.class);
    }

    /**
     * Turns the JSON strings of a stored template back into its objects.
     */
    private MasterData readMaster(MasterData data) {
        // An empty or null string is skipped, so the existing object is not replaced with null.
        // Settings and config are parsed unconditionally, and a null string gives null through
        // Gson.
        if (!TextUtils.isEmpty(data.getYearbookDescription1())) {
            data.setYearbookDescription(gson.fromJson(data.getYearbookDescription1(), YearBookDescription.class));
        }
        if (!TextUtils.isEmpty(data.getSizesAvailableString())) {
            data.setSizesAvailable(gson.fromJson(data.getSizesAvailableString(), new IntegerListTypeTokenA(this).getType()));
        }
        data.setSettings(gson.fromJson(data.getSettingsString(), Settings.class));
        data.setConfig(gson.fromJson(data.getConfigString(), Config.class));
        return data;
    }

    /**
     * Keeps the objects of a template as JSON strings in their columns, then stores it.
     */
    private MasterData storeMaster(MasterData data) {
        // A null description or an empty size list leaves its string column as it was. A null
        // settings or config becomes the text "null", which readMaster turns back into null.
        if (data.getYearbookDescription() != null) {
            data.setYearbookDescription1(gson.toJson(data.getYearbookDescription()));
        }
        if (data.getSizesAvailable() != null && !data.getSizesAvailable().isEmpty()) {
            data.setSizesAvailableString(gson.toJson(data.getSizesAvailable()));
        }
        data.setSettingsString(gson.toJson(data.getSettings()));
        data.setConfigString(gson.toJson(data.getConfig()));
        // The template row is written before its pages. Each page gets the template's yearbookId,
        // so getMasterBookPages finds it, and its imageData is stored as JSON.
        db.productListDao().insertMasterData(data);
        if (data.getPages() != null) {
            for (MasterPages pages : data.getPages()) {
                pages.setYearBookId(data.getYearbookId());
                pages.setImageDataString(gson.toJson(pages.getImageData()));
                db.productPagesDao().insertMasterPages(pages);
            }
        }
        return data;
    }

    /**
     * Rebuilds a user book's objects with the same rules as readMaster.
     */
    private UserData readUser(UserData data) {
        if (!TextUtils.isEmpty(data.getYearbookDescription1())) {
            data.setYearbookDescription(gson.fromJson(data.getYearbookDescription1(), YearBookDescription.class));
        }
        if (!TextUtils.isEmpty(data.getSizesAvailableString())) {
            data.setSizesAvailable(gson.fromJson(data.getSizesAvailableString(), new IntegerListTypeTokenB(this).getType()));
        }
        data.setSettings(gson.fromJson(data.getSettingsString(), Settings.class));
        data.setConfig(gson.fromJson(data.getConfigString(), Config.class));
        return data;
    }

    private UserData storeUser(UserData data) {
        // The options chosen on the phone (the cover of size and style) are kept only here; a
        // copy from the server has none, so the stored choice stays.
        UserData stored = data.getUserYearbookId() == null ? null : db.productListDao().getParticularUserItem(data.getUserYearbookId());
        // The stored row is read before the REPLACE insert below overwrites it. A non-empty
        // incoming option string still replaces the stored one.
        if (stored != null && TextUtils.isEmpty(data.getOptionString())) {
            data.setOptionString(stored.getOptionString());
        }
        if (data.getYearbookDescription() != null) {
            data.setYearbookDescription1(gson.toJson(data.getYearbookDescription()));
        }
        if (data.getSizesAvailable() != null && !data.getSizesAvailable().isEmpty()) {
            data.setSizesAvailableString(gson.toJson(data.getSizesAvailable()));
        }
        data.setSettingsString(gson.toJson(data.getSettings()));
        data.setConfigString(gson.toJson(data.getConfig()));
        db.productListDao().insertUserData(data);
        return data;
    }

    /**
     * A saved design as the lists show it: title, description, size, price and the preview of its
     * first page.
     */
    private UserSavedDesign toSavedDesign(UserData data) {
        // readUser works on data in place, so the caller's UserData also gets its objects rebuilt.
        readUser(data);
        UserSavedDesign design = new UserSavedDesign();
        design.setId(data.getUserYearbookId());
        design.setBookType(data.getBookType() == null ? 0 : data.getBookType());
        design.setTitle(data.getYearbookName());
        if (data.getYearbookDescription() != null) {
            design.setDescription(data.getYearbookDescription().getDescription());
            design.setPrice(data.getYearbookDescription().getPrice());
            design.setSize(data.getYearbookDescription().getSize());
        }
        // Every design built here gets the same delivery estimate constant.
        design.setEstdDelivery(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_5_7_WORKING_DAYS));
        design.setLargeImage(data.getImgHttpLarge());
        design.setThumbImage(data.getImgHttpThumb());
        design.setLastModifiedDate(data.getLastModifiedDate());
        design.setOrderLink(data.getOrderLink());
        design.setNoOfPages(data.getNoPages() == null ? 0 : data.getNoPages());
        if (data.getUserYearbookId() != null) {
            // The template detail comes from the stored page found with 1L for this book. If that
            // page or its detail is missing, the design is left without one.
            UserPages pages = db.userProductPageDao().getParticularPageDetail(data.getUserYearbookId(), 1L);
            if (pages != null && !TextUtils.isEmpty(pages.getTemplateDetail())) {
                design.setTemplateDetail(gson.fromJson(pages.getTemplateDetail(), TemplateDetail.class));
            }
        }
        if (data.getProductHeight() != null && data.getProductWidth() != null) {
            // A book counts as square when height and width are equal as doubles, so 8 and 8.0
            // match. If either is missing, the flag keeps its default.
            design.setSquareBook(data.getProductHeight().doubleValue() == data.getProductWidth().doubleValue());
        }
        // Every design built here gets -1 as its number of prints.
        design.setNoOfPrints(-1L);
        return design;
    }

    private List<UserSavedDesign> toSavedDesigns(List<UserData> list) {
        List<UserSavedDesign> designs = new ArrayList<>();
        for (UserData data : list) {
            designs.add(toSavedDesign(data));
        }
        return designs;
    }

    private List<MasterData> readMasters(List<MasterData> list) {
        for (MasterData data : list) {
            readMaster(data);
        }
        return list;
    }

    /**
     * Templates of a product type from the server, stored locally as they come.
     */
    private Observable<List<MasterData>> getMasterRemote(int productType, String categoryId) {
        // defer makes the request only on subscription, and again on each resubscription.
        // productType is sent as text, so 2 becomes "2". Each returned template is stored inside
        // map; null data becomes an empty list, so the stream still emits.
        return Observable.defer(() -> apiInterfaceYearBook.getMasterYearBookList(CommonUtils.getHeader(),
                CommonUtils.getUserIdDependOnLogin(), productType + "", categoryId))
                .subscribeOn(Schedulers.io())
                .map(masterList -> {
                    List<MasterData> list = masterList.getResponse().getData();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    for (MasterData data : list) {
                        storeMaster(data);
                    }
                    return list;
                });
    }

    /**
     * The user's books of a product type from the server, stored locally.
     */
    private Observable<List<UserData>> getUserRemote(int productType) {
        // Sends the product type and no book id; getParticularUserProductRemote does the reverse.
        // Each returned book goes through storeUser, which keeps the stored option string.
        return Observable.defer(() -> apiInterfaceYearBook.getUserYearBookList(CommonUtils.getHeader(),
                CommonUtils.getUserIdDependOnLogin(), productType + "", null))
                .subscribeOn(Schedulers.io())
                .map(userList -> {
                    List<UserData> list = userList.getResponse().getData();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    for (UserData data : list) {
                        storeUser(data);
                    }
                    return list;
                });
    }

    /**
     * Always reads from the server, storing what it gets.
     */
    public Observable<List<MasterData>> getMasterProduct(int productType, String sort) {
        return getMasterRemote(productType, null);
    }

    public Observable<List<MasterData>> getMasterProductWithLimit(int productType, int offset, int count, String sort) {
        // The bounds are clamped: with 25 templates, offset 20 and count 10 give items 20 to 24,
        // and offset 30 gives an empty list. The new ArrayList copies the view out of the source
        // list.
        return getMasterRemote(productType, null)
                .map(list -> new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + count, list.size()))));
    }

    @Override
    public Observable<List<MasterData>> getMasterYearBookLocal(int categoryId, String sort) {
        // categoryId is passed on as the book type.
        return Observable.fromCallable(() -> readMasters(db.productListDao().getMasterItemList(categoryId)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<UserData>> getAllUserCopy() {
        // take(1) turns the table-watching Flowable into one snapshot and then completes.
        return db.productListDao().loadAllUserCopy().take(1).toObservable()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Refreshes templates and user books of both product types; emits the stored lists.
     */
    @Override
    public Observable<List> getAllBookData() {
        // merge emits the four lists in the order their requests finish, each cast to a raw List.
        // If any request fails, the stream ends with that error.
        return Observable.merge(getMasterRemote(1, null), getMasterRemote(2, null), getUserRemote(1), getUserRemote(2))
                .map(list -> (List) list);
    }

    @Override
    public Observable<List<MasterData>> searchBookUsingText(String textToSearch, int categoryId, String sort) {
        // The % on both sides matches the text anywhere in the name; SQLite's LIKE ignores ASCII
        // case, so "sum" matches "Summer".
        return db.productListDao().searchMasterProduct("%" + textToSearch + "%", categoryId).take(1).toObservable()
                .map(this::readMasters)
                .subscribeOn(Schedulers.io());
    }

    /**
     * count templates of productType from offset on, read locally.
     */
    @Override
    public Observable<List<MasterData>> getMasterDataWithLimit(int productType, int offset, int count, String sort) {
        // offset and count go to SQLite as LIMIT offset,count and are read once.
        return db.productListDao().getMasterItemWithLimit(productType, offset, count).take(1).toObservable()
                .map(this::readMasters)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public BehaviorSubject<Pair<List<MasterData>, List<UserData>>> publishedYearbooks() {
        return publishedYearbooks;
    }

    @Override
    public Observable<SaveYearBook> postMasterCopy(long bookId) {
        // Fails with IllegalStateException when no template with that id is stored. Otherwise the
        // copy uses the template's name and page count, with bookId as both the template id and
        // the book id.
        return Observable.fromCallable(() -> {
            MasterData masterData = db.productListDao().getParticularMasterItem(bookId);
            if (masterData == null) {
                throw new IllegalStateException("no template " + bookId);
            }
            return readMaster(masterData);
        }).subscribeOn(Schedulers.io())
                .flatMap(masterData -> createUserCopy(bookId, masterData.getYearbookName(), "", "", null,
                        0, 0, bookId, new HashMap<>(), "", "", masterData.getNoPages() == null ? 0 : masterData.getNoPages()));
    }

    @Override
    public Observable<Pair<List<MasterData>, List<UserData>>> getYearBookListLocal(int categoryId, String sort) {
        return Observable.fromCallable(() -> {
            List<MasterData> masters = readMasters(db.productListDao().getMasterItemList(categoryId));
            List<UserData> users = db.productListDao().getUserItemList(categoryId);
            for (UserData data : users) {
                readUser(data);
            }
            return Pair.create(masters, users);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Pair<List<MasterData>, List<UserData>>> getYearBookListRemote(int categoryId, String sort) {
        // zip waits for both requests and pairs their lists, with categoryId used as the product
        // type for both. The pair is published before it reaches the subscriber. An empty template
        // list also signals noBookAvailable, whatever the user list holds.
        return Observable.zip(getMasterRemote(categoryId, null), getUserRemote(categoryId), Pair::create)
                .doOnNext(pair -> {
                    publishedYearbooks.onNext(pair);
                    if (pair.first.isEmpty()) {
                        noBookAvailableSubject.onNext(true);
                    }
                });
    }

    @Override
    public Observable<String> getAboutPageUrl(int categoryId) {
        // 2 picks the calendar page; any other value picks the photo book page.
        return Observable.just(MobileConstantUtility.getConstant_value(categoryId == 2
                ? MobileConstantUtility.K_TITLE_ABOUT_CALENDAR : MobileConstantUtility.K_TITLE_ABOUT_PHOTOBOOK));
    }

    @Override
    public Observable<List<UserSavedDesign>> getUserYearBookLocal(int categoryId) {
        return Observable.fromCallable(() -> toSavedDesigns(db.productListDao().getUserItemList(categoryId)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Names of the stored photo book categories.
     */
    @Override
    public Observable<List<String>> getCategories() {
        return Observable.fromCallable(() -> {
            List<String> names = new ArrayList<>();
            // Reads book type 1 only.
            for (Category category : db.categoryListDao().getCategory(1)) {
                names.add(category.getCategoryName());
            }
            return names;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MasterData> fetchBookTitle(long id, String title, String size) {
        return Observable.fromCallable(() -> readMaster(db.productListDao().getParticularMasterItem(id)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SaveYearBook> saveMasterToUserYB(Long categoryId, String title, String size, long bookId, int width, int height, String token, String fromEmail, long noOfPages) {
        // size is sent as the attributes value, and the pages to copy are left empty.
        return createUserCopy(bookId, title, size, "", categoryId, width, height, bookId, new HashMap<>(), fromEmail, token, noOfPages);
    }

    @Override
    public Observable<Boolean> deleteBookDataLocal(long bookId) {
        return Observable.fromCallable(() -> {
            // Removes the book row, its pages and its elements on the phone only; nothing goes to
            // the server. Emits true once all three deletes are done.
            db.productListDao().deleteUserBook(bookId);
            db.userProductPageDao().deleteBookPages(bookId);
            db.elementDao().deleteBookElement(bookId);
            return true;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getUserCopyCount() {
        return Observable.fromCallable(() -> !db.productListDao().getAllUserBook().isEmpty())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The user's saved designs of a product type, refreshed from the server.
     */
    @Override
    public Observable<List<UserSavedDesign>> getUserProduct(int subCategory) {
        // A failed request becomes an empty list, so the local list still loads. In both cases the
        // result is read back from the database, and after a successful request that includes the
        // new server rows.
        return getUserRemote(subCategory)
                .onErrorReturn(throwable -> new ArrayList<>())
                .map(list -> toSavedDesigns(db.productListDao().getUserItemList(subCategory)));
    }

    @Override
    public Observable<List<UserSavedDesign>> searchUserBookUsingText(String title) {
        return db.productListDao().searchUserBook("%" + title + "%").take(1).toObservable()
                .map(this::toSavedDesigns)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Deletes a saved design on the server; when the server agrees, also here.
     */
    @Override
    public Observable<Response> deleteYearBook(long userCopyId) {
        // The map is built when deleteYearBook is called, so the user id is read then, not on
        // subscription.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", CommonUtils.getUserIdDependOnLogin());
        map.put("user_yearbook_id", userCopyId + "");
        return Observable.defer(() -> apiInterfaceYearBook.deleteUserYearBook(CommonUtils.getHeader(), map))
                .subscribeOn(Schedulers.io())
                .map(deleteProduct -> {
                    Response response = deleteProduct.getResponse();
                    // Local rows are deleted only on a true status. A false status returns the
                    // response and leaves them.
                    if (response.getStatus()) {
                        db.productListDao().deleteUserBook(userCopyId);
                        db.userProductPageDao().deleteBookPages(userCopyId);
                        db.elementDao().deleteBookElement(userCopyId);
                    }
                    return response;
                });
    }

    @Override
    public Observable<String> getShareMessage(String message, String dateValue) {
        return Observable.just(message);
    }

    @Override
    public Observable<List<UserSavedDesign>> getParticularUserProductRemote(String id, String dateValue) {
        // Sends the id with no product type. Each returned book is stored before it becomes a
        // design.
        return Observable.defer(() -> apiInterfaceYearBook.getUserYearBookList(CommonUtils.getHeader(),
                CommonUtils.getUserIdDependOnLogin(), null, id))
                .subscribeOn(Schedulers.io())
                .map(userList -> {
                    List<UserSavedDesign> designs = new ArrayList<>();
                    if (userList.getResponse().getData() != null) {
                        for (UserData data : userList.getResponse().getData()) {
                            designs.add(toSavedDesign(storeUser(data)));
                        }
                    }
                    return designs;
                });
    }

    @Override
    public Observable<List<Category>> getCategoryLocalList(int categoryId) {
        return Observable.fromCallable(() -> db.categoryListDao().getCategory(categoryId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Empty tiles shown while the real categories load.
     */
    @Override
    public Observable<List<Category>> getDummyCategoryList(int categoryId) {
        List<Category> list = new ArrayList<>();
        // Four placeholders with ids -1 to -4 and no name or image, tagged with the requested book
        // type.
        for (int i = 0; i < 4; i++) {
            Category category = new Category();
            category.setCategoryId((long) -(i + 1));
            category.setBookType(categoryId);
            list.add(category);
        }
        return Observable.just(list);
    }

    @Override
    public Observable<List<Category>> getCategoryRemoteList(int categoryId) {
        return Observable.defer(() -> apiInterfaceYearBook.getCategoryList(CommonUtils.getHeader(), categoryId))
                .subscribeOn(Schedulers.io())
                .map(categoryList -> {
                    // The type's stored rows are deleted before the server's rows go in, so a
                    // category the server no longer returns disappears. Each category is tagged
                    // with the requested type.
                    db.categoryListDao().deleteCategory(categoryId);
                    List<Category> list = categoryList.getResponse().getData();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    for (Category category : list) {
                        category.setBookType(categoryId);
                        db.categoryListDao().insertCategory(category);
                    }
                    return list;
                });
    }

    /**
     * The categories of product type subCategoryId (0 photo book, 1 calendar; stored under book
     * type 1 and 2) and the templates of one category (categoryId).
     */
    @Override
    public Observable<Pair<List<Category>, List>> getCategoryMasterListLocal(long categoryId, int subCategoryId, String sort) {
        return Observable.fromCallable(() -> {
            // Templates whose category text contains categoryId are kept only when their bookType
            // equals subCategoryId as given; rows with no bookType are dropped. Each kept template
            // is rebuilt by readMaster.
            List<Category> categories = db.categoryListDao().getCategory(subCategoryId + 1);
            List list = new ArrayList();
            for (MasterData data : db.productListDao().getCategoryMasterList(categoryId + "")) {
                if (data.getBookType() != null && data.getBookType() == subCategoryId) {
                    list.add(readMaster(data));
                }
            }
            return Pair.create(categories, list);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Pair<List<Category>, List>> getCategoryMasterListRemote(long categoryId, int subCategoryId, String sort) {
        // Fetches categories under subCategoryId + 1 and templates under subCategoryId, passing
        // the category as text. The second list copies the stored templates into a raw List.
        return Observable.zip(getCategoryRemoteList(subCategoryId + 1), getMasterRemote(subCategoryId, categoryId + ""),
                (categories, masters) -> Pair.create(categories, (List) new ArrayList<>(masters)));
    }

    @Override
    public Observable<Integer> checkMySavedDesignCount() {
        return Observable.fromCallable(() -> db.productListDao().getAllUserBook().size())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Creates the user's copy and hands back its invitation link.
     */
    @Override
    public Observable<String> createYearbookAndInviteUser(long yearbookId, String bookName, String bookDetails, int width) {
        return createUserCopy(yearbookId, bookName, bookDetails, "", null, width, 0, yearbookId, new HashMap<>(), "", "", 0)
                .map(saveYearBook -> {
                    // A missing link becomes an empty string.
                    String link = saveYearBook.getResponse().getData().getInvitationLink();
                    return link == null ? "" : link;
                });
    }

    @Override
    public Observable<List<UserSavedDesign>> fetchAlreadyCreatedUserCopy(long yearbookId, String size) {
        // Returns every user book made from this template, read once, newest first.
        return db.productListDao().getBookCreatedCount(yearbookId).take(1).toObservable()
                .map(this::toSavedDesigns)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> inviteUserFromGrid(long id, int type) {
        return Observable.fromCallable(() -> {
            UserData userData = db.productListDao().getParticularUserItem(id);
            // Emits an empty string when the book or its link is missing.
            return userData == null || userData.getInvitationLink() == null ? "" : userData.getInvitationLink();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Copies template id into a new saved design of the user. The template's pages are read first;
     * their count is the book's page count when noOfPages is 0.
     */
    @Override
    public Observable<SaveYearBook> createUserCopy(long id, String title, String attributes, String pagesToCopy, Long categoryId, int width, int height, long bookId, HashMap<String, String> userPropertiesId, String fromEmail, String token, long noOfPages) {
        // A one-element array shared by the steps of the chain, so the id the server assigns in
        // map is visible in the later flatMap. It stays 0 unless the server returns a true status
        // with data.
        long[] newUserCopyId = new long[1];
        // take(1) uses only the pages stored at subscription. With none stored the list is empty,
        // so the page count sent is 0 unless noOfPages is set.
        return db.productPagesDao().getMasterBookPages(id).take(1).toObservable()
                .subscribeOn(Schedulers.io())
                .flatMap(new CreateUserCopyFunction(this, id, title, userPropertiesId, newUserCopyId, categoryId,
                        attributes, pagesToCopy, bookId, fromEmail, width, height, noOfPages, token))
                .map(saveYearBook -> (SaveYearBook) saveYearBook);
    }

    /**
     * Second step of createUserCopy, run with the template's pages: asks the server for the copy,
     * then stores it as the user's book (the template's details under the new id, then the
     * server's copy).
     */
    Observable<SaveYearBook> _lambda$createUserCopy$11$DMYearBookImpl(long id, String title, HashMap userPropertiesId, long[] newUserCopyId, Long categoryId, String attributes, String pagesToCopy, long bookId, String fromEmail, int width, int height, long noOfPages, String token, List pages) {
        // Every value is sent as text, and nulls become "" so every key is present: a null
        // categoryId sends "".
        Map<String, String> map = new HashMap<>();
        map.put("user_id", CommonUtils.getUserIdDependOnLogin());
        map.put("yearbook_id", id + "");
        map.put("book_id", bookId + "");
        map.put("yearbook_name", title == null ? "" : title);
        map.put("attributes", attributes == null ? "" : attributes);
        map.put("pages_to_copy", pagesToCopy == null ? "" : pagesToCopy);
        map.put("category_id", categoryId == null ? "" : categoryId + "");
        map.put("width", width + "");
        map.put("height", height + "");
        map.put("from_email", fromEmail == null ? "" : fromEmail);
        map.put("token", token == null ? "" : token);
        // With noOfPages 0 and 24 stored pages this sends "24"; with noOfPages 30 it sends "30"
        // whatever the page count.
        map.put("no_pages", (noOfPages > 0 ? noOfPages : pages.size()) + "");
        if (userPropertiesId != null) {
            // These entries are added last, so a key that matches one above replaces its value.
            map.putAll(userPropertiesId);
        }
        return Observable.defer(() -> apiInterfaceYearBook.createUserCopy(CommonUtils.getHeader(), map))
                .map(saveYearBook -> {
                    // Nothing is stored and no id is emitted unless the status is true and data is
                    // present. A non-numeric yearbookId makes parseLong throw, which fails the
                    // stream.
                    if (saveYearBook.getResponse().getStatus() && saveYearBook.getResponse().getData() != null) {
                        newUserCopyId[0] = Long.parseLong(saveYearBook.getResponse().getData().getYearbookId());
                        MasterData masterData = db.productListDao().getParticularMasterItem(id);
                        if (masterData != null) {
                            readMaster(masterData);
                            // The JSON round trip copies the template's @Expose fields into a new
                            // UserData. The setters below turn it into a user book: the template
                            // id stays as yearbookId, the server id becomes userYearbookId, and
                            // the type becomes "U".
                            UserData userData = gson.fromJson(gson.toJson(masterData), UserData.class);
                            userData.setYearbookId(id);
                            userData.setUserYearbookId(newUserCopyId[0]);
                            userData.setYearbookType("U");
                            if (!TextUtils.isEmpty(title)) {
                                userData.setYearbookName(title);
                            }
                            userData.setMasterYearbookName(masterData.getYearbookName());
                            userData.setImgHttpThumb(masterData.getImgHttpThumb());
                            userData.setImgHttpLarge(masterData.getImgHttpLarge());
                            // The count is read back from the request map, so it matches what the
                            // server was sent.
                            userData.setNoPages(Integer.parseInt(map.get("no_pages")));
                            userData.setOrderLink(saveYearBook.getResponse().getData().getOrderLink());
                            userData.setAlbumId(saveYearBook.getResponse().getData().getAlbumId());
                            userData.setInvitationLink(saveYearBook.getResponse().getData().getInvitationLink());
                            userData.setLastModifiedDate(CommonUtils.getCurrentDate());
                            userData.setCreatedDate(CommonUtils.getCurrentDate());
                            // storeUser looks up a row under the new id first; for a new id it
                            // finds none, and the option string stays as copied.
                            storeUser(userData);
                        }
                        // Emitted even when the template row is missing and no local book was
                        // written.
                        userCopyIdSubject.onNext(newUserCopyId[0]);
                    }
                    return saveYearBook;
                })
                // the editor and page grid that open next read the new design as the server keeps it
                // (its default size) and its pages from the phone
                .flatMap(saveYearBook -> newUserCopyId[0] == 0 ? Observable.just(saveYearBook) : getParticularUserProductRemote(newUserCopyId[0] + "", "")
                        .ignoreElements().onErrorComplete().andThen(Observable.defer(() -> storePages(newUserCopyId[0])))
                        .ignoreElements().onErrorComplete().andThen(Observable.just(saveYearBook)));
    }

    /**
     * The pages of a user's book from the server, stored on the phone.
     */
    private Observable<?> storePages(long userProductId) {
        // The editing manager is pointed at this book before refreshPageData is called, so the
        // refresh loads that book's pages. A missing row or book type gives type 0.
        DMEditing editing = DMEditingImpl.getInstance();
        UserData book = db.productListDao().getParticularUserItem(userProductId);
        editing.setProductIdAndType(userProductId, book == null || book.getBookType() == null ? 0 : book.getBookType(), false);
        return editing.refreshPageData();
    }

    @Override
    public Observable<String> getHelpUrl(int flag) {
        // Chooses the same way as getAboutPageUrl: 2 gives the calendar page.
        return Observable.just(MobileConstantUtility.getConstant_value(flag == 2
                ? MobileConstantUtility.K_TITLE_ABOUT_CALENDAR : MobileConstantUtility.K_TITLE_ABOUT_PHOTOBOOK));
    }

    /**
     * Sharing is offered once the user has a saved design.
     */
    @Override
    public Observable<Boolean> isShareEnable() {
        // Emits true when any user book of any type is stored.
        return getUserCopyCount();
    }

    @Override
    public void onClearCalled() {
        // Clears only the static reference; this object and its subjects keep working for anyone
        // still holding them.
        instance = null;
    }

    @Override
    public Observable<List<DatumNew>> getCalendarListRemote() {
        return Observable.defer(() -> apiInterfaceYearBook.getCalendarList(CommonUtils.getHeader(), CommonUtils.getUserIdDependOnLogin()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void logMixPanelProductView(int value, String from) {
        // value is sent as text.
        trackEvents.eventProductView(value + "", from);
    }

    @Override
    public void logMixPanelCategoryViewed(int categoryId, Long value, String from, String title) {
        trackEvents.eventCategoryView(value + "", title, from, categoryId + "");
    }

    @Override
    public void logMixPanelCreateProjectInitiated(int productId, long bookId, String bookSize, String bookTitle) {
        // The user's book count for productId is read from the database synchronously, on the
        // calling thread.
        trackEvents.eventCreateProjectInitiated(bookId + "", bookTitle, bookSize, productId + "",
                0, "", db.productListDao().getUserProductCount(productId), "");
    }

    @Override
    public Observable<List> searchProduct(String text) {
        // Templates are searched under book type 1 only, user books under every type. Rebuilt
        // templates come first, followed by the user books as stored, without readUser.
        return Observable.zip(db.productListDao().searchMasterBook("%" + text + "%", 1).take(1).toObservable(),
                db.productListDao().searchUserBook("%" + text + "%").take(1).toObservable(),
                (masters, users) -> {
                    List list = new ArrayList(readMasters(masters));
                    list.addAll(users);
                    return list;
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<MasterData>> searchProduct(String text, int categoryId, String sort) {
        // text is used as the LIKE pattern as it stands, with no wildcards added.
        return db.productListDao().searchMasterBook(text, categoryId).take(1).toObservable()
                .map(this::readMasters)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public PublishSubject<Long> subscribeUserCopyIdSubject() {
        // Emits each new user copy id from createUserCopy, and only to subscribers present at that
        // moment.
        return userCopyIdSubject;
    }

    @Override
    public PublishSubject<Boolean> subscribeNoBookAvailable() {
        return noBookAvailableSubject;
    }
}
