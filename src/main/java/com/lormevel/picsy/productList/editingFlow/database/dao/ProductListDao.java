/*
 * Room DAO that reads product items from the MasterItem and UserItem tables into the same DatumNew
 * type. Inserts and deletes act on whichever table DatumNew is declared as an entity for.
 */
package com.lormevel.picsy.productList.editingFlow.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.productList.editingFlow.pojo.YearBookList.DatumNew;

import java.util.List;

@Dao
public interface ProductListDao {

    /**
     * A single int is bound inside IN, so this works as item_type = productType.
     */
    @Query("Select * from MasterItem where item_type in (:productType)")
    List<DatumNew> getMasterItemList(int productType);


    @Query("Select * from UserItem where item_type in (:productType)")
    List<DatumNew> getUserItemList(int productType);


    @Query("Select * from UserItem where item_type in (:productType) and id=:id")
    DatumNew getParticularUserItem(int productType, long id);


    /**
     * Looks up by id alone, ignoring item type. Room returns null when no row matches.
     */
    @Query("Select * from UserItem where  id=:id")
    DatumNew getParticularUserItem(long id);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(List<DatumNew> item);


    @Delete
    void deleteItem(List<DatumNew> item);

}
