package com.lormevel.picsy.splashModule.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.splashModule.pojo.product.Options;

import java.util.List;

/**
 * The table is OptionsList, not Options, and every query here must use that name.
 */
@Dao
public interface OptionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Options options);

    @Query("select * from OptionsList")
    List<Options> getOptionsList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<Options> optionsList);

    /**
     * A row is removed only when both key and productId match.
     */
    @Query("DELETE From OptionsList where key = :key and productId = :productId")
    void delete(String key,int productId);

    /**
     * Returns null when no row has this key. If several rows match, only the first is returned.
     */
    @Query("select * from OptionsList where key = :key")
    Options getOptionListFromKey(String key);

    @Query("select * from OptionsList where title = :title")
    Options getOptionListFromTitle(String title);

    @Query("select * from OptionsList where productId = :productId")
    List<Options> getOptionListFromProductId(long productId);

    /**
     * id is passed as a String, so it is bound as text.
     */
    @Query("select * from OptionsList where id = :id")
    Options getOptionDataFromId(String id);
}
