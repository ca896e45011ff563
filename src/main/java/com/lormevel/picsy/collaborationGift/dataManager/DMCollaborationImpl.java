/*
 * Keeps a local database of partner books tied to voucher codes in step with the server, and
 * prepares those records for the screens. Redeeming a code fetches the partner books and clears
 * the master rows. It then stores each book with its object fields flattened to JSON strings, and
 * stores its pages keyed by yearbook id and voucher code. The read methods rebuild typed objects
 * from those strings and attach the estimated delivery and the first-page template. Other methods
 * copy a book into the product-list table, track the redeemed code on the child profile, read
 * banner data from remote config, and request an invitation link. The two network calls retry
 * after an auth failure by fetching a new access token.
 */
package com.lormevel.picsy.collaborationGift.dataManager;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.album.dataManager.DMAlbumImpl;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.collaborationGift.apiInterface.ApiInterfaceCollaboration;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.RedeemVoucherCode;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.orderDetails.datamanager.DmCheckOrderImpl;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.pojo.YearBookList.Pages;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.Config;
import com.lormevel.picsy.productList.pojo.yearBookList.Settings;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.pojo.yearBookList.YearBookDescription;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.ProfileFetcher;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public class DMCollaborationImpl extends PicsyBaseDataManager implements DMCollaboration {
    FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Only fields marked with Gson's Expose annotation are written or read, and NaN or infinite
     * floats are allowed. Every toJson/fromJson round trip in this class therefore yields a copy
     * that holds only exposed fields.
     */
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();

    ApiInterfaceCollaboration apiInterfaceCollaboration;
    ApiInterfaceEditing apiInterfaceEditing;
    PicsyDataBase dataBase;

    /**
     * The database is opened before the API interfaces are built, and every method below depends
     * on it. Both interfaces come from the same Retrofit client.
     */
    public DMCollaborationImpl() {
        createDBInstance();
        apiInterfaceCollaboration = GetRetrofitClient.getClient().create(ApiInterfaceCollaboration.class);
        apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);
    }

    public void createDBInstance() {
        // Every DAO call in this class goes through this instance, and queries run on whatever
        // thread subscribes or calls the method.
        this.dataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    @Override
    public Observable<RedeemVoucherCode> getpartnerBookList(HashMap<String, String> map) {
        // Deferring means each retry from retryWhen re-issues the request and reads the header
        // from CommonUtils.getHeader() again, so a refreshed token is picked up.
        return Observable.defer(() -> {
            return apiInterfaceCollaboration.validateVoucherCode(CommonUtils.getHeader(), map).flatMap(
                    response -> {
                        // When the status is false or no partner books come back, the database is
                        // left untouched and the response falls through to the plain emission at
                        // the end.
                        if (response.getResponse().getStatus()) {
                            if (response.getResponse().getData() != null && response.getResponse().getData().getPartnerBooks() != null && !response.getResponse().getData().getPartnerBooks().isEmpty()) {

                                // Master rows are cleared before any insert, so books from an
                                // earlier code disappear. An empty book list skips this step and
                                // leaves the old rows in place.
                                dataBase.collaborationDatumDao().deleteAllMaster();
                                return Observable.fromIterable(response.getResponse().getData().getPartnerBooks())
                                        .flatMap(datum -> {
                                            // The voucher code is taken from the request map's
                                            // "voucher_code" key, so every stored book and page
                                            // carries the code that was sent.
                                            return insertBookData(datum, map.get("voucher_code"));
                                        }).flatMap(datum -> {
                                            // Each page of a book is stored, and takeLast(1)
                                            // collapses the per-page emissions to a single datum
                                            // per book. A book with an empty page list emits
                                            // nothing here but still completes.
                                            return Observable.fromIterable(datum.getPages())
                                                    .flatMap(pages -> {
                                                        insertPagesIntoDB(
                                                                (datum.getUserYearbookId() == 0L ? datum.getYearbookId() : datum.getUserYearbookId()), pages, datum.getVoucherCode());
                                                        return Observable.just(datum);
                                                    }).takeLast(1);
                                        }).toList().toObservable().flatMap(datumList -> {
                                            return Observable.just(response);
                                        });
                            }
                        }

                        return Observable.just(response);
                    }
            );
        }).retryWhen(code -> {
            return code.flatMap(throwable -> {
                if (new NetworkError(throwable).isAuthFailure()) {
                    return getAccessToken();
                } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                    return getAccessToken();
                }
                return Observable.error(throwable);
            });
        });
    }

    @Override
    public Observable<List<CollaborationDatum>> getPartnerBookListLocal(String vocherCode) {
        // Only the first result the DAO emits is used, so the returned stream completes instead of
        // following later table changes.
        return dataBase.collaborationDatumDao().getBookDetail(vocherCode).take(1).toObservable().flatMapIterable(collaborationDatums -> {
            return collaborationDatums;
        }).flatMap(collaborationDatum -> {
            // Typed fields are rebuilt from the JSON strings written by insertBookData. The
            // delivery estimate is not stored and is recomputed on every read.
            collaborationDatum.setYearbookDescription(gson.fromJson(collaborationDatum.getYearbookDescription1(), YearBookDescription.class));
            collaborationDatum.setEstDelivery(getEstDelivery());
            // The sizes string is only written when the list was non-empty, so a blank string
            // leaves the sizes list as loaded.
            if (!TextUtils.isEmpty(collaborationDatum.getSizesAvailableString())) {
                collaborationDatum.setSizesAvailable(gson.fromJson(collaborationDatum.getSizesAvailableString(), new TypeToken<List<Integer>>() {
                }.getType()));
            }
            collaborationDatum.setSettings(gson.fromJson(collaborationDatum.getSettingsString(), Settings.class));
            collaborationDatum.setConfig(gson.fromJson(collaborationDatum.getConfigString(), Config.class));

            //check if book is created or not
            if (collaborationDatum.getUserYearbookId() != 0L) {
                // Page index 1 is read for the template. The template is attached only when that
                // page exists and has non-empty template JSON, otherwise the field keeps its
                // loaded value.
                UserPages userPages = dataBase.userProductPageDao().getParticularPageDetail(collaborationDatum.getUserYearbookId(), 1L);
                TemplateDetail templateDetail = null;
                if (userPages != null) {
                    if (!TextUtils.isEmpty(userPages.getTemplateDetail())) {
                        templateDetail = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);
                    }
                }
                if (templateDetail != null) {
                    collaborationDatum.setTemplateDetails(templateDetail);
                }
            }
            return Observable.just(collaborationDatum);
        }).toList().toObservable();
    }

    /**
     * Flattens the nested objects into string columns the table can hold, then replaces the
     * in-memory objects with round-tripped copies that hold only exposed fields. The same datum is
     * emitted for the page step that follows.
     */
    private Observable<CollaborationDatum> insertBookData(CollaborationDatum datum, String voucherCode) {

        Log.e("CollaborationIssue", "Book Inserted");
        // With no description, the sizes string and delivery estimate are not set either, but
        // settings and config are still stored.
        if (datum.getYearbookDescription() != null) {
            String json = gson.toJson(datum.getYearbookDescription());
            datum.setYearbookDescription1(json);
            if (datum.getSizesAvailable() != null && !datum.getSizesAvailable().isEmpty())
                datum.setSizesAvailableString(gson.toJson(datum.getSizesAvailable()));
            datum.setYearbookDescription(gson.fromJson(json, YearBookDescription.class));
            datum.setEstDelivery(getEstDelivery());
        }

        String settingJson = gson.toJson(datum.getSettings());
        String configJson = gson.toJson(datum.getConfig());
        datum.setSettingsString(settingJson);
        datum.setConfigString(configJson);

        datum.setSettings(gson.fromJson(settingJson, Settings.class));
        datum.setConfig(gson.fromJson(configJson, Config.class));
        // Any existing row with the same user and template yearbook ids is deleted first, so a
        // re-redeemed book replaces its old row.
        dataBase.collaborationDatumDao().deleteUserBook(datum.getUserYearbookId(), datum.getYearbookId());
        dataBase.collaborationDatumDao().insert(datum);
        return Observable.just(datum);
    }

    @Override
    public Observable<String> isVouchedCodeAvailable() {
        // Emits the available codes of the current child's profile, or an empty string when no
        // profile row exists. It runs at call time, not at subscription.
        UserProfileTbl templateDetailTbl = dataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        if (templateDetailTbl != null) {
            return Observable.just(templateDetailTbl.getAvailableCodes());
        }
        return Observable.just("");
    }


    @Override
    public Observable<Triplet<String, String, List<String>>> getCollaborationList() {
        // Observable.just evaluates getCollaborationDataImages immediately on the calling thread.
        // subscribeOn only moves the emission to the io scheduler, not the remote-config reads.
        return Observable.just(getCollaborationDataImages()).subscribeOn(Schedulers.io());
    }

    private Triplet<String, String, List<String>> getCollaborationDataImages() {
        String imageOne = mFirebaseRemoteConfig.getString("gift_card_banner_1");
        String image2 = mFirebaseRemoteConfig.getString("gift_card_banner_2");
        String partner = mFirebaseRemoteConfig.getString("gift_partner");
        // gift_partner is parsed as a JSON array of strings. A malformed value throws out of this
        // call, before any observable exists.
        List<String> partnerList = gson.fromJson(partner, new TypeToken<List<String>>() {
        }.getType());
        return Triplet.with(imageOne, image2, partnerList);
    }

    @Override
    public Observable<CollaborationDatum> checkWhereToRedirect(CollaborationDatum collaborationDatum) {
        // Copies the book into the product-list table only when the server has created a user
        // yearbook and no product-list row exists for it. The input datum is always emitted
        // unchanged.
        return Observable.just(collaborationDatum)
                //insert data into product list db
                .flatMap(collaborationDatum1 -> {
                    if (collaborationDatum1.getUserYearbookId() != 0L) {
                        UserData userData = dataBase.productListDao().getParticularUserItem(collaborationDatum1.getUserYearbookId());
                        if (userData == null) {
                            // The datum becomes a UserData by serializing and parsing it, so only
                            // exposed fields with matching names in both classes carry over.
                            userData = gson.fromJson(gson.toJson(collaborationDatum1), UserData.class);
                            if (userData.getYearbookDescription() != null) {
                                String json = gson.toJson(userData.getYearbookDescription());
                                userData.setYearbookDescription1(json);
                                if (userData.getSizesAvailable() != null && !userData.getSizesAvailable().isEmpty())
                                    userData.setSizesAvailableString(gson.toJson(userData.getSizesAvailable()));
                                userData.setYearbookDescription(gson.fromJson(json, YearBookDescription.class));
                                // The sizes list is parsed back from the string just written,
                                // leaving the list and its string column in the same form as the
                                // other readers.
                                if (!TextUtils.isEmpty(userData.getSizesAvailableString())) {
                                    userData.setSizesAvailable(gson.fromJson(userData.getSizesAvailableString(), new TypeToken<List<Integer>>() {
                                    }.getType()));
                                }
                            }

                            String settingJson = gson.toJson(userData.getSettings());
                            String configJson = gson.toJson(userData.getConfig());
                            userData.setSettingsString(settingJson);
                            userData.setConfigString(configJson);

                            userData.setSettings(gson.fromJson(settingJson, Settings.class));
                            userData.setConfig(gson.fromJson(configJson, Config.class));
                            Log.e("insertUserData::::", "checkWhereToRedirect");
                            dataBase.productListDao().insertUserData(userData);
                        }
                    }
                    return Observable.just(collaborationDatum1);
                })
                ;
    }

    @Override
    public Observable<Pair<Boolean, CollaborationDatum>> orderButtonClick(CollaborationDatum collaborationDatum) {
        return Observable.just(collaborationDatum)
                .flatMap(collaborationDatum1 -> {
                    // There is no check on a zero user yearbook id here, so a book not yet created
                    // on the server is looked up and stored under id 0.
                    UserData userData = dataBase.productListDao().getParticularUserItem(collaborationDatum1.getUserYearbookId());
                    if (userData == null) {
                        //insert data into product list db
                        userData = gson.fromJson(gson.toJson(collaborationDatum1), UserData.class);
                        if (userData.getYearbookDescription() != null) {
                            String json = gson.toJson(userData.getYearbookDescription());
                            userData.setYearbookDescription1(json);
                            if (userData.getSizesAvailable() != null && !userData.getSizesAvailable().isEmpty())
                                userData.setSizesAvailableString(gson.toJson(userData.getSizesAvailable()));
                            userData.setYearbookDescription(gson.fromJson(json, YearBookDescription.class));
                        }
                        String settingJson = gson.toJson(userData.getSettings());
                        String configJson = gson.toJson(userData.getConfig());
                        userData.setSettingsString(settingJson);
                        userData.setConfigString(configJson);

                        userData.setSettings(gson.fromJson(settingJson, Settings.class));
                        userData.setConfig(gson.fromJson(configJson, Config.class));
                        Log.e("insertUserData::::", "orderButtonClick");
                        dataBase.productListDao().insertUserData(userData);
                        // False tells the caller that the product-list row was only just created,
                        // so no pages have been checked.
                        return Observable.just(Pair.create(false, collaborationDatum1));
                    } else {
                        //check if user has created any book or not
                        List<UserPages> userPages = dataBase.userProductPageDao().getAllBookPage(collaborationDatum.getUserYearbookId());
                        boolean isHavingMoreThanOnePage = false;

                        if (userPages != null && !userPages.isEmpty()) {
                            // For example, three pages whose first has empty template JSON give
                            // false, even if later pages have templates.
                            if (!TextUtils.isEmpty(userPages.get(0).getTemplateDetail())) {
                                isHavingMoreThanOnePage = true;
                            }
                        }
                        return Observable.just(Pair.create(isHavingMoreThanOnePage, collaborationDatum1));
                    }
                });
    }

    @Override
    public Observable<Boolean> checkAnyBookCreated(String vocherCode) {
        return Observable.just(vocherCode).flatMap(s -> {
            // True when the DAO finds any result for the code. The query runs at subscription, not
            // at call time.
            return Observable.just(dataBase.collaborationDatumDao().isAnyBookCreated(vocherCode) != null);
        });
    }

    @Override
    public Observable<List<CollaborationDatum>> getAllBookDetail() {
        // Master books are listed before user books. Both queries run eagerly at call time, and
        // only the per-book decoding waits for subscription.
        List<CollaborationDatum> bookList = new ArrayList<>();
        bookList.addAll(dataBase.collaborationDatumDao().getMasterBook());
        bookList.addAll(dataBase.collaborationDatumDao().getAllBookDetail());
        return Observable.fromIterable(bookList).flatMap(collaborationDatum -> {
            collaborationDatum.setYearbookDescription(gson.fromJson(collaborationDatum.getYearbookDescription1(), YearBookDescription.class));
            collaborationDatum.setEstDelivery(getEstDelivery());
            if (!TextUtils.isEmpty(collaborationDatum.getSizesAvailableString())) {
                collaborationDatum.setSizesAvailable(gson.fromJson(collaborationDatum.getSizesAvailableString(), new TypeToken<List<Integer>>() {
                }.getType()));
            }
            collaborationDatum.setSettings(gson.fromJson(collaborationDatum.getSettingsString(), Settings.class));
            collaborationDatum.setConfig(gson.fromJson(collaborationDatum.getConfigString(), Config.class));

            //check if book is created or not
            if (collaborationDatum.getUserYearbookId() != 0L) {
                UserPages userPages = dataBase.userProductPageDao().getParticularPageDetail(collaborationDatum.getUserYearbookId(), 1L);
                TemplateDetail templateDetail = null;
                if (userPages != null) {
                    if (!TextUtils.isEmpty(userPages.getTemplateDetail())) {
                        templateDetail = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);
                    }
                }
                if (templateDetail != null) {
                    collaborationDatum.setTemplateDetails(templateDetail);
                }
            }
            return Observable.just(collaborationDatum);
        }).toList().toObservable();
    }

    /**
     * Reads the remote-config value and falls back to a stored constant when it is empty. The
     * local instance is the same singleton as the field.
     */
    private String getEstDelivery() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String estDelivery = mFirebaseRemoteConfig.getString("est_delivery");
        if (TextUtils.isEmpty(estDelivery)) {
            estDelivery = MobileConstantUtility.getConstant_value(MobileConstantUtility.k_5_7_WORKING_DAYS);
        }
        return estDelivery;
    }


    @Override
    public void removeCodeFromUser(String voucherCode) {
        // The redeem code is cleared only when it equals the given non-empty code, but the profile
        // is written back in every case.
        UserProfileTbl userProfileTbl = ProfileFetcher.with().childProfile().fetch();
        if (!TextUtils.isEmpty(voucherCode) && !TextUtils.isEmpty(userProfileTbl.getRedeemCode()) && voucherCode.equals(userProfileTbl.getRedeemCode())) {
            userProfileTbl.setRedeemCode("");
        }
        dataBase.picsyUserProfileDao().insertUserProfile(userProfileTbl);
    }

    @Override
    public void removeMasterBookOfCode(String voucherCode) {
        // Deletes the master rows stored for this code through the DAO; pages stored under the
        // code are not touched here.
        dataBase.collaborationDatumDao().removeMasterBookOfCode(voucherCode);
    }

    @Override
    public Observable<Boolean> setVoucherCodeAndRedirectUser(String voucherCode) {
        // The profile lookup and write wait for subscription. The stream emits true even when no
        // profile row exists and nothing was saved.
        return Observable.just(voucherCode).flatMap(s -> {
            UserProfileTbl userProfileTbl = dataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
            if (userProfileTbl != null) {
                userProfileTbl.setRedeemCode(voucherCode);
                dataBase.picsyUserProfileDao().insertUserProfile(userProfileTbl);
            }
            return Observable.just(true);
        });
    }


    @Override
    public Observable<String> createYearbookAndInviteUser(long userYearBookId, String collabratorEmail, String userId, int productId) {
        // The request map is only sent on the non-12 branch, and the collaborator email doubles as
        // the album name.
        final HashMap<String, String> yearBookData = new HashMap<>();
        yearBookData.put("user_yearbook_id", userYearBookId + "");
        yearBookData.put("user_id", userId + "");
        yearBookData.put("album_name", collabratorEmail);

        if (productId == 12) {
            // Product 12 creates an album first, then updates it, and the invitation link comes
            // from the album-creation response.
            DMAlbumImpl dmAlbumImpl = new DMAlbumImpl();
            return dmAlbumImpl.addAlbum(collabratorEmail).subscribeOn(Schedulers.io()).flatMap(addAlbumResponse -> {
                return Observable.just(addAlbumResponse.getResponse().getData().getInvitationLink());
            }).flatMap(invitationLink -> {
                DmCheckOrderImpl dmCheckOrder = new DmCheckOrderImpl();
                // Product id and type are set on the order manager before updateAlbum is called on
                // it.
                dmCheckOrder.setProductIdAndType(userYearBookId, productId, false);
                return dmCheckOrder.updateAlbum(userYearBookId, collabratorEmail, userId).flatMap(updateAlbumResponse -> {
                    // The update response is ignored, and the link from addAlbum is passed
                    // through. This branch has no auth retry.
                    return Observable.just(invitationLink);
                });
            });
        } else {
            return Observable.defer(() -> {
                return apiInterfaceEditing.updateUserBookSize(CommonUtils.getHeader(), yearBookData);
            }).subscribeOn(Schedulers.io()).flatMap(response -> {
                // The album id and invitation link are written to both the collaboration table and
                // the product-list table, so both hold the same values.
                dataBase.collaborationDatumDao().updateAlbumDetails(userYearBookId, response.getResponse().getAlbum_id(), response.getResponse().getInvitation_link(), collabratorEmail);
                dataBase.productListDao().updateAlbumIdAndInvitationLink(userYearBookId, response.getResponse().getAlbum_id(), response.getResponse().getInvitation_link(), collabratorEmail);
                return Observable.just(response.getResponse().getInvitation_link());
            }).retryWhen(observable -> {
                return observable.flatMap(throwable -> {
                    if (new NetworkError(throwable).isAuthFailure()) {
                        return getAccessToken();
                    } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }
                    return Observable.error(throwable);
                });
            });
        }
    }

    private void insertPagesIntoDB(long yearBookId, Pages pages, String vocherCode) {
        // The yearbook id is set before the lookup, so the stored row is matched by the same id,
        // page index and voucher code used here.
        pages.setYearBookId(yearBookId);
        if (pages.getImageData() != null && !pages.getImageData().isEmpty()) {
            // Every image data element must be an ImageDatum, or reading it throws a ClassCastException.
            pages.setLarge(pages.getImageData().get(0).getLarge());
            pages.setThumb(pages.getImageData().get(0).getThumb());
        }
        // The whole image list is also kept as a JSON string, with the first image's large and
        // thumb copied to their own columns.
        pages.setImageDataString(gson.toJson(pages.getImageData()));
        pages.setVoucherCode(vocherCode);
        Pages template_pages_exist = dataBase.collaborationDatumPagesDao().getParticularPageDetail(yearBookId, pages.getPageIndex(), vocherCode);
        if (template_pages_exist != null) {
            // A missing date counts as 0. A dated incoming page overwrites an undated stored one,
            // while two undated or equally dated pages keep the stored row.
            long newDate1 = (pages.getLastModifiedDate() != null ? CommonUtils.getTimeInMilliSecondFromDate(pages.getLastModifiedDate()) : 0);
            long oldDate1 = (template_pages_exist.getLastModifiedDate() != null ? CommonUtils.getTimeInMilliSecondFromDate(template_pages_exist.getLastModifiedDate()) : 0);
            // only overwrite the stored page when the incoming one is newer
            if (newDate1 > oldDate1) {
                // Carrying the stored row's uid makes the insert write under that row's key
                // instead of a fresh one.
                pages.setUid(template_pages_exist.getUid());
                dataBase.collaborationDatumPagesDao().insert(pages);
            }
        } else {
            // With no stored row for this id, index and code, the page is inserted without any
            // date comparison.
            dataBase.collaborationDatumPagesDao().insert(pages);
        }
    }
}
