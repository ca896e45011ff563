/*
 * Holds one entry of a versioning response: the name of a table and its last-modified date as a
 * string, both read from JSON, plus a pid that is set only in code.
 */
package com.lormevel.picsy.splashModule.pojo.versioning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("table_name")
    @Expose
    private String tableName;
    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate;
    /**
     * Has no JSON annotation, so it stays 0 until setPid is called.
     */
    private long pid;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

}
