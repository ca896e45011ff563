/*
 * Room data access for the DebugDatum table: insert one row, overwriting any row with the same
 * key, delete every row, or read all rows.
 */
package com.lormevel.picsy.splashModule.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.splashModule.pojo.Debug.DebugDatum;

import java.util.List;

@Dao
public interface DebugDatumDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DebugDatum val);

    @Query("DELETE FROM DebugDatum")
    void delete();

    @Query("Select * from DebugDatum")
    List<DebugDatum> getAllValues();

}
