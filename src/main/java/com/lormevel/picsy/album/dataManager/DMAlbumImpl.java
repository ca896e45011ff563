/*
 * Album data access that combines a REST API (through Retrofit and RxJava) with a local database
 * cache. The list readers pair an online fetch, which syncs the database, with a cached read that
 * is shown until the online result arrives. Each online fetch either clears the cached albums when
 * the server reports failure, or prunes albums missing from the server, inserts the server list
 * and re-reads the database. The edit, delete, add and move calls send form maps to the API and
 * change local rows only when the response status is true. Every API call gets a new token through
 * getAccessToken() and retries after an auth failure.
 */
package com.lormevel.picsy.album.dataManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.album.apiManager.ApiInterfaceAlbum;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.pojo.AlbumResponse;
import com.lormevel.picsy.album.pojo.addAlbum.AddAlbumResponse;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class DMAlbumImpl extends PicsyBaseDataManager implements DMAlbum {

    /**
     * The database handle and the Retrofit service are fetched when the object is created, so each
     * instance holds its own references.
     */
    PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    ApiInterfaceAlbum apiInterfaceAlbum = GetRetrofitClient.getClient().create(ApiInterfaceAlbum.class);

    /**
     * A new instance is built on every call, so each caller gets its own fields rather than a
     * shared singleton.
     */
    public static DMAlbumImpl getInstance() {
        return new DMAlbumImpl();
    }

    @Override
    public Observable<List<Album>> getAllAlbum() {
        // publish shares one subscription to the online stream, used both as a source and as the
        // takeUntil trigger, so the API is not called twice. mergeDelayError holds back an online
        // error until the cached branch has also finished.
        return getOnlineAlbumData(false)
                .publish(selectedAlbum -> Observable.mergeDelayError(
                        selectedAlbum,
                        // Cached albums are emitted only until the online result arrives
                        getOfflineAlbumData(false).takeUntil(selectedAlbum)
                )).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Album>> getAllAlbumForMovePhotos(long albumId) {
        return getOnlineAlbumDataForMovePhotos(albumId)
                .publish(selectedAlbum -> Observable.mergeDelayError(
                        selectedAlbum,
                        // Cached albums are emitted only until the online result arrives
                        getOfflineAlbumDataForMovePhotos(albumId).takeUntil(selectedAlbum)
                )).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Album>> getAllSharedAlbumForMovePhotos(long albumId) {
        return getOnlineSharedAlbumDataForMovePhotos(albumId)
                .publish(selectedAlbum -> Observable.mergeDelayError(
                        selectedAlbum,
                        // Cached albums are emitted only until the online result arrives
                        getOfflineSharedAlbumDataForMovePhotos(albumId).takeUntil(selectedAlbum)
                )).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Album>> getAllSharedAlbumList() {
        return getOnlineSharedAlbumData()
                .publish(selectedAlbum -> Observable.mergeDelayError(
                        selectedAlbum,
                        // Cached albums are emitted only until the online result arrives
                        getOfflineSharedAlbumData().takeUntil(selectedAlbum)
                )).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Album> getParticularAlbumDetail(String albumId) {
        return getSpecificAlbumFromAlbumID(albumId);
    }

    public Observable<Album> getSpecificAlbumFromAlbumID(String albumId) {
        // Fetches the full album list and picks out one album, because the request returns a list
        // rather than a single album. defer postpones building the request until subscription.
        return Observable.defer(() -> apiInterfaceAlbum.getAlbumSpecificAlbum(CommonUtils.getHeader(), CommonUtils.getUserIdDependOnLogin()
                , "" + albumId).subscribeOn(Schedulers.io())
                .retryWhen(err -> err.flatMap(e -> {
                    // retryWhen resubscribes to the request once getAccessToken() emits, so an
                    // auth failure is retried after a token refresh. Other errors end the stream.
                    if (new NetworkError(e).isAuthFailure()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }

                    // For anything else, don't retry
                    return Observable.error(e);
                }))
                .map(data -> {
                    // Unwraps the response envelope to reach the album list.
                    return data.getResponse().getData();
                })
                .flatMap(albums -> {
                    // Long.valueOf throws NumberFormatException on a non-numeric id, which ends
                    // the stream with an error. If no album matches, the stream completes without
                    // emitting anything.
                    return Observable.fromIterable(albums).filter(album -> album.getAlbumId() == Long.valueOf(albumId).longValue())
                            .flatMap(album -> {
                                return Observable.just(album);
                            });
                }).subscribeOn(Schedulers.io()));
    }

    @Override
    public Observable<List<Album>> getAlbumListExceptUntitled() {
        // Passing true makes both branches read the query without the default album. Empty cached
        // lists are dropped so the caller never sees a blank list before the server answers.
        return getOnlineAlbumData(true)
                .publish(selectedAlbum -> Observable.mergeDelayError(
                        selectedAlbum,
                        // Non-empty cached albums are emitted only until the online result arrives
                        getOfflineAlbumData(true).filter(albumList -> albumList.size() > 0).takeUntil(selectedAlbum)
                )).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Album>> getAlbumListExceptCurrentAlbum(long currentAlbumId) {
        // Reads only the database, with no API call, so the result reflects the last sync.
        return picsyDataBase.albumDao().loadAllAlbumWithoutCurrentAlbum(currentAlbumId);
    }

    @Override
    public Observable<Boolean> updateAlbumName(String albumName, long albumID) {
        // The map is built eagerly, but the header is read inside defer when the stream is
        // subscribed.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", CommonUtils.getChildId());
        map.put("album_name", albumName);
        map.put("album_id", "" + albumID);
        return Observable.defer(() -> apiInterfaceAlbum.editAlbum(CommonUtils.getHeader(), map)
                .retryWhen(err -> err.flatMap(e -> {
                    if (new NetworkError(e).isAuthFailure()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }

                    // For anything else, don't retry
                    return Observable.error(e);
                }))
                .flatMap(albumResponse -> {
                    // The local name changes only after the server confirms, so cache and server
                    // stay in step. A null response or a false status leaves the database
                    // untouched.
                    if (albumResponse != null && albumResponse.getResponse().getStatus()) {
                        picsyDataBase.albumDao().updateAlbumName(albumName,albumID);
                    }
                    // Reduces the response to a boolean: true only for a non-null response whose
                    // status is true.
                    return Observable.just(albumResponse != null && albumResponse.getResponse().getStatus());
                }));
    }

    @Override
    public Observable<AlbumResponse> deleteAlbum(long albumID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", CommonUtils.getChildId());
        map.put("album_id", "" + albumID);

        // Same auth-retry pattern as the other API calls, applied to the delete request.
        return Observable.defer(() -> apiInterfaceAlbum.deleteAlbum(CommonUtils.getHeader(), map)
                .retryWhen(err -> err.flatMap(e -> {
                    if (new NetworkError(e).isAuthFailure()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }

                    // For anything else, don't retry
                    return Observable.error(e);
                }))
                .flatMap(albumResponse -> {
                    // The cached album row is removed only when the server reports success.
                    if (albumResponse != null && albumResponse.getResponse().getStatus()) {
                        picsyDataBase.albumDao().deleteAlbum(albumID);
                    }
                    // Returns the raw response even on failure, so the caller has to check its
                    // status.
                    return Observable.just(albumResponse);
                }));
    }

    @Override
    public Observable<AddAlbumResponse> addAlbum(String albumName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", CommonUtils.getChildId());
        map.put("album_name", albumName);
        // Here retryWhen sits outside defer, so each retry runs the lambda again and rebuilds the
        // request with a freshly read header. A method-not-allowed error also triggers a token
        // refresh and a retry here, unlike in the read calls.
        return Observable.defer(() -> apiInterfaceAlbum.addAlbum(CommonUtils.getHeader(), map))
                .retryWhen(err -> err.flatMap(e -> {
                    if (new NetworkError(e).isAuthFailure()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isMethodNotAllowed()) {
                        return getAccessToken();
                    }

                    // For anything else, don't retry
                    return Observable.error(e);
                }))
                .flatMap(addAlbumResponse -> getOnlineAlbumData(false)
                        .flatMap(albums -> {
                            // After a successful add, the album list is re-fetched so the new
                            // album reaches the database. The add response is then passed on in
                            // place of each list that refresh emits.
                            return Observable.just(addAlbumResponse);
                        })
                );
    }

    @Override
    public Observable<AlbumResponse> movePhotos(HashSet<String> imageIds, long albumID) {
        // Builds a Gson instance to encode the id set as a JSON array string. For example, the ids
        // 5 and 9 become ["5","9"], in HashSet iteration order.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .serializeSpecialFloatingPointValues()
                .create();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", CommonUtils.getChildId());
        map.put("album_id", "" + albumID);
        // The image ids travel as one form field that holds JSON text, not as repeated fields.
        map.put("image_ids", "" + gson.toJson(imageIds));

        return Observable.defer(() -> apiInterfaceAlbum.addPhotosToAlbum(CommonUtils.getHeader(), map))
                .retryWhen(err -> err.flatMap(e -> {
                    if (new NetworkError(e).isAuthFailure()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isMethodNotAllowed()) {
                        return getAccessToken();
                    }

                    // For anything else, don't retry
                    return Observable.error(e);
                }))
                .flatMap(albumResponse -> {
                    // The response is dereferenced without a null check, and only a true status
                    // moves the cached photos.
                    if (albumResponse.getResponse().getStatus()){
                        ArrayList<String> arrayList = new ArrayList<>(imageIds);
                        // Copies the set into a list for the DAO and stamps the given album id on
                        // those photo rows.
                        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).childDashBoardDao().updateUserPhotoId(arrayList,albumID);
                    }
                    return Observable.just(albumResponse);
                });
    }

    @Override
    public Observable<List<Album>> getOfflineAlbumData(boolean isExceptUntitledAlbum) {
        // true selects the query without the default album, and false loads every cached album.
        if (isExceptUntitledAlbum){
            return picsyDataBase.albumDao().loadAllAlbumWithoutDefault();
        }
        else {
            return picsyDataBase.albumDao().loadAllAlbum();

        }
    }

    public Observable<List<Album>> getOfflineAlbumDataForMovePhotos(long albumId) {
        return picsyDataBase.albumDao().loadAllAlbumForMovePhotos(albumId);
    }

    public Observable<List<Album>> getOfflineSharedAlbumDataForMovePhotos(long albumId) {
        return picsyDataBase.albumDao().loadAllSharedAlbumForMovePhotos(albumId);
    }

    public Observable<List<Album>> getOfflineSharedAlbumData() {
        return picsyDataBase.albumDao().getSharedAlbums();
    }

    @Override
    public Observable<List<Album>> getOnlineAlbumData(boolean isExceptUntitledAlbum) {

        // Serves as the sync step for the album list. Other methods call it too, for example
        // addAlbum to refresh after an insert.
        return Observable.defer(() -> apiInterfaceAlbum.getAlbums(CommonUtils.getHeader(), CommonUtils.getChildId())
                .retryWhen(err -> err.flatMap(e -> {
                    if (new NetworkError(e).isAuthFailure()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }

                    // For anything else, don't retry
                    return Observable.error(e);
                }))
                .map(data -> {
                    // A false status clears every cached album, so stale entries are not shown.
                    // This runs in map before the branch below, which then emits an empty list.
                    if (!data.getResponse().getStatus()){
                        picsyDataBase.albumDao().deleteAllAlbum();
                    }
                    return data;
                })
                .flatMap(albumResponse -> {
                    // On success the order is: prune, then insert, then re-read from the database.
                    // Emitting the database query rather than the raw response keeps the filtering
                    // (with or without the default album) in one place.
                    if (albumResponse.getResponse().getStatus()) {
                        // For example, if the cache holds ids 1, 2 and 3 and the server sends 2, 3
                        // and 4, the prune call receives [2,3,4]. Going by its own comment, it
                        // drops id 1, after which 2, 3 and 4 are inserted.
                        return deleteAlbum(albumResponse.getResponse().getData())
                                .flatMap(longs -> {
                                    picsyDataBase.albumDao().insertAllAlbum(albumResponse.getResponse().getData());
                                    return getOfflineAlbumData(isExceptUntitledAlbum);
                                });
                    } else {
                        // A failed status yields one empty list, so the caller is still told that
                        // the online result arrived.
                        return Observable.just(new ArrayList<>());
                    }
                }));
    }

    public Observable<List<Album>> getOnlineAlbumDataForMovePhotos(long albumId) {
        // Same sync as getOnlineAlbumData, but it emits through the move-photos query for albumId.
        // concatMap keeps one prune-insert-read sequence going at a time.
        return Observable.defer(() -> apiInterfaceAlbum.getAlbums(CommonUtils.getHeader(), CommonUtils.getChildId())
                .retryWhen(err -> err.flatMap(e -> {
                    if (new NetworkError(e).isAuthFailure()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }

                    // For anything else, don't retry
                    return Observable.error(e);
                })).map(data -> {
                    // The filter after this step drops failed responses. After clearing the cache
                    // the stream then completes empty, so the merged caller's cached branch is
                    // also cut off.
                    if (!data.getResponse().getStatus()){
                        picsyDataBase.albumDao().deleteAllAlbum();
                    }
                    return data;
                })
                .filter(data -> data.getResponse().getStatus())
                .map(data -> data.getResponse().getData())
                .concatMap(albums -> {
                    // Prune, then insert, then read, so the emitted list comes from the database
                    // after the server data has been applied.
                    return deleteAlbum(albums)
                            .flatMap(longs -> {
                                picsyDataBase.albumDao().insertAllAlbum(albums);
                                return getOfflineAlbumDataForMovePhotos(albumId);
                            });
                })).subscribeOn(Schedulers.io());
    }

    public Observable<List<Album>> getOnlineSharedAlbumDataForMovePhotos(long albumId) {
        // Requests shared albums, passing the literal 1 as the third API argument.
        return Observable.defer(() -> apiInterfaceAlbum.getSharedAlbums(CommonUtils.getHeader(), CommonUtils.getChildId(),1)
                .retryWhen(err -> err.flatMap(e -> {
                    if (new NetworkError(e).isAuthFailure()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }

                    // For anything else, don't retry
                    return Observable.error(e);
                })).map(data -> {
                    // A failed shared-album response clears only the shared albums in the cache.
                    if (!data.getResponse().getStatus()){
                        picsyDataBase.albumDao().deleteAllSharedAlbum();
                    }
                    return data;
                })
                .filter(data -> data.getResponse().getStatus())
                .map(data -> data.getResponse().getData())
                .concatMap(albums -> {
                    // Server shared albums go through the same prune and insertAllAlbum as
                    // personal albums, and are then read back through the shared move-photos
                    // query.
                    return deleteAlbum(albums)
                            .flatMap(longs -> {
                                picsyDataBase.albumDao().insertAllAlbum(albums);
                                return getOfflineSharedAlbumDataForMovePhotos(albumId);
                            });
                }))
                .subscribeOn(Schedulers.io());
    }

    public Observable<List<Album>> getOnlineSharedAlbumData() {

        // Same flow as getOnlineSharedAlbumDataForMovePhotos, but it emits through the unfiltered
        // shared-album query.
        return Observable.defer(() -> apiInterfaceAlbum.getSharedAlbums(CommonUtils.getHeader(), CommonUtils.getChildId(),1)
                .retryWhen(err -> err.flatMap(e -> {
                    if (new NetworkError(e).isAuthFailure()) {
                        return getAccessToken();
                    }
                    else if (new NetworkError(e).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }

                    // For anything else, don't retry
                    return Observable.error(e);
                })).map(data -> {
                    if (!data.getResponse().getStatus()){
                        picsyDataBase.albumDao().deleteAllSharedAlbum();
                    }
                    return data;
                })
                .filter(data -> data.getResponse().getStatus())
                .map(data -> data.getResponse().getData())
                .concatMap(albums -> {
                    // Prunes, inserts and then reads all cached shared albums.
                    return deleteAlbum(albums)
                            .flatMap(longs -> {
                                picsyDataBase.albumDao().insertAllAlbum(albums);
                                return getOfflineSharedAlbumData();
                            });
                }))
                .subscribeOn(Schedulers.io());
    }

    /**
     * This private overload takes the full server list, unlike the public deleteAlbum(long), which
     * removes one album by id.
     */
    private Observable<List<Long>> deleteAlbum(List<Album> albums) {
        // toList gathers every id into one list, so the DAO is called once per sync rather than
        // once per album. An empty input still emits one empty list.
        return Observable.fromIterable(albums).map(Album::getAlbumId)
                .toList()
                .toObservable()
                .map(albumsParams -> {
                    // The id list is also passed downstream, and callers use its emission only as
                    // the signal to start the insert.
                    picsyDataBase.albumDao().deleteAlbumIfNotAvailable(albumsParams); //Delete album from db if not came from api
                    return albumsParams;
                });
    }

}
