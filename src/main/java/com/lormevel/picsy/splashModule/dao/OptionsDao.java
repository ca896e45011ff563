/*
 * Room DAO for Options rows with replacing inserts, a full listing, deletion by product, and
 * lookups by key, title, product or id. Room supplies the implementation.
 */
package com.lormevel.picsy.splashModule.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.splashModule.pojo.product.Options;

import java.util.List;

@Dao
public interface OptionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Options options);

    @Query("select * from Options")
    List<Options> getOptionsList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<Options> optionsList);

    /**
     * A row is removed only when both productType and productId match.
     */
    @Query("DELETE From Options where productType = :productType and productId = :productId")
    void delete(String productType,int productId);

    /**
     * Returns a single Options: null when no row has this key, and only one row when several do.
     */
    @Query("select * from Options where optionKey = :key")
    Options getOptionListFromKey(String key);

    @Query("select * from Options where optionTitle = :title")
    Options getOptionListFromTitle(String title);

    /**
     * Returns every option for the product; an unknown product id gives an empty list.
     */
    @Query("select * from Options where productId = :productId")
    List<Options> getOptionListFromProductId(long productId);

    @Query("select * from Options where optionId = :id")
    Options getOptionDataFromId(String id);
}
