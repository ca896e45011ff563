/*
 * Runs each DMAlbum request on RxJava's io scheduler and posts the outcome into a MutableLiveData
 * field that screens observe. There is no observeOn, so success and error callbacks run on a
 * background thread, which is why every update uses postValue. State is shared across calls: all
 * six list loaders write the same albumList, and deleteAlbum and movePhotos both write
 * albumDeleted. On failure, getAlbumList posts to fullScreenError and the four mutating calls post
 * to errorType. The other loaders only print the stack trace, so observers get no signal and keep
 * the previous value.
 */
package com.lormevel.picsy.album.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.album.dataManager.DMAlbum;
import com.lormevel.picsy.album.dataManager.DMAlbumImpl;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.pojo.AlbumResponse;
import com.lormevel.picsy.album.pojo.addAlbum.AddAlbumResponse;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;

public class VMAlbumImpl extends BaseViewModel implements VMAlbum {

    //Data
    MutableLiveData<List<Album>> albumList=new MutableLiveData<>();
    MutableLiveData<Boolean> albumNameUpdated=new MutableLiveData<>();
    /**
     * Receives both deleteAlbum and movePhotos results, so an observer cannot tell from the value
     * alone which call produced it.
     */
    MutableLiveData<AlbumResponse> albumDeleted=new MutableLiveData<>();
    MutableLiveData<Integer> errorType=new MutableLiveData<>();
    MutableLiveData<Integer> fullScreenError=new MutableLiveData<>();
    MutableLiveData<AddAlbumResponse> albumAdded=new MutableLiveData<>();
    /**
     * Holds the detail of one album from getAlbumDetail, separate from albumList.
     */
    MutableLiveData<Album> album=new MutableLiveData<>();

    //Data Manager
    DMAlbum dmAlbum;


    public VMAlbumImpl(Application application) {
        super(application);
        // Takes its data manager from DMAlbumImpl.getInstance instead of constructing one.
        dmAlbum= DMAlbumImpl.getInstance();
    }

    @Override
    public MutableLiveData<List<Album>> albumList() {
        return albumList;
    }

    @Override
    public MutableLiveData<Album> album() {
        return album;
    }

    @Override
    public MutableLiveData<Boolean> albumNameUpdated() {
        return albumNameUpdated;
    }

    @Override
    public MutableLiveData<AlbumResponse> albumDeleted() {
        return albumDeleted;
    }

    @Override
    public MutableLiveData<AddAlbumResponse> albumAdded() {
        return albumAdded;
    }

