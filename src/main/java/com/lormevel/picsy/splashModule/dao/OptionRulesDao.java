/*
 * Room DAO for OptionRules rows: inserts that replace on key conflict, a full listing, deletion by
 * product, and lookups by product, size or both. Room supplies the implementation.
 */
package com.lormevel.picsy.splashModule.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.splashModule.pojo.product.OptionRules;

import java.util.List;

@Dao
public interface OptionRulesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OptionRules optionRules);

    @Query("select * from OptionRules")
    List<OptionRules> getOptionRulesList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<OptionRules> optionRulesList);

    @Query("DELETE From OptionRules where productId = :productId and productType = :productType")
    void delete(String productType,int productId);

    @Query("select * from OptionRules where productId = :productId")
    List<OptionRules> getOptionListFromProductId(long productId);

    @Query("select * from OptionRules where sizeId = :sizeId")
    List<OptionRules> getOptionListFromSizeId(long sizeId);

    /**
     * Arguments are matched by name rather than position, so productId binds to :productId even
     * though sizeId comes first in the SQL.
     */
    @Query("select * from OptionRules where sizeId = :sizeId and productId = :productId")
    List<OptionRules> getOptionListFromProductSizeId(Integer productId, long sizeId);

}
