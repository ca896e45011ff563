package com.lormevel.picsy.photoPrint.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface MasterPhotoPrintDao {
    /**
     * The query selects from the whole table and yields a single object.
     */
    @Query("Select * from PhotoPrintMaster")
    Flowable<PhotoPrintMaster> getTamplateDetailOfSpecificSize(long tmpId);
    @Query("Select * from PhotoPrintMaster")
    PhotoPrintMaster getTamplateDetailObjectOfSpecificSize(long tmpId);

    /**
     * Uses the default conflict strategy, so a duplicate key throws instead of replacing.
     */
    @Insert
    void insert(PhotoPrintMaster photoPrintMaster);

    /**
     * Deletes every row in PhotoPrintMaster.
     */
    @Query("Delete From PhotoPrintMaster")
    void delete(int id);

    @Query("Select * From PhotoPrintMaster")
    List<PhotoPrintMaster> getTamplateDetail();
}
