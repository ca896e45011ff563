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
     * Returns null when nothing matches, and only the first row when several match.
     */
    @Query("Select * from MobileStringConstant where constant_type = :type and language_id = :languageId")
    MobileStringConstant getMobileStringConstant(String type,String languageId);

    @Query("Select * from MobileStringConstant")
    List<MobileStringConstant> getAllMobileStringConstant();

    @Query("Select * from MobileStringConstant where constant_type = :value")
    MobileStringConstant getMobileStringConstantName(String value);

    /**
     * Parameters bind by name, not position. Every row with that constant_type, in any language,
     * gets the new value, language_id and date.
     */
    @Query("UPDATE MobileStringConstant SET constant_value = :string_value,language_id = :language_id,last_modified_date=:lastModifiedDate WHERE constant_type=:string_type")
    public void updateMobileStringConstant(String language_id, String string_value,String lastModifiedDate, String string_type);

}
