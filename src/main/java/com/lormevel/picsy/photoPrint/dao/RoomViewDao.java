/*
 * Declares the RoomView table operations: replace-on-conflict inserts of one or many rows,
 * clearing the whole table, and reading it back as a single RoomView.
 */
package com.lormevel.picsy.photoPrint.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.photoPrint.pojo.RoomView;

import java.util.List;

@Dao
public interface RoomViewDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<RoomView> data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RoomView data);

    @Query("DELETE FROM RoomView")
    void delete();

    @Query("select * from RoomView")
    RoomView getAllRooms();


}
