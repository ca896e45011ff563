/*
 * Declares the album operations a screen can start and the LiveData streams their outcomes arrive
 * on. Each void method only starts work, and its result is posted later to one of the returned
 * MutableLiveData objects.
 */
package com.lormevel.picsy.album.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.pojo.AlbumResponse;
import com.lormevel.picsy.album.pojo.addAlbum.AddAlbumResponse;
import com.lormevel.picsy.base.BaseVM;

import java.util.HashSet;
import java.util.List;

public interface VMAlbum extends BaseVM {

    void getAlbumList();
    void getAlbumListForMovePhotos(long albumId);
    void getSharedAlbumListForMovePhotos(long albumId);
    void getAlbumListExceptCurrentAlbum(long albumId);
    void getSharedAlbumList();
    void getAlbumDetail(String albumId);
    void updateAlbumName(String albumName,long albumId);
    void deleteAlbum(long albumId);
    void movePhotos(HashSet<String> photoIds,long albumId);
    void getAlbumListExceptUntitled();
    void addAlbum(String albumName);



    /**
     * In VMAlbumImpl, all six list loaders post here, so observers see whichever list was posted
     * last.
     */
    MutableLiveData<List<Album>> albumList();
    MutableLiveData<Album> album();

   // Response For api status
    MutableLiveData<Boolean> albumNameUpdated();
    /**
     * In VMAlbumImpl, rename, delete, add and move failures post here, while a failed getAlbumList
     * posts to fullScreenError.
     */
    MutableLiveData<Integer> errorType();
    MutableLiveData<Integer> fullScreenError();
    MutableLiveData<AlbumResponse> albumDeleted();
    MutableLiveData<AddAlbumResponse> albumAdded();



}
