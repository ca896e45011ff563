/*
 * Declares the album data operations offered to callers, each returning an RxJava Observable that
 * callers subscribe to for the result.
 */
package com.lormevel.picsy.album.dataManager;

import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.pojo.AlbumResponse;
import com.lormevel.picsy.album.pojo.addAlbum.AddAlbumResponse;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;

public interface DMAlbum {
    Observable<List<Album>> getOfflineAlbumData(boolean refresh);

    Observable<List<Album>> getOnlineAlbumData(boolean refresh);

    Observable<AddAlbumResponse> addAlbum(String albumName);

    Observable<Boolean> updateAlbumName(String newAlbumName, long albumId);

    /**
     * Takes the album id as a String, unlike the long ids used elsewhere.
     */
    Observable<Album> getParticularAlbumDetail(String albumId);

    Observable<List<Album>> getAllAlbum();

    Observable<List<Album>> getAlbumListExceptUntitled();



    /**
     * Photo ids arrive as a set of Strings, so duplicates are already collapsed.
     */
    Observable<AlbumResponse> movePhotos(HashSet<String> selectedPhotos, long newAlbumId);

    Observable<List<Album>> getAllAlbumForMovePhotos(long albumId);

    Observable<AlbumResponse> deleteAlbum(long albumId);


    Observable<List<Album>> getAlbumListExceptCurrentAlbum(long albumId);
    Observable<List<Album>> getAllSharedAlbumList();
    Observable<List<Album>> getAllSharedAlbumForMovePhotos(long albumId);
}
