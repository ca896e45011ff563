/*
 * Declares the Room access for the Frames table: a replacing insert of one frame, a delete of all
 * frames, a full read, and a lookup of one frame by f_id that yields null when no row matches.
 */
package com.lormevel.picsy.photoPrint.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.photoPrint.pojo.FrameDatum;

import java.util.List;

@Dao
public interface FrameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FrameDatum frames);
    @Query("Delete from Frames")
    void delete();
    @Query("select * from Frames")
    List<FrameDatum> getAllFrame();
    @Query("select * from Frames where f_id is :f_id ")
    FrameDatum getFrameDatum(long f_id);

}
