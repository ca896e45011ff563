/*
 * Room data access that runs a caller-built SQL query and returns an int.
 */
package com.lormevel.picsy.splashModule.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

@Dao
public interface DeleteTableDao {

    @RawQuery
    public int deleteTable(SupportSQLiteQuery query);
}
