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
     * The query selects the template of the given size id; size_id is the key, so there is at
     * most one.
     */
    @Query("Select * from PhotoPrintMaster where size_id is :tmpId")
    Flowable<PhotoPrintMaster> getTamplateDetailOfSpecificSize(long tmpId);
    @Query("Select * from PhotoPrintMaster where size_id is :tmpId")
    PhotoPrintMaster getTamplateDetailObjectOfSpecificSize(long tmpId);

    /**
     * Uses the default conflict strategy, so a duplicate key throws instead of replacing.
     */
    @Insert
    void insert(PhotoPrintMaster photoPrintMaster);

    /**
     * Deletes the rows of the given product type.
     */
    @Query("Delete From PhotoPrintMaster where productType = :id")
    void delete(int id);

    @Query("Select * From PhotoPrintMaster")
    List<PhotoPrintMaster> getTamplateDetail();
}