    @Override
    public void getAlbumList() {
        // Each call subscribes again and starts a new request. If two posts happen before the main
        // thread runs, LiveData delivers only the later one.
        dmAlbum.getAllAlbum()
                .subscribeOn(Schedulers.io())
                .subscribe(albums -> {
                    albumList.postValue(albums);
                }, throwable -> {
                    // Connection failures map to INTERNET_ERROR and server errors to SERVER_ERROR.
                    // Any other throwable posts nothing and is only printed.
                    if (new NetworkError(throwable).isConnectionFailure()) {
                        fullScreenError.postValue(CommonUtils.INTERNET_ERROR);
                    } else if (new NetworkError(throwable).isServerError()) {
                        fullScreenError.postValue(CommonUtils.SERVER_ERROR);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getAlbumListForMovePhotos(long albumId) {
        // Failures here post nothing, so albumList keeps whatever list it held before.
        dmAlbum.getAllAlbumForMovePhotos(albumId)
                .subscribeOn(Schedulers.io())
                .subscribe(albums -> {
                    albumList.postValue(albums);
                },throwable->{
                    throwable.printStackTrace();
                });
    }

    //for Shared Albums
    @Override
    public void getSharedAlbumListForMovePhotos(long albumId) {
        // Posts into the same albumList as the non-shared loaders, so a screen observing it cannot
        // tell shared lists from others.
        dmAlbum.getAllSharedAlbumForMovePhotos(albumId)
                .subscribeOn(Schedulers.io())
                .subscribe(albums -> {
                    albumList.postValue(albums);
                },throwable->{
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getAlbumListExceptUntitled() {
        dmAlbum.getAlbumListExceptUntitled()
                .subscribeOn(Schedulers.io())
                .subscribe(albums -> {
                    albumList.postValue(albums);
                },throwable->{
                    throwable.printStackTrace();
                });

    }

    @Override
    public void getAlbumListExceptCurrentAlbum(long albumId) {
        dmAlbum.getAlbumListExceptCurrentAlbum(albumId)
                .subscribeOn(Schedulers.io())
                .subscribe(albums -> {
                    albumList.postValue(albums);
                },throwable->{
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getSharedAlbumList() {
        dmAlbum.getAllSharedAlbumList()
                .subscribeOn(Schedulers.io())
                .subscribe(albums -> {
                    albumList.postValue(albums);
                },throwable->{
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getAlbumDetail(String albumId) {
        // This call takes the album id as a String, unlike the long ids used elsewhere in this
        // class.
        dmAlbum.getParticularAlbumDetail(albumId)
                .subscribeOn(Schedulers.io())
                .subscribe(album -> {
                    // this.album is needed because the lambda parameter shadows the field name.
                    this.album.postValue(album);
                },throwable->{
                    throwable.printStackTrace();
                });
    }

    @Override
    public void updateAlbumName(String albumName, long albumId) {
        dmAlbum.updateAlbumName(albumName,albumId)
                .subscribeOn(Schedulers.io())
                .subscribe(b -> {
                     // Posts the Boolean reported by the data manager, which may be false without
                     // any error being raised.
                     albumNameUpdated.postValue(b);
                },throwable->{
                    if (new NetworkError(throwable).isConnectionFailure()) {
                        errorType.postValue(CommonUtils.INTERNET_ERROR);
                    } else if (new NetworkError(throwable).isServerError()) {
                        errorType.postValue(CommonUtils.SERVER_ERROR);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public MutableLiveData<Integer> errorType() {
        return errorType;
    }

    @Override
    public MutableLiveData<Integer> fullScreenError() {
        return fullScreenError;
    }

    @Override
    public void deleteAlbum(long albumId) {
        // A failure here is reported through errorType, the same stream used by rename, add and
        // move.
        dmAlbum.deleteAlbum(albumId)
                .subscribeOn(Schedulers.io())
                .subscribe(albumResponse -> { albumDeleted.postValue(albumResponse);
                },throwable->{
                    if (new NetworkError(throwable).isConnectionFailure()) {
                        errorType.postValue(CommonUtils.INTERNET_ERROR);
                    } else if (new NetworkError(throwable).isServerError()) {
                        errorType.postValue(CommonUtils.SERVER_ERROR);
                    }
                    throwable.printStackTrace();
                });

    }

    @Override
    public void addAlbum(String albumName) {
        dmAlbum.addAlbum(albumName)
                .subscribeOn(Schedulers.io())
                .subscribe(vaddAlbumResponsev -> {
                    albumAdded.postValue(vaddAlbumResponsev);
                },throwable->{
                    if (new NetworkError(throwable).isConnectionFailure()) {
                        errorType.postValue(CommonUtils.INTERNET_ERROR);
                    } else if (new NetworkError(throwable).isServerError()) {
                        errorType.postValue(CommonUtils.SERVER_ERROR);
                    }
                    throwable.printStackTrace();
                });

    }

    @Override
    public void movePhotos(HashSet<String> photoIds, long albumId) {
        // Reuses albumDeleted for its result, so a screen that both deletes and moves must account
        // for either call's response arriving there.
        dmAlbum.movePhotos(photoIds,albumId)
                .subscribeOn(Schedulers.io())
                .subscribe(albumResponse -> {
                    albumDeleted.postValue(albumResponse);
                },throwable->{
                    if (new NetworkError(throwable).isConnectionFailure()) {
                        errorType.postValue(CommonUtils.INTERNET_ERROR);
                    } else if (new NetworkError(throwable).isServerError()) {
                        errorType.postValue(CommonUtils.SERVER_ERROR);
                    }
                    throwable.printStackTrace();
                });

    }


}
