/*
 * Declares the operations for reading, writing and clearing Versioning records.
 */
package com.lormevel.picsy.splashModule.dao;

import com.lormevel.picsy.splashModule.pojo.versioning.Datum;

import java.util.List;

public interface VersioningDao {

    void insert(Datum product_data);

    void insertList(List<Datum> versionData);

    List<Datum> getVersioningList();

    String getVersioningData(String table_name);

    void delete();
}
