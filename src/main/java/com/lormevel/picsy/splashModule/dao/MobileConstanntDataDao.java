/*
 * Room data access for cached MobileStringConstant rows, each found by constant_name. Inserts
 * replace a row on key conflict, and one query also checks last_modified_date.
 */
package com.lormevel.picsy.splashModule.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstant;

import java.util.List;

@Dao
public interface MobileConstanntDataDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MobileStringConstant word);

    /**
     * Returns the row for constantName only when its stored date differs from lastModifiedDate,
     * and null otherwise. For example, with "A" stored, the argument "A" gives null and the
     * argument "B" gives the row.
     */
    @Query("Select * from MobileStringConstant where last_modified_date != :lastModifiedDate and constant_name = :constantName")
    MobileStringConstant getMobileStringConstant(String lastModifiedDate,String constantName);

    /**
     * Rows are ordered by last_modified_date descending, compared as the stored values.
     */
    @Query("Select * from MobileStringConstant ORDER BY last_modified_date DESC")
    List<MobileStringConstant> getAllMobileStringConstant();

    @Query("Select * from MobileStringConstant where constant_name = :mobile_constantName")
    MobileStringConstant getMobileStringConstantName(String mobile_constantName);

    /**
     * Parameters bind by name, not position. The row with that constant_name gets the new value,
     * section_name and date.
     */
    @Query("UPDATE MobileStringConstant SET constant_value = :constant_value,section_name = :section_name,last_modified_date=:last_modified_date WHERE constant_name=:constant_name")
    public void updateMobileStringConstant(String constant_name, String constant_value,String section_name, String last_modified_date);

}
