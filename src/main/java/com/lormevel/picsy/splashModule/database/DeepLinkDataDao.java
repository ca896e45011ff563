/*
 * Room DAO for the DeepLinkData table: a bulk insert that replaces conflicting rows, a delete of
 * every row, and a lookup of one row by exact seoUrl.
 */
package com.lormevel.picsy.splashModule.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.splashModule.pojo.DeepLink.DeepLinkData;

import java.util.List;

@Dao
public interface DeepLinkDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DeepLinkData> deepLinkData);

    @Query("delete from DeepLinkData")
    void deleteAll();

    @Query("Select * from DeepLinkData where seoUrl = :url")
    DeepLinkData getDeepLinkDetail(String url);
}
