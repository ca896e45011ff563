/*
 * Room data-access interface for the album table, which holds unshared rows (shared=0) and shared
 * rows (shared=1), and most queries are limited to one of the two. Queries returning Observable
 * re-emit whenever the table changes. The List, Album and void methods run synchronously on the
 * calling thread.
 */
package com.lormevel.picsy.album.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lormevel.picsy.album.pojo.Album;

import io.reactivex.Observable;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface AlbumDao {

    @Query("delete from Album")
    void deleteAllAlbum();

    @Insert(onConflict = REPLACE)
    void insertAlbum(Album album);

    @Query("select * from album where shared=0 order by albumName asc")
    Observable<List<Album>> loadAllAlbum();

    /**
     * Unlike loadAllAlbum, returns shared and unshared albums alike.
     */
    @Query("select * from album order by albumName asc")
    List<Album> loadAllAlbum1();

    @Query("select * from album where albumId !=:albumId and shared=0 order by albumName asc")
    Observable<List<Album>> loadAllAlbumWithoutCurrentAlbum(long albumId);


    /**
     * Runs the same query as loadAllAlbumWithoutCurrentAlbum.
     */
    @Query("select * from album where albumId !=:albumId and shared=0 order by albumName asc")
    Observable<List<Album>> loadAllAlbumForMovePhotos(long albumId);

    @Query("select * from album where albumId !=:albumId and shared=1 order by albumName asc")
    Observable<List<Album>> loadAllSharedAlbumForMovePhotos(long albumId);

    @Query("delete from album where albumId=:album_id and shared=0")
    void deleteAlbum(long album_id);

    /**
     * Not filtered on shared; Room returns null when no row matches.
     */
    @Query("select * from album where albumId=:album_id")
    Album getAlbumDetail(long album_id);


    /**
     * Excludes the row whose albumId is 0 as well as every shared album.
     */
    @Query("select * from album where albumId !=0 and shared=0 order by albumName asc")
    Observable<List<Album>> loadAllAlbumWithoutDefault();

    @Query("select * from album where albumId !=0 and shared=0 order by albumName asc")
    List<Album> loadAllAlbumWithoutDefault1();

    @Query("update album set albumName=:albumName where albumId=:albumId and shared=0")
    void updateAlbumName(String albumName, long albumId);

    /**
     * REPLACE overwrites the rows of albums already stored, so a refreshed list can be inserted.
     */
    @Insert(onConflict = REPLACE)
    void insertAllAlbum(List<Album> albums);

    /**
     * Removes unshared albums whose ids are missing from the list and keeps all shared rows. For
     * example, ids [1,2] with stored unshared albums 1, 2 and 3 deletes only 3.
     */
    @Query("DELETE FROM album WHERE albumId NOT IN (:albumIds) and shared=0")
    void deleteAlbumIfNotAvailable(List<Long> albumIds);

    @Query("delete from album where shared=1")
    void deleteAllSharedAlbum();

    @Query("select * from album where shared=1")
    Observable<List<Album>> getSharedAlbums();

    @Query("select * from album where albumId=:album_id and shared=1")
    Observable<Album> getSharedAlbumDetail(long album_id);
}
