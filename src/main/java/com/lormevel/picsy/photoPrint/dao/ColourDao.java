/*
 * Declares the Room access for the Colour table: a batch insert that replaces conflicting rows, a
 * delete of every row, and a read of all rows.
 */
package com.lormevel.picsy.photoPrint.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.photoPrint.pojo.Colour;

import java.util.List;

@Dao
public interface ColourDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Colour> colour);
    @Query("Delete from Colour")
    void delete();
    @Query("select * from Colour")
    List<Colour> getAllCoulor();
}
