/*
 * Room access to the FirebaseEventLog table: one call inserts an event row, skipping it on a
 * primary key conflict, and the other fetches a row by school id and action type.
 */
package com.lormevel.picsy.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.database.table.FirebaseEventLogTable;

@Dao
public interface PicsyFirebaseEventDao {


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertUser(FirebaseEventLogTable mFirebaseEventLogTable);



    /**
     * Both parameters must match; if no row matches, Room returns null.
     */
    @Query("SELECT * FROM FirebaseEventLog Where schoolId =:schoolId AND actionType =:actionType")
    FirebaseEventLogTable getFirebaseEvent(int schoolId, int actionType);

}
